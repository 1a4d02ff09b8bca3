/*
 * Response bean holding one HotelHouseDetailItemBean and an image list. The list uses the same
 * HotelDetailImgBean element type as HotelDetailBean, so code that handles those images works for
 * both.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class HotelHouseDetailBean extends ErrorMessag {


    private HotelHouseDetailItemBean item;
    private List<HotelDetailImgBean> img;

    public List<HotelDetailImgBean> getImg() {
        return img;
    }

    public void setImg(List<HotelDetailImgBean> img) {
        this.img = img;
    }

    public HotelHouseDetailItemBean getItem() {
        return item;
    }

    public void setItem(HotelHouseDetailItemBean item) {
        this.item = item;
    }

}
