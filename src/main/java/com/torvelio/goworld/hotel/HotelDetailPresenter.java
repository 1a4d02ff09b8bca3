/*
 * Loads the three parts of the hotel detail screen through HotelDetailModel and sends each outcome
 * to its own HotelDetailView method. Each load shows the loading message in onStart and hides the
 * dialog on both success and failure. Failures are kept apart: hotel errors go to showError, room
 * type errors to showHouseError and notice errors to showNoticeError. One part can therefore fail
 * without being reported as another.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;

public class HotelDetailPresenter extends BasePresenter<HotelDetailView, HotelDetailModel> {

    public HotelDetailPresenter(HotelDetailView view) {

        attach(view, new HotelDetailModel());
    }

    /**
     * @Description 获取酒店详情
     */
    public void loadHotelDetail(String reqData){

        // Added to subscriptions with the other loads, so the presenter holds every request it
        // starts.
        subscriptions.add(model.getHotelDetail(reqData, new RxSubscriber<HotelDetailBean>(context) {

            @Override
            protected void _onNext(HotelDetailBean hotelDetailBean) {

                view.hideLoading();
                view.showHotelDetail(hotelDetailBean);
            }

            @Override
            protected void _onError(String message) {

                // The error text is shown first, and the dialog is hidden afterwards.
                view.showError(message);
                view.hideLoading();
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在加载,请稍后...");
            }
        }));
    }

    /**
     * 获取房型详细信息
     */
    public void loadHouseDetail(String reqData){

        // A room type load can run beside a hotel load, because each has its own subscriber and
        // subscription.
        subscriptions.add(model.getHouseDetail(reqData, new RxSubscriber<HotelHouseDetailBean>(context) {

            @Override
            protected void _onNext(HotelHouseDetailBean houseDetailBean) {

                view.hideLoading();
                view.showHouseDetail(houseDetailBean);
            }

            @Override
            protected void _onError(String message) {

                // Uses showHouseError, so a room type failure is not shown as a hotel detail
                // failure.
                view.showHouseError(message);
                view.hideLoading();
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在加载,请稍后...");
            }
        }));
    }

    /**
     * 获取酒店预定须知
     */
    public void loadHotelNotice(String reqData){

        // Notice failures go to showNoticeError after the dialog is hidden.
        // Each load adds its own Subscription, so concurrent loads are all held by the presenter.
        subscriptions.add(model.getHotelNotice(reqData, new RxSubscriber<String>(context) {

            @Override
            protected void _onNext(String notice) {

                view.hideLoading();
                // The notice string is passed to the view unchanged.
                view.showNotice(notice);
            }

            @Override
            protected void _onError(String message) {

                view.hideLoading();
                view.showNoticeError(message);
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在加载,请稍后...");
            }
        }));
    }

}
