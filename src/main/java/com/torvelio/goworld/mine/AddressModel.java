/*
 * Address operations for the user's account. Each method sends the prepared parameter string to
 * its own ApiClient endpoint, runs the response through RxHelper.handleResult and subscribes the
 * caller's subscriber. It returns the Subscription so the caller can cancel it. The methods keep
 * no shared state, so they can be called in any order.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;

public class AddressModel implements BaseModel {


    public rx.Subscription addAddress(String params, RxSubscriber<AddAddressBean> rxSubscriber) {

        return ApiClient.getInstance().apiService.fetchMineAddAddress(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }



    public rx.Subscription getAddressList(String params, RxSubscriber<ListOfBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMineAddList(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }

    /**
     * Editing goes to the save-address endpoint and reports back the same bean type as adding
     * does.
     */
    public rx.Subscription editAddress(String params, RxSubscriber<AddAddressBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMineSaveAddress(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }

    public rx.Subscription getAddressInfo(String params, RxSubscriber<AddressManageBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMineAddressManage(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }

    /**
     * Setting the default goes to the update endpoint and yields an AddressManageBean, the same
     * type getAddressInfo returns.
     */
    public rx.Subscription setDefaultAddress(String params, RxSubscriber<AddressManageBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchMineUpdateAddress(params).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }

}
