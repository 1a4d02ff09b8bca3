/*
 * Response model extending ErrorMessag whose only list holds HotelDetailImgBean entries, the same
 * element type used for attraction detail images.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.hotel.bean.HotelDetailImgBean;

import java.util.List;

public class AttractionSearchListBean extends ErrorMessag {

    private List<HotelDetailImgBean> list;

    public List<HotelDetailImgBean> getList() {
        return list;
    }

    public void setList(List<HotelDetailImgBean> list) {
        this.list = list;
    }
}
