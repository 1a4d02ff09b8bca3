package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;

import rx.Subscription;

/**
 * FileName: ReturnLogisticsModel
 * Profile: 退货物流
 */
public class ReturnLogisticsModel implements BaseModel {

    // 退货物流
    public Subscription requestReturnLogistics(String params, RxSubscriber<FillReturnLogisticsBean> subscriber) {
        // params is sent to fillReturnLogistics, and the result passes through
        // RxHelper.handleResult before the subscriber gets it.
        return ApiClient.getInstance().apiService.fetchGreenMallFillReturnLogistics(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
