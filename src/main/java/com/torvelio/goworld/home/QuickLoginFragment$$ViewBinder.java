/*
 * Wires the six view fields of a QuickLoginFragment to views found by resource id in a layout
 * source, and clears them again. bind looks up each view through the ButterKnife Finder and casts
 * it to the field's type, while unbind nulls the same fields.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class QuickLoginFragment$$ViewBinder<T extends QuickLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every one of these ids must exist in the layout; castView then converts the found view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.memberlogin_et_sjh, "field 'memberlogin_et_sjh'");
    target.memberlogin_et_sjh = finder.castView(view, R.id.memberlogin_et_sjh, "field 'memberlogin_et_sjh'");
    view = finder.findRequiredView(source, R.id.memberlogin_et_yzm, "field 'memberlogin_et_yzm'");
    target.memberlogin_et_yzm = finder.castView(view, R.id.memberlogin_et_yzm, "field 'memberlogin_et_yzm'");
    view = finder.findRequiredView(source, R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'");
    target.memberlogin_tv_hqyzm = finder.castView(view, R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'");
    view = finder.findRequiredView(source, R.id.memberlogin_tv_dl, "field 'memberlogin_tv_dl'");
    target.memberlogin_tv_dl = finder.castView(view, R.id.memberlogin_tv_dl, "field 'memberlogin_tv_dl'");
    view = finder.findRequiredView(source, R.id.memberlogin_check_yhxy, "field 'memberlogin_check_yhxy'");
    target.memberlogin_check_yhxy = finder.castView(view, R.id.memberlogin_check_yhxy, "field 'memberlogin_check_yhxy'");
    view = finder.findRequiredView(source, R.id.memberlogin_tv_yhxy, "field 'memberlogin_tv_yhxy'");
    target.memberlogin_tv_yhxy = finder.castView(view, R.id.memberlogin_tv_yhxy, "field 'memberlogin_tv_yhxy'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind filled, so the fragment no longer holds these views after
    // unbind.
    target.memberlogin_et_sjh = null;
    target.memberlogin_et_yzm = null;
    target.memberlogin_tv_hqyzm = null;
    target.memberlogin_tv_dl = null;
    target.memberlogin_check_yhxy = null;
    target.memberlogin_tv_yhxy = null;
  }
}
