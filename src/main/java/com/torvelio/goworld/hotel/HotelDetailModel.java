/*
 * Fetches the data for the hotel detail screen: the hotel details, a room type's details and the
 * booking notice text. Each method sends the request string to its own ApiClient service call,
 * applies RxHelper.handleResult and subscribes the given subscriber. It returns the Subscription
 * to the caller.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;

public class HotelDetailModel implements BaseModel {

    /**
     * @Description 获取酒店详情
     */
    public rx.Subscription getHotelDetail(String reqData, RxSubscriber<HotelDetailBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchHotelDetailBean(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * 获取房型详细信息
     */
    public rx.Subscription getHouseDetail(String reqData, RxSubscriber<HotelHouseDetailBean> subscriber) {

        // Room type data comes from fetchHotelHouse and is typed as HotelHouseDetailBean.
        return ApiClient.getInstance()
                .apiService
                .fetchHotelHouse(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * 获取酒店预定须知
     */
    public rx.Subscription getHotelNotice(String reqData, RxSubscriber<String> subscriber) {

        // The notice comes back as a plain String through fetchMessage, not as a bean.
        return ApiClient.getInstance()
                .apiService
                .fetchMessage(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
