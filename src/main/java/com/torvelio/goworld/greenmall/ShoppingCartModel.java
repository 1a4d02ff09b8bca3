/*
 * Wraps the shopping-cart calls: loading the cart, adding a count, deleting entries and updating
 * entries. Each method passes the params string to a method on the shared ApiClient service and
 * runs the observable through RxHelper.handleResult(). It then subscribes the caller's subscriber
 * and returns the Subscription so the caller can cancel.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseModel;
import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;

import rx.Subscription;

public class ShoppingCartModel implements BaseModel {
    public Subscription requestShoppingCart(String params, RxSubscriber<ShoppingCartBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallShoppingCart(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

    /**
     * Calls the same service method as CommodityModel.requestAddToCart; the two screens differ
     * only in the params they send.
     */
    public Subscription requestAddToCartCount(String params, RxSubscriber<CommdityAddCardBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallCommdityAddCart(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

    public Subscription requestDeleteCart(String params, RxSubscriber<DeleteShoppingCartBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallDeleteShoppingCart(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }

    /**
     * Yields the same CommdityAddCardBean type as the add call, but through a different service
     * method.
     */
    public Subscription requestUpdateCart(String params, RxSubscriber<CommdityAddCardBean> mRxSubscriber) {
        return ApiClient.getInstance().apiService.fetchGreenMallAddCommdityDetails(params).compose(RxHelper.handleResult()).subscribe(mRxSubscriber);
    }
}
