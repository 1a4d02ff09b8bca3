/*
 * Receives the payment outcome from TourismPaymentPresenter: the result bean on success or the
 * message on failure.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;

public interface TourismPaymentView extends BaseView {
    void showPaymentResult(TourismOrderPaymentBean paymentResult);

    void showPaymentError(String message);
}
