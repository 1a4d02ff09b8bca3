/*
 * Wires CustomTourismMainMainActivity's seven view fields to the views with matching ids, and
 * clears them again. bind looks up each id with ButterKnife's Finder, casts the view to the
 * field's type and assigns it; unbind sets every field back to null. The ids and field names here
 * must stay in step with the activity's @Bind fields and its layout, or binding fails at runtime.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomTourismMainMainActivity$$ViewBinder<T extends CustomTourismMainMainActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, citing the quoted field description, when the id is absent from
        // source; castView fails the same way when the view has the wrong type. A layout change
        // therefore surfaces here rather than as a later null.
        target.custom_tourism_mmlr_back = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmlr_back, "field 'custom_tourism_mmlr_back'"), R.id.custom_tourism_mmlr_back, "field 'custom_tourism_mmlr_back'");
        target.custom_tourism_mmtv_kaqi = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmtv_kaqi, "field 'custom_tourism_mmtv_kaqi'"), R.id.custom_tourism_mmtv_kaqi, "field 'custom_tourism_mmtv_kaqi'");
        target.custom_tourism_mmlist = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmlist, "field 'custom_tourism_mmlist'"), R.id.custom_tourism_mmlist, "field 'custom_tourism_mmlist'");
        target.custom_tourism_img_background = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_img_background, "field 'custom_tourism_img_background'"), R.id.custom_tourism_img_background, "field 'custom_tourism_img_background'");
        target.custom_tourism_mmpullscroll = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmpullscroll, "field 'custom_tourism_mmpullscroll'"), R.id.custom_tourism_mmpullscroll, "field 'custom_tourism_mmpullscroll'");
        target.custom_tourism_mmimg_top = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmimg_top, "field 'custom_tourism_mmimg_top'"), R.id.custom_tourism_mmimg_top, "field 'custom_tourism_mmimg_top'");
        target.custom_tourism_mmpullrefresh = finder.castView((View) finder.findRequiredView(source, R.id.custom_tourism_mmpullrefresh, "field 'custom_tourism_mmpullrefresh'"), R.id.custom_tourism_mmpullrefresh, "field 'custom_tourism_mmpullrefresh'");
    }

    @Override
    public void unbind(T target) {
        // After nulling, the activity keeps no references to its views, and any later call through
        // these fields throws NullPointerException.
        target.custom_tourism_mmlr_back = null;
        target.custom_tourism_mmtv_kaqi = null;
        target.custom_tourism_mmlist = null;
        target.custom_tourism_img_background = null;
        target.custom_tourism_mmpullscroll = null;
        target.custom_tourism_mmimg_top = null;
        target.custom_tourism_mmpullrefresh = null;
    }
}
