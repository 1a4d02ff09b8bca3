/*
 * Holds one listing's id, title, img, price and distance, read-only. distance and price are text
 * and need parsing before any numeric sort.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelDetailItemsBean implements Serializable {
    private String id;
    private String title;
    private String img;
    private String price;
    private String distance;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }
}
