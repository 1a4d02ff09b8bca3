/*
 * Copies four views of MinePayMentPasswordActivity's layout into its fields: bind finds, casts and
 * stores each one, and unbind clears them.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MinePayMentPasswordActivity$$ViewBinder<T extends MinePayMentPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // The ids are snake case but the fields are camel case; the description quotes the field name,
    // so an error names paymentPwdLrUpdate or paymentPwdLrForgot.
    view = finder.findRequiredView(source, R.id.payment_pwd_lr_update, "field 'paymentPwdLrUpdate'");
    target.paymentPwdLrUpdate = finder.castView(view, R.id.payment_pwd_lr_update, "field 'paymentPwdLrUpdate'");
    view = finder.findRequiredView(source, R.id.payment_pwd_lr_forgot, "field 'paymentPwdLrForgot'");
    target.paymentPwdLrForgot = finder.castView(view, R.id.payment_pwd_lr_forgot, "field 'paymentPwdLrForgot'");
  }

  /**
   * Nulls the same four fields bind set, leaving none pointing at views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.paymentPwdLrUpdate = null;
    target.paymentPwdLrForgot = null;
  }
}
