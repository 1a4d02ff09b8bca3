/*
 * Connects SelectCalenderActivity's view fields to its layout: bind looks each view up by id in
 * source and casts it to the field's type, and unbind clears the same five fields.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class SelectCalenderActivity$$ViewBinder<T extends SelectCalenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, so every one of
    // these ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.select_calender_list, "field 'select_calender_list'");
    target.select_calender_list = finder.castView(view, R.id.select_calender_list, "field 'select_calender_list'");
    view = finder.findRequiredView(source, R.id.select_calender_lr_bottom, "field 'select_calender_lr_bottom'");
    target.select_calender_lr_bottom = finder.castView(view, R.id.select_calender_lr_bottom, "field 'select_calender_lr_bottom'");
    view = finder.findRequiredView(source, R.id.select_calender_bottom_tv_tx, "field 'select_calender_bottom_tv_tx'");
    target.select_calender_bottom_tv_tx = finder.castView(view, R.id.select_calender_bottom_tv_tx, "field 'select_calender_bottom_tv_tx'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from holding the views after unbinding; any later use
    // of them sees null.
    target.iv_left = null;
    target.tv_title = null;
    target.select_calender_list = null;
    target.select_calender_lr_bottom = null;
    target.select_calender_bottom_tv_tx = null;
  }
}
