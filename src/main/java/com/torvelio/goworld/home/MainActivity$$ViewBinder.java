/*
 * Binds MainActivity's view pager and bottom tab bar to the views with matching ids in the given
 * source, and sets both fields back to null on unbind.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MainActivity$$ViewBinder<T extends com.torvelio.goworld.home.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name goes with each lookup so that a missing or mistyped view can be
    // reported by field.
    target.mainfragment_viewpage = finder.castView(view = finder.findRequiredView(source, R.id.main_viewpager, "field \'mainfragment_viewpage\'"), R.id.main_viewpager, "field \'mainfragment_viewpage\'");
    target.pagerBottomTabLayout = finder.castView(view = finder.findRequiredView(source, R.id.main_bottomtab, "field \'pagerBottomTabLayout\'"), R.id.main_bottomtab, "field \'pagerBottomTabLayout\'");
  }

  @Override
  public void unbind(T target) {
    target.mainfragment_viewpage = null;
    target.pagerBottomTabLayout = null;
  }
}
