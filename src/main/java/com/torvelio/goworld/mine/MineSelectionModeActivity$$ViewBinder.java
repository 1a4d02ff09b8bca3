/*
 * Copies five views of MineSelectionModeActivity's layout into its fields: the title, the back row
 * and three option rows. bind finds, casts and stores each one, and unbind clears them.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineSelectionModeActivity$$ViewBinder<T extends MineSelectionModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is absent or the view's class
    // doesn't fit the field. The three selection_mode ids must therefore stay LinearLayouts, or
    // subclasses of it, in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.selection_mode_ll_wxtx, "field 'selection_mode_ll_wxtx'");
    target.selection_mode_ll_wxtx = finder.castView(view, R.id.selection_mode_ll_wxtx, "field 'selection_mode_ll_wxtx'");
    view = finder.findRequiredView(source, R.id.selection_mode_ll_zfbtx, "field 'selection_mode_ll_zfbtx'");
    target.selection_mode_ll_zfbtx = finder.castView(view, R.id.selection_mode_ll_zfbtx, "field 'selection_mode_ll_zfbtx'");
    view = finder.findRequiredView(source, R.id.selection_mode_ll_yhktx, "field 'selection_mode_ll_yhktx'");
    target.selection_mode_ll_yhktx = finder.castView(view, R.id.selection_mode_ll_yhktx, "field 'selection_mode_ll_yhktx'");
  }

  /**
   * Clears the five fields in the order bind set them.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.selection_mode_ll_wxtx = null;
    target.selection_mode_ll_zfbtx = null;
    target.selection_mode_ll_yhktx = null;
  }
}
