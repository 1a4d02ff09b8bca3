/*
 * Copies the views of the search screen into the target activity's fields and clears them again.
 * bind looks up each view by resource id in the given source, casts it to the declared widget type
 * and assigns it to the matching field. unbind sets those same fields back to null. bind expects
 * the layout to be in place, because findRequiredView fails on an absent id and castView fails on
 * a view of another type. Both methods cover the same twenty-two fields, so no field keeps a view
 * after unbind.
 */
package com.torvelio.goworld.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.statelayout.LoadingLayout;

/**
 * T is bounded by the search activity so that its fields can be written directly. Those fields
 * have package access and this binder is in the same package, which the assignments need.
 */
public class SearchHotelActivity$$ViewBinder<T extends com.torvelio.goworld.hotel.SearchHotelActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result is stored in a field before the next
        // lookup overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_header, "field 'search_attraction_lr_header'");
        target.search_attraction_lr_header = (LinearLayout) finder.castView(view, R.id.search_attraction_lr_header, "field 'search_attraction_lr_header'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_view_top, "field 'search_attraction_view_top'");
        // The field is a plain View, so the found view is stored with no cast. The same holds for
        // the last field below.
        target.search_attraction_view_top = view;

        view = (View) finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
        target.attractions_left = (LinearLayout) finder.castView(view, R.id.attractions_left, "field 'attractions_left'");

        view = (View) finder.findRequiredView(source, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");
        // This cast, and the later casts to the list, grid, drop-down menu, filter image and
        // loading types, need the layout element with that id to be of that project class or a
        // subclass.
        target.attraction_search_refresh = (PullToRefreshLayout) finder.castView(view, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");

        view = (View) finder.findRequiredView(source, R.id.attraction_search_list, "field 'attraction_search_list'");
        target.attraction_search_list = (PullableListView) finder.castView(view, R.id.attraction_search_list, "field 'attraction_search_list'");

        view = (View) finder.findRequiredView(source, R.id.attraction_search_ed, "field 'attraction_search_ed'");
        target.attraction_search_ed = (EditText) finder.castView(view, R.id.attraction_search_ed, "field 'attraction_search_ed'");

        view = (View) finder.findRequiredView(source, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");
        target.attraction_lr_sousuo = (LinearLayout) finder.castView(view, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");

        view = (View) finder.findRequiredView(source, R.id.attraction_search_gride, "field 'attraction_search_gride'");
        target.attraction_search_gride = (ScrollGridView) finder.castView(view, R.id.attraction_search_gride, "field 'attraction_search_gride'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");
        target.search_attraction_lr_timer = (LinearLayout) finder.castView(view, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_starttimer, "field 'search_attraction_lr_starttimer'");
        target.search_attraction_lr_starttimer = (TextView) finder.castView(view, R.id.search_attraction_lr_starttimer, "field 'search_attraction_lr_starttimer'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_endtimer, "field 'search_attraction_lr_endtimer'");
        target.search_attraction_lr_endtimer = (TextView) finder.castView(view, R.id.search_attraction_lr_endtimer, "field 'search_attraction_lr_endtimer'");

        view = (View) finder.findRequiredView(source, R.id.vaction_hotel_detail_sumtv, "field 'vaction_hotel_detail_sumtv'");
        target.vaction_hotel_detail_sumtv = (TextView) finder.castView(view, R.id.vaction_hotel_detail_sumtv, "field 'vaction_hotel_detail_sumtv'");

        view = (View) finder.findRequiredView(source, R.id.vaction_hotel_menu, "field 'vaction_hotel_menu'");
        // The menu reference is assigned here at bind time, but the activity only configures the
        // menu after its first successful response.
        target.vaction_hotel_menu = (DropDownMenu) finder.castView(view, R.id.vaction_hotel_menu, "field 'vaction_hotel_menu'");

        view = (View) finder.findRequiredView(source, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");
        target.vaction_hotel_lr_remen_sousuo = (LinearLayout) finder.castView(view, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");
        target.search_attraction_fl_lz = (FrameLayout) finder.castView(view, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");
        target.search_attraction_img_zj = (ColorFilterImageView) finder.castView(view, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_loading, "field 'search_attraction_loading'");
        // The loading layout is bound as a required view. The activity's null checks on it
        // therefore only matter after unbind.
        target.search_attraction_loading = (LoadingLayout) finder.castView(view, R.id.search_attraction_loading, "field 'search_attraction_loading'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");
        target.search_attraction_lr_address = (LinearLayout) finder.castView(view, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_tv_address, "field 'search_attraction_tv_address'");
        target.search_attraction_tv_address = (TextView) finder.castView(view, R.id.search_attraction_tv_address, "field 'search_attraction_tv_address'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_refreshaddress, "field 'search_attraction_img_refreshaddress'");
        target.search_attraction_img_refreshaddress = (ImageView) finder.castView(view, R.id.search_attraction_img_refreshaddress, "field 'search_attraction_img_refreshaddress'");

        view = (View) finder.findRequiredView(source, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");
        target.search_attraction_img_top = (ColorFilterImageView) finder.castView(view, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");

        view = (View) finder.findRequiredView(source, R.id.vaction_hotel_view_x, "field 'vaction_hotel_view_x'");
        target.vaction_hotel_view_x = view;
    }

    @Override
    public void unbind(T target) {
        target.search_attraction_lr_header = null;
        target.search_attraction_view_top = null;
        target.attractions_left = null;
        target.attraction_search_refresh = null;
        target.attraction_search_list = null;
        target.attraction_search_ed = null;
        target.attraction_lr_sousuo = null;
        target.attraction_search_gride = null;
        target.search_attraction_lr_timer = null;
        target.search_attraction_lr_starttimer = null;
        target.search_attraction_lr_endtimer = null;
        target.vaction_hotel_detail_sumtv = null;
        target.vaction_hotel_menu = null;
        target.vaction_hotel_lr_remen_sousuo = null;
        target.search_attraction_fl_lz = null;
        target.search_attraction_img_zj = null;
        target.search_attraction_loading = null;
        target.search_attraction_lr_address = null;
        target.search_attraction_tv_address = null;
        target.search_attraction_img_refreshaddress = null;
        target.search_attraction_img_top = null;
        target.vaction_hotel_view_x = null;
    }
}
