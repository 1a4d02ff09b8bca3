/*
 * Response for the tourism page: the error fields from ErrorMessag, a banner advert list and a
 * list of product items, both read through getters only.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.main.bean.AdBean;

import java.io.Serializable;
import java.util.List;

public class TourismBean extends ErrorMessag implements Serializable {
    private List<AdBean> ad;
    private List<TourismItemBean> item;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<TourismItemBean> getItem() {
        return item;
    }
}
