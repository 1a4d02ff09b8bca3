/*
 * Copies the views of MineOrDetailsofrefundActivity's layout into its fields. bind looks up each
 * id in source, casts the view to the field's type and stores it on target, and unbind clears the
 * same eight fields. Each description string names its field, so a failed lookup points at it.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineOrDetailsofrefundActivity$$ViewBinder<T extends MineOrDetailsofrefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description when the id is missing from
   * source. castView fails the same way when the view doesn't match the field's declared type, so
   * a layout change breaks binding at once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'");
    target.detailsoffrefund_ll_ywx = finder.castView(view, R.id.detailsoffrefund_ll_ywx, "field 'detailsoffrefund_ll_ywx'");
    view = finder.findRequiredView(source, R.id.detailsofrefund_tv_lxrxx, "field 'detailsofrefund_tv_lxrxx'");
    target.detailsofrefund_tv_lxrxx = finder.castView(view, R.id.detailsofrefund_tv_lxrxx, "field 'detailsofrefund_tv_lxrxx'");
    view = finder.findRequiredView(source, R.id.detailsofrefund_ll_lxrxx, "field 'detailsofrefund_ll_lxrxx'");
    target.detailsofrefund_ll_lxrxx = finder.castView(view, R.id.detailsofrefund_ll_lxrxx, "field 'detailsofrefund_ll_lxrxx'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'");
    target.detailsoffrefund_tv_ywrxx = finder.castView(view, R.id.detailsoffrefund_tv_ywrxx, "field 'detailsoffrefund_tv_ywrxx'");
    view = finder.findRequiredView(source, R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'");
    target.detailsoffrefund_ll_ywrxxll = finder.castView(view, R.id.detailsoffrefund_ll_ywrxxll, "field 'detailsoffrefund_ll_ywrxxll'");
    // The field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.detailsoffrefund_view_15dp, "field 'detailsoffrefund_view_15dp'");
    target.detailsoffrefund_view_15dp = view;
  }

  /**
   * Must null exactly the fields bind sets; keep both lists in step.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.detailsoffrefund_ll_ywx = null;
    target.detailsofrefund_tv_lxrxx = null;
    target.detailsofrefund_ll_lxrxx = null;
    target.detailsoffrefund_tv_ywrxx = null;
    target.detailsoffrefund_ll_ywrxxll = null;
    target.detailsoffrefund_view_15dp = null;
  }
}
