/*
 * Binds TobeUsedFragment's pull-refresh layout, voucher list and loading layout to their ids in
 * bind, and clears the three fields in unbind.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.statelayout.LoadingLayout;

public class TobeUsedFragment$$ViewBinder<T extends com.torvelio.goworld.mine.TobeUsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails the bind with the quoted field name if the id is absent, and castView
    // reports a view of the wrong type the same way.
    target.vocher_tobeused_pullrefresh = (PullToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.vocher_tobeused_pullrefresh, "field 'vocher_tobeused_pullrefresh'"), R.id.vocher_tobeused_pullrefresh, "field 'vocher_tobeused_pullrefresh'");
    target.voucher_list = (PullableListView) finder.castView((View) finder.findRequiredView(source, R.id.voucher_list, "field 'voucher_list'"), R.id.voucher_list, "field 'voucher_list'");
    target.vocher_tobeused_loading = (LoadingLayout) finder.castView((View) finder.findRequiredView(source, R.id.vocher_tobeused_loading, "field 'vocher_tobeused_loading'"), R.id.vocher_tobeused_loading, "field 'vocher_tobeused_loading'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment's fields are null, so code that touches them must not run later.
    target.vocher_tobeused_pullrefresh = null;
    target.voucher_list = null;
    target.vocher_tobeused_loading = null;
  }
}
