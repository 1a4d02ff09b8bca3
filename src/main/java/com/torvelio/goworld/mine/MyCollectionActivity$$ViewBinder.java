/*
 * Copies each of the activity's bound views into the matching field of the target activity, and
 * clears those fields again on unbind. ButterKnife's Finder first looks up each view by resource
 * id in the given source, then casts it to the field's declared type. The quoted field description
 * in each call names the field when the lookup or the cast is reported as failing. bind has to run
 * before the activity's code reads these fields, and after unbind every one of them is null again.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.view_tollbar_lr_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'"), R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'");
        target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.img_down = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_down, "field 'img_down'"), R.id.img_down, "field 'img_down'");
        target.lr_right = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'"), R.id.lr_right, "field 'lr_right'");
        target.iv_right = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
        target.my_collection_pullrefresh = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_collection_pullrefresh, "field 'my_collection_pullrefresh'"), R.id.my_collection_pullrefresh, "field 'my_collection_pullrefresh'");
        target.my_collection_pulllist = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.my_collection_pulllist, "field 'my_collection_pulllist'"), R.id.my_collection_pulllist, "field 'my_collection_pulllist'");
        target.my_collection_rmlistview = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.my_collection_rmlistview, "field 'my_collection_rmlistview'"), R.id.my_collection_rmlistview, "field 'my_collection_rmlistview'");
        target.my_collection_loadinglayout = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_collection_loadinglayout, "field 'my_collection_loadinglayout'"), R.id.my_collection_loadinglayout, "field 'my_collection_loadinglayout'");
        target.my_collection_img_top = (ColorFilterImageView) finder.castView((View) finder.findRequiredView(source, R.id.my_collection_img_top, "field 'my_collection_img_top'"), R.id.my_collection_img_top, "field 'my_collection_img_top'");
    }
    @Override
    public void unbind(T target)
    {
        target.tv_title = null;
        target.view_tollbar_lr_title = null;
        target.iv_left = null;
        target.img_down = null;
        target.lr_right = null;
        target.iv_right = null;
        target.my_collection_pullrefresh = null;
        target.my_collection_pulllist = null;
        target.my_collection_rmlistview = null;
        target.my_collection_loadinglayout = null;
        target.my_collection_img_top = null;
    }
}
