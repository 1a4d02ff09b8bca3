/*
 * Connects VacationOrderPaymentActivity's three layout views to its fields by id through the
 * finder, casting each to its type. unbind sets the same three fields back to null.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VacationOrderPaymentActivity$$ViewBinder<T extends com.torvelio.goworld.vacationhome.VacationOrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.view_bottom_text, "field 'view_bottom_text'");
    target.view_bottom_text = finder.castView(view, R.id.view_bottom_text, "field 'view_bottom_text'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
  }

  @Override
  public void unbind(T target) {
    target.view_bottom_text = null;
    target.tv_title = null;
    target.iv_left = null;
  }
}
