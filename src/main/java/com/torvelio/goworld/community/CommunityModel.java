/*
 * Wraps the two community endpoints for the presenter. Each method passes the request string to
 * ApiClient's service, runs the reply through RxHelper.handleResult() and subscribes the caller's
 * RxSubscriber. It returns the Subscription so the caller can keep it.
 */
package com.torvelio.goworld.community;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;

import rx.Subscription;

public class CommunityModel implements BaseModel {
    public Subscription fetchCommunity(String requestBean, RxSubscriber<CommunityBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchCommunity(requestBean)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    public Subscription praise(String requestBean, RxSubscriber<CommunityDianZanBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchCommunityDianZan(requestBean)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
