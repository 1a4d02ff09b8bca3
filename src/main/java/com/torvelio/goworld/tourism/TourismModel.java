/*
 * Builds the two requests behind the tourism list screen, one for detail data and one for column
 * data. Each method starts its request at once by subscribing the caller's subscriber after
 * RxHelper.handleResult. It returns the Subscription so TourismPresenter can keep it with its
 * others.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;

import rx.Subscription;

/**
 * 旅游页面Model层
 */
public class TourismModel implements BaseModel {

    /**
     * params goes to fetchTravelInstructionsBean unchanged. TourismPresenter.loadTourismList is
     * the caller, and its result reaches showTourism.
     */
    public Subscription requestTourismDetail(String params, RxSubscriber<TourismBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTravelInstructionsBean(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The token goes to fetchTourismColumn, and the bean ends up in the view's showColumn.
     */
    public Subscription requestTourismColumns(String token, RxSubscriber<TourismColumnBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchTourismColumn(token)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
