/*
 * Gives CustomTourismPresenter three requests, each taking a parameter string: the tourism home
 * data, a customized submission and the information data. Each composes its service observable
 * with RxHelper.handleResult and subscribes the given subscriber at once, so the request starts on
 * the call. It returns the Subscription for cancelling.
 */
package com.torvelio.goworld.customtourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;

import rx.Subscription;

public class CustomTourismModel implements BaseModel {
    public Subscription fetchTourism(String params, RxSubscriber<CustomTourismBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchCustomTourismContactUsText(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription submitCustomized(String params, RxSubscriber<SubmitCustomizedBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchSubmitCustomized(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription fetchInformation(String params, RxSubscriber<CustomTourismInformationBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchCustomTourismInt(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
