/*
 * Binds the attraction activity's title text, back button, tab strip and pager into the target's
 * fields by id. unbind sets those same four fields back to null.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class CustomSelectAttractionActivity$$ViewBinder<T extends CustomSelectAttractionActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and castView fails if the view does not fit the
    // field's type. Both report the quoted field name, so the layout ids and field types must
    // match.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.custom_select_attraction_tablayout, "field 'custom_select_attraction_tablayout'");
    target.custom_select_attraction_tablayout = finder.castView(view, R.id.custom_select_attraction_tablayout, "field 'custom_select_attraction_tablayout'");
    view = finder.findRequiredView(source, R.id.custom_select_attraction_viewpager, "field 'custom_select_attraction_viewpager'");
    target.custom_select_attraction_viewpager = finder.castView(view, R.id.custom_select_attraction_viewpager, "field 'custom_select_attraction_viewpager'");
  }

  @Override
  public void unbind(T target) {
    // After this, the activity's view fields are null until bind runs again.
    target.tv_title = null;
    target.iv_left = null;
    target.custom_select_attraction_tablayout = null;
    target.custom_select_attraction_viewpager = null;
  }
}
