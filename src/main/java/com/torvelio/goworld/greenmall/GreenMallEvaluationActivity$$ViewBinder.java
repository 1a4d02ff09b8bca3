/*
 * Copies the header views and the evaluation list from the layout into
 * GreenMallEvaluationActivity's fields by resource id, casting each to the field's type. unbind
 * sets those same fields back to null. A missing id or a wrong view type makes bind throw, with
 * the field named in the message.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class GreenMallEvaluationActivity$$ViewBinder<T extends GreenMallEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.tv_right = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
    target.green_evaluation_lr = finder.castView((View) finder.findRequiredView(source, R.id.green_evaluation_lr, "field 'green_evaluation_lr'"), R.id.green_evaluation_lr, "field 'green_evaluation_lr'");
    target.green_evaluation_listview = finder.castView((View) finder.findRequiredView(source, R.id.green_evaluation_listview, "field 'green_evaluation_listview'"), R.id.green_evaluation_listview, "field 'green_evaluation_listview'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to the views.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.green_evaluation_lr = null;
    target.green_evaluation_listview = null;
  }
}
