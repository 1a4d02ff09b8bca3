/*
 * Copies the header views, the result image, the message text and the two buttons from the layout
 * into GreenMallEvaluationSuccessActivity's fields by resource id, casting each view to its
 * field's type. unbind sets the same six fields back to null. A missing id or a view of the wrong
 * type makes bind throw, and the message names the field concerned.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class GreenMallEvaluationSuccessActivity$$ViewBinder<T extends GreenMallEvaluationSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.paytocomplete_img = finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_img, "field 'paytocomplete_img'"), R.id.paytocomplete_img, "field 'paytocomplete_img'");
    target.paycomplete_tv_ts = finder.castView((View) finder.findRequiredView(source, R.id.paycomplete_tv_ts, "field 'paycomplete_tv_ts'"), R.id.paycomplete_tv_ts, "field 'paycomplete_tv_ts'");
    target.paytocomplete_bt_seedd = finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'"), R.id.paytocomplete_bt_seedd, "field 'paytocomplete_bt_seedd'");
    target.paytocomplete_bt_gohome = finder.castView((View) finder.findRequiredView(source, R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'"), R.id.paytocomplete_bt_gohome, "field 'paytocomplete_bt_gohome'");
  }

  /**
   * Clears the six fields bind filled, releasing the activity's references to the views. Using any
   * of them afterwards would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.paytocomplete_img = null;
    target.paycomplete_tv_ts = null;
    target.paytocomplete_bt_seedd = null;
    target.paytocomplete_bt_gohome = null;
  }
}
