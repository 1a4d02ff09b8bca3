/*
 * Looks up the fragment's pull-to-refresh layout and list view by ID in the source and stores them
 * on its fields; unbind nulls both fields again.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class HaveExtractedFragment$$ViewBinder<T extends HaveExtractedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID makes findRequiredView fail instead of returning null, and castView fails if
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.have_extracted_refresh, "field 'have_extracted_refresh'");
    target.have_extracted_refresh = finder.castView(view, R.id.have_extracted_refresh, "field 'have_extracted_refresh'");
    view = finder.findRequiredView(source, R.id.view_list_ty, "field 'view_list_ty'");
    target.view_list_ty = finder.castView(view, R.id.view_list_ty, "field 'view_list_ty'");
  }

  @Override
  public void unbind(T target) {
    target.have_extracted_refresh = null;
    target.view_list_ty = null;
  }
}
