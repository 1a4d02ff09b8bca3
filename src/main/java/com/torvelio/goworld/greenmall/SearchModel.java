package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;

import rx.Subscription;

/**
 * FileName: SearchModel
 * Profile: 产品搜索
 */
public class SearchModel implements BaseModel {

    // 多样性商品搜索结果分类列表
    public Subscription requestSearch(String params, RxSubscriber<GreenMallSearchBean> subscriber) {
        // params goes to greenMallSearch for the category results. requestSearchList below
        // uses a separate request with its own bean type.
        return ApiClient.getInstance().apiService.fetchGreenMallSearch(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    // 多样性商品搜索结果列表
    public Subscription requestSearchList(String params, RxSubscriber<GreenMallSearchListBean> subscriber) {
        // params goes to greenMallSearchList. Both methods apply RxHelper.handleResult before
        // subscribing.
        return ApiClient.getInstance().apiService.fetchGreenMallSearchList(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
