/*
 * Connects TourismorDetailsofrefundActivity's thirteen @Bind fields to views in its layout and
 * releases them again. bind looks up each view by its R.id in source through ButterKnife's Finder
 * and casts it to the field's type. unbind sets the same thirteen fields back to null. The two
 * field lists must match each other and the activity's fields. bind must run once the layout
 * exists, since every lookup is required.
 */
package com.torvelio.goworld.tourism;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * T is bounded by the activity so bind and unbind can write its package-private fields directly.
 * For that, the class must stay in the activity's package.
 */
public class TourismorDetailsofrefundActivity$$ViewBinder<T extends TourismorDetailsofrefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if source has no view with this id, and the quoted field
        // description goes into that exception's message. A layout missing tv_title therefore
        // fails here rather than at first use.
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        // castView takes its target type from the field, LinearLayout here, and throws if the view
        // found under iv_left is of another class.
        target.iv_left = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        // The three RadioButtons are bound in pairs with their TextViews, in the same order the
        // activity declares them. A renamed id must change in the field, the layout and both lines
        // here.
        target.refund_detail_rb_sq = finder.castView(finder.findRequiredView(source, R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'"), R.id.refund_detail_rb_sq, "field 'refund_detail_rb_sq'");
        target.refund_detail_tv_sq = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'"), R.id.refund_detail_tv_sq, "field 'refund_detail_tv_sq'");
        target.refund_detail_rb_sh = finder.castView(finder.findRequiredView(source, R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'"), R.id.refund_detail_rb_sh, "field 'refund_detail_rb_sh'");
        target.refund_detail_tv_sh = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'"), R.id.refund_detail_tv_sh, "field 'refund_detail_tv_sh'");
        target.refund_detail_rb_suc = finder.castView(finder.findRequiredView(source, R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'"), R.id.refund_detail_rb_suc, "field 'refund_detail_rb_suc'");
        target.refund_detail_tv_suc = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'"), R.id.refund_detail_tv_suc, "field 'refund_detail_tv_suc'");
        // These five TextViews receive the loaded refund data in showRefundApplication.
        target.refund_detail_tv_name = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'"), R.id.refund_detail_tv_name, "field 'refund_detail_tv_name'");
        target.refund_detail_tv_amount = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'"), R.id.refund_detail_tv_amount, "field 'refund_detail_tv_amount'");
        target.refund_detail_tv_reason = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'"), R.id.refund_detail_tv_reason, "field 'refund_detail_tv_reason'");
        target.refund_detail_tv_order_sn = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'"), R.id.refund_detail_tv_order_sn, "field 'refund_detail_tv_order_sn'");
        target.refund_detail_tv_timer = finder.castView(finder.findRequiredView(source, R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'"), R.id.refund_detail_tv_timer, "field 'refund_detail_tv_timer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the views be collected once the activity is done with them.
        // Any use of a field after unbind throws NullPointerException.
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
