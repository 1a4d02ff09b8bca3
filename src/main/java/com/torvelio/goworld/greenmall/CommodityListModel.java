package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;

import rx.Subscription;

/**
 * FileName: CommodityListModel
 * Profile: 商品列表
 */
public class CommodityListModel implements BaseModel {

    // 可兑换多样性商品列表和分类
    public Subscription requestCommodityList(String params, RxSubscriber<CommodityListBean> subscriber) {
        // params is the only argument sent to commodityList. The result passes through
        // RxHelper.handleResult before the subscriber gets it.
        return ApiClient.getInstance().apiService.fetchCommodityList(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
