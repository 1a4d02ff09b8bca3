/*
 * Collects every account endpoint that UserPresenter uses. Each method sends the given parameter
 * string to one ApiClient service call, composes RxHelper.handleResult, subscribes the caller's
 * subscriber and returns the Subscription. Some methods share an endpoint: login and unbind both
 * call fetchPasswordLogin, and register and thirdPartyLogin both call fetchLogin, so the two
 * methods in each pair differ only in what the caller puts in params.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

import rx.Subscription;

public class UserModel implements BaseModel {


    /**
     * Password login through fetchPasswordLogin, unlike LoginModel.login, which uses fetchLogin.
     */
    public Subscription login(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchPasswordLogin(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription register(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLogin(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Calls resetPassword and emits a ForgotPasswordBean to the subscriber.
     */
    public Subscription forgotPassword(String params, RxSubscriber<ForgotPasswordBean> subscriber) {
        return ApiClient.getInstance().apiService.resetPassword(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Makes the same request as login; the presenter routes its result to the unbind callbacks
     * instead.
     */
    public Subscription unbind(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchPasswordLogin(params)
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

    public Subscription thirdPartyLogin(String params, RxSubscriber<LoginBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLogin(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Delivers the config as a String through fetchMessage.
     */
    public Subscription loadConfig(String params, RxSubscriber<String> subscriber){
        return ApiClient.getInstance().apiService.fetchMessage(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Makes the same call as AppUpdateModel.checkUpdate, which lets UserPresenter check for
     * updates without a second presenter.
     */
    public Subscription checkUpdate(String params, RxSubscriber<AppUpdateBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchAppUpdateInfo(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


}
