/*
 * Copies the login fragment's views into its annotated fields and clears them again. bind looks up
 * each view by its resource id in the source and stores it in the matching field of the target.
 * unbind sets the same eight fields back to null, so bind is expected to run before unbind for one
 * view hierarchy.
 */
package com.torvelio.goworld.home;

import android.view.View;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

public class NormalLoginFragment$$ViewBinder<T extends com.torvelio.goworld.home.NormalLoginFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, and castView converts the view to the field's declared type; the quoted
        // description only feeds those error messages, so it should match the field name.
        target.memberlogin_et_yhm = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_et_yhm, "field 'memberlogin_et_yhm'"), R.id.memberlogin_et_yhm, "field 'memberlogin_et_yhm'");
        target.memberlogin_et_mm = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_et_mm, "field 'memberlogin_et_mm'"), R.id.memberlogin_et_mm, "field 'memberlogin_et_mm'");
        target.memberlogin_tv_ljdlan = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_tv_ljdlan, "field 'memberlogin_tv_ljdlan'"), R.id.memberlogin_tv_ljdlan, "field 'memberlogin_tv_ljdlan'");
        target.memberlogin_tv_wjmm = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_tv_wjmm, "field 'memberlogin_tv_wjmm'"), R.id.memberlogin_tv_wjmm, "field 'memberlogin_tv_wjmm'");
        target.memberlogin_tv_ljzc = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_tv_ljzc, "field 'memberlogin_tv_ljzc'"), R.id.memberlogin_tv_ljzc, "field 'memberlogin_tv_ljzc'");
        target.memberlogin_iv_wx = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_iv_wx, "field 'memberlogin_iv_wx'"), R.id.memberlogin_iv_wx, "field 'memberlogin_iv_wx'");
        target.memberlogin_iv_qq = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_iv_qq, "field 'memberlogin_iv_qq'"), R.id.memberlogin_iv_qq, "field 'memberlogin_iv_qq'");
        target.memberlogin_iv_wb = finder.castView((View) finder.findRequiredView(source, R.id.memberlogin_iv_wb, "field 'memberlogin_iv_wb'"), R.id.memberlogin_iv_wb, "field 'memberlogin_iv_wb'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field bound above drops the fragment's references to the views; a field
        // added to bind but not here would keep its old view.
        target.memberlogin_et_yhm = null;
        target.memberlogin_et_mm = null;
        target.memberlogin_tv_ljdlan = null;
        target.memberlogin_tv_wjmm = null;
        target.memberlogin_tv_ljzc = null;
        target.memberlogin_iv_wx = null;
        target.memberlogin_iv_qq = null;
        target.memberlogin_iv_wb = null;
    }
}
