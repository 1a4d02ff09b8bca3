/*
 * Sends a bank card unbind request: params goes unchanged to apiService and the response passes
 * through RxHelper.handleResult(). The Subscription made with the caller's subscriber is returned.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : BankcardModel
 */

public class BankcardModel implements BaseModel {

    public Subscription unbindBankcard(String params, RxSubscriber<MineBankcardUnbundlingBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineBankCardUnbundling(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
