/*
 * Binds the six views of the login-password screen into the activity's fields and releases them
 * again. bind finds each view by resource id in source and casts it to the type of the matching
 * field. unbind nulls those same fields.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineModifyLoginPasswordActivity$$ViewBinder<T extends MineModifyLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: a lookup that fails when the id is absent from source, then a cast
   * that fails when the view is not of the field's type. The quoted string names the field in
   * either failure message. The fields are filled in the order written here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
    target.set_login_password_tv_qd = finder.castView(view, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
    view = finder.findRequiredView(source, R.id.modify_login_password_et_qsrymm, "field 'modify_login_password_et_qsrymm'");
    target.modify_login_password_et_qsrymm = finder.castView(view, R.id.modify_login_password_et_qsrymm, "field 'modify_login_password_et_qsrymm'");
    view = finder.findRequiredView(source, R.id.modify_login_password_et_qsrxmm, "field 'modify_login_password_et_qsrxmm'");
    target.modify_login_password_et_qsrxmm = finder.castView(view, R.id.modify_login_password_et_qsrxmm, "field 'modify_login_password_et_qsrxmm'");
    view = finder.findRequiredView(source, R.id.modify_login_password_et_qqrxmm, "field 'modify_login_password_et_qqrxmm'");
    target.modify_login_password_et_qqrxmm = finder.castView(view, R.id.modify_login_password_et_qqrxmm, "field 'modify_login_password_et_qqrxmm'");
  }

  /**
   * Sets the same six fields back to null, dropping the view references that bind stored on the
   * activity.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.set_login_password_tv_qd = null;
    target.modify_login_password_et_qsrymm = null;
    target.modify_login_password_et_qsrxmm = null;
    target.modify_login_password_et_qqrxmm = null;
  }
}
