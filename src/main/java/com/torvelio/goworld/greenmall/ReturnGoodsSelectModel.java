package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;

import rx.Subscription;

/**
 * FileName: ReturnGoodsSelectModel
 * Profile: 退货选择页面
 */
public class ReturnGoodsSelectModel implements BaseModel {

    // 退货选择页面
    public Subscription requestSelectReturnGoods(String params, RxSubscriber<GreenMallSelectReturnGoodsBean> subscriber) {
        // params is sent to selectReturnGoods unchanged. The result passes through
        // RxHelper.handleResult before the subscriber gets it.
        return ApiClient.getInstance().apiService.fetchGreenMallSelectReturnGoods(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
