/*
 * Holds the collection-list request and the cancel-collection request. Both forward the request
 * string to ApiClient's service, apply RxHelper.handleResult and subscribe the given subscriber at
 * once.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MyCollectionBean;

import java.util.List;

import rx.Subscription;

public class MyCollectionModel implements BaseModel {
    public Subscription fetchMyCollection(String requestData, RxSubscriber<List<MyCollectionBean>> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyCollection(requestData)
                .compose(RxHelper.<List<MyCollectionBean>>handleResult())
                .subscribe(subscriber);
    }


    /**
     * Cancelling goes through the general fetchMessage endpoint, so the result is typed as a plain
     * String and not as a bean.
     */
    public Subscription cancelCollection(String requestData,RxSubscriber<String> subscriber){
        return ApiClient.getInstance().apiService.fetchMessage(requestData)
                .compose(RxHelper.<String>handleResult())
                .subscribe(subscriber);
    }
}
