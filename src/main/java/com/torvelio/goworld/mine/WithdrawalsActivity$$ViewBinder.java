/*
 * Binds the fourteen view fields of the withdrawal screen to their layout ids when bind runs, and
 * clears all of them in unbind so the activity holds no views afterwards. Each view is found with
 * findRequiredView and then cast with castView. Both calls receive the field name, so a missing id
 * or a view of the wrong type is reported against that field.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class WithdrawalsActivity$$ViewBinder<T extends com.torvelio.goworld.mine.WithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is independent of the others. The quoted text only labels the field in error
    // messages, while the id decides which view is found.
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    // iv_left is bound as a LinearLayout, so the view under that id in the layout must be one.
    target.iv_left = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
    target.tv_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
    target.withdrawals_lr_yh = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.withdrawals_lr_yh, "field 'withdrawals_lr_yh'"), R.id.withdrawals_lr_yh, "field 'withdrawals_lr_yh'");
    target.withdrawals_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.withdrawals_img, "field 'withdrawals_img'"), R.id.withdrawals_img, "field 'withdrawals_img'");
    target.withdrawals_tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.withdrawals_tv_title, "field 'withdrawals_tv_title'"), R.id.withdrawals_tv_title, "field 'withdrawals_tv_title'");
    target.withdrawals_tv_jx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.withdrawals_tv_jx, "field 'withdrawals_tv_jx'"), R.id.withdrawals_tv_jx, "field 'withdrawals_tv_jx'");
    // The amount field is an EditText; the activity reads its text both for validation and again
    // when it builds the request.
    target.withdrawalas_ed_je = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.withdrawalas_ed_je, "field 'withdrawalas_ed_je'"), R.id.withdrawalas_ed_je, "field 'withdrawalas_ed_je'");
    // This is the balance label that the activity fills once user info arrives.
    target.rescharge_tv_ye = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rescharge_tv_ye, "field 'rescharge_tv_ye'"), R.id.rescharge_tv_ye, "field 'rescharge_tv_ye'");
    target.withdrawalas_tv_queding = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.withdrawalas_tv_queding, "field 'withdrawalas_tv_queding'"), R.id.withdrawalas_tv_queding, "field 'withdrawalas_tv_queding'");
    target.withdrawals_ll_wxtx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.withdrawals_ll_wxtx, "field 'withdrawals_ll_wxtx'"), R.id.withdrawals_ll_wxtx, "field 'withdrawals_ll_wxtx'");
    target.add_bank_card_tv_ckrs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_bank_card_tv_ckrs, "field 'add_bank_card_tv_ckrs'"), R.id.add_bank_card_tv_ckrs, "field 'add_bank_card_tv_ckrs'");
    // The field add_bank_card_et_ckr is bound to the id add_bank_card_et_ckrs, and the message
    // string uses the field name, not the id.
    target.add_bank_card_et_ckr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_bank_card_et_ckrs, "field 'add_bank_card_et_ckr'"), R.id.add_bank_card_et_ckrs, "field 'add_bank_card_et_ckr'");
    target.add_bank_card_et_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_bank_card_et_name, "field 'add_bank_card_et_name'"), R.id.add_bank_card_et_name, "field 'add_bank_card_et_name'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the view references, so any use of these fields after unbind sees
    // null.
    target.tv_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.withdrawals_lr_yh = null;
    target.withdrawals_img = null;
    target.withdrawals_tv_title = null;
    target.withdrawals_tv_jx = null;
    target.withdrawalas_ed_je = null;
    target.rescharge_tv_ye = null;
    target.withdrawalas_tv_queding = null;
    target.withdrawals_ll_wxtx = null;
    target.add_bank_card_tv_ckrs = null;
    target.add_bank_card_et_ckr = null;
    target.add_bank_card_et_name = null;
  }
}
