/*
 * Exposes each value of the payment response through a read-only getter, with the order summary in
 * a nested TourismOrderPaymentResBean; which of the other fields are filled depends on the pay
 * channel.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;

/**
 * Payment answer: res is the order; pay_info is the Alipay order string, the rest the WeChat pay request.
 */
public class TourismOrderPaymentBean extends ErrorMessag implements Serializable {
    /**
     * May be null; guard before reading the order id from it.
     */
    private TourismOrderPaymentResBean res;
    private String pay_info;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a string like the other WeChat request fields, so it can be copied into the pay
     * request without conversion.
     */
    private String timestamp;
    private String sign;
    private String order_id;
    private String packagename;

    public TourismOrderPaymentResBean getRes() {
        return res;
    }

    public String getPay_info() {
        return pay_info;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPackagename() {
        return packagename;
    }
}
