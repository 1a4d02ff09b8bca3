/*
 * Fetches the exchange records for the attached ExchangeRecordView. loadExchangeRecords hands
 * params and an anonymous RxSubscriber to ExchangeRecordModel.requestExchangeRecords. The
 * subscriber shows a loading message in onStart. A successful GreenMallExchangeRecordBean goes to
 * showExchangeRecords and a failure message goes to showLoadError. The Subscription is stored in
 * the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;

import rx.Subscription;

/**
 * FileName: ExchangeRecordPresenter
 * Profile: 兑换记录
 */
public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView, ExchangeRecordModel> {

    public ExchangeRecordPresenter(ExchangeRecordView view) {
        // The model is created here, so the view is the only dependency a caller passes in.
        attach(view, new ExchangeRecordModel());
    }

    // 兑换记录
    public void loadExchangeRecords(String params) {
        // params is forwarded unchanged. The loading indicator from onStart is hidden on both the
        // success and error paths, so it never outlives a finished request.
        Subscription rxSubscription = model.requestExchangeRecords(params, new RxSubscriber<GreenMallExchangeRecordBean>(context) {
            @Override
            protected void _onNext(GreenMallExchangeRecordBean greenMallExchangeRecordBean) {
                handleSuccess(greenMallExchangeRecordBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                view.showLoadError(message);
                view.hideLoading();
            }

            // Only _onNext calls this, and it hides the indicator before handing over the records.
            protected void handleSuccess(GreenMallExchangeRecordBean greenMallExchangeRecordBean) {
                view.hideLoading();
                view.showExchangeRecords(greenMallExchangeRecordBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
