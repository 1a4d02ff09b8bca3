/*
 * Holds one detail image as url and title strings, read-only, each null until deserialised.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelDetailImgBean implements Serializable {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
