/*
 * Connects each annotated view field of MyPointsActivity to the view with the matching id, and
 * clears those fields later. In bind, ButterKnife looks up each id in the given source through the
 * Finder and casts the view to the field's type. unbind sets the same seven fields back to null,
 * so the activity no longer holds its views after teardown.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MyPointsActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MyPointsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is missing from the source, and that error
    // names the quoted field description. castView then converts the found view to the declared
    // field type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.my_points_lr_sc, "field 'my_points_lr_sc'");
    target.my_points_lr_sc = finder.castView(view, R.id.my_points_lr_sc, "field 'my_points_lr_sc'");
    view = finder.findRequiredView(source, R.id.my_points_lr_jl, "field 'my_points_lr_jl'");
    target.my_points_lr_jl = finder.castView(view, R.id.my_points_lr_jl, "field 'my_points_lr_jl'");
    view = finder.findRequiredView(source, R.id.my_points_tv_ydk, "field 'my_points_tv_ydk'");
    target.my_points_tv_ydk = finder.castView(view, R.id.my_points_tv_ydk, "field 'my_points_tv_ydk'");
    view = finder.findRequiredView(source, R.id.my_points_tv_sm, "field 'my_points_tv_sm'");
    target.my_points_tv_sm = finder.castView(view, R.id.my_points_tv_sm, "field 'my_points_tv_sm'");
    view = finder.findRequiredView(source, R.id.my_point_waveLoadingView, "field 'my_point_waveLoadingView'");
    target.my_point_waveLoadingView = finder.castView(view, R.id.my_point_waveLoadingView, "field 'my_point_waveLoadingView'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so adding a binding also means adding its
    // reset.
    target.tv_title = null;
    target.iv_left = null;
    target.my_points_lr_sc = null;
    target.my_points_lr_jl = null;
    target.my_points_tv_ydk = null;
    target.my_points_tv_sm = null;
    target.my_point_waveLoadingView = null;
  }
}
