/*
 * Connects MemberLoginActivity's title text, back button container, radio group and pager to the
 * views with matching ids in the source, and nulls all four on unbind. Every lookup is required,
 * so bind must run after the layout containing these ids exists.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MemberLoginActivity$$ViewBinder<T extends com.torvelio.goworld.home.MemberLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    target.tv_title = finder.castView(view = finder.findRequiredView(source, R.id.tv_title, "field \'tv_title\'"), R.id.tv_title, "field \'tv_title\'");
    target.iv_left = finder.castView(view = finder.findRequiredView(source, R.id.iv_left, "field \'iv_left\'"), R.id.iv_left, "field \'iv_left\'");
    target.act_memberlogin_rg = finder.castView(view = finder.findRequiredView(source, R.id.act_memberlogin_rg, "field \'act_memberlogin_rg\'"), R.id.act_memberlogin_rg, "field \'act_memberlogin_rg\'");
    target.act_memberlogin_viewpager = finder.castView(view = finder.findRequiredView(source, R.id.act_memberlogin_viewpager, "field \'act_memberlogin_viewpager\'"), R.id.act_memberlogin_viewpager, "field \'act_memberlogin_viewpager\'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the activity's hold on views from the released layout, and any use
    // after this sees null.
    target.tv_title = null;
    target.iv_left = null;
    target.act_memberlogin_rg = null;
    target.act_memberlogin_viewpager = null;
  }
}
