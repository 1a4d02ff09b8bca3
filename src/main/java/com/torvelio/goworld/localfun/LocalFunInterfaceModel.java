/*
 * Single API call for the interface data: the params string goes to fetchLocalFunScreenInterfece,
 * through RxHelper.handleResult and into the caller's subscriber, with the Subscription returned
 * for the caller to track.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;

import rx.Subscription;

public class LocalFunInterfaceModel implements BaseModel {

    /**
     * Get interface data.
     */
    public Subscription fetchInterface(String params, RxSubscriber<LocalFunInterfeceBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLocalFunScreenInterfece(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
