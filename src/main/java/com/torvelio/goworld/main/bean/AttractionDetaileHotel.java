/*
 * A nearby hotel held as five strings, with getters and setters that store and return each value
 * unchanged.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * A hotel near an attraction; product_id carries the distance text the grid shows.
 */
public class AttractionDetaileHotel implements Serializable {

    private String id;
    private String title;
    private String img;
    /**
     * price is text; parse it before any comparison, since "99" sorts after "100" as a string.
     */
    private String price;
    /**
     * product_id is kept as just another string; nothing here ties it to id or checks it.
     */
    private String product_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
