/*
 * Issues the product-page requests. requestProductDetail sends params to fetchTourismProductDetail
 * for a TourismProductDetailBean. requestProductInfo sends the token to fetchMessage and delivers
 * a plain String. Both subscribe the caller's subscriber at once after RxHelper.handleResult and
 * return the Subscription.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;

import rx.Subscription;

/**
 * 旅游页面Model层
 */
public class TourismProductModel implements BaseModel {

    public Subscription requestProductDetail(String params, RxSubscriber<TourismProductDetailBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismProductDetail(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The subscriber is typed to String, so the reply from fetchMessage must come through
     * handleResult as text.
     */
    public Subscription requestProductInfo(String token, RxSubscriber<String> subscriber) {
        return ApiClient.getInstance().apiService.fetchMessage(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
