/*
 * Fills the six view fields of the update-payment-password activity from source and clears them on
 * unbind. Field names differ from the ids, and each quoted description names the field, so an
 * error points at a name such as updatePaymentPasswordEtYmm rather than at the id. A missing id or
 * a wrong view class fails here at bind time.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

@SuppressWarnings("ALL")
public class MineUpdatePaymentPasswordActivity$$ViewBinder<T extends MineUpdatePaymentPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        // The three entry fields, ymm, xmm and qrxmm, hold the old, new and confirm entries that
        // the activity reads.
        view = (View) finder.findRequiredView(source, R.id.update_payment_password_et_ymm, "field 'updatePaymentPasswordEtYmm'");
        target.updatePaymentPasswordEtYmm = finder.castView(view, R.id.update_payment_password_et_ymm, "field 'updatePaymentPasswordEtYmm'");
        view = (View) finder.findRequiredView(source, R.id.update_payment_password_et_xmm, "field 'updatePaymentPasswordEtXmm'");
        target.updatePaymentPasswordEtXmm = finder.castView(view, R.id.update_payment_password_et_xmm, "field 'updatePaymentPasswordEtXmm'");
        view = (View) finder.findRequiredView(source, R.id.update_payment_password_et_qrxmm, "field 'updatePaymentPasswordEtQrxmm'");
        target.updatePaymentPasswordEtQrxmm = finder.castView(view, R.id.update_payment_password_et_qrxmm, "field 'updatePaymentPasswordEtQrxmm'");
        view = (View) finder.findRequiredView(source, R.id.update_payment_password_tv_qd, "field 'updatePasswordTvQd'");
        // The confirm button's id carries the payment prefix, but the view lands in
        // updatePasswordTvQd.
        target.updatePasswordTvQd = finder.castView(view, R.id.update_payment_password_tv_qd, "field 'updatePasswordTvQd'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, including the confirm button.
        target.tv_title = null;
        target.iv_left = null;
        target.updatePaymentPasswordEtYmm = null;
        target.updatePaymentPasswordEtXmm = null;
        target.updatePaymentPasswordEtQrxmm = null;
        target.updatePasswordTvQd = null;
    }



}
