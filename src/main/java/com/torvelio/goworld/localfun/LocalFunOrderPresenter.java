/*
 * Runs the order screen's three requests through LocalFunOrderModel and reports results to
 * LocalFunOrderView. Each call adds its Subscription to the inherited subscriptions collection.
 * Each uses a subscriber that shows a loading dialog on start and hides it on both success and
 * error. Error handling differs per request: the order-fill load uses showOrderError, the
 * local-fun order load shows a toast, and the verification code request uses showVerifyCodeError.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public class LocalFunOrderPresenter extends BasePresenter<LocalFunOrderView, LocalFunOrderModel> {

    public LocalFunOrderPresenter(LocalFunOrderView view) {
        // The model is created here, so each presenter owns a separate LocalFunOrderModel.
        attach(view, new LocalFunOrderModel());
    }

    /**
     * Order To fill in data.
     */
    public void loadOrderToFillin(String params) {
        subscriptions.add(model.fetchOrderToFillin(params, new RxSubscriber<OrderToFillinBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OrderToFillinBean data) {
                onResult(data);
            }

            protected void onResult(OrderToFillinBean data) {
                view.hideLoading();
                view.showOrderToFillin(data);

            }

            @Override
            protected void _onError(String message) {
                // Here the dialog is hidden before the error is shown, while loadLocalFunOrder
                // toasts first and hides afterwards.
                view.hideLoading();
                view.showOrderError(message);
            }
        }));
    }

    /**
     * Local Fun Order data.
     */
    public void loadLocalFunOrder(String params) {
        subscriptions.add(model.fetchLocalFunOrder(params, new RxSubscriber<LocalFunOrdertoFillinBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LocalFunOrdertoFillinBean data) {
                onResult(data);
            }

            protected void onResult(LocalFunOrdertoFillinBean data) {
                view.hideLoading();
                view.showLocalFunOrder(data);
            }

            @Override
            protected void _onError(String message) {
                // A failed local-fun order load has no dedicated view callback and is shown only
                // as a toast.
                view.showToast(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Verify Code data.
     */
    public void requestVerifyCode(String params) {
        subscriptions.add(model.fetchVerifyCode(params, new RxSubscriber<VerifyCodeBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                // The code request uses its own loading text instead of the generic loading
                // message.
                view.showLoading("正在获取验证码,请稍后...");
            }

            @Override
            protected void _onNext(VerifyCodeBean data) {
                onResult(data);
            }

            protected void onResult(VerifyCodeBean data) {
                view.hideLoading();
                view.showVerifyCode(data);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showVerifyCodeError(message);
            }
        }));
    }
}
