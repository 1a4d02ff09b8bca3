/*
 * Fills the five view fields of the set-payment-password activity from source and nulls them on
 * unbind. The ids are the set_login_password_* ones because that activity inflates the
 * login-password layout, so renaming a view there affects both screens' binders. A missing id, or
 * a view of the wrong class, fails at bind time with the quoted field text instead of leaving a
 * null field.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

@SuppressWarnings("ALL")
public class MineSetPaymentPasswordActivity$$ViewBinder<T extends MineSetPaymentPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = (View) finder.findRequiredView(source, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
        target.set_login_password_tv_qd = finder.castView(view, R.id.set_login_password_tv_qd, "field 'set_login_password_tv_qd'");
        view = (View) finder.findRequiredView(source, R.id.set_login_password_et_szxmm, "field 'set_login_password_et_szxmm'");
        target.set_login_password_et_szxmm = finder.castView(view, R.id.set_login_password_et_szxmm, "field 'set_login_password_et_szxmm'");
        view = (View) finder.findRequiredView(source, R.id.set_login_password_et_qrxmm, "field 'set_login_password_et_qrxmm'");
        target.set_login_password_et_qrxmm = finder.castView(view, R.id.set_login_password_et_qrxmm, "field 'set_login_password_et_qrxmm'");
    }
    @Override
    public void unbind(T target) {
        // Undoes bind field by field, so after this point the activity's listeners read null for
        // these views.
        target.tv_title = null;
        target.iv_left = null;
        target.set_login_password_tv_qd = null;
        target.set_login_password_et_szxmm = null;
        target.set_login_password_et_qrxmm = null;
    }
}
