/*
 * Binds the seven views of NearbyHotelActivity by resource id and releases them. bind finds each
 * id in the source and assigns it to the target's field of the same name, casting the view to that
 * field's type. unbind nulls all seven fields.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class NearbyHotelActivity$$ViewBinder<T extends NearbyHotelActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * These are the same ids as in NearbyAttractionActivity's binder, because both activities
   * inflate activity_nearby_hotel.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nearby_hotel_view_top, "field 'nearby_hotel_view_top'");
    // The field type is View, so the found view is stored without castView.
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
   * Once unbound, every view field of the activity is null and must not be used by later
   * callbacks.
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
