/*
 * Fetches one custom product's details for a parameter string. The service observable is composed
 * with RxHelper.handleResult and subscribed immediately, and the Subscription is returned so the
 * request can be cancelled.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;

import rx.Subscription;

public class CustomProductDetailsModel implements BaseModel {
    public Subscription fetchProductDetails(String params, RxSubscriber<CustomProductDetailsBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchCustomProductDetails(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
