/*
 * Loads return-logistics data for the attached ReturnLogisticsView. loadReturnLogistics passes
 * params and an anonymous RxSubscriber to ReturnLogisticsModel.requestReturnLogistics. A
 * successful FillReturnLogisticsBean goes to showReturnLogistics, and a failure message goes to
 * showLoadError. The Subscription is kept in the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;

import rx.Subscription;

/**
 * FileName: ReturnLogisticsPresenter
 * Profile: 退货物流
 */
public class ReturnLogisticsPresenter extends BasePresenter<ReturnLogisticsView, ReturnLogisticsModel> {

    public ReturnLogisticsPresenter(ReturnLogisticsView view) {
        // Each presenter builds its own ReturnLogisticsModel, which holds no fields.
        attach(view, new ReturnLogisticsModel());
    }

    // 退货物流
    public void loadReturnLogistics(String params) {
        // params is forwarded unchanged. The loading indicator shown in
        // onStart is hidden on both the success and error paths.
        Subscription rxSubscription = model.requestReturnLogistics(params, new RxSubscriber<FillReturnLogisticsBean>(context) {
            @Override
            protected void _onNext(FillReturnLogisticsBean fillReturnLogisticsBean) {
                handleSuccess(fillReturnLogisticsBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // The message reaches the view before hideLoading runs, so the error is shown
                // while the indicator is still up.
                view.showLoadError(message);
                view.hideLoading();
            }

            protected void handleSuccess(FillReturnLogisticsBean fillReturnLogisticsBean) {
                view.hideLoading();
                view.showReturnLogistics(fillReturnLogisticsBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
