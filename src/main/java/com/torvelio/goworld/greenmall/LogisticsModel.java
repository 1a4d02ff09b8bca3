package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;

import rx.Subscription;

/**
 * FileName: LogisticsModel
 * Profile: 物流
 */
public class LogisticsModel implements BaseModel {

    // 物流
    public Subscription requestLogistics(String params, RxSubscriber<LogisticsBean> subscriber) {
        // params is sent to logistics unchanged, and the result passes through
        // RxHelper.handleResult first.
        return ApiClient.getInstance().apiService.fetchGreenMallLogistics(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
