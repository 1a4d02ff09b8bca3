/*
 * Binds the title TextView and the back LinearLayout of VacationDetailsOfRefundActivity to their
 * layout ids, and clears both on unbind. If either id is missing from the layout, the required
 * lookup fails with an error naming the field.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class VacationDetailsOfRefundActivity$$ViewBinder<T extends VacationDetailsOfRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
  }
}
