/*
 * Connects the ten view fields of TourismSearchActivity to the views of its layout for
 * ButterKnife. bind looks each id up in the given source and assigns the cast view to the matching
 * field, and unbind sets the same ten fields back to null. bind must run before the activity
 * touches those fields, and after unbind they are null again.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class TourismSearchActivity$$ViewBinder<T extends TourismSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair of calls looks the id up in source and fails if the view is absent, with the
    // quoted text naming the field in that failure. castView then converts the view to the field's
    // declared type, so a layout view of another type also fails here rather than later in the
    // activity.
    View view;
    view = finder.findRequiredView(source, R.id.tourism_search_lr_left, "field 'tourism_search_lr_left'");
    target.tourism_search_lr_left = finder.castView(view, R.id.tourism_search_lr_left, "field 'tourism_search_lr_left'");
    view = finder.findRequiredView(source, R.id.tourism_search_ed, "field 'tourism_search_ed'");
    target.tourism_search_ed = finder.castView(view, R.id.tourism_search_ed, "field 'tourism_search_ed'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_sousuo, "field 'tourism_search_lr_sousuo'");
    target.tourism_search_lr_sousuo = finder.castView(view, R.id.tourism_search_lr_sousuo, "field 'tourism_search_lr_sousuo'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_tablayout, "field 'fragment_tourism_tablayout'");
    target.fragment_tourism_tablayout = finder.castView(view, R.id.fragment_tourism_tablayout, "field 'fragment_tourism_tablayout'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_viewpager, "field 'fragment_tourism_viewpager'");
    target.fragment_tourism_viewpager = finder.castView(view, R.id.fragment_tourism_viewpager, "field 'fragment_tourism_viewpager'");
    view = finder.findRequiredView(source, R.id.tourism_search_loadinglayout, "field 'tourism_search_loadinglayout'");
    target.tourism_search_loadinglayout = finder.castView(view, R.id.tourism_search_loadinglayout, "field 'tourism_search_loadinglayout'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_bootom, "field 'tourism_search_lr_bootom'");
    target.tourism_search_lr_bootom = finder.castView(view, R.id.tourism_search_lr_bootom, "field 'tourism_search_lr_bootom'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_qy, "field 'tourism_search_lr_qy'");
    target.tourism_search_lr_qy = finder.castView(view, R.id.tourism_search_lr_qy, "field 'tourism_search_lr_qy'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_price, "field 'tourism_search_lr_price'");
    target.tourism_search_lr_price = finder.castView(view, R.id.tourism_search_lr_price, "field 'tourism_search_lr_price'");
    view = finder.findRequiredView(source, R.id.tourism_search_lr_ql, "field 'tourism_search_lr_ql'");
    target.tourism_search_lr_ql = finder.castView(view, R.id.tourism_search_lr_ql, "field 'tourism_search_lr_ql'");
  }

  /**
   * Called when the binding ends; it touches only the fields, not the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Drops every reference set in bind, so the activity no longer holds these views.
    target.tourism_search_lr_left = null;
    target.tourism_search_ed = null;
    target.tourism_search_lr_sousuo = null;
    target.fragment_tourism_tablayout = null;
    target.fragment_tourism_viewpager = null;
    target.tourism_search_loadinglayout = null;
    target.tourism_search_lr_bootom = null;
    target.tourism_search_lr_qy = null;
    target.tourism_search_lr_price = null;
    target.tourism_search_lr_ql = null;
  }
}
