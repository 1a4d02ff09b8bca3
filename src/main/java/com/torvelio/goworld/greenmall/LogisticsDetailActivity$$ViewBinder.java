/*
 * Connects the logistics detail screen's annotated view fields to the inflated layout and releases
 * them again. bind resolves each of the eleven fields from its resource id in the source view
 * hierarchy, casts it to the field's declared type and stores it on the target; unbind sets the
 * same eleven fields back to null. The activity can only use these fields between the two calls.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of statements first looks the view up with findRequiredView, which fails with
        // an error naming the quoted field when the id is absent, then castView converts it to the
        // field's type, again naming the field if the cast fails.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.logistics_detail_lr_phone, "field 'logistics_detail_lr_phone'");
        target.logistics_detail_lr_phone = finder.castView(view, R.id.logistics_detail_lr_phone, "field 'logistics_detail_lr_phone'");
        view = finder.findRequiredView(source, R.id.logistics_InformationView, "field 'logistics_InformationView'");
        target.logistics_InformationView = finder.castView(view, R.id.logistics_InformationView, "field 'logistics_InformationView'");
        // Here the id and the field name differ, so the error text quotes the field name
        // mLogisticsDetailImg rather than the id.
        view = finder.findRequiredView(source, R.id.logistics_detail_img, "field 'mLogisticsDetailImg'");
        target.mLogisticsDetailImg = finder.castView(view, R.id.logistics_detail_img, "field 'mLogisticsDetailImg'");
        view = finder.findRequiredView(source, R.id.logistics_detail_tv_goods_num, "field 'mLogisticsDetailTvGoodsNum'");
        target.mLogisticsDetailTvGoodsNum = finder.castView(view, R.id.logistics_detail_tv_goods_num, "field 'mLogisticsDetailTvGoodsNum'");
        view = finder.findRequiredView(source, R.id.logistics_detail_tv_status, "field 'mLogisticsDetailTvStatus'");
        target.mLogisticsDetailTvStatus = finder.castView(view, R.id.logistics_detail_tv_status, "field 'mLogisticsDetailTvStatus'");
        view = finder.findRequiredView(source, R.id.logistics_detail_tv_cy, "field 'mLogisticsDetailTvCy'");
        target.mLogisticsDetailTvCy = finder.castView(view, R.id.logistics_detail_tv_cy, "field 'mLogisticsDetailTvCy'");
        view = finder.findRequiredView(source, R.id.logistics_detail_tv_sn, "field 'mLogisticsDetailTvSn'");
        target.mLogisticsDetailTvSn = finder.castView(view, R.id.logistics_detail_tv_sn, "field 'mLogisticsDetailTvSn'");
        view = finder.findRequiredView(source, R.id.logistics_detail_tv_phone, "field 'mLogisticsDetailTvPhone'");
        target.mLogisticsDetailTvPhone = finder.castView(view, R.id.logistics_detail_tv_phone, "field 'mLogisticsDetailTvPhone'");
        view = finder.findRequiredView(source, R.id.logistics_detail_refresh, "field 'logistics_detail_refresh'");
        target.logistics_detail_refresh = finder.castView(view, R.id.logistics_detail_refresh, "field 'logistics_detail_refresh'");
    }

    /**
     * Clears every field that bind assigned, so the activity stops referencing the old view
     * hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.logistics_detail_lr_phone = null;
        target.logistics_InformationView = null;
        target.mLogisticsDetailImg = null;
        target.mLogisticsDetailTvGoodsNum = null;
        target.mLogisticsDetailTvStatus = null;
        target.mLogisticsDetailTvCy = null;
        target.mLogisticsDetailTvSn = null;
        target.mLogisticsDetailTvPhone = null;
        target.logistics_detail_refresh = null;
    }
}
