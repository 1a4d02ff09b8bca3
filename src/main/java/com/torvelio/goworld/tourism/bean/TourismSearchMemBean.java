/*
 * One search result card with id, image, two title strings, price and unit, all read-only strings,
 * with the price and its unit held apart.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

public class TourismSearchMemBean implements Serializable {
    private String id;
    private String img;
    private String title;
    private String titles;
    private String oldprice;
    private String unit;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTitles() {
        return titles;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getUnit() {
        return unit;
    }
}
