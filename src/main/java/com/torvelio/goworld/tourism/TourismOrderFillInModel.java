/*
 * Wraps four order-form requests: order fill-in data, the custom order form, the custom order
 * commit and a verify code. Every method hands the token string straight to its ApiClient endpoint
 * and runs the reply through RxHelper.handleResult. It then subscribes the caller's subscriber, so
 * the request starts on the call. The returned Subscription is the handle that stops delivery to
 * that subscriber.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

import rx.Subscription;

/**
 * 旅游页面Model层
 */
public class TourismOrderFillInModel implements BaseModel {

    public Subscription requestOrderToFillIn(String token, RxSubscriber<TourismOrderToFillInBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismOrderFillIn(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription requestCustomOrderToFillIn(String token, RxSubscriber<CustomOrderToFillInBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismCustomOrderToFillin(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The commit goes out through fetchTourismCustomOrderText, and its result is typed as
     * CustomOrderCommitBean.
     */
    public Subscription requestCustomOrderCommit(String token, RxSubscriber<CustomOrderCommitBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismCustomOrderText(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


    /**
     * This is the only request in this model whose bean comes from the main package rather than
     * the tourism beans.
     */
    public Subscription requestVerifyCode(String token, RxSubscriber<VerifyCodeBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchVerifyCode(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
