/*
 * Fetches the user's needs list for a parameter string. The service observable is composed with
 * RxHelper.handleResult and subscribed at once, so a call to fetchMyNeeds starts the request.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;

import java.util.List;

import rx.Subscription;

public class CustomMyNeedsModel implements BaseModel {

    /**
     * The returned Subscription lets the presenter cancel the request.
     */
    public Subscription fetchMyNeeds(String params, RxSubscriber<List<CustomMyNeedsBean>> subscriber) {
        return ApiClient.getInstance().apiService.fetchCustomMyNeeds(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
