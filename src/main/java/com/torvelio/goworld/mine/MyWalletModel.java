/*
 * Fetches the user's wallet. It passes the request string to ApiClient's fetchMineMyPurse,
 * composes RxHelper.handleResult for MyWalletBean, subscribes the caller's subscriber and returns
 * the Subscription for the presenter to keep.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MyWalletBean;

import rx.Subscription;

public class MyWalletModel implements BaseModel {

    /**
     * 获取个人钱包
     */
    public Subscription fetchWallet(String requestData, RxSubscriber<MyWalletBean> subscriber){
        return ApiClient.getInstance().apiService.fetchMineMyPurse(requestData)
                .compose(RxHelper.<MyWalletBean>handleResult())
                .subscribe(subscriber);
    }
}
