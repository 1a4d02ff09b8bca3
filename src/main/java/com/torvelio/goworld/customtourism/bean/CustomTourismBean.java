/*
 * Response holder that pairs a list of CustomTourismListBean entries with one CustomTourismAdBean,
 * on top of what ErrorMessag provides. It is marked Serializable.
 */
package com.torvelio.goworld.customtourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class CustomTourismBean extends ErrorMessag implements Serializable {
    private List<CustomTourismListBean> list;
    private CustomTourismAdBean ad;

    /**
     * Returns the stored reference itself, or null if nothing has been set.
     */
    public List<CustomTourismListBean> getList() {
        return list;
    }

    public void setList(List<CustomTourismListBean> list) {
        this.list = list;
    }

    public CustomTourismAdBean getAd() {
        return ad;
    }

    public void setAd(CustomTourismAdBean ad) {
        this.ad = ad;
    }
}
