/*
 * One product held as five strings, with getters and setters that store each value unchanged.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One product in the home page's item flow; type_id is the mall category the detail screen
 * opens with.
 */
public class HomepageItemBean implements Serializable {

    private String id;
    /**
     * type_id and id are independent strings; nothing here ties one to the other or checks either
     * for null.
     */
    private String type_id;
    private String title;
    private String img;
    /**
     * price is text: "9.9" sorts after "10" as a string, so parse it before sorting.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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
}
