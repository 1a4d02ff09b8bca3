/*
 * Sends the search request through the shared API client and applies RxHelper.handleResult to the
 * stream. It then subscribes the caller's subscriber and returns the Subscription so the presenter
 * can track it.
 */
package com.torvelio.goworld.main;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.HomePageSearchBean;

import rx.Subscription;

public class SearchModel implements BaseModel {
    public Subscription search(String params, RxSubscriber<HomePageSearchBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchHomepageSearch(params)
                .compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
