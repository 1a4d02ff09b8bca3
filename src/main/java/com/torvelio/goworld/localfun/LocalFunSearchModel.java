/*
 * Runs the local-fun search: the params string goes to fetchLocalSearch, through
 * RxHelper.handleResult and into the caller's RxSubscriber, with the Subscription returned for the
 * caller to keep or cancel.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;

import rx.Subscription;

public class LocalFunSearchModel implements BaseModel {

    /**
     * Get Local Fun Search data.
     */
    public Subscription fetchSearchResult(String params, RxSubscriber<LocalFunSearchBean> subscriber) {
        return ApiClient.getInstance().apiService.fetchLocalSearch(params).compose(RxHelper.handleResult()).subscribe(subscriber);
    }
}
