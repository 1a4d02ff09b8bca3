/*
 * Wires the four views of the pay-complete screen into the activity's fields and releases them
 * again. bind looks up each id in the source through the Finder, which fails when a required view
 * is absent, then casts the view to the field's type. unbind sets the same four fields back to
 * null so the activity stops holding the views.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VacationPayToCompleteActivity$$ViewBinder<T extends VacationPayToCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    target.paytocomplete_bt_seedd = finder.castView(view, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    view = finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
    target.paytocomplete_bt_gohome = finder.castView(view, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields that bind set; a new bound field needs a line in both methods.
    target.tv_title = null;
    target.iv_left = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
  }
}
