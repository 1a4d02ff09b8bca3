/*
 * Loads return details for the attached RefundGoodsView. loadRefundGoods hands params and an
 * anonymous RxSubscriber to RefundGoodsModel.requestRefundGoods. On success the RefundGoodsBean
 * goes to showRefundGoods, and on failure the message goes to showLoadError. The Subscription is
 * added to the inherited subscriptions collection.
 */
package com.torvelio.goworld.greenmall;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;

import rx.Subscription;

/**
 * FileName: RefundGoodsPresenter
 * Profile: 退货详情
 */
public class RefundGoodsPresenter extends BasePresenter<RefundGoodsView, RefundGoodsModel> {

    public RefundGoodsPresenter(RefundGoodsView view) {
        // A new RefundGoodsModel is created for each presenter.
        attach(view, new RefundGoodsModel());
    }

    // 退货详细
    public void loadRefundGoods(String params) {
        // params is forwarded unchanged. The loading indicator from onStart is hidden on
        // both the success and error paths.
        Subscription rxSubscription = model.requestRefundGoods(params, new RxSubscriber<RefundGoodsBean>(context) {
            @Override
            protected void _onNext(RefundGoodsBean refundGoodsBean) {
                handleSuccess(refundGoodsBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(final String message) {
                // The error is reported before the indicator is hidden, whereas success hides the
                // indicator first and then shows the data.
                view.showLoadError(message);
                view.hideLoading();
            }

            protected void handleSuccess(RefundGoodsBean refundGoodsBean) {
                view.hideLoading();
                view.showRefundGoods(refundGoodsBean);
            }
        });
        subscriptions.add(rxSubscription);
    }
}
