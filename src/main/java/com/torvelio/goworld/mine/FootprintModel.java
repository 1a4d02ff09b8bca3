/*
 * Wraps two footprint requests: fetchFootprints loads the list for a token, and deleteFootprint
 * sends a delete whose result is a single FootprintDeleteBean. Both pass the apiService call
 * through RxHelper.handleResult(), subscribe the caller's RxSubscriber and return the
 * Subscription.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;

import java.util.List;

import rx.Subscription;

/**
 * Project : GO-WORLD
 * ClassName : FootprintModel
 * Used : 我的足迹
 */

public class FootprintModel implements BaseModel {


    public Subscription fetchFootprints(String token, RxSubscriber<List<FootprintBean>> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineFootprint(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }


    /**
     * The string is forwarded unchanged to fetchMineDeleteFootprint; this method does not build it
     * or check it.
     */
    public Subscription deleteFootprint(String token, RxSubscriber<FootprintDeleteBean> callBack){
        return ApiClient.getInstance().apiService
                .fetchMineDeleteFootprint(token)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
    }
}
