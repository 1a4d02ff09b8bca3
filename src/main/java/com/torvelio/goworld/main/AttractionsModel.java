package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;

import rx.Subscription;

/**
 * Each call subscribes at once and returns the Subscription, so the caller can cancel it.
 * Responses pass through RxHelper.handleResult before reaching the subscriber.
 */
public class AttractionsModel implements BaseModel {
    /**
     * 获取相关景点数据
     * @param typeId
     * @param subscriber
     * @return
     */
    public Subscription getAttractions(String typeId, RxSubscriber<AttractionsBean> subscriber){
        return ApiClient.getInstance().apiService.fetchAttractions(typeId).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
    /**
     * 获取相关景点详情
     * @param typeId
     * @param subscriber
     * @return
     */
    public Subscription getAttractionsDetail(String typeId, RxSubscriber<AttractionsDetaileBean> subscriber){
        return ApiClient.getInstance().apiService.fetchAttractionsDetaile(typeId).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
    /**
     * 获取文章资讯
     * @param id
     * @param subscriber
     * @return
     */
    public Subscription getText(String id, RxSubscriber<String> subscriber){
        return ApiClient.getInstance().apiService.fetchMessage(id).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
