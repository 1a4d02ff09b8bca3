/*
 * Carries five kinds of search from the view to the model and back. Each load method passes its
 * query string to a model call along with an RxSubscriber, whose callbacks report to the matching
 * pair of view methods, and keeps the returned subscription in the one subscriptions holder
 * inherited from BasePresenter. Four of the five show a loading message when the subscription
 * starts. On success they hide it and then hand over the result; on error they pass the message
 * first and hide it after. The attraction ranking search never touches the loading message, and
 * only the hotel search clears pending subscriptions before adding its own.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;

public class HotelSearchPresenter extends BasePresenter<HotelSearchView, HotelSearchModel> {


    public HotelSearchPresenter(HotelSearchView view) {
        // Each presenter builds its own HotelSearchModel here; the view, model and context that
        // every load method reads afterwards come from BasePresenter once attach has run.
        super.attach(view, new HotelSearchModel());
    }

//酒店

    /**
     * 酒店，景点，邮轮查询(本地酒店)
     */
    public void loadHotelVacation(String params) {
        // A search still on its way is dropped, so its rows can't mix with this one's.
        subscriptions.clear();
        // The clear() above empties the holder that every load method here adds to. So a tourism
        // or attraction search still pending is dropped along with the previous hotel one.
        subscriptions.add(model.searchVacation(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                // The model delivers its result as Object; anything other than a
                // HotelVacationSearchBean makes this cast throw ClassCastException inside _onNext.
                handleHotelVacation((HotelVacationSearchBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                // super.onStart() runs first so RxSubscriber's own start handling is kept; the
                // loading message then shows before any result or error can arrive.
                view.showLoading("正在加载,请稍后...");
            }

            protected void handleHotelVacation(HotelVacationSearchBean hotelBean) {
                view.hideLoading();
                view.showHotelVacation(hotelBean);
            }

            @Override
            protected void _onError(String message) {
                // Error order is the reverse of success: the message reaches the view while the
                // loading message is still up, and only then is it hidden.
                view.showHotelVacationError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * 当地玩乐查询
     */
    public void loadTourism(String params) {
        // Nothing is cleared here, so several tourism searches can be pending at once, and each
        // result is passed to the view as it arrives, in whatever order that is.
        subscriptions.add(model.searchTourism(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                handleTourism((TourismSearchBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void handleTourism(TourismSearchBean tourism) {
                view.hideLoading();
                view.showTourism(tourism);
            }

            @Override
            protected void _onError(String message) {
                view.showTourismError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * 当地玩乐查询推荐
     */
    public void loadTourismList(String params) {
        subscriptions.add(model.searchTourismList(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                handleTourismList((TourismSearchListBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void handleTourismList(TourismSearchListBean tourismList) {
                view.hideLoading();
                view.showTourismList(tourismList);
            }

            @Override
            protected void _onError(String message) {
                view.showTourismListError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * 景点查询
     */
    public void loadAttraction(String params) {
        // Same start, success and error order as the tourism search, reported through the
        // attraction pair of view methods.
        subscriptions.add(model.searchAttraction(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                handleAttraction((AttractionSearchBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            protected void handleAttraction(AttractionSearchBean attraction) {
                view.hideLoading();
                view.showAttraction(attraction);
            }

            @Override
            protected void _onError(String message) {
                view.showAttractionError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * 景点查询热搜榜
     */
    public void loadAttractionList(String params) {
        // This search shows no loading message and hides none. A message put up by another search
        // stays until that search's own callbacks remove it.
        subscriptions.add(model.searchAttractionList(params, new RxSubscriber(context) {
            @Override
            protected void _onNext(Object o) {
                handleAttractionList((AttractionSearchListBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleAttractionList(AttractionSearchListBean attractionList) {
                view.showAttractionList(attractionList);
            }

            @Override
            protected void _onError(String message) {
                // No hideLoading call follows, since this subscriber never showed a loading
                // message.
                view.showAttractionListError(message);
            }
        }));
    }
}
