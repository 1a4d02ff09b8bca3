/*
 * Binds the six view fields of CustomMyNeedsActivity to views found by id in the source, and nulls
 * them again in unbind. Several fields are named differently from their ids, for example mIvLeft
 * for iv_left. The text passed with each lookup names the field, so a missing or wrongly typed
 * view is reported by field name rather than by id.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomMyNeedsActivity$$ViewBinder<T extends com.torvelio.goworld.customtourism.CustomMyNeedsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.custom_my_needs_list, "field 'mCustomMyNeedsList'");
    target.mCustomMyNeedsList = finder.castView(view, R.id.custom_my_needs_list, "field 'mCustomMyNeedsList'");
    view = finder.findRequiredView(source, R.id.custom_my_needs_refresh, "field 'mCustomMyNeedsRefresh'");
    target.mCustomMyNeedsRefresh = finder.castView(view, R.id.custom_my_needs_refresh, "field 'mCustomMyNeedsRefresh'");
    // The view is cast to the LoadingLayout type declared in the activity, so the layout must use
    // that class for this id.
    view = finder.findRequiredView(source, R.id.custom_my_needs_loading_layout, "field 'mCustomMyNeedsLoadingLayout'");
    target.mCustomMyNeedsLoadingLayout = finder.castView(view, R.id.custom_my_needs_loading_layout, "field 'mCustomMyNeedsLoadingLayout'");
    view = finder.findRequiredView(source, R.id.custom_my_needs_tv_add, "field 'custom_my_needs_tv_add'");
    target.custom_my_needs_tv_add = finder.castView(view, R.id.custom_my_needs_tv_add, "field 'custom_my_needs_tv_add'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the two methods must list the same fields.
    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mCustomMyNeedsList = null;
    target.mCustomMyNeedsRefresh = null;
    target.mCustomMyNeedsLoadingLayout = null;
    target.custom_my_needs_tv_add = null;
  }
}
