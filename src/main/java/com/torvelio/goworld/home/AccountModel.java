/*
 * Issues the two network calls of a code-based sign-in flow. Each method sends an already built
 * parameter string through the shared ApiClient service, composes RxHelper.handleResult onto the
 * observable, subscribes the given subscriber and returns the Subscription for the caller to keep.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

import rx.Subscription;

public class AccountModel implements BaseModel {


    public Subscription getVerifyCode(String params, RxSubscriber<VerifyCodeBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchVerifyCode(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Sends params to loginByCode, which is not the fetchLogin endpoint that LoginModel.login
     * uses.
     */
    public Subscription login(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.loginByCode(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
