/*
 * Callbacks for the picture screen: showPictures receives the loaded pictures and showPictureError
 * receives the failure message.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;

public interface HotelPictureView extends BaseView {

    void showPictures(HotelPictureBrowseBean pictureBrowseBean);

    void showPictureError(String string);
}
