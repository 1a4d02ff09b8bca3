/*
 * Fetches the hotel picture data. The request string goes to fetchHotelPictureBrowse, the result
 * passes through RxHelper.handleResult, and the given subscriber receives a
 * HotelPictureBrowseBean.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;

public class HotelPictureModel implements BaseModel {


    /**
     * 获取酒店图片
     */
    public rx.Subscription getPictures(String reqData, RxSubscriber<HotelPictureBrowseBean> subscriber) {

        // The returned Subscription lets the caller keep the request or unsubscribe from it.
        return ApiClient.getInstance()
                .apiService
                .fetchHotelPictureBrowse(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
