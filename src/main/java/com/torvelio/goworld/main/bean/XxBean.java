/*
 * One product held as four strings: id, title, image and oldprice, each stored and returned
 * unchanged.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One product of a home page tab list; title may hold HTML.
 */
public class XxBean implements Serializable {

    private String id;
    /**
     * title is stored as given, with no escaping or stripping.
     */
    private String title;
    private String img;
    /**
     * oldprice is the only price field here and is text, so parse it before any arithmetic.
     */
    private String oldprice;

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

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }
}
