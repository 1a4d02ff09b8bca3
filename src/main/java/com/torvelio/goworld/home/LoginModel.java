/*
 * Wraps four endpoints used by the login screen: login posts to fetchLogin, getVerifyCode to
 * fetchVerifyCode, signIn to fetchMineSignIn and loadConfig to fetchMessage. Each method composes
 * RxHelper.handleResult, subscribes the supplied subscriber and returns the Subscription.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

import rx.Subscription;

public class LoginModel implements BaseModel {


    public Subscription login(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLogin(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


    public Subscription getVerifyCode(String params, RxSubscriber<VerifyCodeBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchVerifyCode(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription signIn(String params, RxSubscriber<MineSignInBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchMineSignIn(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The result is typed as a String, so the subscriber receives the config as text rather than
     * as a bean.
     */
    public Subscription loadConfig(String params, RxSubscriber<String> subscriber){
        return ApiClient.getInstance().apiService.fetchMessage(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


}
