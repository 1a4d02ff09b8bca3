/*
 * Presenter that loads the selectable travel calendar through TourismSelectCalenderModel and shows
 * it on TourismSelectCalenderView. The request's onStart shows a loading message. Success and
 * failure both stop it, then pass the calendar bean or the error text to the view.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;

/**
 * 日历操作
 *
 */
public class TourismSelectCalenderPresenter extends BasePresenter<TourismSelectCalenderView, TourismSelectCalenderModel> {

    public TourismSelectCalenderPresenter(TourismSelectCalenderView tourismSelectCalenderView) {
        // Each presenter builds its own TourismSelectCalenderModel.
        attach(tourismSelectCalenderView, new TourismSelectCalenderModel());
    }

    /**
     *  获取挑选的 日期 时间
     */
    public void loadSelectCalender(String params) {
        // Loads the calendar for the product that params names. The subscription is stored in
        // subscriptions with the presenter's others.
        subscriptions.add(model.requestSelectCalender(params,new RxSubscriber<TourismSelectCalenderBean>(context) {
            @Override
            protected void _onNext(TourismSelectCalenderBean tourismSelectCalenderBean) {
                handleCalender(tourismSelectCalenderBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void handleCalender(TourismSelectCalenderBean tourismSelectCalenderBean) {
                // Loading is stopped before the calendar is shown, as on the error path, so the
                // indicator from onStart does not stay up.
                view.stopLoading();
                view.showSelectCalender(tourismSelectCalenderBean);
            }

            @Override
            protected void _onError(String msg) {
                view.stopLoading();
                view.showError(msg);
            }
        }));
    }

}
