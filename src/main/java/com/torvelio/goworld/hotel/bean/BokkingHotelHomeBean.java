/*
 * Response bean that adds a single BokkingHotelHomeListBean, held under list, to what ErrorMessag
 * carries.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class BokkingHotelHomeBean extends ErrorMessag{


    private BokkingHotelHomeListBean list;

    public BokkingHotelHomeListBean getList() {
        return list;
    }

    public void setList(BokkingHotelHomeListBean list) {
        this.list = list;
    }
}
