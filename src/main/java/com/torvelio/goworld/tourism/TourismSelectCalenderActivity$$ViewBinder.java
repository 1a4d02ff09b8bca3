/*
 * Binds the activity's annotated view fields to the views in its layout and clears them again.
 * bind looks up each of the ten ids in the given source, casts the view to the field's declared
 * type and assigns it. unbind sets the same ten fields back to null. bind must run after the
 * layout is in place, and the target's fields are only usable between bind and unbind.
 */
package com.torvelio.goworld.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type parameter accepts the activity or any subclass, so one binder serves every subclass
 * that inherits these fields.
 */
public class TourismSelectCalenderActivity$$ViewBinder<T extends TourismSelectCalenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each required lookup fails with the quoted field
    // description in its message when the id is absent, so a missing view stops binding instead of
    // leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.select_calender_lr_top, "field 'select_calender_lr_top'");
    target.select_calender_lr_top = finder.castView(view, R.id.select_calender_lr_top, "field 'select_calender_lr_top'");
    view = finder.findRequiredView(source, R.id.select_calender_list, "field 'select_calender_list'");
    target.select_calender_list = finder.castView(view, R.id.select_calender_list, "field 'select_calender_list'");
    view = finder.findRequiredView(source, R.id.select_calender_bottom_amount_man, "field 'select_calender_bottom_amount_man'");
    target.select_calender_bottom_amount_man = finder.castView(view, R.id.select_calender_bottom_amount_man, "field 'select_calender_bottom_amount_man'");
    view = finder.findRequiredView(source, R.id.select_calender_bottom_amount_mans, "field 'select_calender_bottom_amount_mans'");
    target.select_calender_bottom_amount_mans = finder.castView(view, R.id.select_calender_bottom_amount_mans, "field 'select_calender_bottom_amount_mans'");
    view = finder.findRequiredView(source, R.id.select_calender_lr_bottom, "field 'select_calender_lr_bottom'");
    target.select_calender_lr_bottom = finder.castView(view, R.id.select_calender_lr_bottom, "field 'select_calender_lr_bottom'");
    view = finder.findRequiredView(source, R.id.select_calender_bottom_tv_tx, "field 'select_calender_bottom_tv_tx'");
    target.select_calender_bottom_tv_tx = finder.castView(view, R.id.select_calender_bottom_tv_tx, "field 'select_calender_bottom_tv_tx'");
    view = finder.findRequiredView(source, R.id.select_calender_tv_bottom_crprice, "field 'select_calender_tv_bottom_crprice'");
    target.select_calender_tv_bottom_crprice = finder.castView(view, R.id.select_calender_tv_bottom_crprice, "field 'select_calender_tv_bottom_crprice'");
    view = finder.findRequiredView(source, R.id.select_calender_tv_bottom_etprice, "field 'select_calender_tv_bottom_etprice'");
    target.select_calender_tv_bottom_etprice = finder.castView(view, R.id.select_calender_tv_bottom_etprice, "field 'select_calender_tv_bottom_etprice'");
  }

  /**
   * Setting every bound field to null drops the view references once the target is done with them.
   * Any field added to bind should be cleared here as well.
   */
  @Override
  public void unbind(T target) {
    target.iv_left = null;
    target.tv_title = null;
    target.select_calender_lr_top = null;
    target.select_calender_list = null;
    target.select_calender_bottom_amount_man = null;
    target.select_calender_bottom_amount_mans = null;
    target.select_calender_lr_bottom = null;
    target.select_calender_bottom_tv_tx = null;
    target.select_calender_tv_bottom_crprice = null;
    target.select_calender_tv_bottom_etprice = null;
  }
}
