/*
 * Binds the seven views of NearbyAttractionActivity from its layout by resource id, and releases
 * them again. bind looks up each id in the source and assigns the view to the target field of the
 * same name, casting it to that field's type. unbind sets all seven fields to null.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class NearbyAttractionActivity$$ViewBinder<T extends NearbyAttractionActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * These ids belong to activity_nearby_hotel, which NearbyAttractionActivity shares with
   * NearbyHotelActivity. Renaming one of them therefore touches both binders.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nearby_hotel_view_top, "field 'nearby_hotel_view_top'");
    // nearby_hotel_view_top is declared as a plain View, so the found view is assigned without
    // castView.
    target.nearby_hotel_view_top = view;
    view = finder.findRequiredView(source, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
    target.view_tollbar_lr_tou = finder.castView(view, R.id.view_tollbar_lr_tou, "field 'view_tollbar_lr_tou'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_refresh, "field 'nearby_hotel_refresh'");
    target.nearby_hotel_refresh = finder.castView(view, R.id.nearby_hotel_refresh, "field 'nearby_hotel_refresh'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_listview, "field 'nearby_hotel_listview'");
    target.nearby_hotel_listview = finder.castView(view, R.id.nearby_hotel_listview, "field 'nearby_hotel_listview'");
    view = finder.findRequiredView(source, R.id.nearby_hotel_menu, "field 'nearby_hotel_menu'");
    target.nearby_hotel_menu = finder.castView(view, R.id.nearby_hotel_menu, "field 'nearby_hotel_menu'");
  }

  /**
   * After this runs, the activity's view fields are null, so any callback that fires later must
   * not dereference them.
   */
  @Override public void unbind(T target) {
    target.nearby_hotel_view_top = null;
    target.view_tollbar_lr_tou = null;
    target.iv_left = null;
    target.tv_title = null;
    target.nearby_hotel_refresh = null;
    target.nearby_hotel_listview = null;
    target.nearby_hotel_menu = null;
  }
}
