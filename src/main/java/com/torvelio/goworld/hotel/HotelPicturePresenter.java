package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;

/**
 * @Function:  酒店图片展示
 */

public class HotelPicturePresenter extends BasePresenter<HotelPictureView, HotelPictureModel> {

    /**
     * The presenter attaches the view and a new HotelPictureModel in its constructor.
     */
    public HotelPicturePresenter(HotelPictureView view) {

        attach(view, new HotelPictureModel());
    }

    /**
     * 获取酒店图片
     */
    public void loadPictures(String reqData){

        // The dialog opens in onStart and is hidden on both success and failure.
        // Stored so the presenter holds the request it started.
        subscriptions.add(model.getPictures(reqData, new RxSubscriber<HotelPictureBrowseBean>(context) {

            @Override
            protected void _onNext(HotelPictureBrowseBean pictureBrowseBean) {

                view.hideLoading();
                view.showPictures(pictureBrowseBean);
            }

            @Override
            protected void _onError(String message) {

                // Failures go to showPictureError, then the dialog is closed.
                view.showPictureError(message);
                view.hideLoading();
            }

            @Override
            public void onStart() {

                super.onStart();
                view.showMessage("正在加载,请稍后...");
            }
        }));
    }


}
