/*
 * Groups three order-related API calls: the order-fill data, the local-fun order data and a
 * verification code request. Each takes a prebuilt params string, passes the service observable
 * through RxHelper.handleResult and subscribes the given RxSubscriber, returning the Subscription.
 * The order-fill and verification code calls return beans from the main bean package rather than
 * the local-fun one.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

import rx.Subscription;

public class LocalFunOrderModel implements BaseModel {

    /**
     * Get Order To fill in data.
     */
    public Subscription fetchOrderToFillin(String params, RxSubscriber<OrderToFillinBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchOrderToFillin(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }

    /**
     * Get Local Fun Order data.
     */
    public Subscription fetchLocalFunOrder(String params, RxSubscriber<LocalFunOrdertoFillinBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLocalFunOrderToFillIn(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }

    /**
     * Get Verify Code data.
     */
    public Subscription fetchVerifyCode(String params, RxSubscriber<VerifyCodeBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchVerifyCode(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
