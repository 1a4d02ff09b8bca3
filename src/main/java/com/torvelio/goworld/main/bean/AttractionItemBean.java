/*
 * One attraction row held as seven strings, with getters and setters that keep each value
 * unchanged. The score field is spelled degress, and its getter and setter follow that spelling.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One attraction row of the ticket list and of the attraction search; degress is the score
 * shown with "分".
 */
public class AttractionItemBean implements Serializable {

    private String id;
    private String title;
    private String img;
    private String price;
    /**
     * degress is text; appending a suffix to null yields "null" plus the suffix, so check the
     * value first.
     */
    private String degress;
    /**
     * distance is text and sorts lexically, so parse it before ordering rows.
     */
    private String distance;
    private String cate;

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

    public String getDegress() {
        return degress;
    }

    public void setDegress(String degress) {
        this.degress = degress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }
}
