/*
 * Each method starts one network request through the ApiClient service, passes the resulting
 * observable through RxHelper.handleResult(), and subscribes the caller's RxSubscriber, so results
 * and errors reach that subscriber. The returned Subscription is what a caller keeps to cancel the
 * request.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;

import rx.Subscription;

/**
 * Holds no state; every call builds a fresh request chain from the params string it is given.
 */
public class AttractionsModel implements BaseModel {
    /**
     * 获取相关景点数据
     * @param params
     * @param subscriber
     * @return
     */
    public Subscription getAttractions(String params, RxSubscriber<AttractionsBean> subscriber){
        return ApiClient.getInstance().apiService.fetchAttractions(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
    /**
     * 获取相关景点详情
     * @param params
     * @param subscriber
     * @return
     */
    public Subscription getAttractionsDetail(String params, RxSubscriber<AttractionsDetaileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchAttractionsDetaile(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
    /**
     * 获取文章资讯
     * @param params
     * @param subscriber
     * @return
     */
    public Subscription getText(String params, RxSubscriber<String> subscriber){
        return ApiClient.getInstance().apiService.fetchMessage(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
