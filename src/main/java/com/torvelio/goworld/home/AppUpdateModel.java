/*
 * Fetches app update information: the parameter string goes to fetchAppUpdateInfo, the result
 * passes through RxHelper.handleResult, and the caller's subscriber is subscribed, with the
 * Subscription returned for the presenter to keep.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.AppUpdateBean;

import rx.Subscription;

public class AppUpdateModel implements BaseModel {


    public Subscription checkUpdate(String params, RxSubscriber<AppUpdateBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchAppUpdateInfo(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


}
