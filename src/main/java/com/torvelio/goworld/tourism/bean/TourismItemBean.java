/*
 * One product entry of the tourism list, holding id, title, image and price strings that this
 * class only reads and never sets.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

public class TourismItemBean implements Serializable {
    private String id;
    private String title;
    private String img;
    private String oldprice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getOldprice() {
        return oldprice;
    }
}
