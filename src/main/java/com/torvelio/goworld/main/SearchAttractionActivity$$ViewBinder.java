/*
 * Connects the sixteen view fields of a SearchAttractionActivity to the views with matching ids in
 * the given source, and clears them again. bind looks each id up as a required view and casts it
 * to the field's declared type before assigning it. unbind sets the same sixteen fields to null so
 * the target stops holding the views. bind has to run once the layout holding these ids is in
 * place; the fields are null before bind and after unbind.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * Typed on T so the same binder fills a SearchAttractionActivity or any subclass of it;
 * ButterKnife finds this class by the $$ViewBinder suffix on the activity's class name.
 */
public class SearchAttractionActivity$$ViewBinder<T extends SearchAttractionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and only carries each found view from the lookup to
        // its cast.
        View view;
        // findRequiredView throws if source holds no view with this id, and the quoted text names
        // the field in that error, so a layout missing any of these ids stops binding at that
        // field.
        view = (View) finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
        // castView converts the view to the declared type of attractions_left, a LinearLayout; a
        // view of another type fails with the same field description.
        target.attractions_left = finder.castView(view, R.id.attractions_left, "field 'attractions_left'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");
        target.search_attraction_fl_lz = finder.castView(view, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");
        view = (View) finder.findRequiredView(source, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");
        target.attraction_search_refresh = finder.castView(view, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");
        view = (View) finder.findRequiredView(source, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");
        target.vaction_hotel_lr_remen_sousuo = finder.castView(view, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");
        view = (View) finder.findRequiredView(source, R.id.attraction_search_list, "field 'attraction_search_list'");
        target.attraction_search_list = finder.castView(view, R.id.attraction_search_list, "field 'attraction_search_list'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_loading, "field 'search_attraction_loading'");
        target.search_attraction_loading = finder.castView(view, R.id.search_attraction_loading, "field 'search_attraction_loading'");
        view = (View) finder.findRequiredView(source, R.id.attraction_search_ed, "field 'attraction_search_ed'");
        target.attraction_search_ed = finder.castView(view, R.id.attraction_search_ed, "field 'attraction_search_ed'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_indexss, "field 'search_attraction_img_indexss'");
        target.search_attraction_img_indexss = finder.castView(view, R.id.search_attraction_img_indexss, "field 'search_attraction_img_indexss'");
        view = (View) finder.findRequiredView(source, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");
        target.attraction_lr_sousuo = finder.castView(view, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");
        view = (View) finder.findRequiredView(source, R.id.attraction_img_sousuo, "field 'attraction_img_sousuo'");
        target.attraction_img_sousuo = finder.castView(view, R.id.attraction_img_sousuo, "field 'attraction_img_sousuo'");
        view = (View) finder.findRequiredView(source, R.id.attraction_search_gride, "field 'attraction_search_gride'");
        target.attraction_search_gride = finder.castView(view, R.id.attraction_search_gride, "field 'attraction_search_gride'");
        // This field is declared as a plain View, so the found view is assigned as it is, with no
        // castView step.
        view = (View) finder.findRequiredView(source, R.id.search_attraction_view_line, "field 'search_attraction_view_line'");
        target.search_attraction_view_line = view;
        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");
        target.search_attraction_lr_timer = finder.castView(view, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");
        target.search_attraction_img_zj = finder.castView(view, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");
        target.search_attraction_lr_address = finder.castView(view, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");
        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");
        target.search_attraction_img_top = finder.castView(view, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");
    }

    /**
     * Nulls every field that bind filled, in the same order, so the target keeps no view
     * references from this binder.
     */
    @Override
    public void unbind(T target) {
        target.attractions_left = null;
        target.search_attraction_fl_lz = null;
        target.attraction_search_refresh = null;
        target.vaction_hotel_lr_remen_sousuo = null;
        target.attraction_search_list = null;
        target.search_attraction_loading = null;
        target.attraction_search_ed = null;
        target.search_attraction_img_indexss = null;
        target.attraction_lr_sousuo = null;
        target.attraction_img_sousuo = null;
        target.attraction_search_gride = null;
        target.search_attraction_view_line = null;
        target.search_attraction_lr_timer = null;
        target.search_attraction_img_zj = null;
        target.search_attraction_lr_address = null;
        target.search_attraction_img_top = null;
    }
}
