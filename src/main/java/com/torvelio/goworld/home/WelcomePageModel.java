/*
 * Requests the welcome page from the shared ApiClient service and passes the stream through
 * RxHelper.handleResult. It then subscribes the caller's subscriber and returns the Subscription
 * so the caller can cancel it.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.WelcomePageBean;

import rx.Subscription;

public class WelcomePageModel implements BaseModel {
    public Subscription getWelcomePage(String params,RxSubscriber<WelcomePageBean> rxSubscriber){
       return ApiClient.getInstance().apiService.fetchWelcomePage(params)
               .compose(RxHelper.handleResult())
               .subscribe(rxSubscriber);
    }
}
