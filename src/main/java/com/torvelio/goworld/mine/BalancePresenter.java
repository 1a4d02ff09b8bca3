/*
 * Loads the balance list through BalanceModel and reports to BalanceView. The loading message
 * appears when the model subscribes; on success it is stopped before the list is shown, and on
 * failure only after the error message is shown.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.BalanceListBean;

import java.util.List;

/**
 * Project : GO-WORLD
 * ClassName : BalancePresenter
 */

public class BalancePresenter extends BasePresenter<BalanceView,BalanceModel> {

    public BalancePresenter(BalanceView view) {
        attach(view,new BalanceModel());
    }

    public void loadBalanceList(String token){
        // The Subscription the model returns is kept in the inherited subscriptions; _onNext just
        // forwards to the local onSuccess helper.
        subscriptions.add(model.fetchBalanceList(token, new RxSubscriber<List<BalanceListBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<BalanceListBean> balanceListBeen) {
                onSuccess(balanceListBeen);
            }

            protected void onSuccess(List<BalanceListBean> balanceListBeen){
                view.stopLoading();
                view.showBalanceList(balanceListBeen);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
