/*
 * Fetches order details for a parameter string and passes the handled result to the given
 * subscriber, returning its Subscription so the caller can release it.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MineOrderDetailsBean;

import rx.Subscription;

/**
 * Function:订单详情———网络请求
 */

public class OrderDetailsModel implements BaseModel {

    public Subscription getOrderDetails(String params, RxSubscriber<MineOrderDetailsBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchMineOrderDetails(params).compose(RxHelper.handleResult()).subscribe(subscriber);

    }
}
