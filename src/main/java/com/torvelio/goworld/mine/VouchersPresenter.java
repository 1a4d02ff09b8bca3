/*
 * Loads vouchers through VouchersModel and reports to VouchersView, storing the Subscription in
 * the inherited subscriptions. The subscriber shows a loading message on start. A VouchersBean
 * result goes to showVouchers before hideLoading runs. A failure hides loading first and then
 * passes the message to showVouchersError.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.VouchersBean;

public class VouchersPresenter extends BasePresenter<VouchersView,VouchersModel>{

    public VouchersPresenter(VouchersView view){
        attach(view, new VouchersModel());
    }

    public void loadVouchers(String requestData){
        subscriptions.add(model.fetchVouchers(requestData, new RxSubscriber<VouchersBean>(context) {
            @Override
            protected void _onNext(VouchersBean vouchersBean) {
                onSuccess(vouchersBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showVouchersError(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载，请稍后...");
            }

            // This helper is declared after _onError but still runs only when _onNext forwards a
            // result; the order of declaration does not change when each method runs.
            protected void onSuccess(VouchersBean vouchersBean) {
                view.showVouchers(vouchersBean);
                view.hideLoading();
            }
        }));
    }
}
