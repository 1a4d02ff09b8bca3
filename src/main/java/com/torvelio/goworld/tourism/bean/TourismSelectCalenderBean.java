package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

/**
 * The priced quote: zong is the total, man/mans the adult/child counts, info the terms URL, xianzhi the restrictions (HTML).
 */
public class TourismSelectCalenderBean extends ErrorMessag implements Serializable {
    private String zong;
    private String man;
    private String mans;
    private String info;
    private String xianzhi;
    private List<TourismProductDetailMoney> mingxi;

    public String getZong() {
        return zong;
    }

    public String getMan() {
        return man;
    }

    public String getMans() {
        return mans;
    }

    public String getInfo() {
        return info;
    }

    public String getXianzhi() {
        return xianzhi;
    }

    public List<TourismProductDetailMoney> getMingxi() {
        return mingxi;
    }
}
