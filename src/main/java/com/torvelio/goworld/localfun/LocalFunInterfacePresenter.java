/*
 * Loads the interface data for LocalFunInterfaceView through LocalFunInterfaceModel. The request's
 * Subscription joins the inherited subscriptions collection. The subscriber shows a loading dialog
 * when it starts. It then either hides the dialog and passes the bean to showInterfaceResult, or
 * reports the message with showError and hides the dialog.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;

public class LocalFunInterfacePresenter extends BasePresenter<LocalFunInterfaceView, LocalFunInterfaceModel> {
    /**
     * Creates its own model; the view passed here is the one every callback writes to.
     */
    public LocalFunInterfacePresenter(LocalFunInterfaceView view) {
        attach(view, new LocalFunInterfaceModel());
    }

    /**
     * Interface data.
     */
    public void loadInterface(String params) {
        subscriptions.add(model.fetchInterface(params, new RxSubscriber<LocalFunInterfeceBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LocalFunInterfeceBean data) {
                onResult(data);
            }

            protected void onResult(LocalFunInterfeceBean data) {
                view.hideLoading();
                view.showInterfaceResult(data);
            }

            @Override
            protected void _onError(String message) {
                // Errors go to showError, and showInterfaceResult is not called.
                view.showError(message);
                view.hideLoading();
            }
        }));
    }

}
