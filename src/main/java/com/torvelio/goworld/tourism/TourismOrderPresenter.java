/*
 * Drives the order page. Each public method starts one TourismOrderModel request, keeps its
 * Subscription in the presenter's subscriptions and routes the result to a TourismOrderView
 * callback. Every subscriber shows a loading dialog in onStart and hides it on success or error.
 * On error this class shows the message first and hides the dialog afterwards. cancelOrder and
 * reloadOrder both go through requestCancelOrder. loadRefundOrder uses the cancel loading text and
 * showCancelError, so a cancel error seen by the view may come from either of these two methods.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;

public class TourismOrderPresenter extends BasePresenter<TourismOrderView, TourismOrderModel> {
    public TourismOrderPresenter(TourismOrderView view) {
        attach(view, new TourismOrderModel());
    }

    /**
     * Loads the order details with a generic loading text. The bean reaches showOrderDetails and
     * failures reach showLoadError.
     */
    public void loadOrderDetails(String token) {
        subscriptions.add(model.requestOrderDetails(token, new RxSubscriber<TourismOrderDetailsBean>(context) {
            @Override
            protected void _onNext(TourismOrderDetailsBean orderDetails) {
                onResult(orderDetails);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onResult(TourismOrderDetailsBean orderDetails) {
                view.hideLoading();
                view.showOrderDetails(orderDetails);
            }

            @Override
            protected void _onError(String message) {
                // The message is shown while the dialog is still up. hideLoading follows so the
                // dialog never outlives the request.
                view.showLoadError(message);
                view.hideLoading();
            }
        }));
    }


    /**
     * Sends the delete request. Success goes to showDeleteResult and failure to showDeleteError.
     */
    public void deleteOrder(String token) {
        subscriptions.add(model.requestDeleteOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            protected void _onNext(MerOrderDeleteBean deleteResult) {
                onResult(deleteResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在删除,请稍后...");
            }

            protected void onResult(MerOrderDeleteBean deleteResult) {
                view.hideLoading();
                view.showDeleteResult(deleteResult);
            }

            @Override
            protected void _onError(String message) {
                view.showDeleteError(message);
                view.hideLoading();
            }
        }));
    }

    public void cancelOrder(String token) {
        // Cancel sends requestCancelOrder. Only the loading text and the view callbacks differ
        // from deleteOrder.
        subscriptions.add(model.requestCancelOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            protected void _onNext(MerOrderDeleteBean cancelResult) {
                onResult(cancelResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在取消,请稍后...");
            }

            protected void onResult(MerOrderDeleteBean cancelResult) {
                view.hideLoading();
                view.showCancelResult(cancelResult);
            }

            @Override
            protected void _onError(String message) {
                view.showCancelError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Fetches the refund order. Only the success path is specific to refunds, through
     * showRefundOrder. The loading text and showCancelError match cancelOrder.
     */
    public void loadRefundOrder(String token) {
        subscriptions.add(model.requestRefundOrder(token, new RxSubscriber<RefundOrderBean>(context) {
            @Override
            protected void _onNext(RefundOrderBean result) {
                onResult(result);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在取消,请稍后...");
            }

            protected void onResult(RefundOrderBean result) {
                view.hideLoading();
                view.showRefundOrder(result);
            }

            @Override
            protected void _onError(String message) {
                view.showCancelError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Sends the same request as cancelOrder with the general loading text. The result goes to
     * showConfirmResult and failures go to showReloadError.
     */
    public void reloadOrder(String token) {
        subscriptions.add(model.requestCancelOrder(token, new RxSubscriber<MerOrderDeleteBean>(context) {
            @Override
            protected void _onNext(MerOrderDeleteBean cancelResult) {
                onResult(cancelResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void onResult(MerOrderDeleteBean cancelResult) {
                view.hideLoading();
                view.showConfirmResult(cancelResult);
            }

            @Override
            protected void _onError(String message) {
                view.showReloadError(message);
                view.hideLoading();
            }
        }));
    }
}
