/*
 * Holds one return request: its amount, reason, tuihuo_sn, add_time and end_time strings, a status
 * and fal_reason. Every field is a String stored as given, so the bean neither formats times nor
 * restricts which values status takes.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 退货单.
 */
public class RefundGoodsReBean {
    private String amount;
    private String reason;
    private String tuihuo_sn;
    private String add_time;
    private String end_time;
    /**
     * status is text, so compare it with equals: == on Strings tests identity and can be false for
     * equal content.
     */
    private String status;
    private String fal_reason;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTuihuo_sn() {
        return tuihuo_sn;
    }

    public void setTuihuo_sn(String tuihuo_sn) {
        this.tuihuo_sn = tuihuo_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFal_reason() {
        return fal_reason;
    }

    public void setFal_reason(String fal_reason) {
        this.fal_reason = fal_reason;
    }
}
