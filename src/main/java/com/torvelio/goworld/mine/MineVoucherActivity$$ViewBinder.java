/*
 * Fills the four view fields of the voucher activity from source: the back control, the title, the
 * tab strip and the pager. It nulls them again on unbind. Each lookup is required, so a layout
 * that lacks one of these ids, or holds a view of another class there, fails when bind runs.
 */
package com.torvelio.goworld.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvelio.goworld.R;

@SuppressWarnings("ALL")
public class MineVoucherActivity$$ViewBinder<T extends MineVoucherActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
        target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.voucher_tablayout, "field 'voucher_tablayout'");
        target.voucher_tablayout = finder.castView(view, R.id.voucher_tablayout, "field 'voucher_tablayout'");
        view = (View) finder.findRequiredView(source, R.id.voucher_viewpager, "field 'voucher_viewpager'");
        target.voucher_viewpager = finder.castView(view, R.id.voucher_viewpager, "field 'voucher_viewpager'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity's fields are null, so any code that reaches the pager or tabs
        // must run before unbind.
        target.iv_left = null;
        target.tv_title = null;
        target.voucher_tablayout = null;
        target.voucher_viewpager = null;
    }
}
