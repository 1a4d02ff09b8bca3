/*
 * Connects MallMainView to MallMainModel for the home-page request. loadMallMain subscribes
 * through the model and keeps the Subscription in the inherited subscriptions collection. The
 * subscriber shows a loading message when it starts. On success it hides the message and hands the
 * bean to the view; on error it reports the message and then hides the loading state.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BasePresenter;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.goworld.greenmall.bean.MallMainBean;

public class MallMainPresenter extends BasePresenter<MallMainView, MallMainModel> {
    public MallMainPresenter(MallMainView mainView) {
        attach(mainView, new MallMainModel());
    }

    public void loadMallMain(String params) {
        subscriptions.add(model.requestMallMain(params, new RxSubscriber<MallMainBean>(context) {
            @Override
            protected void _onNext(MallMainBean mallMainBean) {
                onSuccess(mallMainBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // Not an override of the subscriber; it is reached only through _onNext, which keeps
            // the hide-then-show order in one place.
            protected void onSuccess(MallMainBean mallMainBean) {
                view.hideLoading();
                view.showMallMain(mallMainBean);
            }

            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.hideLoading();
            }
        }));
    }

}
