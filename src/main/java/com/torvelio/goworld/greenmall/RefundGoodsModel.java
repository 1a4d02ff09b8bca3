package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;

import rx.Subscription;

/**
 * FileName: RefundGoodsModel
 * Profile: 退货详情
 */
public class RefundGoodsModel implements BaseModel {

    // 退货详情
    public Subscription requestRefundGoods(String params, RxSubscriber<RefundGoodsBean> subscriber) {
        // params is sent to refundGoods unchanged, and the result passes through
        // RxHelper.handleResult before the subscriber gets it.
        return ApiClient.getInstance().apiService.fetchGreenMallRefundGoods(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
