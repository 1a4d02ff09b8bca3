/*
 * Loads the screen list for LocalFunScreenView through LocalFunScreenModel, adding the
 * Subscription to the inherited subscriptions collection. The subscriber shows a loading dialog on
 * start. On success it hides the dialog and passes the bean to showScreenList; on failure it
 * toasts the message and hides the dialog.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;

public class LocalFunScreenPresenter extends BasePresenter<LocalFunScreenView, LocalFunScreenModel> {

    public LocalFunScreenPresenter(LocalFunScreenView view) {
        // Each presenter builds its own model.
        attach(view, new LocalFunScreenModel());
    }

    /**
     * Screen List data.
     */
    public void loadScreenList(String params) {
        subscriptions.add(model.fetchScreenList(params, new RxSubscriber<LocalFunScreenBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LocalFunScreenBean data) {
                onResult(data);
            }

            protected void onResult(LocalFunScreenBean data) {
                view.hideLoading();
                view.showScreenList(data);
            }

            @Override
            protected void _onError(String message) {
                view.showToast(message);
                view.hideLoading();
            }
        }));
    }
}
