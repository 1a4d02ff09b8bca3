/*
 * Loads the wallet through MyWalletModel and reports to MyWalletView, keeping the Subscription in
 * the inherited subscriptions. The subscriber shows a loading message on start. On success it
 * calls showWallet before hideLoading, so the view renders the wallet while loading is still
 * shown. On error it hides loading first and then calls showError.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MyWalletBean;

public class MyWalletPresenter extends BasePresenter<MyWalletView, MyWalletModel> {

    public MyWalletPresenter(MyWalletView view) {
        attach(view, new MyWalletModel());
    }

    public void loadWallet(String requestData){
        subscriptions.add(model.fetchWallet(requestData, new RxSubscriber<MyWalletBean>(context) {
            @Override
            protected void _onNext(MyWalletBean myWalletBean) {
                onSuccess(myWalletBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载，请稍后...");
            }

            protected void onSuccess(MyWalletBean myWalletBean){
                view.showWallet(myWalletBean);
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
