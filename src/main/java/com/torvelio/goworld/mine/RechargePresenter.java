/*
 * Runs the recharge request through RechargeModel and reports to RechargeView, storing the
 * Subscription in the inherited subscriptions. Loading is shown when the subscriber starts. A
 * RechargeBean result goes to showRecharge before hideLoading is called. A failure hides loading
 * first and then passes the message to showError.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.RechargeBean;

public class RechargePresenter extends BasePresenter<RechargeView, RechargeModel> {

    public RechargePresenter(RechargeView view) {
        attach(view, new RechargeModel());
    }

    /**
     * 充值
     */
    public void loadRecharge(String requestData){
        subscriptions.add(model.fetchRecharge(requestData, new RxSubscriber<RechargeBean>(context) {
            @Override
            protected void _onNext(RechargeBean rechargeBean) {
                onSuccess(rechargeBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载，请稍后...");
            }

            // This is a helper local to the anonymous subscriber and reached from _onNext; it is
            // not an override.
            protected void onSuccess(RechargeBean rechargeBean){
                view.showRecharge(rechargeBean);
                view.hideLoading();
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showError(message);
            }
        }));
    }
}
