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
    public Subscription requestSearch(String goods_name, RxSubscriber<GreenMallSearchBean> Subscriber) {
        // goods_name goes to greenMallSearch for the category results. requestSearchList below
        // uses a separate request with its own bean type.
        return ApiClient.getInstance().apiService.fetchGreenMallSearch(goods_name)
                .compose(RxHelper.handleResult())
                .subscribe(Subscriber);
    }

    // 多样性商品搜索结果列表
    public Subscription requestSearchList(String building, RxSubscriber<GreenMallSearchListBean> Subscriber) {
        // building goes to greenMallSearchList. Both methods apply RxHelper.handleResult before
        // subscribing.
        return ApiClient.getInstance().apiService.fetchGreenMallSearchList(building)
                .compose(RxHelper.handleResult())
                .subscribe(Subscriber);
    }
}
