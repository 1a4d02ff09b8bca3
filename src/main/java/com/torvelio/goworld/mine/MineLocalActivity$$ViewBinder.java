/*
 * Binds the six views of the address editing screen to the activity's fields, and clears them
 * again. bind finds each id in source with findRequiredView, casts it with castView to the field's
 * declared type, and assigns it. The fields are the title, back button, region text, region row,
 * detailed address input and save button. unbind sets all six fields back to null, and the
 * activity must not use them after that.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.torvelio.goworld.R;

public class MineLocalActivity$$ViewBinder<T extends MineLocalActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    // local_et_qsrsf is cast to the field's declared type, which is TextView in the activity even
    // though the id reads like an input.
    view = finder.findRequiredView(source, R.id.local_et_qsrsf, "field 'local_et_qsrsf'");
    target.local_et_qsrsf = finder.castView(view, R.id.local_et_qsrsf, "field 'local_et_qsrsf'");
    view = finder.findRequiredView(source, R.id.local_lr_qsrsf, "field 'local_lr_qsrsf'");
    target.local_lr_qsrsf = finder.castView(view, R.id.local_lr_qsrsf, "field 'local_lr_qsrsf'");
    // The id named after a password field is bound here to the detailed address EditText.
    view = finder.findRequiredView(source, R.id.modify_login_password_et_qsrymm, "field 'modify_login_password_et_qsrymm'");
    target.modify_login_password_et_qsrymm = finder.castView(view, R.id.modify_login_password_et_qsrymm, "field 'modify_login_password_et_qsrymm'");
    view = finder.findRequiredView(source, R.id.local_tv_bc, "field 'local_tv_bc'");
    target.local_tv_bc = finder.castView(view, R.id.local_tv_bc, "field 'local_tv_bc'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.local_et_qsrsf = null;
    target.local_lr_qsrsf = null;
    target.modify_login_password_et_qsrymm = null;
    target.local_tv_bc = null;
  }
}
