/*
 * Wraps two API service calls, one for the order to fill in and one for a verification code. Each
 * passes its params string unchanged, applies RxHelper.handleResult and subscribes the caller's
 * subscriber, returning the Subscription for the caller to keep.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

import rx.Subscription;

public class OrderFillinModel implements BaseModel {
	public Subscription fetchOrderToFillin(String params, RxSubscriber<OrderToFillinBean> rxSubscriber) {
        return ApiClient.getInstance().apiService.fetchOrderToFillin(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

	public Subscription fetchVerifyCode(String params, RxSubscriber<VerifyCodeBean> rxSubscriber) {
		return ApiClient.getInstance().apiService.fetchVerifyCode(params)
				.compose(RxHelper.handleResult())
				.subscribe(rxSubscriber);
	}
}
