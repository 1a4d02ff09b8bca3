/*
 * Connects the activity's annotated view fields to the views of an inflated layout, and later
 * clears them. bind looks up each of the seventeen ids in the source through the ButterKnife
 * Finder, casts the found view to the field's declared type and stores it on the target. unbind
 * sets the same seventeen fields back to null. bind must run before the activity touches any of
 * these fields, and after unbind they stay null until bind runs again.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter lets one binder serve CustomOrderDetailsTwoActivity or any subclass. It
 * writes the fields directly on the target, so none of them can be private.
 */
public class CustomOrderDetailsTwoActivity$$ViewBinder<T extends CustomOrderDetailsTwoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field when the id is absent from the source,
     * and castView fails the same way when the view has another type. A layout change that drops
     * or retypes any of these ids therefore breaks binding at once instead of leaving a null
     * field; the description string is what appears in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every line repeats the same find, cast and assign steps for one field; the fields do not
        // depend on each other, so their order has no effect.
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.mCustomOrdeDetailTvJm = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_jm, "field 'mCustomOrdeDetailTvJm'"), R.id.custom_orde_detail_tv_jm, "field 'mCustomOrdeDetailTvJm'");
        target.mCustomOrdeDetailTvStatus = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_status, "field 'mCustomOrdeDetailTvStatus'"), R.id.custom_orde_detail_tv_status, "field 'mCustomOrdeDetailTvStatus'");
        target.mCustomOrdeDetailTvTk = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_tk, "field 'mCustomOrdeDetailTvTk'"), R.id.custom_orde_detail_tv_tk, "field 'mCustomOrdeDetailTvTk'");
        target.mCustomOrdeDetailTvQx = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_qx, "field 'mCustomOrdeDetailTvQx'"), R.id.custom_orde_detail_tv_qx, "field 'mCustomOrdeDetailTvQx'");
        target.mCustomOrdeDetailTvDd = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_dd, "field 'mCustomOrdeDetailTvDd'"), R.id.custom_orde_detail_tv_dd, "field 'mCustomOrdeDetailTvDd'");
        target.mCustomOrdeDetailTvYwx = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_ywx, "field 'mCustomOrdeDetailTvYwx'"), R.id.custom_orde_detail_tv_ywx, "field 'mCustomOrdeDetailTvYwx'");
        target.mCustomOrdeDetailTvSum = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_sum, "field 'mCustomOrdeDetailTvSum'"), R.id.custom_orde_detail_tv_sum, "field 'mCustomOrdeDetailTvSum'");
        target.mCustomOrdeDetailTvTimer = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_timer, "field 'mCustomOrdeDetailTvTimer'"), R.id.custom_orde_detail_tv_timer, "field 'mCustomOrdeDetailTvTimer'");
        target.mCustomOrdeDetailTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_title, "field 'mCustomOrdeDetailTvTitle'"), R.id.custom_orde_detail_tv_title, "field 'mCustomOrdeDetailTvTitle'");
        target.mCustomOrdeDetailLrTitle = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_lr_title, "field 'mCustomOrdeDetailLrTitle'"), R.id.custom_orde_detail_lr_title, "field 'mCustomOrdeDetailLrTitle'");
        target.mCustomOrdeDetailTvFy = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_fy, "field 'mCustomOrdeDetailTvFy'"), R.id.custom_orde_detail_tv_fy, "field 'mCustomOrdeDetailTvFy'");
        target.mCustomOrdeDetailTvName = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_name, "field 'mCustomOrdeDetailTvName'"), R.id.custom_orde_detail_tv_name, "field 'mCustomOrdeDetailTvName'");
        target.mCustomOrdeDetailTvPhone = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_phone, "field 'mCustomOrdeDetailTvPhone'"), R.id.custom_orde_detail_tv_phone, "field 'mCustomOrdeDetailTvPhone'");
        target.mCustomOrdeDetailTvRxphone = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_tv_rxphone, "field 'mCustomOrdeDetailTvRxphone'"), R.id.custom_orde_detail_tv_rxphone, "field 'mCustomOrdeDetailTvRxphone'");
        target.mCustomOrdeDetailLrRxphone = finder.castView((View) finder.findRequiredView(source, R.id.custom_orde_detail_lr_rxphone, "field 'mCustomOrdeDetailLrRxphone'"), R.id.custom_orde_detail_lr_rxphone, "field 'mCustomOrdeDetailLrRxphone'");
    }

    /**
     * Drops every reference that bind stored, so the target no longer holds the view hierarchy. It
     * must list the same fields as bind, or a field added only there keeps its view after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.mCustomOrdeDetailTvJm = null;
        target.mCustomOrdeDetailTvStatus = null;
        target.mCustomOrdeDetailTvTk = null;
        target.mCustomOrdeDetailTvQx = null;
        target.mCustomOrdeDetailTvDd = null;
        target.mCustomOrdeDetailTvYwx = null;
        target.mCustomOrdeDetailTvSum = null;
        target.mCustomOrdeDetailTvTimer = null;
        target.mCustomOrdeDetailTvTitle = null;
        target.mCustomOrdeDetailLrTitle = null;
        target.mCustomOrdeDetailTvFy = null;
        target.mCustomOrdeDetailTvName = null;
        target.mCustomOrdeDetailTvPhone = null;
        target.mCustomOrdeDetailTvRxphone = null;
        target.mCustomOrdeDetailLrRxphone = null;
    }
}
