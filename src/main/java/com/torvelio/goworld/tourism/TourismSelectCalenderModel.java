package com.torvelio.goworld.tourism;

import com.torvelio.base.baserx.RxHelper;
import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BaseModel;
import com.torvelio.goworld.api.ApiClient;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;

/**
 * 旅游日历
 *
 */
public class TourismSelectCalenderModel implements BaseModel {

    /**
     * 产品挑选日历
     */
    public rx.Subscription requestSelectCalender(String params, RxSubscriber<TourismSelectCalenderBean> rxSubscriber) {
        // Builds the calendar request from params with rxSubscriber attached. The presenter
        // adds the returned value to its subscriptions.
        return ApiClient.getInstance().apiService.fetchTourismSelectCalender(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

}
