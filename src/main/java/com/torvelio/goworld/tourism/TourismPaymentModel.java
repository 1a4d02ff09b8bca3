/*
 * Sends the payment request for a tourism order. The token goes to fetchTourismOrderToFillin, the
 * reply passes through RxHelper.handleResult, and subscribing the caller's subscriber starts the
 * request at once.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;

import rx.Subscription;

/**
 * 旅游页面Model层
 */
public class TourismPaymentModel implements BaseModel {

    /**
     * params is passed to payTourismOrder unchanged. The presenter passes its
     * token string here.
     */
    public Subscription requestPayment(String params, RxSubscriber<TourismOrderPaymentBean> subscriber) {
        // The endpoint called here is fetchTourismOrderToFillin. The Subscription is returned for
        // the presenter to track.
        return ApiClient.getInstance().apiService.fetchTourismOrderToFillin(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
