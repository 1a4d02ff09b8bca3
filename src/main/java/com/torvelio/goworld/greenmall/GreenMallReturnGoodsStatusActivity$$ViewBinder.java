/*
 * Connects GreenMallReturnGoodsStatusActivity's view fields to its layout and clears them again.
 * bind finds each view by R.id with the ButterKnife Finder, casts it to the field's declared type
 * and assigns it to the target. unbind nulls the same fields in the same order. Before bind runs,
 * and after unbind, each of these fields is null.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

/**
 * Serves the activity and any subclass through T, relying on the fields' package-level access from
 * this package.
 */
public class GreenMallReturnGoodsStatusActivity$$ViewBinder<T extends GreenMallReturnGoodsStatusActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. The quoted description names the target field, and ButterKnife
     * uses it in the exception raised when the id is absent from the layout, so a missing view
     * fails at bind time rather than at a later null access.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The cast follows each field's type: the status icon to ImageView, the rows named Lr to
        // LinearLayout, and the rest to TextView. A view of another kind under one of these ids
        // makes the cast fail.
        view = finder.findRequiredView(source, R.id.return_goods_status_img_suc_fail, "field 'mReturnGoodsStatusImgSucFail'");
        target.mReturnGoodsStatusImgSucFail = finder.castView(view, R.id.return_goods_status_img_suc_fail, "field 'mReturnGoodsStatusImgSucFail'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_suc_fail, "field 'mReturnGoodsStatusTvSucFail'");
        target.mReturnGoodsStatusTvSucFail = finder.castView(view, R.id.return_goods_status_tv_suc_fail, "field 'mReturnGoodsStatusTvSucFail'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_fail_reason, "field 'mReturnGoodsStatusTvFailReason'");
        target.mReturnGoodsStatusTvFailReason = finder.castView(view, R.id.return_goods_status_tv_fail_reason, "field 'mReturnGoodsStatusTvFailReason'");
        view = finder.findRequiredView(source, R.id.return_goods_status_lr_fail_reason, "field 'mReturnGoodsStatusLrFailReason'");
        target.mReturnGoodsStatusLrFailReason = finder.castView(view, R.id.return_goods_status_lr_fail_reason, "field 'mReturnGoodsStatusLrFailReason'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_fail_money, "field 'mReturnGoodsStatusTvFailMoney'");
        target.mReturnGoodsStatusTvFailMoney = finder.castView(view, R.id.return_goods_status_tv_fail_money, "field 'mReturnGoodsStatusTvFailMoney'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_reason, "field 'mReturnGoodsStatusTvReason'");
        target.mReturnGoodsStatusTvReason = finder.castView(view, R.id.return_goods_status_tv_reason, "field 'mReturnGoodsStatusTvReason'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_sn, "field 'mReturnGoodsStatusTvSn'");
        target.mReturnGoodsStatusTvSn = finder.castView(view, R.id.return_goods_status_tv_sn, "field 'mReturnGoodsStatusTvSn'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_create_timer, "field 'mReturnGoodsStatusTvCreateTimer'");
        target.mReturnGoodsStatusTvCreateTimer = finder.castView(view, R.id.return_goods_status_tv_create_timer, "field 'mReturnGoodsStatusTvCreateTimer'");
        view = finder.findRequiredView(source, R.id.return_goods_status_lr_create_timer, "field 'mReturnGoodsStatusLrCreateTimer'");
        target.mReturnGoodsStatusLrCreateTimer = finder.castView(view, R.id.return_goods_status_lr_create_timer, "field 'mReturnGoodsStatusLrCreateTimer'");
        // This field keeps a layout-style name, so its description string uses that name instead
        // of the m-prefixed form used for the others.
        view = finder.findRequiredView(source, R.id.return_goods_status_lr_timer, "field 'return_goods_status_lr_timer'");
        target.return_goods_status_lr_timer = finder.castView(view, R.id.return_goods_status_lr_timer, "field 'return_goods_status_lr_timer'");
        view = finder.findRequiredView(source, R.id.return_goods_status_tv_timer, "field 'mReturnGoodsStatusTvTimer'");
        target.mReturnGoodsStatusTvTimer = finder.castView(view, R.id.return_goods_status_tv_timer, "field 'mReturnGoodsStatusTvTimer'");
        // Must be a ScrollListView, matching the field the activity hands its goods adapter to.
        view = finder.findRequiredView(source, R.id.return_goods_status_list, "field 'mReturnGoodsStatusList'");
        target.mReturnGoodsStatusList = finder.castView(view, R.id.return_goods_status_list, "field 'mReturnGoodsStatusList'");
    }

    /**
     * Drops every view reference so the activity no longer holds the view tree; the adapter and
     * data the activity keeps are left alone.
     */
    @Override
    public void unbind(T target) {
        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mReturnGoodsStatusImgSucFail = null;
        target.mReturnGoodsStatusTvSucFail = null;
        target.mReturnGoodsStatusTvFailReason = null;
        target.mReturnGoodsStatusLrFailReason = null;
        target.mReturnGoodsStatusTvFailMoney = null;
        target.mReturnGoodsStatusTvReason = null;
        target.mReturnGoodsStatusTvSn = null;
        target.mReturnGoodsStatusTvCreateTimer = null;
        target.mReturnGoodsStatusLrCreateTimer = null;
        target.return_goods_status_lr_timer = null;
        target.mReturnGoodsStatusTvTimer = null;
        target.mReturnGoodsStatusList = null;
    }
}
