package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * A departure date (start_time, epoch seconds) with the adult (price) and child (price2) price.
 */
public class TourismProductDetailPrice implements Serializable {
    private String start_time;
    private String price;
    private String price2;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }
}
