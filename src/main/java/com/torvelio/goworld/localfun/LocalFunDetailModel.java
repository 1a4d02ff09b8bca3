/*
 * Wraps three API calls for the local-fun detail screen. Each method takes an already-built params
 * string and gets an observable from the shared ApiClient service. It passes that observable
 * through RxHelper.handleResult and subscribes the caller's RxSubscriber. It returns the
 * Subscription so the caller can hold or cancel it. No state is kept between calls.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;

import rx.Subscription;

public class LocalFunDetailModel implements BaseModel {

    /**
     * Get Screen Detail data.
     */
    public Subscription fetchScreenDetail(String params, RxSubscriber<LocalFunScreenDetailBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLocalFunScreenDetail(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }

    /**
     * Get Group Purchase data.
     */
    public Subscription fetchGroupPurchase(String params, RxSubscriber<LocalFunGroupPurchaseBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLocalFunGrouPurchase(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }

    /**
     * Get Detail Info data.
     */
    public Subscription fetchDetailInfo(String params, RxSubscriber<String> subscriber) {
        // Unlike the other two, this goes to fetchMessage and yields a plain String rather than a
        // bean.
        return ApiClient.getInstance().apiService.fetchMessage(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
