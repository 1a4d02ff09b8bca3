/*
 * Attaches the activity's eight layout views to its fields and releases them again. bind looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it on the target. unbind sets the same eight fields back to null. The activity's click handlers
 * and timer read these fields, so bind must run before any of them.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound T stands for the activity or a subclass, so the target's package-visible view
 * fields can be assigned directly.
 */
public class MineModifyPaymentPasswordActivity$$ViewBinder<T extends MineModifyPaymentPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is required: in ButterKnife, findRequiredView throws if the id is missing from
        // the source, and the quoted field description names the field in that error message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        // castView checks the found view against the field type, here TextView, and reports a
        // mismatch using the same description. A layout change that swaps the widget type
        // therefore fails at bind time rather than later.
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = (LinearLayout) finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.modify_payment_password_tv_hqyzm, "field 'modify_payment_password_tv_hqyzm'");
        target.modify_payment_password_tv_hqyzm = (TextView) finder.castView(view, R.id.modify_payment_password_tv_hqyzm, "field 'modify_payment_password_tv_hqyzm'");
        view = finder.findRequiredView(source, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
        target.set_login_password_tv_qd = (TextView) finder.castView(view, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
        view = finder.findRequiredView(source, R.id.modify_payment_password_et_sjh, "field 'modify_payment_password_et_sjh'");
        target.modify_payment_password_et_sjh = (EditText) finder.castView(view, R.id.modify_payment_password_et_sjh, "field 'modify_payment_password_et_sjh'");
        view = finder.findRequiredView(source, R.id.modify_payment_password_et_sryzm, "field 'modify_payment_password_et_sryzm'");
        target.modify_payment_password_et_sryzm = (EditText) finder.castView(view, R.id.modify_payment_password_et_sryzm, "field 'modify_payment_password_et_sryzm'");
        view = finder.findRequiredView(source, R.id.modify_payment_password_et_szzfmm, "field 'modify_payment_password_et_szzfmm'");
        target.modify_payment_password_et_szzfmm = (EditText) finder.castView(view, R.id.modify_payment_password_et_szzfmm, "field 'modify_payment_password_et_szzfmm'");
        view = finder.findRequiredView(source, R.id.modify_payment_password_et_qrzfmm, "field 'modify_payment_password_et_qrzfmm'");
        target.modify_payment_password_et_qrzfmm = (EditText) finder.castView(view, R.id.modify_payment_password_et_qrzfmm, "field 'modify_payment_password_et_qrzfmm'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the target's references to the views, so nothing on the
        // target still points at the old hierarchy after unbind. Any field later added to bind
        // should also be cleared here.
        target.tv_title = null;
        target.iv_left = null;
        target.modify_payment_password_tv_hqyzm = null;
        target.set_login_password_tv_qd = null;
        target.modify_payment_password_et_sjh = null;
        target.modify_payment_password_et_sryzm = null;
        target.modify_payment_password_et_szzfmm = null;
        target.modify_payment_password_et_qrzfmm = null;
    }
}
