/*
 * Callback contract for a tourism list screen: a presenter delivers the tourism list or column
 * data, or an error message for either request.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;

public interface TourismListView extends BaseView {
    void showTourism(TourismBean tourismBean);

    void showColumn(TourismColumnBean tourismColumnBean);

    void showTourismError(String msg);

    void showColumnError(String msg);
}
