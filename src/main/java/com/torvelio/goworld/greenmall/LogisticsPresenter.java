/*
 * Loads logistics information for the attached LogisticsView through
 * LogisticsModel.requestLogistics. The anonymous RxSubscriber shows a loading message in onStart.
 * On success it hides the message and calls showLogistics with the LogisticsBean. On failure it
 * calls showError with the message and then hides the indicator. The Subscription goes into the
 * inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;

import rx.Subscription;

/**
 * FileName: LogisticsPresenter
 * Profile: 物流
 */
public class LogisticsPresenter extends BasePresenter<LogisticsView, LogisticsModel> {

    public LogisticsPresenter(LogisticsView view) {
        attach(view, new LogisticsModel());
    }

    // 物流
    public void loadLogistics(String params) {
        // params is forwarded unchanged. The loading indicator is hidden on
        // both the success and error paths.
        Subscription rxSubscription = model.requestLogistics(params, new RxSubscriber<LogisticsBean>(context) {
            @Override
            protected void _onNext(LogisticsBean logisticsBean) {
                handleSuccess(logisticsBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // Only this presenter sends failures to showError; every other presenter here uses
                // a named error method of its own view.
                view.showError(message);
                view.hideLoading();
            }

            protected void handleSuccess(LogisticsBean logisticsBean) {
                view.hideLoading();
                view.showLogistics(logisticsBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
