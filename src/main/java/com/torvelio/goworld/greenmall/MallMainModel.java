/*
 * Fetches the mall home page: the params string goes to the shared ApiClient service,
 * RxHelper.handleResult() processes the reply, and the given subscriber receives a MallMainBean,
 * with the Subscription returned for cancelling.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseModel;
import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.MallMainBean;

import rx.Subscription;

public class MallMainModel implements BaseModel {
    public Subscription requestMallMain(String params, RxSubscriber<MallMainBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMallHomepage(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

}
