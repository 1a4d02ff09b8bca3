/*
 * Drives the local-fun detail view by starting requests through LocalFunDetailModel and routing
 * each result or error to the matching view method. Every load call adds its Subscription to the
 * inherited subscriptions collection, so the base presenter holds it with the others. Each
 * subscriber shows a loading dialog in onStart. On success it hides the dialog before handing the
 * data to the view; on error it hides the dialog alongside a call-specific error path. The three
 * loads use the same view and can be started independently.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;

public class LocalFunDetailPresenter extends BasePresenter<LocalFunDetailView, LocalFunDetailModel> {
    /**
     * attach wires this view and a fresh model into the base presenter, whose view and model
     * fields the load methods read.
     */
    public LocalFunDetailPresenter(LocalFunDetailView view) {
        attach(view, new LocalFunDetailModel());
    }

    /**
     * Screen Detail data.
     */
    public void loadScreenDetail(String params) {
        subscriptions.add(model.fetchScreenDetail(params, new RxSubscriber<LocalFunScreenDetailBean>(context) {
            @Override
            public void onStart() {
                // super.onStart runs first so the base subscriber's start handling comes before
                // the loading dialog.
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LocalFunScreenDetailBean data) {
                onResult(data);
            }

            protected void onResult(LocalFunScreenDetailBean data) {
                view.hideLoading();
                view.showScreenDetail(data);
            }

            @Override
            protected void _onError(String message) {
                // Screen-detail errors surface only as a toast, while the other two loads have
                // their own error callbacks on the view.
                view.showToast(message);
                view.hideLoading();
            }
        }));
    }


    /**
     * Group Purchase data.
     */
    public void loadGroupPurchase(String params) {
        subscriptions.add(model.fetchGroupPurchase(params, new RxSubscriber<LocalFunGroupPurchaseBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LocalFunGroupPurchaseBean data) {
                onResult(data);
            }

            protected void onResult(LocalFunGroupPurchaseBean data) {
                view.hideLoading();
                view.showGroupPurchase(data);
            }

            @Override
            protected void _onError(String message) {
                view.showGroupPurchaseError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Detail Info data.
     */
    public void loadDetailInfo(String params) {
        // params is passed straight to fetchDetailInfo, and the raw String result goes to
        // showDetailInfo.
        subscriptions.add(model.fetchDetailInfo(params, new RxSubscriber<String>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String data) {
                onResult(data);
            }

            protected void onResult(String data) {
                view.hideLoading();
                view.showDetailInfo(data);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showDetailError(message);
            }
        }));
    }

}
