/*
 * Binds the four views of the nickname screen into MineModifyNicknameActivity's fields. bind finds
 * each view by id in source and casts it to the field type, failing with the quoted field name
 * when the id is missing or the type does not match. unbind releases them.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineModifyNicknameActivity$$ViewBinder<T extends MineModifyNicknameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.modify_nickname_tv_qd, "field 'modify_nickname_tv_qd'");
    target.modify_nickname_tv_qd = finder.castView(view, R.id.modify_nickname_tv_qd, "field 'modify_nickname_tv_qd'");
    view = finder.findRequiredView(source, R.id.modify_nickname_et_qsryyhnm, "field 'modify_nickname_et_qsryyhnm'");
    target.modify_nickname_et_qsryyhnm = finder.castView(view, R.id.modify_nickname_et_qsryyhnm, "field 'modify_nickname_et_qsryyhnm'");
  }

  /**
   * Nulls the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.iv_left = null;
    target.modify_nickname_tv_qd = null;
    target.modify_nickname_et_qsryyhnm = null;
  }
}
