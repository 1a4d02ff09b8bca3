/*
 * Receives the coupon list or an error message from CouponPresenter; loading calls come from
 * BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.CouponMainBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : CouponView
 * Used : 优惠卷接口
 */

public interface CouponView extends BaseView {

    void showCoupons(List<CouponMainBean> list);
    void showError(String msg);

}
