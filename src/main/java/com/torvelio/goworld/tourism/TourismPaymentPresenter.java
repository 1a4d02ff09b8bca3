/*
 * Runs the payment step. submitPayment starts TourismPaymentModel.requestPayment and shows a
 * paying dialog when the subscriber starts. It then forwards the TourismOrderPaymentBean or the
 * error message to TourismPaymentView.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;

public class TourismPaymentPresenter extends BasePresenter<TourismPaymentView, TourismPaymentModel> {
    public TourismPaymentPresenter(TourismPaymentView view) {
        attach(view, new TourismPaymentModel());
    }

    /**
     * The Subscription joins the presenter's subscriptions, which are kept alongside the view.
     */
    public void submitPayment(String token) {
        subscriptions.add(model.requestPayment(token, new RxSubscriber<TourismOrderPaymentBean>(context) {
            @Override
            protected void _onNext(TourismOrderPaymentBean paymentResult) {
                onResult(paymentResult);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在支付,请稍后...");
            }

            protected void onResult(TourismOrderPaymentBean paymentResult) {
                // The dialog is hidden before the result is shown, so the view can react to the
                // payment with no spinner over it.
                view.hideLoading();
                view.showPaymentResult(paymentResult);
            }

            @Override
            protected void _onError(String message) {
                // The error is shown before the dialog is hidden, which is the reverse of the
                // success path.
                view.showPaymentError(message);
                view.hideLoading();
            }
        }));
    }
}
