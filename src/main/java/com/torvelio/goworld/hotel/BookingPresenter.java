/*
 * Drives the booking screen. The constructor attaches the view to a new BookingModel, and each
 * public method starts one model request whose RxSubscriber sends the outcome back to BookingView.
 * Booking results and failures go to showBookingResult and showError. Code requests use
 * showVerifyCode and showVerifyError, so the view can report the two kinds of failure apart.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public class BookingPresenter extends BasePresenter<BookingView, BookingModel> {

    public BookingPresenter(BookingView view) {

        attach(view, new BookingModel());
    }

    public void submitBooking(String reqData) {

        // The loading dialog opens in onStart and is closed on both success and error, so it never
        // stays up after a result.
        // Kept in subscriptions so the presenter holds every request it started.
        subscriptions.add(model.submitBooking(reqData, new RxSubscriber<BokkingHotelHomeBean>(context) {

            @Override
            protected void _onNext(BokkingHotelHomeBean bookingBean) {

                // hideLoading runs before showBookingResult, so the dialog is gone before the view
                // handles the result.
                view.hideLoading();
                view.showBookingResult(bookingBean);
            }

            @Override
            protected void _onError(String message) {

                // On this error path the message is shown first and the dialog is hidden
                // afterwards.
                view.showError(message);
                view.hideLoading();
            }

            @Override
            public void onStart() {

                super.onStart();
                // Uses the submit message as the loading text; onStart runs at subscription,
                // before any result arrives.
                view.showMessage("正在提交订单,请稍后...");
            }
        }));
    }

    /**
     * @Description 获取验证码
     */
    public void fetchVerifyCode(String reqData){

        // Mirrors submitBooking, and this subscription is held alongside any booking request still
        // running.
        subscriptions.add(model.fetchVerifyCode(reqData, new RxSubscriber<VerifyCodeBean>(context) {

            @Override
            protected void _onNext(VerifyCodeBean verifyCodeBean) {

                view.hideLoading();
                view.showVerifyCode(verifyCodeBean);
            }

            @Override
            protected void _onError(String message) {

                // The dialog is hidden before the error is shown, the reverse of the order in
                // submitBooking.
                view.hideLoading();
                view.showVerifyError(message);
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在获取验证码,请稍后...");
            }
        }));
    }

}
