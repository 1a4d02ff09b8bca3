/*
 * Fetches a refund application by passing the params string to the API service's
 * fetchMineRefundApplication, applying RxHelper.handleResult and subscribing the caller's
 * subscriber; the returned Subscription is the caller's to keep.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.order.bean.RefundApplicationBean;

import rx.Subscription;

public class RefundModel implements BaseModel {
    public Subscription fetchRefundApplication(String params, RxSubscriber<RefundApplicationBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMineRefundApplication(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
