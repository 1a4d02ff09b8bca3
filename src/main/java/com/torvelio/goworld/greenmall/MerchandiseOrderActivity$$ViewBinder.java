/*
 * Connects the activity's annotated view fields to views found in a source and later clears them.
 * bind looks up each required id through the finder, casts it to the field's type and stores it;
 * unbind sets the same nine fields to null. The activity's fields are usable only between these
 * two calls.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter lets one binder serve MerchandiseOrderActivity and any subclass, because it
 * only writes fields declared on that class.
 */
public class MerchandiseOrderActivity$$ViewBinder<T extends MerchandiseOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each lookup passes a description naming
        // the field, and the finder uses that text in its failure message when the id is absent
        // from the source.
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.merchabdise_view_top, "field 'merchabdise_view_top'");
        // This field is declared as a plain View, so it is assigned directly with no cast.
        target.merchabdise_view_top = view;
        view = finder.findRequiredView(source, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
        target.view_tollbar_lr_tou = finder.castView(view, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'");
        target.view_tollbar_lr_title = finder.castView(view, R.id.view_tollbar_lr_title, "field 'view_tollbar_lr_title'");
        view = finder.findRequiredView(source, R.id.img_down, "field 'img_down'");
        target.img_down = finder.castView(view, R.id.img_down, "field 'img_down'");
        view = finder.findRequiredView(source, R.id.merchabdise_refresh, "field 'merchabdise_refresh'");
        target.merchabdise_refresh = finder.castView(view, R.id.merchabdise_refresh, "field 'merchabdise_refresh'");
        view = finder.findRequiredView(source, R.id.merchabdise_list, "field 'merchabdise_list'");
        target.merchabdise_list = finder.castView(view, R.id.merchabdise_list, "field 'merchabdise_list'");
        view = finder.findRequiredView(source, R.id.merchabdise_loadlayout, "field 'merchabdise_loadlayout'");
        target.merchabdise_loadlayout = finder.castView(view, R.id.merchabdise_loadlayout, "field 'merchabdise_loadlayout'");
    }

    @Override 
    public void unbind(T target) {
        // Clears the same nine fields that bind set, so the activity keeps no view references; any
        // code reading them afterwards sees null.
        target.iv_left = null;
        target.merchabdise_view_top = null;
        target.view_tollbar_lr_tou = null;
        target.tv_title = null;
        target.view_tollbar_lr_title = null;
        target.img_down = null;
        target.merchabdise_refresh = null;
        target.merchabdise_list = null;
        target.merchabdise_loadlayout = null;
    }
}
