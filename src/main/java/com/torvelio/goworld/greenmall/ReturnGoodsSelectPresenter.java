/*
 * Loads the data for choosing goods to return, for the attached ReturnGoodsSelectView.
 * loadSelectReturnGoods passes params and an anonymous RxSubscriber to
 * ReturnGoodsSelectModel.requestSelectReturnGoods, which runs the API call through
 * RxHelper.handleResult. The subscriber turns the outcome into a call to showSelectReturnGoods or
 * showLoadError. The returned Subscription is stored in the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;

import rx.Subscription;

/**
 * FileName: ReturnGoodsSelectPresenter
 * Profile: 退货选择页面
 */
public class ReturnGoodsSelectPresenter extends BasePresenter<ReturnGoodsSelectView, ReturnGoodsSelectModel> {

    public ReturnGoodsSelectPresenter(ReturnGoodsSelectView view) {
        // The view is the only dependency passed in, because the model is built here.
        attach(view, new ReturnGoodsSelectModel());
    }

    // 退货选择页面
    public void loadSelectReturnGoods(String params) {
        // params is forwarded unchanged. The loading indicator shown in onStart is hidden
        // on both the success and error paths.
        Subscription rxSubscription = model.requestSelectReturnGoods(params, new RxSubscriber<GreenMallSelectReturnGoodsBean>(context) {
            @Override
            protected void _onNext(GreenMallSelectReturnGoodsBean greenMallSelectReturnGoodsBean) {
                handleSuccess(greenMallSelectReturnGoodsBean);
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

            // Only _onNext calls this, so the bean here is whatever the handleResult stage
            // emitted.
            protected void handleSuccess(GreenMallSelectReturnGoodsBean greenMallSelectReturnGoodsBean) {
                view.hideLoading();
                view.showSelectReturnGoods(greenMallSelectReturnGoodsBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
