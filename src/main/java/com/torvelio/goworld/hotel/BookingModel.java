/*
 * Issues the two requests for the booking screen. Each method passes the request string to its
 * ApiClient service call, runs the result through RxHelper.handleResult and subscribes the
 * caller's RxSubscriber. It returns the live Subscription so the caller can keep it or
 * unsubscribe.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public class BookingModel implements BaseModel {

    public rx.Subscription submitBooking(String reqData, RxSubscriber<BokkingHotelHomeBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchBokkingHotelHome(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Uses the same chain as submitBooking, but calls fetchVerifyCode and delivers a
     * VerifyCodeBean.
     */
    public rx.Subscription fetchVerifyCode(String reqData, RxSubscriber<VerifyCodeBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchVerifyCode(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
