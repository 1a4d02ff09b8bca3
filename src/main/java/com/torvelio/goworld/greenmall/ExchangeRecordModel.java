package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;

import rx.Subscription;

/**
 * FileName: ExchangeRecordModel
 * Profile: 兑换记录
 */
public class ExchangeRecordModel implements BaseModel {

    // 兑换记录
    public Subscription requestExchangeRecords(String params, RxSubscriber<GreenMallExchangeRecordBean> subscriber) {
        // params is the only argument sent to exchangeRecord. The result passes through
        // RxHelper.handleResult before the subscriber gets it.
        return ApiClient.getInstance().apiService.fetchExchangeRecord(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
