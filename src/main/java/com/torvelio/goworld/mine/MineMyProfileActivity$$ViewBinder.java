/*
 * Binds the view fields of MineMyProfileActivity to views found in its layout and clears them
 * again. bind looks up every view by its resource id in the source, casts it to the field's
 * declared type and assigns it. unbind sets the same fifteen fields back to null. bind must run
 * before the activity reads these fields, and after unbind they are all null again.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import com.torvelio.goworld.R;

/**
 * The type parameter accepts MineMyProfileActivity or any subclass, so one binder serves every
 * target whose fields share these names.
 */
public class MineMyProfileActivity$$ViewBinder<T extends com.torvelio.goworld.mine.MineMyProfileActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    /**
     * 用于View和Framework之间的绑定
     *
     * @param finder
     * @param target
     * @param source
     */
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView treats each id as mandatory: if the layout lacks it, binding fails with
        // an error that carries the quoted field description instead of leaving the field null.
        // castView then converts the found View to the field's type, such as TextView,
        // LinearLayout or CircleImageView.
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_left = finder.castView((View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'"), R.id.iv_left, "field 'iv_left'");
        target.myprofile_ll_profile = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_profile, "field 'myprofile_ll_profile'"), R.id.myprofile_ll_profile, "field 'myprofile_ll_profile'");
        target.myprofile_iv_img = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_iv_img, "field 'myprofile_iv_img'"), R.id.myprofile_iv_img, "field 'myprofile_iv_img'");
        target.myprofile_ll_nc = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_nc, "field 'myprofile_ll_nc'"), R.id.myprofile_ll_nc, "field 'myprofile_ll_nc'");
        target.myprofile_tv_yhnc = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_tv_yhnc, "field 'myprofile_tv_yhnc'"), R.id.myprofile_tv_yhnc, "field 'myprofile_tv_yhnc'");
        target.myprofile_ll_xb = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_xb, "field 'myprofile_ll_xb'"), R.id.myprofile_ll_xb, "field 'myprofile_ll_xb'");
        target.myprofile_tv_xb = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_tv_xb, "field 'myprofile_tv_xb'"), R.id.myprofile_tv_xb, "field 'myprofile_tv_xb'");
        target.myprofile_ll_czd = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_czd, "field 'myprofile_ll_czd'"), R.id.myprofile_ll_czd, "field 'myprofile_ll_czd'");
        target.myprofile_tv_czd = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_tv_czd, "field 'myprofile_tv_czd'"), R.id.myprofile_tv_czd, "field 'myprofile_tv_czd'");
        target.myprofile_ll_xgsjh = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_xgsjh, "field 'myprofile_ll_xgsjh'"), R.id.myprofile_ll_xgsjh, "field 'myprofile_ll_xgsjh'");
        target.myprofile_tv_sjh = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_tv_sjh, "field 'myprofile_tv_sjh'"), R.id.myprofile_tv_sjh, "field 'myprofile_tv_sjh'");
        target.myprofile_ll_xgdlmm = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_xgdlmm, "field 'myprofile_ll_xgdlmm'"), R.id.myprofile_ll_xgdlmm, "field 'myprofile_ll_xgdlmm'");
        target.myprofile_ll_szzfmm = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_ll_szzfmm, "field 'myprofile_ll_szzfmm'"), R.id.myprofile_ll_szzfmm, "field 'myprofile_ll_szzfmm'");
        target.myprofile_tv_ysz_paypwd = finder.castView((View) finder.findRequiredView(source, R.id.myprofile_tv_ysz_paypwd, "field 'myprofile_tv_ysz_paypwd'"), R.id.myprofile_tv_ysz_paypwd, "field 'myprofile_tv_ysz_paypwd'");
    }

    /**
     * 解除绑定，将成员变量移除
     *
     * @param target
     */
    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, so the activity stops holding these views;
        // any field read after this point is null.
        target.tv_title = null;
        target.iv_left = null;
        target.myprofile_ll_profile = null;
        target.myprofile_iv_img = null;
        target.myprofile_ll_nc = null;
        target.myprofile_tv_yhnc = null;
        target.myprofile_ll_xb = null;
        target.myprofile_tv_xb = null;
        target.myprofile_ll_czd = null;
        target.myprofile_tv_czd = null;
        target.myprofile_ll_xgsjh = null;
        target.myprofile_tv_sjh = null;
        target.myprofile_ll_xgdlmm = null;
        target.myprofile_ll_szzfmm = null;
        target.myprofile_tv_ysz_paypwd = null;
    }
}
