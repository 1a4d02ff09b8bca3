/*
 * Binds the order payment screen's five view fields by id through ButterKnife, and clears them
 * again when the binding is released.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import com.torvelio.goworld.R;

public class TourismOrderpaymentActivity$$ViewBinder<T extends com.torvelio.goworld.tourism.TourismOrderpaymentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Looks up each required view in source and casts it into the matching field of target. A
   * missing id or a view of the wrong type fails here with an error that names the field from the
   * description string.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
    target.orderpayment_radiogroup = finder.castView(view, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
    view = finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    target.view_bottom_price_tv_number = finder.castView(view, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
  }

  /**
   * Nulls exactly the five fields that bind sets, so the activity keeps no view references after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.view_bottom_text = null;
    target.orderpayment_radiogroup = null;
    target.view_bottom_price_tv_number = null;
  }
}
