/*
 * Callbacks that HotelPresenter uses: showHotel on success and showHotelError with the failure
 * message.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.hotel.bean.HotelBean;

public interface HotelView extends BaseView {

    void showHotel(HotelBean hotelBean);

    void showHotelError(String errorMsg);

}
