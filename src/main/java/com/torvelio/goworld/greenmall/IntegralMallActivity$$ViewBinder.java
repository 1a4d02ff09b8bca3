/*
 * Binds the activity's views: bind looks up each view by resource id and stores it in the matching
 * field of the target activity, and unbind sets the same twelve fields back to null. bind must run
 * before the activity reads any of these fields. Each lookup passes a description string naming
 * the field it fills.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class IntegralMallActivity$$ViewBinder<T extends IntegralMallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // integral_mall_view_top is declared as a plain View, so the found view is stored as is;
        // every other field goes through castView to reach its declared type.
        view = finder.findRequiredView(source, R.id.integral_mall_view_top, "field 'integral_mall_view_top'");
            target.integral_mall_view_top = view;
        view = finder.findRequiredView(source, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
            // castView returns the found view as the field's declared type, RelativeLayout for
            // this field, using the same id and description as the lookup.
            target.view_tollbar_lr_tou = finder.castView(view, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
            target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
            target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
            target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view = finder.findRequiredView(source, R.id.integral_mall_grideview, "field 'integral_mall_grideview'");
            target.integral_mall_grideview = finder.castView(view, R.id.integral_mall_grideview, "field 'integral_mall_grideview'");
        view = finder.findRequiredView(source, R.id.integral_mall_menu, "field 'integral_mall_menu'");
            target.integral_mall_menu = finder.castView(view, R.id.integral_mall_menu, "field 'integral_mall_menu'");
        view = finder.findRequiredView(source, R.id.integral_mall_refresh, "field 'integral_mall_refresh'");
            target.integral_mall_refresh = finder.castView(view, R.id.integral_mall_refresh, "field 'integral_mall_refresh'");
        view = finder.findRequiredView(source, R.id.integral_mall_lr_jfsc, "field 'integral_mall_lr_jfsc'");
            target.integral_mall_lr_jfsc = finder.castView(view, R.id.integral_mall_lr_jfsc, "field 'integral_mall_lr_jfsc'");
        view = finder.findRequiredView(source, R.id.integral_mall_tv_jf, "field 'integral_mall_tv_jf'");
            target.integral_mall_tv_jf = finder.castView(view, R.id.integral_mall_tv_jf, "field 'integral_mall_tv_jf'");
        view = finder.findRequiredView(source, R.id.integral_mall_tv_mecollection, "field 'integral_mall_tv_mecollection'");
            target.integral_mall_tv_mecollection = finder.castView(view, R.id.integral_mall_tv_mecollection, "field 'integral_mall_tv_mecollection'");
        view = finder.findRequiredView(source, R.id.integral_mall_loading, "field 'integral_mall_loading'");
            target.integral_mall_loading = finder.castView(view, R.id.integral_mall_loading, "field 'integral_mall_loading'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to its views, so after unbind these
        // fields read null; the activity's null checks on integral_mall_refresh and
        // integral_mall_loading guard against that state.
        target.integral_mall_view_top = null;
        target.view_tollbar_lr_tou = null;
        target.tv_title = null;
        target.iv_left = null;
        target.tv_right = null;
        target.integral_mall_grideview = null;
        target.integral_mall_menu = null;
        target.integral_mall_refresh = null;
        target.integral_mall_lr_jfsc = null;
        target.integral_mall_tv_jf = null;
        target.integral_mall_tv_mecollection = null;
        target.integral_mall_loading = null;
    }
}
