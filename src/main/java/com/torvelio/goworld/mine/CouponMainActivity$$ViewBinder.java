/*
 * Binds the coupon-selection screen's views to the matching fields of a CouponMainActivity and
 * clears them again on unbind. bind finds each required view by resource id in the source, casts
 * it to the field's type, and assigns it. The quoted field name is the text the finder reports if
 * a view is missing or has the wrong type. The not-use text view also gets a click listener that
 * forwards to target.onClick.
 */
package com.torvelio.goworld.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvelio.goworld.R;

public class CouponMainActivity$$ViewBinder<T extends CouponMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.coupon_tv_not_use, "field 'mCouponTvNotUse' and method 'onClick'");
        target.mCouponTvNotUse = finder.castView(view, R.id.coupon_tv_not_use, "field 'mCouponTvNotUse'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap ends in a single
        // setResult and finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.coupon_list, "field 'mCouponList'");
        target.mCouponList = finder.castView(view, R.id.coupon_list, "field 'mCouponList'");
        view = (View) finder.findRequiredView(source, R.id.coupon_refresh, "field 'mCouponRefresh'");
        target.mCouponRefresh = finder.castView(view, R.id.coupon_refresh, "field 'mCouponRefresh'");
        view = (View) finder.findRequiredView(source, R.id.coupon_loading, "field 'mCouponLoading'");
        target.mCouponLoading = finder.castView(view, R.id.coupon_loading, "field 'mCouponLoading'");
    }

    @Override
    public void unbind(T target) {
        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mCouponTvNotUse = null;
        target.mCouponList = null;
        target.mCouponRefresh = null;
        target.mCouponLoading = null;
    }
}
