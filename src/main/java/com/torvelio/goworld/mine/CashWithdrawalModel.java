/*
 * Wraps two API calls in the same way. Each passes the request string to the shared ApiClient
 * service and composes RxHelper.handleResult for the expected bean type. It then subscribes the
 * caller's subscriber right away and returns the Subscription so the caller can keep it.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.CashWithdrawalBean;

import rx.Subscription;

public class CashWithdrawalModel implements BaseModel {

    /**
     * Nothing is cached, so each call makes a new subscription to the refresh-login call.
     */
    public Subscription fetchLoginInfo(String requestData, RxSubscriber<LoginBean> subscriber){
        return ApiClient.getInstance().apiService.fetchRefreshLogin(requestData)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(subscriber);
    }

    public Subscription fetchCashWithdrawal(String requestData, RxSubscriber<CashWithdrawalBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineCashWithdrawal(requestData)
                .compose(RxHelper.<CashWithdrawalBean>handleResult())
                .subscribe(subscriber);
    }
}
