/*
 * Copies the five views of the set-login-password screen from source into the same-named fields of
 * the target activity, and nulls them again on unbind. Each lookup is required: a missing id makes
 * findRequiredView fail with the quoted field text, and a view of another class fails in castView.
 * A layout change therefore shows up as an error at bind time rather than as a null field later.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

@SuppressWarnings("ALL")
public class MineSetLoginPasswordActivity$$ViewBinder<T extends MineSetLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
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
        // Clears exactly the five fields that bind set, so the activity stops referring to the
        // views and reads null from here on.
        target.tv_title = null;
        target.iv_left = null;
        target.set_login_password_tv_qd = null;
        target.set_login_password_et_szxmm = null;
        target.set_login_password_et_qrxmm = null;
    }
}
