/*
 * Copies each annotated view of an AttractionsActivity out of its inflated layout into the
 * activity's fields, and clears those fields again. bind looks up every id through the ButterKnife
 * Finder, which throws with the given field description if a required view is absent, and then
 * casts the view to the field's declared type. unbind nulls the same fourteen fields, so the
 * activity keeps no view references once it is unbound. The two methods must stay in step: every
 * field assigned in bind has to be reset in unbind.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The binder is generic over T, so it also serves subclasses of AttractionsActivity. It writes the
 * activity's fields directly, which only compiles because those fields are not private and this
 * class is in the same package.
 */
public class AttractionsActivity$$ViewBinder<T extends AttractionsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. The quoted field name passed with each
        // id only labels the error raised when that view is missing or has the wrong type.
        View view;
        view = (View) finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
        target.attractions_left = finder.castView(view, R.id.attractions_left, "field 'attractions_left'");
        view = (View) finder.findRequiredView(source, R.id.attractions_lr_search, "field 'attractions_lr_search'");
        target.attractions_lr_search = finder.castView(view, R.id.attractions_lr_search, "field 'attractions_lr_search'");
        view = (View) finder.findRequiredView(source, R.id.attraction_img_info, "field 'attraction_img_info'");
        target.attraction_img_info = finder.castView(view, R.id.attraction_img_info, "field 'attraction_img_info'");
        view = (View) finder.findRequiredView(source, R.id.attraction_img_phone, "field 'attraction_img_phone'");
        target.attraction_img_phone = finder.castView(view, R.id.attraction_img_phone, "field 'attraction_img_phone'");
        view = (View) finder.findRequiredView(source, R.id.attraction_refresh, "field 'attraction_refresh'");
        target.attraction_refresh = finder.castView(view, R.id.attraction_refresh, "field 'attraction_refresh'");
        view = (View) finder.findRequiredView(source, R.id.attraction_pullscroll, "field 'attraction_pullscroll'");
        target.attraction_pullscroll = finder.castView(view, R.id.attraction_pullscroll, "field 'attraction_pullscroll'");
        // The header field is bound to the id top_vp, not to an id matching its name. Renaming the
        // field therefore does not change which view it receives.
        view = (View) finder.findRequiredView(source, R.id.top_vp, "field 'header'");
        target.header = finder.castView(view, R.id.top_vp, "field 'header'");
        view = (View) finder.findRequiredView(source, R.id.attraction_grideview_top, "field 'attraction_grideview_top'");
        target.attraction_grideview_top = finder.castView(view, R.id.attraction_grideview_top, "field 'attraction_grideview_top'");
        view = (View) finder.findRequiredView(source, R.id.attraction_lr_bootom, "field 'attraction_lr_bootom'");
        target.attraction_lr_bootom = finder.castView(view, R.id.attraction_lr_bootom, "field 'attraction_lr_bootom'");
        view = (View) finder.findRequiredView(source, R.id.attraction_lr_qy, "field 'attraction_lr_qy'");
        target.attraction_lr_qy = finder.castView(view, R.id.attraction_lr_qy, "field 'attraction_lr_qy'");
        view = (View) finder.findRequiredView(source, R.id.attraction_lr_type, "field 'attraction_lr_type'");
        target.attraction_lr_type = finder.castView(view, R.id.attraction_lr_type, "field 'attraction_lr_type'");
        view = (View) finder.findRequiredView(source, R.id.attraction_listview, "field 'attraction_listview'");
        target.attraction_listview = finder.castView(view, R.id.attraction_listview, "field 'attraction_listview'");
        view = (View) finder.findRequiredView(source, R.id.attraction_lr_dj, "field 'attraction_lr_dj'");
        target.attraction_lr_dj = finder.castView(view, R.id.attraction_lr_dj, "field 'attraction_lr_dj'");
        view = (View) finder.findRequiredView(source, R.id.attraction_img_top, "field 'attraction_img_top'");
        target.attraction_img_top = finder.castView(view, R.id.attraction_img_top, "field 'attraction_img_top'");
    }

    /**
     * Runs after bind has filled the fields. Any listener or handler that touches these fields
     * after this point sees null, which is why refreshHandler in the activity checks
     * attraction_refresh before using it.
     */
    @Override
    public void unbind(T target) {
        target.attractions_left = null;
        target.attractions_lr_search = null;
        target.attraction_img_info = null;
        target.attraction_img_phone = null;
        target.attraction_refresh = null;
        target.attraction_pullscroll = null;
        target.header = null;
        target.attraction_grideview_top = null;
        target.attraction_lr_bootom = null;
        target.attraction_lr_qy = null;
        target.attraction_lr_type = null;
        target.attraction_listview = null;
        target.attraction_lr_dj = null;
        target.attraction_img_top = null;
    }
}
