/*
 * Attaches the add-bank-card screen's twelve view fields to their layout views, and later detaches
 * them. bind looks up each view by resource id in the given source, casts it to the type of the
 * matching field, and stores it on the activity. unbind sets the same twelve fields back to null,
 * so the activity no longer holds the screen's views. bind must run before any of these fields are
 * read, and unbind should only follow a bind.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class MineMyAddBankCardActivity$$ViewBinder<T extends MineMyAddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds one view and then casts and
    // assigns it, so the pairs do not depend on one another's order.
    View view;
    // findRequiredView fails instead of returning null when the id is not in the source, so a
    // layout missing any of these ids stops binding at that lookup. The quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.add_bank_card_et_ckr, "field 'add_bank_card_et_ckr'");
    target.add_bank_card_et_ckr = finder.castView(view, R.id.add_bank_card_et_ckr, "field 'add_bank_card_et_ckr'");
    view = finder.findRequiredView(source, R.id.my_add_bankcard_lr_type, "field 'my_add_bankcard_lr_type'");
    target.my_add_bankcard_lr_type = finder.castView(view, R.id.my_add_bankcard_lr_type, "field 'my_add_bankcard_lr_type'");
    view = finder.findRequiredView(source, R.id.my_add_bankcard_tv_typename, "field 'my_add_bankcard_tv_typename'");
    target.my_add_bankcard_tv_typename = finder.castView(view, R.id.my_add_bankcard_tv_typename, "field 'my_add_bankcard_tv_typename'");
    view = finder.findRequiredView(source, R.id.my_add_bankcard_img_downup, "field 'my_add_bankcard_img_downup'");
    target.my_add_bankcard_img_downup = finder.castView(view, R.id.my_add_bankcard_img_downup, "field 'my_add_bankcard_img_downup'");
    view = finder.findRequiredView(source, R.id.add_bank_card_et_kh, "field 'add_bank_card_et_kh'");
    target.add_bank_card_et_kh = finder.castView(view, R.id.add_bank_card_et_kh, "field 'add_bank_card_et_kh'");
    view = finder.findRequiredView(source, R.id.add_bank_card_et_sjh, "field 'add_bank_card_et_sjh'");
    target.add_bank_card_et_sjh = finder.castView(view, R.id.add_bank_card_et_sjh, "field 'add_bank_card_et_sjh'");
    view = finder.findRequiredView(source, R.id.add_bank_card_tv_qd, "field 'add_bank_card_tv_qd'");
    target.add_bank_card_tv_qd = finder.castView(view, R.id.add_bank_card_tv_qd, "field 'add_bank_card_tv_qd'");
    view = finder.findRequiredView(source, R.id.add_bank_card_et_khdz, "field 'add_bank_card_et_khdz'");
    target.add_bank_card_et_khdz = finder.castView(view, R.id.add_bank_card_et_khdz, "field 'add_bank_card_et_khdz'");
    view = finder.findRequiredView(source, R.id.add_bank_card_et_yzm, "field 'add_bank_card_et_yzm'");
    target.add_bank_card_et_yzm = finder.castView(view, R.id.add_bank_card_et_yzm, "field 'add_bank_card_et_yzm'");
    view = finder.findRequiredView(source, R.id.add_bank_card_tv_yzm, "field 'add_bank_card_tv_yzm'");
    target.add_bank_card_tv_yzm = finder.castView(view, R.id.add_bank_card_tv_yzm, "field 'add_bank_card_tv_yzm'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order. A field added to bind needs a
    // matching null here, or the activity keeps holding that view.
    target.tv_title = null;
    target.iv_left = null;
    target.add_bank_card_et_ckr = null;
    target.my_add_bankcard_lr_type = null;
    target.my_add_bankcard_tv_typename = null;
    target.my_add_bankcard_img_downup = null;
    target.add_bank_card_et_kh = null;
    target.add_bank_card_et_sjh = null;
    target.add_bank_card_tv_qd = null;
    target.add_bank_card_et_khdz = null;
    target.add_bank_card_et_yzm = null;
    target.add_bank_card_tv_yzm = null;
  }
}
