/*
 * Holds one hotel list entry, with id, title, img and price as read-only strings that stay null
 * unless deserialised.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelItemBean implements Serializable {
    private String id;
    private String title;
    private String img;
    private String price;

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
}
