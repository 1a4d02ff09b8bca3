/*
 * Wraps three remote calls for a commodity screen. Each method passes the params string to a
 * method on the shared ApiClient service, runs the resulting observable through
 * RxHelper.handleResult(), and subscribes the caller's subscriber. Results and errors reach that
 * subscriber, not the return value; the returned Subscription is only a handle for cancelling the
 * request.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseModel;
import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;

import rx.Subscription;

public class CommodityModel implements BaseModel {
    /**
     * The stream is typed String, so the subscriber receives the handled result as plain text
     * rather than as a bean.
     */
    public Subscription requestCommodityString(String params, RxSubscriber<String> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchAdded(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

    public Subscription requestCommodityDetails(String params, RxSubscriber<CommodityDetailsBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallCommodityDetails(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

    public Subscription requestAddToCart(String params, RxSubscriber<CommdityAddCardBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallCommdityAddCart(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }
}
