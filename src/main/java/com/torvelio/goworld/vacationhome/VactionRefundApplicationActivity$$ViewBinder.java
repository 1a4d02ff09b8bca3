/*
 * Wires the refund-application screen's title, back control, submit text and reason list into the
 * activity's fields, and clears them on unbind. Each lookup goes through findRequiredView, so a
 * layout missing any of these ids fails at bind time rather than leaving a null field.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;

public class VactionRefundApplicationActivity$$ViewBinder<T extends VactionRefundApplicationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'");
    target.refundapplication_tv_tjtk = finder.castView(view, R.id.refundapplication_tv_tjtk, "field 'refundapplication_tv_tjtk'");
    view = finder.findRequiredView(source, R.id.refundapplication_list, "field 'refundapplication_list'");
    // castView hands the view back as ScrollListView, the field's declared type, so the layout
    // view with this id must be one.
    target.refundapplication_list = finder.castView(view, R.id.refundapplication_list, "field 'refundapplication_list'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.refundapplication_tv_tjtk = null;
    target.refundapplication_list = null;
  }
}
