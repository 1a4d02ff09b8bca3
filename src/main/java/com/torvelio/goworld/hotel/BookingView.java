/*
 * Callbacks that BookingPresenter uses to return booking results, on top of the loading calls
 * inherited from BaseView.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public interface BookingView extends BaseView {

    abstract void showBookingResult(BokkingHotelHomeBean bookingBean);

    void showVerifyCode(VerifyCodeBean verifyCodeBean);

    void showError(String message);

    /**
     * Separate from showError, so code-request failures are reported apart from booking failures.
     */
    void showVerifyError(String message);
}
