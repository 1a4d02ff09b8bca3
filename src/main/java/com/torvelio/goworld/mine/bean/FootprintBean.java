/*
 * Holds one browsing-history entry as six strings with getters and setters: the item's key,
 * picture, title, price, an attribute key and a score. It implements Serializable so an entry can
 * ride in an Intent or Bundle extra.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 足迹: one viewed item.
 */
public class FootprintBean implements Serializable {
    /**
     * The item's key as text; null if never set.
     */
    private String item_id;
    private String img;
    private String title;
    /**
     * Price as text, not a number; parse it before comparing or summing.
     */
    private String price;
    private String attr_id;
    private String score;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
