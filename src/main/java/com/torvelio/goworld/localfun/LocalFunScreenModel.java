/*
 * Fetches the screen list by sending the params string to fetchTourismScreen, passing the result
 * through RxHelper.handleResult and subscribing the caller's RxSubscriber; the returned
 * Subscription lets the caller track or cancel the request.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;

import rx.Subscription;

public class LocalFunScreenModel implements BaseModel {

    /**
     * Get Screen List data.
     */
    public Subscription fetchScreenList(String params, RxSubscriber<LocalFunScreenBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismScreen(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
