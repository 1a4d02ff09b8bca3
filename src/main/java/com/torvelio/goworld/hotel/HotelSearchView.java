/*
 * Callbacks the search presenter reports to, one result method and one error method for each of
 * its five searches.
 */
package com.torvelio.goworld.hotel;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;

/**
 * On success a search's loading message is hidden before its result method runs; on error its
 * error method runs before the loading message is hidden.
 */
public interface HotelSearchView extends BaseView {
    /**
     *  酒店，景点，邮轮查询(本地酒店)
     */
    void showHotelVacation(HotelVacationSearchBean hotelVacationSearchBean);
    /**
     * 酒店，景点，邮轮查询(本地酒店)error
     */
    void showHotelVacationError(String error);

    /**
     *  当地玩乐查询
     */
    void showTourism(TourismSearchBean hotelVacationSearchBean);
    /**
     * 当地玩乐查询error
     */
    void showTourismError(String error);
    /**
     *  当地玩乐查询推荐
     */
    void showTourismList(TourismSearchListBean tourismSearchListBean);
    /**
     * 当地玩乐查询推荐error
     */
    void showTourismListError(String error);

    /**
     * 景点查询
     * @param attractionSearchBean
     */
    void showAttraction(AttractionSearchBean attractionSearchBean);
    /**
     * 景点查询error
     */
    void showAttractionError(String error);
    /**
     *  景点查询热搜榜
     */
    void showAttractionList(AttractionSearchListBean attractionSearchBean);
    /**
     * 景点查询热搜榜error
     */
    void showAttractionListError(String error);
}
