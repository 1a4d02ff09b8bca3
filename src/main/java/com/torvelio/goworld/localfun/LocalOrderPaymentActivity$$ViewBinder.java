/*
 * Binds the five views that LocalOrderPaymentActivity's @Bind fields name, using ButterKnife's
 * Finder. bind looks up each id in source with findRequiredView, so a view missing from the layout
 * fails the bind. It then casts each view to the field's type and stores it on the target. unbind
 * clears the same five fields so the activity stops holding the views.
 */
package com.torvelio.goworld.localfun;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class LocalOrderPaymentActivity$$ViewBinder<T extends com.torvelio.goworld.localfun.LocalOrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what ButterKnife reports if this lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    target.view_bottom_price_tv_number = finder.castView(view, R.id.view_bottom_price_tv_number, "field 'view_bottom_price_tv_number'");
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
    target.orderpayment_radiogroup = finder.castView(view, R.id.orderpayment_radiogroup, "field 'orderpayment_radiogroup'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.view_bottom_price_tv_number = null;
    target.view_bottom_text = null;
    target.orderpayment_radiogroup = null;
  }
}
