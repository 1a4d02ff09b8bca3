/*
 * Sends the add-bank-card parameters through the shared ApiClient service, runs the response
 * through RxHelper.handleResult, subscribes the caller's subscriber and returns the Subscription
 * for cancelling.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.MineMyAddBankCardBean;

public class AddBankCardModel implements BaseModel {

    public rx.Subscription addBankCard(String params, RxSubscriber<MineMyAddBankCardBean> rxSubscriber){
    return ApiClient.getInstance().apiService.fetchMineAddBankCard(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
}

}
