/*
 * Display contract for the calendar screen: it receives the loaded calendar bean or a failure
 * message.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;

public interface TourismSelectCalenderView extends BaseView {
    /**
     * 展示日历
     */
    void showSelectCalender(TourismSelectCalenderBean tourismSelectCalenderBean);

    /**
     * 失败
     */
    void showError(String msg);
}
