/*
 * Binds the payment-complete screen's title, back container and two buttons by id through
 * ButterKnife, and releases them on unbind.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import com.torvelio.goworld.R;

public class TourismPaytoCompleteActivity$$ViewBinder<T extends com.torvelio.goworld.tourism.TourismPaytoCompleteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the field if the layout lacks the id or the view cannot
   * be cast, so the layout must hold all four.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Clears exactly the four fields that bind sets. Keep both lists in step when adding a view.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
  }
}
