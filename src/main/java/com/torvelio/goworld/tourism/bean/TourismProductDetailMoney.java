/*
 * A mutable holder in which each of the three strings has a getter and a setter, so a breakdown
 * row can be built in code as well as read from a response.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * One row of a price breakdown: title, unit price and count.
 */
public class TourismProductDetailMoney implements Serializable {
    private String title;
    private String price;
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
