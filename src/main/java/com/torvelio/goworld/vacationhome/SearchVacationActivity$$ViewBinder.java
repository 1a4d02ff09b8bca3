/*
 * Connects each view field of a SearchVacationActivity to the view with the matching id in its
 * layout, and later releases those references. bind looks up every id through the supplied Finder
 * in a fixed sequence and writes each result straight into the activity's package-private fields.
 * The field names, types and ids here must therefore stay in step with the @Bind declarations in
 * the activity and with the layout. unbind clears the same fields so the activity no longer holds
 * the views.
 */
package com.torvelio.goworld.vacationhome;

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

/**
 * The type parameter lets the binder serve SearchVacationActivity or any subclass of it, since
 * every field it writes is declared on SearchVacationActivity itself.
 */
public class SearchVacationActivity$$ViewBinder<T extends SearchVacationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a required lookup: findRequiredView fails with an error carrying the quoted
   * description when the id is absent from source. A layout missing any one of these ids therefore
   * stops binding at that id, and the fields after it stay unset. The single local view is reused
   * for every lookup and carries nothing from one step to the next.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View take the found view directly with no cast step; this one,
    // vaction_hotel_view_x and search_attraction_view_line are handled this way.
    view = finder.findRequiredView(source, R.id.search_attraction_view_top, "field 'search_attraction_view_top'");
    target.search_attraction_view_top = view;
    view = finder.findRequiredView(source, R.id.search_attraction_lr_header, "field 'search_attraction_lr_header'");
    // castView converts the found view to the field's declared type, here LinearLayout. If the
    // layout puts a different widget under this id, the call fails with an error naming the field
    // rather than assigning the wrong type.
    target.search_attraction_lr_header = finder.castView(view, R.id.search_attraction_lr_header, "field 'search_attraction_lr_header'");
    view = finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
    target.attractions_left = finder.castView(view, R.id.attractions_left, "field 'attractions_left'");
    view = finder.findRequiredView(source, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");
    target.search_attraction_fl_lz = finder.castView(view, R.id.search_attraction_fl_lz, "field 'search_attraction_fl_lz'");
    view = finder.findRequiredView(source, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");
    target.search_attraction_lr_address = finder.castView(view, R.id.search_attraction_lr_address, "field 'search_attraction_lr_address'");
    view = finder.findRequiredView(source, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");
    // attraction_search_refresh and attraction_search_list are the pull-to-refresh container and
    // the list that the activity's initView configures and whose scrolling drives the back-to-top
    // image, so both must resolve.
    target.attraction_search_refresh = finder.castView(view, R.id.attraction_search_refresh, "field 'attraction_search_refresh'");
    view = finder.findRequiredView(source, R.id.attraction_search_list, "field 'attraction_search_list'");
    target.attraction_search_list = finder.castView(view, R.id.attraction_search_list, "field 'attraction_search_list'");
    view = finder.findRequiredView(source, R.id.attraction_search_ed, "field 'attraction_search_ed'");
    target.attraction_search_ed = finder.castView(view, R.id.attraction_search_ed, "field 'attraction_search_ed'");
    view = finder.findRequiredView(source, R.id.search_attraction_img_indexss, "field 'search_attraction_img_indexss'");
    target.search_attraction_img_indexss = finder.castView(view, R.id.search_attraction_img_indexss, "field 'search_attraction_img_indexss'");
    view = finder.findRequiredView(source, R.id.attraction_img_sousuo, "field 'attraction_img_sousuo'");
    target.attraction_img_sousuo = finder.castView(view, R.id.attraction_img_sousuo, "field 'attraction_img_sousuo'");
    view = finder.findRequiredView(source, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");
    target.attraction_lr_sousuo = finder.castView(view, R.id.attraction_lr_sousuo, "field 'attraction_lr_sousuo'");
    view = finder.findRequiredView(source, R.id.attraction_search_gride, "field 'attraction_search_gride'");
    target.attraction_search_gride = finder.castView(view, R.id.attraction_search_gride, "field 'attraction_search_gride'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_detail_lr_select_timer, "field 'vaction_hotel_detail_lr_select_timer'");
    target.vaction_hotel_detail_lr_select_timer = finder.castView(view, R.id.vaction_hotel_detail_lr_select_timer, "field 'vaction_hotel_detail_lr_select_timer'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_detail_begin, "field 'vaction_hotel_detail_begin'");
    target.vaction_hotel_detail_begin = finder.castView(view, R.id.vaction_hotel_detail_begin, "field 'vaction_hotel_detail_begin'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_detail_end, "field 'vaction_hotel_detail_end'");
    target.vaction_hotel_detail_end = finder.castView(view, R.id.vaction_hotel_detail_end, "field 'vaction_hotel_detail_end'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_detail_sumtv, "field 'vaction_hotel_detail_sumtv'");
    target.vaction_hotel_detail_sumtv = finder.castView(view, R.id.vaction_hotel_detail_sumtv, "field 'vaction_hotel_detail_sumtv'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_menu, "field 'vaction_hotel_menu'");
    // vaction_hotel_menu is cast to the project's DropDownMenu type, which initMenu in the
    // activity then configures column by column.
    target.vaction_hotel_menu = finder.castView(view, R.id.vaction_hotel_menu, "field 'vaction_hotel_menu'");
    view = finder.findRequiredView(source, R.id.vaction_hotel_view_x, "field 'vaction_hotel_view_x'");
    target.vaction_hotel_view_x = view;
    view = finder.findRequiredView(source, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");
    target.search_attraction_lr_timer = finder.castView(view, R.id.search_attraction_lr_timer, "field 'search_attraction_lr_timer'");
    view = finder.findRequiredView(source, R.id.search_attraction_view_line, "field 'search_attraction_view_line'");
    target.search_attraction_view_line = view;
    view = finder.findRequiredView(source, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");
    target.vaction_hotel_lr_remen_sousuo = finder.castView(view, R.id.vaction_hotel_lr_remen_sousuo, "field 'vaction_hotel_lr_remen_sousuo'");
    view = finder.findRequiredView(source, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");
    target.search_attraction_img_zj = finder.castView(view, R.id.search_attraction_img_zj, "field 'search_attraction_img_zj'");
    view = finder.findRequiredView(source, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");
    target.search_attraction_img_top = finder.castView(view, R.id.search_attraction_img_top, "field 'search_attraction_img_top'");
  }

  /**
   * Sets to null exactly the fields that bind assigned, in the same order, so after unbind the
   * activity holds no view from the layout. Calling a view method through any of these fields
   * afterwards would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.search_attraction_view_top = null;
    target.search_attraction_lr_header = null;
    target.attractions_left = null;
    target.search_attraction_fl_lz = null;
    target.search_attraction_lr_address = null;
    target.attraction_search_refresh = null;
    target.attraction_search_list = null;
    target.attraction_search_ed = null;
    target.search_attraction_img_indexss = null;
    target.attraction_img_sousuo = null;
    target.attraction_lr_sousuo = null;
    target.attraction_search_gride = null;
    target.vaction_hotel_detail_lr_select_timer = null;
    target.vaction_hotel_detail_begin = null;
    target.vaction_hotel_detail_end = null;
    target.vaction_hotel_detail_sumtv = null;
    target.vaction_hotel_menu = null;
    target.vaction_hotel_view_x = null;
    target.search_attraction_lr_timer = null;
    target.search_attraction_view_line = null;
    target.vaction_hotel_lr_remen_sousuo = null;
    target.search_attraction_img_zj = null;
    target.search_attraction_img_top = null;
  }
}
