/*
 * Connects TouristEvaluationActivity's title bar, tab bar and view pager fields to its layout:
 * bind finds each required view by id in source and casts it to the field type, and unbind sets
 * the same four fields to null.
 */
package com.torvelio.goworld.main;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class TouristEvaluationActivity$$ViewBinder<T extends TouristEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tourism_evalutaion_tablayout, "field 'tourism_evalutaion_tablayout'");
    target.tourism_evalutaion_tablayout = finder.castView(view, R.id.tourism_evalutaion_tablayout, "field 'tourism_evalutaion_tablayout'");
    view = finder.findRequiredView(source, R.id.tourism_evalutaion_viewpager, "field 'tourism_evalutaion_viewpager'");
    target.tourism_evalutaion_viewpager = finder.castView(view, R.id.tourism_evalutaion_viewpager, "field 'tourism_evalutaion_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views once the activity unbinds.
    target.iv_left = null;
    target.tv_title = null;
    target.tourism_evalutaion_tablayout = null;
    target.tourism_evalutaion_viewpager = null;
  }
}
