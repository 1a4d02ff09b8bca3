/*
 * Binds the back button, title, tab layout and view pager of the points record screen to the
 * activity's fields, and nulls them again. bind resolves each id from source with findRequiredView
 * and casts it with castView before assigning it. unbind clears the same four fields after the
 * views are no longer needed.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvelio.goworld.R;

public class MineIntegralRecordActivity$$ViewBinder<T extends MineIntegralRecordActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on an id absent from source, and the quoted text identifies the field
    // in the failure.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.voucher_tablayout, "field 'voucher_tablayout'");
    target.voucher_tablayout = finder.castView(view, R.id.voucher_tablayout, "field 'voucher_tablayout'");
    view = finder.findRequiredView(source, R.id.voucher_viewpager, "field 'voucher_viewpager'");
    target.voucher_viewpager = finder.castView(view, R.id.voucher_viewpager, "field 'voucher_viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.voucher_tablayout = null;
    target.voucher_viewpager = null;
  }
}
