/*
 * Holds filter data for the local-fun list. It has a list of item beans, an array of titles, and
 * three separate HotelTypeBean lists named value, value1 and value2. All are plain fields with
 * unchecked getters and setters.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.hotel.bean.HotelTypeBean;

import java.util.List;

/**
 * Description：城市同城玩乐界面筛选条件
 */
public class LocalFunScreenBean extends ErrorMessag {


   private List<LocalFunItemBean> item;

    /**
     * getTitle returns this stored array, not a copy.
     */
    private String[] title;

    /**
     * The three lists are independent fields, and nothing in this class links them to the entries
     * of title.
     */
    private List<HotelTypeBean> value;
    private List<HotelTypeBean> value1;
    private List<HotelTypeBean> value2;

    public List<HotelTypeBean> getValue1() {
        return value1;
    }

    public void setValue1(List<HotelTypeBean> value1) {
        this.value1 = value1;
    }

    public List<HotelTypeBean> getValue2() {
        return value2;
    }

    public void setValue2(List<HotelTypeBean> value2) {
        this.value2 = value2;
    }

    public List<HotelTypeBean> getValue() {
        return value;
    }

    public void setValue(List<HotelTypeBean> value) {
        this.value = value;
    }

    public String[] getTitle() {
        return title;
    }

    public void setTitle(String[] title) {
        this.title = title;
    }

    public List<LocalFunItemBean> getItem() {
        return item;
    }

    public void setItem(List<LocalFunItemBean> item) {
        this.item = item;
    }
}
