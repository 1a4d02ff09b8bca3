/*
 * Sends search requests for vacation, tourism and attraction results, plus list versions of the
 * last two. Each method passes the request string to its own ApiClient service call, applies
 * RxHelper.handleResult and subscribes the given subscriber. Only the endpoint and the result type
 * differ between methods.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;

public class HotelSearchModel implements BaseModel {

    /**
     * Delivers a HotelVacationSearchBean from fetchHotelVacationSearch.
     */
    public rx.Subscription searchVacation(String reqData, RxSubscriber<HotelVacationSearchBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchHotelVacationSearch(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Tourism search; the list version below uses a separate endpoint and a separate bean.
     */
    public rx.Subscription searchTourism(String reqData, RxSubscriber<TourismSearchBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchTourismSearch(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Delivers a TourismSearchListBean from fetchTourismSearchList.
     */
    public rx.Subscription searchTourismList(String reqData, RxSubscriber<TourismSearchListBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchTourismSearchList(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Attraction search, typed as AttractionSearchBean and fetched through fetchAttractionSearch.
     */
    public rx.Subscription searchAttraction(String reqData, RxSubscriber<AttractionSearchBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchAttractionSearch(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * List version of the attraction search, fetched through fetchAttractionSearchList as an
     * AttractionSearchListBean.
     */
    public rx.Subscription searchAttractionList(String reqData, RxSubscriber<AttractionSearchListBean> subscriber) {

        return ApiClient.getInstance()
                .apiService
                .fetchAttractionSearchList(reqData)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
