/*
 * Copies four views of MineSelectionRechargeActivity's layout into its fields, including the
 * RadioGroup that holds the payment options; unbind clears them again.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineSelectionRechargeActivity$$ViewBinder<T extends MineSelectionRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // castView here must yield a RadioGroup; if the layout's view under this id is another type,
    // binding fails with this description.
    view = finder.findRequiredView(source, R.id.selectionrecharge_radiogroup, "field 'selectionrecharge_radiogroup'");
    target.selectionrecharge_radiogroup = finder.castView(view, R.id.selectionrecharge_radiogroup, "field 'selectionrecharge_radiogroup'");
    view = finder.findRequiredView(source, R.id.selectionrecharge_tv_qd, "field 'selectionrecharge_tv_qd'");
    target.selectionrecharge_tv_qd = finder.castView(view, R.id.selectionrecharge_tv_qd, "field 'selectionrecharge_tv_qd'");
  }

  /**
   * Nulls the same four fields bind set, so any code using them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.selectionrecharge_radiogroup = null;
    target.selectionrecharge_tv_qd = null;
  }
}
