/*
 * Binds VRBrowseFragment's single web view field from source by id, failing if it is missing;
 * unbind clears it so the fragment drops the view.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VRBrowseFragment$$ViewBinder<T extends VRBrowseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_vr_brawse_webview, "field 'fragment_vr_brawse_webview'");
    target.fragment_vr_brawse_webview = finder.castView(view, R.id.fragment_vr_brawse_webview, "field 'fragment_vr_brawse_webview'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_vr_brawse_webview = null;
  }
}
