/*
 * Loads the hotel data through HotelModel and reports it to HotelView, showing a loading message
 * while the request runs.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.hotel.bean.HotelBean;

public class HotelPresenter extends BasePresenter<HotelView, HotelModel> {

    public HotelPresenter(HotelView view) {

        attach(view, new HotelModel());
    }

    public void loadHotel(String reqData){

        // Stored in subscriptions so the presenter keeps hold of each request it starts.
        subscriptions.add(model.getHotel(reqData, new RxSubscriber<HotelBean>(context) {

            @Override
            protected void _onNext(HotelBean hotelBean) {

                view.hideLoading();
                view.showHotel(hotelBean);
            }

            @Override
            protected void _onError(String message) {

                // The dialog is hidden before showHotelError, so the error appears after the
                // dialog closes.
                view.hideLoading();
                view.showHotelError(message);
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在加载,请稍后");
            }
        }));
    }
}
