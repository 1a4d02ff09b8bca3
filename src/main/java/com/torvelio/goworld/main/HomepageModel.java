/*
 * Fetches homepage data: the request built from params goes through RxHelper.handleResult(), the
 * given subscriber receives the result, and the returned Subscription lets the caller cancel it.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.HomepageBean;

import rx.Subscription;

public class HomepageModel implements BaseModel {
    public Subscription getHomepage(String params, RxSubscriber<HomepageBean> subscriber){
        return ApiClient.getInstance().apiService.fetchHomepage(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
