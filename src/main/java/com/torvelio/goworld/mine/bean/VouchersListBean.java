/*
 * Carries one voucher row as four strings with getters and setters and no logic of its own.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 抵用券: one voucher row.
 */
public class VouchersListBean implements Serializable {
    /**
     * Text code of the voucher kind; branch on it with equals, and expect null if unset.
     */
    private String coupon_type;
    private String title;
    private String validate_time;
    /**
     * Price as text; parse it before arithmetic.
     */
    private String price;

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValidate_time() {
        return validate_time;
    }

    public void setValidate_time(String validate_time) {
        this.validate_time = validate_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
