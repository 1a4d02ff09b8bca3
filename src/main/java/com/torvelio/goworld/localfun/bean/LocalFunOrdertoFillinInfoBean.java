/*
 * Holds the notice, unit, title and price of an item on an order form as strings, each stored and
 * returned unchanged.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

/**
 * The item being ordered (10064). unit is the most one order may take, as text.
 */
public class LocalFunOrdertoFillinInfoBean implements Serializable {

    private String notice;
    /**
     * unit is text, so a quantity cap needs Integer.parseInt: "5" yields 5, while null or ""
     * throws NumberFormatException.
     */
    private String unit;
    private String title;
    private String price;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
