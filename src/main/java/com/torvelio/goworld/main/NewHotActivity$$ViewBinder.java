/*
 * Binds the thirteen view fields of NewHotActivity to the views with matching ids in a layout
 * source, and lets go of them again. bind looks up each id through the ButterKnife Finder and
 * casts the view to the field's declared type. unbind sets every one of those fields back to null,
 * so the activity holds no view references afterwards.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound is T rather than NewHotActivity itself, so a subclass of the activity can reuse
 * the same bindings.
 */
public class NewHotActivity$$ViewBinder<T extends NewHotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view only passes from findRequiredView to
    // castView before it is stored.
    View view;
    // findRequiredView throws if no view with this id is in the source; the quoted field name goes
    // into that error message. castView then fails the same way if the view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.newhot_grideview, "field 'newhot_grideview'");
    target.newhot_grideview = finder.castView(view, R.id.newhot_grideview, "field 'newhot_grideview'");
    view = finder.findRequiredView(source, R.id.newhot_refresh, "field 'newhot_refresh'");
    target.newhot_refresh = finder.castView(view, R.id.newhot_refresh, "field 'newhot_refresh'");
    view = finder.findRequiredView(source, R.id.newhot_loading, "field 'newhot_loading'");
    target.newhot_loading = finder.castView(view, R.id.newhot_loading, "field 'newhot_loading'");
    view = finder.findRequiredView(source, R.id.newhot_lr_zx, "field 'newhot_lr_zx'");
    target.newhot_lr_zx = finder.castView(view, R.id.newhot_lr_zx, "field 'newhot_lr_zx'");
    view = finder.findRequiredView(source, R.id.newhot_tv_zx, "field 'newhot_tv_zx'");
    target.newhot_tv_zx = finder.castView(view, R.id.newhot_tv_zx, "field 'newhot_tv_zx'");
    view = finder.findRequiredView(source, R.id.newhot_zximg_up, "field 'newhot_zximg_up'");
    target.newhot_zximg_up = finder.castView(view, R.id.newhot_zximg_up, "field 'newhot_zximg_up'");
    view = finder.findRequiredView(source, R.id.newhot_zximg_down, "field 'newhot_zximg_down'");
    target.newhot_zximg_down = finder.castView(view, R.id.newhot_zximg_down, "field 'newhot_zximg_down'");
    view = finder.findRequiredView(source, R.id.newhot_lr_hb, "field 'newhot_lr_hb'");
    target.newhot_lr_hb = finder.castView(view, R.id.newhot_lr_hb, "field 'newhot_lr_hb'");
    view = finder.findRequiredView(source, R.id.newhot_tv_hb, "field 'newhot_tv_hb'");
    target.newhot_tv_hb = finder.castView(view, R.id.newhot_tv_hb, "field 'newhot_tv_hb'");
    view = finder.findRequiredView(source, R.id.newhot_hbimg_up, "field 'newhot_hbimg_up'");
    target.newhot_hbimg_up = finder.castView(view, R.id.newhot_hbimg_up, "field 'newhot_hbimg_up'");
    view = finder.findRequiredView(source, R.id.newhot_hbimg_down, "field 'newhot_hbimg_down'");
    target.newhot_hbimg_down = finder.castView(view, R.id.newhot_hbimg_down, "field 'newhot_hbimg_down'");
  }

  /**
   * Nulls the same thirteen fields that bind set. Code that runs after this call, such as a late
   * reply handler, must expect these fields to be null.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.newhot_grideview = null;
    target.newhot_refresh = null;
    target.newhot_loading = null;
    target.newhot_lr_zx = null;
    target.newhot_tv_zx = null;
    target.newhot_zximg_up = null;
    target.newhot_zximg_down = null;
    target.newhot_lr_hb = null;
    target.newhot_tv_hb = null;
    target.newhot_hbimg_up = null;
    target.newhot_hbimg_down = null;
  }
}
