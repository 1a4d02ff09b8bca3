/*
 * Drives the commodity detail screen by turning three server requests into calls on the attached
 * CommodityDetailsView. Each public method passes its params string to a CommodityModel request,
 * along with an anonymous RxSubscriber. That subscriber's onStart shows a loading message. Its
 * _onNext hides the message and hands the result to a view success method. Its _onError hands the
 * message to a view error method and then hides the indicator. The returned Subscription goes into
 * the inherited subscriptions collection, and nothing here blocks a second request while one is
 * still running.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;

import rx.Subscription;

/**
 * FileName: CommodityDetailsPresenter
 * Profile: 绿色产品详情
 */
public class CommodityDetailsPresenter extends BasePresenter<CommodityDetailsView, CommodityModel> {

    /**
     * The presenter builds its own CommodityModel; callers provide only the view.
     */
    public CommodityDetailsPresenter(CommodityDetailsView view) {
        attach(view, new CommodityModel());
    }

    // 多样性商品详情
    public void loadDetails(String params) {
        Subscription rxSubscription = model.requestCommodityDetails(params, new RxSubscriber<CommodityDetailsBean>(context) {
            @Override
            protected void _onNext(CommodityDetailsBean commodityDetailsBean) {
                handleSuccess(commodityDetailsBean);
            }

            @Override
            public void onStart() {
                // super.onStart() runs before the loading message, so whatever start handling the
                // base subscriber has is kept.
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // The error is shown before the indicator is hidden, which is the reverse of the
                // order on the success path.
                view.showDetailsError(message);
                view.hideLoading();
            }

            // handleSuccess is a plain method of this anonymous subscriber, and only _onNext calls
            // it.
            protected void handleSuccess(CommodityDetailsBean commodityDetailsBean) {
                view.hideLoading();
                view.showCommodityDetails(commodityDetailsBean);
            }
        });
        // Only the collection keeps the Subscription; the local variable is dropped when the
        // method returns.
        subscriptions.add(rxSubscription);
    }

    // 商品收藏
    public void collectCommodity(String params) {
        Subscription rxSubscription = model.requestCommodityString(params, new RxSubscriber<String>(context) {
            @Override
            protected void _onNext(String string) {
                handleSuccess(string);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在收藏,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showCollectError(message);
                view.hideLoading();
            }

            protected void handleSuccess(String string) {
                view.hideLoading();
                // The response string reaches showCollectSuccess unparsed.
                view.showCollectSuccess(string);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 多样性商品详情加入购物车
    public void addCommodityToCart(String params) {
        // The request sends params through model.requestAddToCart. The response
        // type matches ShoppingCartPresenter.addToCart, but here it goes to this view's
        // showAddToCart.
        Subscription rxSubscription = model.requestAddToCart(params, new RxSubscriber<CommdityAddCardBean>(context) {
            @Override
            protected void _onNext(CommdityAddCardBean commdityAddCardBean) {
                handleSuccess(commdityAddCardBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // Add-to-cart failures go to showAddError rather than showDetailsError, so the
                // view can tell which request failed.
                view.showAddError(message);
                view.hideLoading();
            }

            protected void handleSuccess(CommdityAddCardBean shoppingCartBean) {
                view.hideLoading();
                view.showAddToCart(shoppingCartBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
