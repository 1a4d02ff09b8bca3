/*
 * Fills the activity's six view fields from the layout and clears them again. bind looks up each
 * id in the given source and casts the view to the field's type before assigning it; unbind sets
 * the same six fields back to null, so the activity must not use those views after unbind.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class GreenMallExchangeRecordActivity$$ViewBinder<T extends GreenMallExchangeRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call fails with the quoted field description when the id is absent
        // from the layout, and castView fails when the view is not of the field's type, so
        // dropping or retyping one of these ids breaks binding.
        target.tv_title = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.exchange_pulllist = (PullableListView)finder.castView((View) finder.findRequiredView(source, R.id.exchange_pulllist, "field 'exchange_pulllist'"), R.id.exchange_pulllist, "field 'exchange_pulllist'");
        target.exchange_pullrefresh = (PullToRefreshLayout)finder.castView((View) finder.findRequiredView(source, R.id.exchange_pullrefresh, "field 'exchange_pullrefresh'"), R.id.exchange_pullrefresh, "field 'exchange_pullrefresh'");
        target.exchange_loadinglayout = (LoadingLayout)finder.castView((View) finder.findRequiredView(source, R.id.exchange_loadinglayout, "field 'exchange_loadinglayout'"), R.id.exchange_loadinglayout, "field 'exchange_loadinglayout'");
        target.exchange_img_top = (ColorFilterImageView)finder.castView((View) finder.findRequiredView(source, R.id.exchange_img_top, "field 'exchange_img_top'"), R.id.exchange_img_top, "field 'exchange_img_top'");
    }
    @Override
    public void unbind(final T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.exchange_pulllist = null;
        target.exchange_pullrefresh = null;
        target.exchange_loadinglayout = null;
        target.exchange_img_top = null;
    } }
