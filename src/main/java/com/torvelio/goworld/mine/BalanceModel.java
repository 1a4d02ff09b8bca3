/*
 * Fetches the balance list for a token: the apiService call passes through RxHelper.handleResult()
 * and is subscribed with the caller's RxSubscriber. The resulting Subscription is returned so the
 * caller can keep it or unsubscribe it.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.BalanceListBean;

import java.util.List;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : BalanceModel
 * Used : 余额
 */

public class BalanceModel implements BaseModel {

    public Subscription fetchBalanceList(String token, RxSubscriber<List<BalanceListBean>> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineBalanceList(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
