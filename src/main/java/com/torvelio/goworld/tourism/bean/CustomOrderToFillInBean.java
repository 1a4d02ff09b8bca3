package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;

/**
 * total is the price before the coupon, total_for after it; count is the number of usable coupons.
 */
public class CustomOrderToFillInBean extends ErrorMessag implements Serializable {
    private String protocol;
    private String count;
    private String total;
    private String total_for;
    private String astrict;

    public String getProtocol() {
        return protocol;
    }

    public String getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_for() {
        return total_for;
    }

    public String getAstrict() {
        return astrict;
    }
}
