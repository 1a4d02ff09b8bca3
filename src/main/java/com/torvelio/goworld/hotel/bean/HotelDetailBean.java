/*
 * Response bean for a detail screen: one HotelDetailItemBean, a num count held as text, and lists
 * of images, attributes and HotelDetailItemsBean entries, on top of what ErrorMessag carries.
 * Getters return the stored objects themselves, and anything never set is null.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class HotelDetailBean extends ErrorMessag {


    private HotelDetailItemBean item;
    /**
     * A String, so it must be parsed before use as a number, and it stays null if never set.
     */
    private String num;
    private List<HotelDetailImgBean> img;
    private List<HotelDetailAttrBean> attr;
    private List<HotelDetailItemsBean> items;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<HotelDetailImgBean> getImg() {
        return img;
    }

    public void setImg(List<HotelDetailImgBean> img) {
        this.img = img;
    }

    public List<HotelDetailAttrBean> getAttr() {
        return attr;
    }

    public void setAttr(List<HotelDetailAttrBean> attr) {
        this.attr = attr;
    }

    public HotelDetailItemBean getItem() {
        return item;
    }

    public void setItem(HotelDetailItemBean item) {
        this.item = item;
    }

    public List<HotelDetailItemsBean> getItems() {
        return items;
    }

    public void setItems(List<HotelDetailItemsBean> items) {
        this.items = items;
    }
}
