/*
 * Connects eight view fields of a TourismFragment to views in its layout, and later releases them.
 * bind looks up each view by id in source through the finder, requires that it exists, and casts
 * it to the field's type before assigning it. unbind sets the same eight fields back to null, so
 * the fragment no longer holds references to the views. bind has to run after the layout exists
 * and before any of these fields is used.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class TourismFragment$$ViewBinder<T extends TourismFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable holds each looked-up view until the cast assigns it to its target
    // field.
    View view;
    // The quoted field description is the text findRequiredView uses in its failure message when
    // the id is missing from source.
    view = finder.findRequiredView(source, R.id.attractions_left, "field 'attractions_left'");
    target.attractions_left = finder.castView(view, R.id.attractions_left, "field 'attractions_left'");
    view = finder.findRequiredView(source, R.id.attractions_lr_search, "field 'attractions_lr_search'");
    target.attractions_lr_search = finder.castView(view, R.id.attractions_lr_search, "field 'attractions_lr_search'");
    view = finder.findRequiredView(source, R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'");
    target.view_top_search_tv_shu = finder.castView(view, R.id.view_top_search_tv_shu, "field 'view_top_search_tv_shu'");
    view = finder.findRequiredView(source, R.id.attraction_img_info, "field 'attraction_img_info'");
    target.attraction_img_info = finder.castView(view, R.id.attraction_img_info, "field 'attraction_img_info'");
    view = finder.findRequiredView(source, R.id.attraction_img_phone, "field 'attraction_img_phone'");
    target.attraction_img_phone = finder.castView(view, R.id.attraction_img_phone, "field 'attraction_img_phone'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_tablayout, "field 'fragment_tourism_tablayout'");
    target.fragment_tourism_tablayout = finder.castView(view, R.id.fragment_tourism_tablayout, "field 'fragment_tourism_tablayout'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_viewpager, "field 'fragment_tourism_viewpager'");
    target.fragment_tourism_viewpager = finder.castView(view, R.id.fragment_tourism_viewpager, "field 'fragment_tourism_viewpager'");
    view = finder.findRequiredView(source, R.id.tourism_loadinglayout, "field 'tourism_loadinglayout'");
    target.tourism_loadinglayout = finder.castView(view, R.id.tourism_loadinglayout, "field 'tourism_loadinglayout'");
  }

  /**
   * Clears exactly the fields that bind assigns, so a field added to bind also needs a matching
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.attractions_left = null;
    target.attractions_lr_search = null;
    target.view_top_search_tv_shu = null;
    target.attraction_img_info = null;
    target.attraction_img_phone = null;
    target.fragment_tourism_tablayout = null;
    target.fragment_tourism_viewpager = null;
    target.tourism_loadinglayout = null;
  }
}
