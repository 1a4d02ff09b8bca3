/*
 * Copies view references from an inflated layout into the fields of a
 * GreenMallDetailsOfRefundActivity, and clears them again later. bind looks up each view by its
 * R.id, checks its type and writes it straight into the matching field of target. unbind sets the
 * same thirty fields back to null. bind has to run before the activity reads any of these fields,
 * and every field needs a view with its id in the layout, or binding stops with an error.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * The binder writes straight into target's fields with no setters. This works because those fields
 * are package-private and the binder sits in the same package. A field made private in the
 * activity would stop this class from compiling.
 */
public class GreenMallDetailsOfRefundActivity$$ViewBinder<T extends GreenMallDetailsOfRefundActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Assignments run from top to bottom. Binding stops at the first missing or wrongly typed
     * view, so any fields after that one are left unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each assignment takes two steps. First, findRequiredView fetches the view with this id
        // from source, and fails with the quoted field description if it is absent. Then castView
        // checks the view against the field's declared class and fails with the same description
        // if the class does not match. If a field's type changes in the activity, the cast here
        // must change to match it.
        target.detailsoffrefund_tv_shdz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund_tv_shdz, "field 'detailsoffrefund_tv_shdz'"), R.id.detailsoffrefund_tv_shdz, "field 'detailsoffrefund_tv_shdz'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        // iv_left is bound as a LinearLayout, so the layout element with this id must be a
        // LinearLayout or a subclass of one. Any other view class makes castView fail.
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.detailsoffrefund_ll_ywx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'"), R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'");
        target.detailsoffrefund_tv_ywrxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'"), R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'");
        target.detailsoffrefund_ll_ywrxxll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'"), R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'");
        // These four RadioButton bindings feed the step indicators. initView makes them
        // unclickable, and showRefundApplication checks one of them, so each id must name a
        // RadioButton in the layout.
        target.refund_detail_rb_sq = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'"), R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'");
        target.refund_detail_tv_sq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'"), R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'");
        target.refund_detail_rb_sh = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'"), R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'");
        target.refund_detail_tv_sh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'"), R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'");
        target.refund_detail_rb_suc = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'"), R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'");
        target.refund_detail_tv_suc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'"), R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'");
        target.refund_detail_lr_name = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_lr_name, "field 'refund_detail_lr_name'"), R.id.refund_detail_lr_name, "field 'refund_detail_lr_name'");
        target.refund_detail_tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'"), R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'");
        target.refund_detail_tv_amount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'"), R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'");
        target.refund_detail_tv_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'"), R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'");
        target.refund_detail_tv_order_sn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'"), R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'");
        target.refund_detail_tv_timer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'"), R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'");
        target.detailsoffrefund__tv_thxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund__tv_thxx, "field 'detailsoffrefund__tv_thxx'"), R.id.detailsoffrefund__tv_thxx, "field 'detailsoffrefund__tv_thxx'");
        // The view with this id must be a ScrollListView, because the activity sets its goods
        // adapter through this field. A plain ListView here would fail the cast.
        target.detailsoffrefund__scrolllist = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund__scrolllist, "field 'detailsoffrefund__scrolllist'"), R.id.detailsoffrefund__scrolllist, "field 'detailsoffrefund__scrolllist'");
        target.paytocomplete_tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_tv_title, "field 'paytocomplete_tv_title'"), R.id.paytocomplete_tv_title, "field 'paytocomplete_tv_title'");
        target.paytocomplete_tv_tkh_info = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_tv_tkh_info, "field 'paytocomplete_tv_tkh_info'"), R.id.paytocomplete_tv_tkh_info, "field 'paytocomplete_tv_tkh_info'");
        target.paytocomplete_tv_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_tv_price, "field 'paytocomplete_tv_price'"), R.id.paytocomplete_tv_price, "field 'paytocomplete_tv_price'");
        target.paytocomplete_tv_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_tv_reason, "field 'paytocomplete_tv_reason'"), R.id.paytocomplete_tv_reason, "field 'paytocomplete_tv_reason'");
        target.paytocomplete_tv_sn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_tv_sn, "field 'paytocomplete_tv_sn'"), R.id.paytocomplete_tv_sn, "field 'paytocomplete_tv_sn'");
        target.refund_detail_lr_ty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_lr_ty, "field 'refund_detail_lr_ty'"), R.id.refund_detail_lr_ty, "field 'refund_detail_lr_ty'");
        // This field is declared as a plain View, so the castView check is skipped. Any view class
        // with this id is accepted.
        target.refund_detail_view_ty = (View) finder.findRequiredView(source, R.id.refund_detail_view_ty, "field 'refund_detail_view_ty'");
        target.refund_detail_tv_ty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_tv_ty, "field 'refund_detail_tv_ty'"), R.id.refund_detail_tv_ty, "field 'refund_detail_tv_ty'");
        target.refund_detail_rb_ty = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.refund_detail_rb_ty, "field 'refund_detail_rb_ty'"), R.id.refund_detail_rb_ty, "field 'refund_detail_rb_ty'");
        target.detailsoffrefund_tv_tj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detailsoffrefund_tv_tj, "field 'detailsoffrefund_tv_tj'"), R.id.detailsoffrefund_tv_tj, "field 'detailsoffrefund_tv_tj'");
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the activity holds no view
     * references after unbinding. Any field added to bind should also be cleared here, or it keeps
     * its old view.
     */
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
        target.refund_detail_view_ty = null;
        target.refund_detail_tv_ty = null;
        target.refund_detail_rb_ty = null;
        target.detailsoffrefund_tv_tj = null;
    }
}
