/*
 * Wires the views of BidPhoneActivity's layout into its six @Bind fields and clears them again.
 * bind looks each id up in source through ButterKnife's finder and casts the view to the field's
 * declared type. unbind nulls the same six fields so the activity stops holding view references.
 * The binder sits in the same package because the target fields have package access.
 */
package com.torvelio.goworld.home;

import android.view.View;

import com.torvelio.goworld.R;

public class BidPhoneActivity$$ViewBinder<T extends BidPhoneActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, and castView fails with it if the view's type does not match the field, so a
        // layout change shows up here at bind time.
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.mBindPhoneNumberEtSjh = finder.castView((View) finder.findRequiredView(source, R.id.bind_phone_number_et_sjh, "field 'mBindPhoneNumberEtSjh'"), R.id.bind_phone_number_et_sjh, "field 'mBindPhoneNumberEtSjh'");
        target.mBindPhoneNumberEtYzm = finder.castView((View) finder.findRequiredView(source, R.id.bind_phone_number_et_yzm, "field 'mBindPhoneNumberEtYzm'"), R.id.bind_phone_number_et_yzm, "field 'mBindPhoneNumberEtYzm'");
        target.mBindPhoneNumberTvHqyzm = finder.castView((View) finder.findRequiredView(source, R.id.bind_phone_number_tv_hqyzm, "field 'mBindPhoneNumberTvHqyzm'"), R.id.bind_phone_number_tv_hqyzm, "field 'mBindPhoneNumberTvHqyzm'");
        target.mBindPhoneNumberTvQr = finder.castView((View) finder.findRequiredView(source, R.id.bind_phone_number_tv_qr, "field 'mBindPhoneNumberTvQr'"), R.id.bind_phone_number_tv_qr, "field 'mBindPhoneNumberTvQr'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.iv_left = null;
        target.mBindPhoneNumberEtSjh = null;
        target.mBindPhoneNumberEtYzm = null;
        target.mBindPhoneNumberTvHqyzm = null;
        target.mBindPhoneNumberTvQr = null;
    }
}
