/*
 * Binds the extraction screen's three views, a LoadingLayout, a pull-to-refresh layout and a
 * pullable list, from the source onto the fragment by resource ID; unbind sets all three fields
 * back to null.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class IneExtractionFragment$$ViewBinder<T extends IneExtractionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing ID makes findRequiredView fail, and castView fails when
    // the found view has a different type than the field.
    view = finder.findRequiredView(source, R.id.inextraction_loadinglayout, "field 'inextraction_loadinglayout'");
    target.inextraction_loadinglayout = finder.castView(view, R.id.inextraction_loadinglayout, "field 'inextraction_loadinglayout'");
    view = finder.findRequiredView(source, R.id.inextraction_pullrefresh, "field 'inextraction_pullrefresh'");
    target.inextraction_pullrefresh = finder.castView(view, R.id.inextraction_pullrefresh, "field 'inextraction_pullrefresh'");
    view = finder.findRequiredView(source, R.id.inextraction_pulllist, "field 'inextraction_pulllist'");
    target.inextraction_pulllist = finder.castView(view, R.id.inextraction_pulllist, "field 'inextraction_pulllist'");
  }

  @Override
  public void unbind(T target) {
    target.inextraction_loadinglayout = null;
    target.inextraction_pullrefresh = null;
    target.inextraction_pulllist = null;
  }
}
