/*
 * Fetches the coupon list for a token: the apiService call passes through RxHelper.handleResult()
 * and is subscribed with the caller's RxSubscriber. The Subscription is returned for the caller to
 * keep or unsubscribe.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.CouponMainBean;

import java.util.List;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : CouponModel
 * Used : 优惠卷
 */

public class CouponModel implements BaseModel {

    public Subscription fetchCoupons(String token, RxSubscriber<List<CouponMainBean>> callBack){
        return ApiClient.getInstance().apiService
                .fetchGreenMallCouponList(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
