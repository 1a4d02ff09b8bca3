/*
 * Makes the single request for the hotel screen, through ApiClient's fetchHotel and
 * RxHelper.handleResult.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.hotel.bean.HotelBean;

public class HotelModel implements BaseModel {

    /**
     * Returns the Subscription so that HotelPresenter can store it.
     */
    public rx.Subscription getHotel(String reqData, RxSubscriber<HotelBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchHotel(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
