/*
 * Attaches the hotel fragment's six view fields to their layout views, and clears them again. bind
 * looks up each id in source, which must contain it, and casts the view to the field's declared
 * type. unbind nulls the same six fields so the fragment drops its references to them. A field
 * added to one method needs a matching line in the other.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class CustomSelectAccommodationHotelFragment$$ViewBinder<T extends com.torvelio.goworld.customtourism.CustomSelectAccommodationHotelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_jian, view_add and view_num are bound as TextView fields. The list and grid fields take
    // their ScrollListView and ScrollGridView types through castView, so the layout views must be
    // of those types.
    view = finder.findRequiredView(source, R.id.view_jian, "field 'view_jian'");
    target.view_jian = finder.castView(view, R.id.view_jian, "field 'view_jian'");
    view = finder.findRequiredView(source, R.id.view_add, "field 'view_add'");
    target.view_add = finder.castView(view, R.id.view_add, "field 'view_add'");
    view = finder.findRequiredView(source, R.id.view_num, "field 'view_num'");
    target.view_num = finder.castView(view, R.id.view_num, "field 'view_num'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_xhl, "field 'custom_select_accommodation_xhl'");
    target.custom_select_accommodation_xhl = finder.castView(view, R.id.custom_select_accommodation_xhl, "field 'custom_select_accommodation_xhl'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_list, "field 'custom_select_accommodation_list'");
    target.custom_select_accommodation_list = finder.castView(view, R.id.custom_select_accommodation_list, "field 'custom_select_accommodation_list'");
    view = finder.findRequiredView(source, R.id.custom_select_accommodation_gride, "field 'custom_select_accommodation_gride'");
    target.custom_select_accommodation_gride = finder.castView(view, R.id.custom_select_accommodation_gride, "field 'custom_select_accommodation_gride'");
  }

  @Override
  public void unbind(T target) {
    target.view_jian = null;
    target.view_add = null;
    target.view_num = null;
    target.custom_select_accommodation_xhl = null;
    target.custom_select_accommodation_list = null;
    target.custom_select_accommodation_gride = null;
  }
}
