/*
 * Wraps the order requests: fetchOrders loads the order list for a token, while deleteOrder and
 * cancelOrder each deliver a MerOrderDeleteBean. Every method passes its apiService call through
 * RxHelper.handleResult(), subscribes the caller's RxSubscriber and returns the Subscription so
 * the presenter can keep it.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;

import java.util.List;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : MineOrderModel
 */

public class MineOrderModel implements BaseModel {

    public Subscription fetchOrders(String token, RxSubscriber<List<MineOrderListBean>> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineOrderList(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }

    /**
     * The string argument is forwarded unchanged; the presenter supplies it, and nothing here
     * checks it or builds it.
     */
    public Subscription deleteOrder(String token, RxSubscriber<MerOrderDeleteBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineDeleteOption(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }

    public Subscription cancelOrder(String token, RxSubscriber<MerOrderDeleteBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineDeleteOption(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
