/*
 * Binds the views of the group-purchase screen to a GroupPurchaseActivity. bind finds each of ten
 * ids in the given source, casts each view to its field's declared type and stores it on the
 * target. unbind later clears the same ten fields so the activity no longer holds those views.
 * bind has to run before any activity code reads these fields.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

/**
 * Generic over T, so one binder serves GroupPurchaseActivity and any subclass, writing its
 * package-visible fields directly.
 */
public class GroupPurchaseActivity$$ViewBinder<T extends GroupPurchaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, with the quoted description in the message, if the id is not
        // found in source. A layout missing one of these views therefore fails at bind time
        // instead of later with a null field.
        view = finder.findRequiredView(source, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
        target.view_tollbar_lr_tou = finder.castView(view, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
        view = finder.findRequiredView(source, R.id.group_mall_view_top, "field 'group_mall_view_top'");
        // No cast here because the field is declared as a plain View.
        target.group_mall_view_top = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.lr_right, "field 'lr_right'");
        target.lr_right = finder.castView(view, R.id.lr_right, "field 'lr_right'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view = finder.findRequiredView(source, R.id.group_pullrefresh, "field 'group_pullrefresh'");
        target.group_pullrefresh = finder.castView(view, R.id.group_pullrefresh, "field 'group_pullrefresh'");
        view = finder.findRequiredView(source, R.id.group_pulllist, "field 'group_pulllist'");
        target.group_pulllist = finder.castView(view, R.id.group_pulllist, "field 'group_pulllist'");
        view = finder.findRequiredView(source, R.id.group_img_top, "field 'group_img_top'");
        target.group_img_top = finder.castView(view, R.id.group_img_top, "field 'group_img_top'");
        view = finder.findRequiredView(source, R.id.group_mall_loading, "field 'group_mall_loading'");
        target.group_mall_loading = finder.castView(view, R.id.group_mall_loading, "field 'group_mall_loading'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order.
        target.view_tollbar_lr_tou = null;
        target.group_mall_view_top = null;
        target.tv_title = null;
        target.iv_left = null;
        target.lr_right = null;
        target.iv_right = null;
        target.group_pullrefresh = null;
        target.group_pulllist = null;
        target.group_img_top = null;
        target.group_mall_loading = null;
    }
}
