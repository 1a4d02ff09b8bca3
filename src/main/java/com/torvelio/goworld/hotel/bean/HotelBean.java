/*
 * Response bean holding five lists, ad, type, address, item and you, on top of what ErrorMessag
 * carries. Each getter hands back the stored list itself, not a copy, so changes made through it
 * are seen by every holder of this bean, and a list never set is null.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.main.bean.AdBean;

import java.util.List;

public class HotelBean extends ErrorMessag {


    /**
     * Its elements are AdBean from the main package; the other four lists use this package's own
     * hotel beans.
     */
    private List<AdBean> ad;

    private List<HotelTypeBean> type;
    private List<HotelAddressBean> address;
    private List<HotelItemBean> item;
    private List<HotelYouBean> you;

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<HotelTypeBean> getType() {
        return type;
    }

    public void setType(List<HotelTypeBean> type) {
        this.type = type;
    }

    public List<HotelAddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<HotelAddressBean> address) {
        this.address = address;
    }

    public List<HotelItemBean> getItem() {
        return item;
    }

    public void setItem(List<HotelItemBean> item) {
        this.item = item;
    }

    public List<HotelYouBean> getYou() {
        return you;
    }

    public void setYou(List<HotelYouBean> you) {
        this.you = you;
    }
}
