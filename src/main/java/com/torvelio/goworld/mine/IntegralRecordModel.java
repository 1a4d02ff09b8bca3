/*
 * Fetches the integral records for a token as a single MineIntegralRecordBean. The call passes
 * through RxHelper.handleResult() and is subscribed with the caller's RxSubscriber, and the
 * Subscription is returned.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : IntegralRecordModel
 * Used : 积分记录
 */

public class IntegralRecordModel implements BaseModel {

    public Subscription fetchIntegralRecords(String token, RxSubscriber<MineIntegralRecordBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineIntegralRecords(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
