/*
 * Fills the four view fields of HotelPayToCompleteActivity from its layout when bound, and clears
 * them when unbound. Each lookup throws with the quoted field name if the id is missing. Each cast
 * checks that the view is a TextView, LinearLayout or Button as declared.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class HotelPayToCompleteActivity$$ViewBinder<T extends HotelPayToCompleteActivity> implements ButterKnife.ViewBinder<T> {

  public HotelPayToCompleteActivity$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Binding stops at the first missing or mistyped view, so later fields stay unset.
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.paytocomplete_bt_seedd = (Button) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'"), R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    target.paytocomplete_bt_gohome = (Button) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'"), R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping views that are no longer shown.
    target.tv_title = null;
    target.iv_left = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
  }
}
