/*
 * Connects the payment-complete layout's title text, back area and two buttons to the activity's
 * fields, and releases them again. bind finds each view by id in the source, casts it to the
 * field's type and stores it on the target; unbind sets the same four fields back to null.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomPaytoCompleteActivity$$ViewBinder<T extends CustomPaytoCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the exception ButterKnife throws when the id is absent or
    // the view has another type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    target.paytocomplete_bt_seedd = (Button) finder.castView(view, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
    target.paytocomplete_bt_gohome = (Button) finder.castView(view, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
  }
}
