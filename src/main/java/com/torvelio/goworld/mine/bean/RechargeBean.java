/*
 * Holds a recharge reply for either payment route: order_id, then pay_info for Alipay or the seven
 * WeChat pay request fields. Nothing here records which route is in play, so the caller must know
 * which fields to read. Extending ErrorMessag lets the same object carry that base class's error
 * data.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 充值: pay_info is the Alipay order string; the other fields are the WeChat pay request.
 */
public class RechargeBean extends ErrorMessag {
    private String order_id;
    /**
     * Kept whole; this class neither splits nor checks it.
     */
    private String pay_info;
    /**
     * From here on, the fields map one to one onto a WeChat pay request; packagename holds the
     * value that request names package.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Text, not a number, matching the string the WeChat request takes.
     */
    private String timestamp;
    /**
     * The signature covers the other WeChat fields, so each must be passed on exactly as received,
     * or WeChat rejects the request.
     */
    private String sign;
    private String packagename;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
