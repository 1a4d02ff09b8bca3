/*
 * Loads a refund application through RefundModel and reports to a RefundView: a loading message at
 * start, then the bean or an error message.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.order.bean.RefundApplicationBean;

public class RefundPresenter extends BasePresenter<RefundView, RefundModel> {

    public RefundPresenter(RefundView view) {
        attach(view,new RefundModel());
    }

    /**
     * 退款申请
     */
    public void loadRefundApplication(final String params) {
        subscriptions.add(model.fetchRefundApplication(params,
                new RxSubscriber<RefundApplicationBean>(context) {
            @Override
            protected void _onNext(RefundApplicationBean refundApplicationBean) {
                onResult(refundApplicationBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // Local helper, not an override, reached only from _onNext.
            protected void onResult(RefundApplicationBean refundApplicationBean) {
                view.hideLoading();
                view.showRefundApplication(refundApplicationBean);
            }

            // On error the message is shown before the loading indicator is hidden, the reverse of
            // the success path's order; both calls run either way.
            @Override
            protected void _onError(String message) {
                view.showError(message);
                view.hideLoading();
            }
        }));
    }
}
