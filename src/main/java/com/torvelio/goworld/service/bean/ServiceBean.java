/*
 * Holds the service-centre response: the error fields inherited from ErrorMessag plus a list of
 * adverts and two phone strings, each with a plain getter and setter.
 */
package com.torvelio.goworld.service.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.main.bean.AdBean;
import java.util.List;

/**
 * 服务中心: the banner adverts, the service hotline and the complaint hotline.
 */
public class ServiceBean extends ErrorMessag {
    /**
     * Stays null until setAd is called or the field is filled by the caller.
     */
    private List<AdBean> ad;
    private String service;
    private String phone;

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
