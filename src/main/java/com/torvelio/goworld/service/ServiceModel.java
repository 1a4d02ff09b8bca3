/*
 * Fetches the service data: it passes the signed value to the API's fetchService call, composes
 * RxHelper.handleResult onto it, subscribes the caller's subscriber and returns the Subscription.
 */
package com.torvelio.goworld.service;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.service.bean.ServiceBean;

import rx.Subscription;

public class ServiceModel implements BaseModel {
    public Subscription requestService(String signValue, RxSubscriber<ServiceBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchService(signValue).compose(RxHelper.<ServiceBean>handleResult()).subscribe(rxSubscriber);
    }
}
