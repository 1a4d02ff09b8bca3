/*
 * Wraps the two order-filling network calls. Each method sends its params string through the
 * shared ApiClient's apiService, composes RxHelper.handleResult onto the stream, subscribes the
 * caller's subscriber and returns the Subscription for the caller to store.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

import rx.Subscription;

/**
 * FileName: OrderFillModel
 * Profile: 绿色产品确认订单
 */
public class OrderFillModel implements BaseModel {

    // 商品确认订单
    public Subscription requestConfirmOrder(String params, RxSubscriber<ConfirmOrderBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallConfirmOrder(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    // 确认订单 和 提交订单
    public Subscription requestTourismOrder(String params, RxSubscriber<TourismOrderToFillInBean> subscriber) {
        // OrderFillPresenter.submitOrder and confirmTourismOrder both go through this one request,
        // and its bean type comes from the tourism package.
        return ApiClient.getInstance().apiService.fetchTourismOrderFillIn(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
