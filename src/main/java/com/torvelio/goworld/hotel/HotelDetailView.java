/*
 * Screen callbacks for the hotel detail presenter: one success method and one error method for
 * each of the hotel, room type and notice loads.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;

public interface HotelDetailView extends BaseView {

    void showHotelDetail(HotelDetailBean hotelDetailBean);

    void showHouseDetail(HotelHouseDetailBean houseDetailBean);

    void showNotice(String notice);

    /**
     * Receives only the failures of the hotel detail load.
     */
    void showError(String message);

    void showHouseError(String message);

    void showNoticeError(String message);
}
