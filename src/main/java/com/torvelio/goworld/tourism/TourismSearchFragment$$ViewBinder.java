/*
 * Connects the fragment's three view fields to views in its inflated layout and releases them
 * again. bind looks up each required id in the source and casts it to the field's type, and unbind
 * nulls the same three fields so the fragment keeps no stale views.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class TourismSearchFragment$$ViewBinder<T extends com.torvelio.goworld.tourism.TourismSearchFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these three ids breaks binding.
    view = finder.findRequiredView(source, R.id.fragment_tourism_search_pullrefresh, "field 'fragment_tourism_search_pullrefresh'");
    target.fragment_tourism_search_pullrefresh = finder.castView(view, R.id.fragment_tourism_search_pullrefresh, "field 'fragment_tourism_search_pullrefresh'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_search_pulllist, "field 'fragment_tourism_search_pulllist'");
    target.fragment_tourism_search_pulllist = finder.castView(view, R.id.fragment_tourism_search_pulllist, "field 'fragment_tourism_search_pulllist'");
    view = finder.findRequiredView(source, R.id.fragment_tourism_search_load, "field 'fragment_tourism_search_load'");
    target.fragment_tourism_search_load = finder.castView(view, R.id.fragment_tourism_search_load, "field 'fragment_tourism_search_load'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_tourism_search_pullrefresh = null;
    target.fragment_tourism_search_pulllist = null;
    target.fragment_tourism_search_load = null;
  }
}
