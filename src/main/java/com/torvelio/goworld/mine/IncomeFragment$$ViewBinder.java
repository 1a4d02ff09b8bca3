/*
 * Binds the income screen's pull-to-refresh layout and pullable list view from the source onto the
 * fragment's fields, and unbind clears both fields to null.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;

public class IncomeFragment$$ViewBinder<T extends IncomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required: findRequiredView fails when an ID is absent, and castView fails if
    // the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.group_pullrefreshs, "field 'group_pullrefreshs'");
    target.group_pullrefreshs = finder.castView(view, R.id.group_pullrefreshs, "field 'group_pullrefreshs'");
    view = finder.findRequiredView(source, R.id.income_list, "field 'income_list'");
    target.income_list = finder.castView(view, R.id.income_list, "field 'income_list'");
  }

  @Override
  public void unbind(T target) {
    target.group_pullrefreshs = null;
    target.income_list = null;
  }
}
