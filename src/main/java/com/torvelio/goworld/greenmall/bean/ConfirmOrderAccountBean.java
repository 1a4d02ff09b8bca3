/*
 * Holds an order confirmation's total as text; it stays null until setTotal is called.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 确认订单的合计.
 */
public class ConfirmOrderAccountBean {
    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
