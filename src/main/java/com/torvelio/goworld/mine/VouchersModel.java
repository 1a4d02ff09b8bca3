/*
 * Fetches voucher data. The request string goes to ApiClient's fetchMineVouchersCard,
 * RxHelper.handleResult is composed for VouchersBean, and the caller's subscriber is subscribed at
 * once.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.VouchersBean;

import rx.Subscription;

public class VouchersModel implements BaseModel {

    public Subscription fetchVouchers(String requestData,RxSubscriber<VouchersBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineVouchersCard(requestData)
                .compose(RxHelper.<VouchersBean>handleResult())
                .subscribe(subscriber);
    }
}
