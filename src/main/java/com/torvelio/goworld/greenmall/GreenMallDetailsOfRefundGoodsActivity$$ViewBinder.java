/*
 * Binds the views of GreenMallDetailsOfRefundGoodsActivity's layout to the activity's fields and
 * releases them again. bind looks up each view by its resource ID in source through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind must run after the layout exists and before the activity
 * reads any of these fields. After unbind every one of them is null, so a later access throws
 * NullPointerException.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Implements ButterKnife.ViewBinder for any subtype T of the activity, so one binder serves the
 * activity and its subclasses. It writes the fields directly, which works only because they are
 * package-private and in this same package.
 */
public class GreenMallDetailsOfRefundGoodsActivity$$ViewBinder<T extends com.torvelio.goworld.greenmall.GreenMallDetailsOfRefundGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only holds the raw View between findRequiredView
    // and castView.
    View view;
    // findRequiredView throws when no view with this ID exists in source, and the quoted text
    // names the field in that error. castView uses the same text when the view is not of the
    // field's declared type, for example when the view under iv_left is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.detailsoffrefund_tv_shdz, "field 'detailsoffrefund_tv_shdz'");
    target.detailsoffrefund_tv_shdz = finder.castView(view, R.id.detailsoffrefund_tv_shdz, "field 'detailsoffrefund_tv_shdz'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'");
    target.detailsoffrefund_ll_ywx = finder.castView(view, R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'");
    target.detailsoffrefund_tv_ywrxx = finder.castView(view, R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'");
    target.detailsoffrefund_ll_ywrxxll = finder.castView(view, R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'");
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
    view = finder.findRequiredView(source, R.id.refund_detail_lr_name, "field 'refund_detail_lr_name'");
    target.refund_detail_lr_name = finder.castView(view, R.id.refund_detail_lr_name, "field 'refund_detail_lr_name'");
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
    view = finder.findRequiredView(source, R.id.detailsoffrefund__tv_thxx, "field 'detailsoffrefund__tv_thxx'");
    target.detailsoffrefund__tv_thxx = finder.castView(view, R.id.detailsoffrefund__tv_thxx, "field 'detailsoffrefund__tv_thxx'");
    // The ScrollListView is bound like the text views; initGoodsAdapter later sets its adapter and
    // needs this field to be non-null.
    view = finder.findRequiredView(source, R.id.detailsoffrefund__scrolllist, "field 'detailsoffrefund__scrolllist'");
    target.detailsoffrefund__scrolllist = finder.castView(view, R.id.detailsoffrefund__scrolllist, "field 'detailsoffrefund__scrolllist'");
    view = finder.findRequiredView(source, R.id.paytocomplete_tv_title, "field 'paytocomplete_tv_title'");
    target.paytocomplete_tv_title = finder.castView(view, R.id.paytocomplete_tv_title, "field 'paytocomplete_tv_title'");
    view = finder.findRequiredView(source, R.id.paytocomplete_tv_tkh_info, "field 'paytocomplete_tv_tkh_info'");
    target.paytocomplete_tv_tkh_info = finder.castView(view, R.id.paytocomplete_tv_tkh_info, "field 'paytocomplete_tv_tkh_info'");
    view = finder.findRequiredView(source, R.id.paytocomplete_tv_price, "field 'paytocomplete_tv_price'");
    target.paytocomplete_tv_price = finder.castView(view, R.id.paytocomplete_tv_price, "field 'paytocomplete_tv_price'");
    view = finder.findRequiredView(source, R.id.paytocomplete_tv_reason, "field 'paytocomplete_tv_reason'");
    target.paytocomplete_tv_reason = finder.castView(view, R.id.paytocomplete_tv_reason, "field 'paytocomplete_tv_reason'");
    view = finder.findRequiredView(source, R.id.paytocomplete_tv_sn, "field 'paytocomplete_tv_sn'");
    target.paytocomplete_tv_sn = finder.castView(view, R.id.paytocomplete_tv_sn, "field 'paytocomplete_tv_sn'");
    view = finder.findRequiredView(source, R.id.refund_detail_lr_ty, "field 'refund_detail_lr_ty'");
    target.refund_detail_lr_ty = finder.castView(view, R.id.refund_detail_lr_ty, "field 'refund_detail_lr_ty'");
    // refund_detail_view_ty is declared as plain View, so the looked-up view is assigned without
    // castView and any view type with this ID is accepted.
    view = finder.findRequiredView(source, R.id.refund_detail_view_ty, "field 'refund_detail_view_ty'");
    target.refund_detail_view_ty = view;
    view = finder.findRequiredView(source, R.id.refund_detail_tv_ty, "field 'refund_detail_tv_ty'");
    target.refund_detail_tv_ty = finder.castView(view, R.id.refund_detail_tv_ty, "field 'refund_detail_tv_ty'");
    view = finder.findRequiredView(source, R.id.refund_detail_rb_ty, "field 'refund_detail_rb_ty'");
    target.refund_detail_rb_ty = finder.castView(view, R.id.refund_detail_rb_ty, "field 'refund_detail_rb_ty'");
    // Last binding. Adding a field to the activity needs a matching pair here and a matching null
    // assignment in unbind; otherwise the field stays null or keeps holding its view.
    view = finder.findRequiredView(source, R.id.detailsoffrefund_tv_tj, "field 'detailsoffrefund_tv_tj'");
    target.detailsoffrefund_tv_tj = finder.castView(view, R.id.detailsoffrefund_tv_tj, "field 'detailsoffrefund_tv_tj'");
  }

  @Override
  public void unbind(T target) {
    target.detailsoffrefund_tv_shdz = null;
    target.tv_title = null;
    target.iv_left = null;
    target.detailsoffrefund_ll_ywx = null;
    target.detailsoffrefund_tv_ywrxx = null;
    target.detailsoffrefund_ll_ywrxxll = null;
    target.refund_detail_rb_sq = null;
    target.refund_detail_tv_sq = null;
    target.refund_detail_rb_sh = null;
    target.refund_detail_tv_sh = null;
    target.refund_detail_rb_suc = null;
    target.refund_detail_tv_suc = null;
    target.refund_detail_lr_name = null;
    target.refund_detail_tv_name = null;
    target.refund_detail_tv_amount = null;
    target.refund_detail_tv_reason = null;
    target.refund_detail_tv_order_sn = null;
    target.refund_detail_tv_timer = null;
    target.detailsoffrefund__tv_thxx = null;
    target.detailsoffrefund__scrolllist = null;
    target.paytocomplete_tv_title = null;
    target.paytocomplete_tv_tkh_info = null;
    target.paytocomplete_tv_price = null;
    target.paytocomplete_tv_reason = null;
    target.paytocomplete_tv_sn = null;
    target.refund_detail_lr_ty = null;
    // Cleared like the others even though it was bound without a cast; unbind does not depend on
    // field types.
    target.refund_detail_view_ty = null;
    target.refund_detail_tv_ty = null;
    target.refund_detail_rb_ty = null;
    target.detailsoffrefund_tv_tj = null;
  }
}
