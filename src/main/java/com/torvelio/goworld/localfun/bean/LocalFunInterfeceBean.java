/*
 * Groups one reply's phone number, advert list and shop list, and inherits whatever ErrorMessag
 * carries. Each setter keeps the list reference it is given, not a copy, so later changes to that
 * list show through the getter.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.main.bean.AdBean;

import java.util.List;

/**
 * Reply of the local-fun home (10015): service phone, banner adverts and nearby shops.
 */
public class LocalFunInterfeceBean extends ErrorMessag {

    private String tel;
    private List<AdBean> ad;
    /**
     * Both lists stay null when never set, so callers check before iterating.
     */
    private List<LocalFunItemBean> item;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<LocalFunItemBean> getItem() {
        return item;
    }

    public void setItem(List<LocalFunItemBean> item) {
        this.item = item;
    }
}
