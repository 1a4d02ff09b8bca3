/*
 * One deal of a shop as seven strings: id, title, two labels, image, price and market price. Each
 * setter stores its value and each getter returns it as given.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

/**
 * A voucher or group deal of a shop. label2 is a comma list of tags.
 */
public class LocalFunScreenDetailGroupBean implements Serializable {

    private String id;
    private String title;
    private String label1;
    /**
     * Splitting label2 with split(",") turns "a,b" into two tags, but an empty string gives one
     * empty tag, so drop blanks before showing them.
     */
    private String label2;
    private String img;
    /**
     * price and market_price are text; parse both before working out a discount or comparing them.
     */
    private String price;
    private String market_price;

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

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
