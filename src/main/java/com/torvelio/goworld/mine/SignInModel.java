/*
 * Wraps two requests for the sign-in screen: fetchUserInfo calls fetchRefreshLogin and delivers a
 * LoginBean, and signIn sends the sign-in for a token and delivers a MineSignInBean. Each passes
 * its apiService call through RxHelper.handleResult(), subscribes the caller's RxSubscriber and
 * returns the Subscription.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : SignInModel
 */

public class SignInModel implements BaseModel {

    public Subscription fetchUserInfo(String token, RxSubscriber<LoginBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchRefreshLogin(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }

    public Subscription signIn(String token,RxSubscriber<MineSignInBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineSignIn(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
