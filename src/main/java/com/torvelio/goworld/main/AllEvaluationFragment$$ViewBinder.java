/*
 * Binds the three views of AllEvaluationFragment. bind looks up each id in the source with
 * findRequiredView, casts the view to the field's type and assigns it to the target. unbind sets
 * the same three fields back to null.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class AllEvaluationFragment$$ViewBinder<T extends com.torvelio.goworld.main.AllEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description string passed to findRequiredView and castView is used in the error
    // message when the view is missing or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.evaluation_refresh, "field 'evaluation_refresh'");
    target.evaluation_refresh = (PullToRefreshLayout) finder.castView(view, R.id.evaluation_refresh, "field 'evaluation_refresh'");
    view = (View) finder.findRequiredView(source, R.id.evaluation_list, "field 'evaluation_list'");
    target.evaluation_list = (ScrollListView) finder.castView(view, R.id.evaluation_list, "field 'evaluation_list'");
    view = (View) finder.findRequiredView(source, R.id.evaluation_loading_layout, "field 'evaluation_loading_layout'");
    target.evaluation_loading_layout = (LoadingLayout) finder.castView(view, R.id.evaluation_loading_layout, "field 'evaluation_loading_layout'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields are null, which is why the fragment's handler checks
    // evaluation_refresh and evaluation_loading_layout for null before using them.
    target.evaluation_refresh = null;
    target.evaluation_list = null;
    target.evaluation_loading_layout = null;
  }
}
