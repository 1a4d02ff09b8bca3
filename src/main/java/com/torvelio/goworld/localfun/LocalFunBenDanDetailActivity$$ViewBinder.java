/*
 * Wires the views of LocalFunBenDanDetailActivity's layout into its fields. bind looks up each
 * resource id in source through the ButterKnife Finder, casts the found view to the field's
 * declared type and assigns it to target. unbind clears the same seven fields, which drops the
 * activity's references to those views.
 */
package com.torvelio.goworld.localfun;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class LocalFunBenDanDetailActivity$$ViewBinder<T extends LocalFunBenDanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * field name in the error instead of leaving the field null. The cast also fails when a view's
   * class does not match its field's type, such as the ScrollWebview at
   * localfun_bendan_detail_webview.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.view_list_ty, "field 'view_list_ty'");
    target.view_list_ty = finder.castView(view, R.id.view_list_ty, "field 'view_list_ty'");
    view = finder.findRequiredView(source, R.id.localfun_bendan_detail_list, "field 'localfun_bendan_detail_list'");
    target.localfun_bendan_detail_list = finder.castView(view, R.id.localfun_bendan_detail_list, "field 'localfun_bendan_detail_list'");
    view = finder.findRequiredView(source, R.id.localfun_bendan_detail_pullscroll, "field 'localfun_bendan_detail_pullscroll'");
    target.localfun_bendan_detail_pullscroll = finder.castView(view, R.id.localfun_bendan_detail_pullscroll, "field 'localfun_bendan_detail_pullscroll'");
    view = finder.findRequiredView(source, R.id.localfun_bendan_detail_img_top, "field 'localfun_bendan_detail_img_top'");
    target.localfun_bendan_detail_img_top = finder.castView(view, R.id.localfun_bendan_detail_img_top, "field 'localfun_bendan_detail_img_top'");
    view = finder.findRequiredView(source, R.id.localfun_bendan_detail_webview, "field 'localfun_bendan_detail_webview'");
    target.localfun_bendan_detail_webview = finder.castView(view, R.id.localfun_bendan_detail_webview, "field 'localfun_bendan_detail_webview'");
  }

  /**
   * Nulls exactly the fields bind set; after this, the activity's null checks around
   * localfun_bendan_detail_webview skip their calls.
   */
  @Override public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.view_list_ty = null;
    target.localfun_bendan_detail_list = null;
    target.localfun_bendan_detail_pullscroll = null;
    target.localfun_bendan_detail_img_top = null;
    target.localfun_bendan_detail_webview = null;
  }
}
