package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

/**
 * One photo group: its tab title and image names.
 */
public class HotelPictureBrowseImgBean implements Serializable {
    private String title;
    private String[] img;

    public String getTitle() {
        return title;
    }

    public String[] getImg() {
        return img;
    }
}
