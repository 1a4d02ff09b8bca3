/*
 * Sends a recharge request. The request string goes to ApiClient's fetchMineRecharge,
 * RxHelper.handleResult is composed for RechargeBean, the caller's subscriber is subscribed at
 * once, and the Subscription is returned.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.RechargeBean;

import rx.Subscription;

public class RechargeModel implements BaseModel {

    /**
     * 充值
     */
    public Subscription fetchRecharge(String requestData, RxSubscriber<RechargeBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineRecharge(requestData)
                .compose(RxHelper.<RechargeBean>handleResult())
                .subscribe(subscriber);
    }
}
