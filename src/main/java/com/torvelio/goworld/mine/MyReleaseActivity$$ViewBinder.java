/*
 * Binds MyReleaseActivity's six view fields to their layout ids and clears them on unbind. Several
 * field names differ from their ids: tv_title comes from my_release_tv_title, iv_left from
 * my_release_lr_back, and lr_right from my_release_lr_type. The error descriptions quote the field
 * names, not the ids.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MyReleaseActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MyReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_release_tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.my_release_tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.my_release_lr_back, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.my_release_lr_back, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.my_release_lr_type, "field 'lr_right'");
    target.lr_right = finder.castView(view, R.id.my_release_lr_type, "field 'lr_right'");
    view = finder.findRequiredView(source, R.id.my_release_scrolllist, "field 'my_release_scrolllist'");
    target.my_release_scrolllist = finder.castView(view, R.id.my_release_scrolllist, "field 'my_release_scrolllist'");
    view = finder.findRequiredView(source, R.id.my_release_loadinglayout, "field 'my_release_loadinglayout'");
    target.my_release_loadinglayout = finder.castView(view, R.id.my_release_loadinglayout, "field 'my_release_loadinglayout'");
    view = finder.findRequiredView(source, R.id.my_release_img, "field 'my_release_img'");
    target.my_release_img = finder.castView(view, R.id.my_release_img, "field 'my_release_img'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the six fields that bind sets, so the two lists must change together.
    target.tv_title = null;
    target.iv_left = null;
    target.lr_right = null;
    target.my_release_scrolllist = null;
    target.my_release_loadinglayout = null;
    target.my_release_img = null;
  }
}
