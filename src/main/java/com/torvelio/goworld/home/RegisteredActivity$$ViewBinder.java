/*
 * Looks up each view of the registration screen by resource id and stores it in the matching
 * package-visible field of a RegisteredActivity, then clears those same fields on unbind. bind and
 * unbind each cover the same fifteen fields. A field added to the activity with @Bind therefore
 * needs a lookup-and-cast pair in bind and a null assignment in unbind.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

/**
 * The type bound lets this binder serve RegisteredActivity or any subclass, because it only writes
 * fields declared on RegisteredActivity.
 */
public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup is followed at once by its cast,
        // so no pair ever reads the view found by an earlier pair.
        View view;
        // findRequiredView fails instead of returning null when the layout has no view with this
        // id, and the quoted description names the field in that failure. castView then converts
        // the view to the field's declared type, for example TextView for tv_title.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = finder.findRequiredView(source, R.id.forgotpassword_rl, "field 'forgotpassword_rl'");
        target.forgotpassword_rl = finder.castView(view, R.id.forgotpassword_rl, "field 'forgotpassword_rl'");
        view = finder.findRequiredView(source, R.id.forgotpassword_et_sjh, "field 'forgotpassword_et_sjh'");
        target.forgotpassword_et_sjh = finder.castView(view, R.id.forgotpassword_et_sjh, "field 'forgotpassword_et_sjh'");
        view = finder.findRequiredView(source, R.id.forgotpassword_et_yzm, "field 'forgotpassword_et_yzm'");
        target.forgotpassword_et_yzm = finder.castView(view, R.id.forgotpassword_et_yzm, "field 'forgotpassword_et_yzm'");
        view = finder.findRequiredView(source, R.id.forgotpassword_et_xmm, "field 'forgotpassword_et_xmm'");
        target.forgotpassword_et_xmm = finder.castView(view, R.id.forgotpassword_et_xmm, "field 'forgotpassword_et_xmm'");
        view = finder.findRequiredView(source, R.id.forgotpassword_et_qrxmm, "field 'forgotpassword_et_qrxmm'");
        target.forgotpassword_et_qrxmm = finder.castView(view, R.id.forgotpassword_et_qrxmm, "field 'forgotpassword_et_qrxmm'");
        view = finder.findRequiredView(source, R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'");
        target.memberlogin_tv_hqyzm = finder.castView(view, R.id.memberlogin_tv_hqyzm, "field 'memberlogin_tv_hqyzm'");
        view = finder.findRequiredView(source, R.id.forgotpassword_tv_qd, "field 'forgotpassword_tv_qd'");
        target.forgotpassword_tv_qd = finder.castView(view, R.id.forgotpassword_tv_qd, "field 'forgotpassword_tv_qd'");
        view = finder.findRequiredView(source, R.id.forgotpassword_checkbox, "field 'forgotpassword_checkbox'");
        target.forgotpassword_checkbox = finder.castView(view, R.id.forgotpassword_checkbox, "field 'forgotpassword_checkbox'");
        view = finder.findRequiredView(source, R.id.forgotpassword_tv_yhxy, "field 'forgotpassword_tv_yhxy'");
        target.forgotpassword_tv_yhxy = finder.castView(view, R.id.forgotpassword_tv_yhxy, "field 'forgotpassword_tv_yhxy'");
        view = finder.findRequiredView(source, R.id.forgotpassword_ll_dl, "field 'forgotpassword_ll_dl'");
        target.forgotpassword_ll_dl = finder.castView(view, R.id.forgotpassword_ll_dl, "field 'forgotpassword_ll_dl'");
        view = finder.findRequiredView(source, R.id.forgotpassword_tv_dl, "field 'forgotpassword_tv_dl'");
        target.forgotpassword_tv_dl = finder.castView(view, R.id.forgotpassword_tv_dl, "field 'forgotpassword_tv_dl'");
        view = finder.findRequiredView(source, R.id.forgotpassword_lr_yhxy, "field 'forgotpassword_lr_yhxy'");
        target.forgotpassword_lr_yhxy = finder.castView(view, R.id.forgotpassword_lr_yhxy, "field 'forgotpassword_lr_yhxy'");
        view = finder.findRequiredView(source, R.id.forgotpassword_tv_yhxy2, "field 'forgotpassword_tv_yhxy2'");
        target.forgotpassword_tv_yhxy2 = finder.castView(view, R.id.forgotpassword_tv_yhxy2, "field 'forgotpassword_tv_yhxy2'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field releases the activity's references to the view hierarchy, so
        // any listener that still runs after unbinding and touches these fields meets null.
        target.tv_title = null;
        target.iv_left = null;
        target.forgotpassword_rl = null;
        target.forgotpassword_et_sjh = null;
        target.forgotpassword_et_yzm = null;
        target.forgotpassword_et_xmm = null;
        target.forgotpassword_et_qrxmm = null;
        target.memberlogin_tv_hqyzm = null;
        target.forgotpassword_tv_qd = null;
        target.forgotpassword_checkbox = null;
        target.forgotpassword_tv_yhxy = null;
        target.forgotpassword_ll_dl = null;
        target.forgotpassword_tv_dl = null;
        target.forgotpassword_lr_yhxy = null;
        target.forgotpassword_tv_yhxy2 = null;
    }
}
