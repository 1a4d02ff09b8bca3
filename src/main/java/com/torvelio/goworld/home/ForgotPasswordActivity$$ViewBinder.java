/*
 * Wires ForgotPasswordActivity's eight @Bind fields to the views of its layout and clears them
 * again. bind looks up each id in source with ButterKnife's finder and casts the view to the
 * field's declared type. unbind sets the same eight fields to null so the activity keeps no view
 * references afterwards. The binder shares the activity's package because those fields have
 * package access.
 */
package com.torvelio.goworld.home;

import android.view.View;

import com.torvelio.goworld.R;

public class ForgotPasswordActivity$$ViewBinder<T extends ForgotPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.forgotpassword_et_sjh = finder.castView((View) finder.findRequiredView(source, R.id.forgotpassword_et_sjh, "field 'forgotpassword_et_sjh'"), R.id.forgotpassword_et_sjh, "field 'forgotpassword_et_sjh'");
        target.forgotpassword_et_yzm = finder.castView((View) finder.findRequiredView(source, R.id.forgotpassword_et_yzm, "field 'forgotpassword_et_yzm'"), R.id.forgotpassword_et_yzm, "field 'forgotpassword_et_yzm'");
        target.forgotpassword_et_xmm = finder.castView((View) finder.findRequiredView(source, R.id.forgotpassword_et_xmm, "field 'forgotpassword_et_xmm'"), R.id.forgotpassword_et_xmm, "field 'forgotpassword_et_xmm'");
        target.forgotpassword_et_qrxmm = finder.castView((View) finder.findRequiredView(source, R.id.forgotpassword_et_qrxmm, "field 'forgotpassword_et_qrxmm'"), R.id.forgotpassword_et_qrxmm, "field 'forgotpassword_et_qrxmm'");
        // The get-code button is bound from the memberlogin_tv_hqyzm id, so the forgot-password
        // layout must declare a view with that id. findRequiredView fails with the quoted field
        // description when any id is missing, and castView fails with it when the view is not of
        // the field's type.
        target.memberlogin_tv_hqyzm = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'"), R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'");
        target.forgotpassword_tv_qd = finder.castView((View) finder.findRequiredView(source, R.id.forgotpassword_tv_qd, "field 'forgotpassword_tv_qd'"), R.id.forgotpassword_tv_qd, "field 'forgotpassword_tv_qd'");
    }

    @Override
    public void unbind(T target) {
        // Nulling must cover every field that bind set; a field added to bind but not here would
        // stay referenced after unbind.
        target.tv_title = null;
        target.iv_left = null;
        target.forgotpassword_et_sjh = null;
        target.forgotpassword_et_yzm = null;
        target.forgotpassword_et_xmm = null;
        target.forgotpassword_et_qrxmm = null;
        target.memberlogin_tv_hqyzm = null;
        target.forgotpassword_tv_qd = null;
    }
}
