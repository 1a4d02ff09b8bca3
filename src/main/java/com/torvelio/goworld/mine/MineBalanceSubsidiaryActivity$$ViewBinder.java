/*
 * Binds the balance-detail screen's views to its activity. bind looks up each of the five view IDs
 * in the source, casts the view to the type of the matching target field and stores it. unbind
 * clears the same fields, so the activity no longer holds those views.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineBalanceSubsidiaryActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MineBalanceSubsidiaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these IDs fails here before any later
    // field is assigned. The quoted field name identifies the missing view in that failure.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tbalance_refresh, "field 'tbalance_refresh'");
    target.tbalance_refresh = finder.castView(view, R.id.tbalance_refresh, "field 'tbalance_refresh'");
    view = finder.findRequiredView(source, R.id.balance_subsidiary_list, "field 'balance_subsidiary_list'");
    target.balance_subsidiary_list = finder.castView(view, R.id.balance_subsidiary_list, "field 'balance_subsidiary_list'");
    view = finder.findRequiredView(source, R.id.balance_loading, "field 'balance_loading'");
    target.balance_loading = finder.castView(view, R.id.balance_loading, "field 'balance_loading'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.tbalance_refresh = null;
    target.balance_subsidiary_list = null;
    target.balance_loading = null;
  }
}
