/*
 * Issues the order-page requests for details, delete, cancel and refund. Each hands the token to
 * an ApiClient endpoint, passes the reply through RxHelper.handleResult and subscribes the
 * caller's subscriber. Delete and cancel both call fetchMineDeleteOption and yield
 * MerOrderDeleteBean, so for the same token the two send the same request.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;

import rx.Subscription;

/**
 * 旅游页面Model层
 */
public class TourismOrderModel implements BaseModel {

    /**
     * Details come from fetchTourismOrderToFilleBean as a TourismOrderDetailsBean.
     */
    public Subscription requestOrderDetails(String token, RxSubscriber<TourismOrderDetailsBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismOrderToFilleBean(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription requestDeleteOrder(String token, RxSubscriber<MerOrderDeleteBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchMineDeleteOption(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription requestCancelOrder(String token, RxSubscriber<MerOrderDeleteBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchMineDeleteOption(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The refund request returns RefundOrderBean, which TourismOrderPresenter passes to
     * showRefundOrder.
     */
    public Subscription requestRefundOrder(String token, RxSubscriber<RefundOrderBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchRefundOrder(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
