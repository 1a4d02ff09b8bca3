/*
 * Carries one coupon as six strings with getters and setters, with no check of its own on whether
 * the coupon applies.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 优惠券: one coupon; amount off when the order reaches full; status 1 = usable.
 */
public class CouponMainBean implements Serializable {
    private String id;
    private String amount;
    /**
     * Threshold and discount are both text: full "100" with amount "10" means 10 off once an order
     * reaches 100, and any comparison needs both parsed first.
     */
    private String full;
    private String title;
    private String validate_time;
    /**
     * Text, so usability is an equals check against "1"; null or any other value counts as not
     * usable.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
