/*
 * Runs the order-filling screen for the attached OrderFillView. loadConfirmOrder fetches a
 * ConfirmOrderBean through OrderFillModel.requestConfirmOrder. submitOrder and confirmTourismOrder
 * both send their params through the same requestTourismOrder call; they differ only in which view
 * methods receive the result and the error. Every request uses an anonymous RxSubscriber that
 * shows a loading message in onStart and hides it on success or failure. Every Subscription is
 * kept in the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

import rx.Subscription;

/**
 * FileName: OrderFillPresenter
 * Profile: 绿色产品确认订单
 */
public class OrderFillPresenter extends BasePresenter<OrderFillView, OrderFillModel> {

    public OrderFillPresenter(OrderFillView view) {
        // The OrderFillModel created here serves all three request methods.
        attach(view, new OrderFillModel());
    }

    // 商品确认订单
    public void loadConfirmOrder(String params) {
        // params is forwarded unchanged as the argument of requestConfirmOrder.
        Subscription rxSubscription = model.requestConfirmOrder(params, new RxSubscriber<ConfirmOrderBean>(context) {
            @Override
            protected void _onNext(ConfirmOrderBean confirmOrderToFillInBean) {
                handleSuccess(confirmOrderToFillInBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Loading the confirmation page uses the general loading text, while both submit
                // paths use the order-submission text.
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showLoadError(message);
                view.hideLoading();
            }

            protected void handleSuccess(ConfirmOrderBean confirmOrderToFillInBean) {
                view.hideLoading();
                view.showConfirmOrder(confirmOrderToFillInBean);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 商品提交订单
    public void submitOrder(String params) {
        // submitOrder and confirmTourismOrder send the same request with the same loading text.
        // Choosing one over the other only decides which pair is called: showSubmittedOrder and
        // showSubmitError, or showTourismOrderConfirmed and showConfirmError.
        Subscription rxSubscription = model.requestTourismOrder(params, new RxSubscriber<TourismOrderToFillInBean>(context) {
            @Override
            protected void _onNext(TourismOrderToFillInBean tourismOrderToFillInBean) {
                handleSuccess(tourismOrderToFillInBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在提交订单,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // Submit failures go to showSubmitError, kept apart from showLoadError, which the
                // confirm-page request uses.
                view.showSubmitError(message);
                view.hideLoading();
            }

            protected void handleSuccess(TourismOrderToFillInBean tourismOrderToFillInBean) {
                view.hideLoading();
                view.showSubmittedOrder(tourismOrderToFillInBean);
            }
        });
        subscriptions.add(rxSubscription);
    }

    // 确认订单和提交订单
    public void confirmTourismOrder(String params) {
        // params is forwarded unchanged. Success goes to showTourismOrderConfirmed and
        // failure goes to showConfirmError.
        Subscription rxSubscription = model.requestTourismOrder(params, new RxSubscriber<TourismOrderToFillInBean>(context) {
            @Override
            protected void _onNext(TourismOrderToFillInBean tourismOrderToFillInBean) {
                handleSuccess(tourismOrderToFillInBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在提交订单,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // This error goes to showConfirmError, so a failure here is reported separately
                // from a submitOrder failure on the same request.
                view.showConfirmError(message);
                view.hideLoading();
            }

            protected void handleSuccess(TourismOrderToFillInBean tourismOrderToFillInBean) {
                view.hideLoading();
                view.showTourismOrderConfirmed(tourismOrderToFillInBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
