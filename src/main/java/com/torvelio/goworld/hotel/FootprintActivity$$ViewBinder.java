/*
 * Binds the footprint screen's views to its fields and later releases them. bind resolves each
 * view by its resource id from the source, casts it to the field's type and stores it on the
 * target activity. unbind clears the same fields, so bind must run before the activity touches
 * them and unbind after it stops using them.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

/**
 * 我的足迹
 */
public class FootprintActivity$$ViewBinder<T extends FootprintActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with the
     * quoted field name in the message, before any field is read. castView then reports the same
     * field name if the view has a different type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");

        target.tv_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");

        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");

        target.exchange_pulllist = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.exchange_pulllist, "field 'exchange_pulllist'"), R.id.exchange_pulllist, "field 'exchange_pulllist'");

        target.exchange_pullrefresh = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.exchange_pullrefresh, "field 'exchange_pullrefresh'"), R.id.exchange_pullrefresh, "field 'exchange_pullrefresh'");

        target.exchange_loadinglayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.exchange_loadinglayout, "field 'exchange_loadinglayout'"), R.id.exchange_loadinglayout, "field 'exchange_loadinglayout'");

        target.exchange_lr_bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.exchange_lr_bottom, "field 'exchange_lr_bottom'"), R.id.exchange_lr_bottom, "field 'exchange_lr_bottom'");

        target.exchange_choosAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.exchange_choosAll, "field 'exchange_choosAll'"), R.id.exchange_choosAll, "field 'exchange_choosAll'");

        target.exchange_tv_delete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.exchange_tv_delete, "field 'exchange_tv_delete'"), R.id.exchange_tv_delete, "field 'exchange_tv_delete'");

        target.exchange_img_top = (ColorFilterImageView) finder.castView((View) finder.findRequiredView(source, R.id.exchange_img_top, "field 'exchange_img_top'"), R.id.exchange_img_top, "field 'exchange_img_top'");

    }

    /**
     * Clears exactly the fields set in bind, so the target holds no references to the view
     * hierarchy after the views are released.
     */
    @Override
    public void unbind(T target) {

        target.tv_title = null;

        target.tv_right = null;

        target.iv_left = null;

        target.exchange_pulllist = null;

        target.exchange_pullrefresh = null;

        target.exchange_loadinglayout = null;

        target.exchange_lr_bottom = null;

        target.exchange_choosAll = null;

        target.exchange_tv_delete = null;

        target.exchange_img_top = null;

    }
}
