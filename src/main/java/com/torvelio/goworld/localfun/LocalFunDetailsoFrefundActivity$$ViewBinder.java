/*
 * Wires the refund-detail layout into LocalFunDetailsoFrefundActivity. bind finds each of the
 * thirteen views by resource id in source, casts it to the field's type and assigns it to target,
 * in the same order the activity declares the fields. unbind clears those same thirteen fields.
 */
package com.torvelio.goworld.localfun;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class LocalFunDetailsoFrefundActivity$$ViewBinder<T extends LocalFunDetailsoFrefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a layout lacking one fails with the quoted field name in the error. A
   * view whose class differs from its field fails at the cast instead of being assigned; for
   * example, a plain TextView at refund_detail_rb_sq, where a RadioButton is expected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The three rb/tv pairs for sq, sh and suc are bound in that order, and the activity only ever
    // changes the suc pair.
    view = finder.findRequiredView(source, R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'");
    target.refund_detail_rb_sq = finder.castView(view, R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'");
    target.refund_detail_tv_sq = finder.castView(view, R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'");
    view = finder.findRequiredView(source, R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'");
    target.refund_detail_rb_sh = finder.castView(view, R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'");
    target.refund_detail_tv_sh = finder.castView(view, R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'");
    view = finder.findRequiredView(source, R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'");
    target.refund_detail_rb_suc = finder.castView(view, R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'");
    target.refund_detail_tv_suc = finder.castView(view, R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'");
    // These five text views receive RefundApplicationBean's values in showRefundApplication.
    view = finder.findRequiredView(source, R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'");
    target.refund_detail_tv_name = finder.castView(view, R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'");
    target.refund_detail_tv_amount = finder.castView(view, R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'");
    target.refund_detail_tv_reason = finder.castView(view, R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'");
    target.refund_detail_tv_order_sn = finder.castView(view, R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'");
    view = finder.findRequiredView(source, R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'");
    target.refund_detail_tv_timer = finder.castView(view, R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'");
  }

  /**
   * Clears the same fields bind set, releasing the activity's references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.refund_detail_rb_sq = null;
    target.refund_detail_tv_sq = null;
    target.refund_detail_rb_sh = null;
    target.refund_detail_tv_sh = null;
    target.refund_detail_rb_suc = null;
    target.refund_detail_tv_suc = null;
    target.refund_detail_tv_name = null;
    target.refund_detail_tv_amount = null;
    target.refund_detail_tv_reason = null;
    target.refund_detail_tv_order_sn = null;
    target.refund_detail_tv_timer = null;
  }
}
