/*
 * Unbinds a bank card through BankcardModel and reports to BankcardView. A loading message shows
 * as the request is subscribed. On success loading stops and then the MineBankcardUnbundlingBean
 * is shown, while on failure the message is shown and then loading stops.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;

/**
 * Project : GO-WORLD
 * ClassName : BankcardPresenter
 */

public class BankcardPresenter extends BasePresenter<BankcardView,BankcardModel> {

    public BankcardPresenter(BankcardView view) {
        attach(view,new BankcardModel());
    }

    public void unbindBankcard(String params){
        // params is forwarded as given, since the presenter neither builds nor checks it; the
        // returned Subscription is kept in subscriptions.
        subscriptions.add(model.unbindBankcard(params, new RxSubscriber<MineBankcardUnbundlingBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(MineBankcardUnbundlingBean mineBankcardUnbundlingBean) {
                onSuccess(mineBankcardUnbundlingBean);
            }

            protected void onSuccess(MineBankcardUnbundlingBean mineBankcardUnbundlingBean){
                view.stopLoading();
                view.showUnbindResult(mineBankcardUnbundlingBean);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.stopLoading();
            }
        }));
    }
}
