/*
 * Fills the attraction fragment's grid, the view_jian, view_add and view_num text views, and the
 * close text from the given source, casting each to its field type. unbind nulls all five.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomSelectAttractionFragment$$ViewBinder<T extends CustomSelectAttractionFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair fetches one view and then casts it. The pairs do not depend on each other, so
    // their order does not matter.
    view = finder.findRequiredView(source, R.id.custom_select_attraction_grideview, "field 'custom_select_attraction_grideview'");
    target.custom_select_attraction_grideview = finder.castView(view, R.id.custom_select_attraction_grideview, "field 'custom_select_attraction_grideview'");
    view = finder.findRequiredView(source, R.id.view_jian, "field 'view_jian'");
    target.view_jian = finder.castView(view, R.id.view_jian, "field 'view_jian'");
    view = finder.findRequiredView(source, R.id.view_add, "field 'view_add'");
    target.view_add = finder.castView(view, R.id.view_add, "field 'view_add'");
    view = finder.findRequiredView(source, R.id.view_num, "field 'view_num'");
    target.view_num = finder.castView(view, R.id.view_num, "field 'view_num'");
    view = finder.findRequiredView(source, R.id.custom_select_attraction_xhl, "field 'custom_select_attraction_xhl'");
    target.custom_select_attraction_xhl = finder.castView(view, R.id.custom_select_attraction_xhl, "field 'custom_select_attraction_xhl'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the fragment no longer references the released views.
    target.custom_select_attraction_grideview = null;
    target.view_jian = null;
    target.view_add = null;
    target.view_num = null;
    target.custom_select_attraction_xhl = null;
  }
}
