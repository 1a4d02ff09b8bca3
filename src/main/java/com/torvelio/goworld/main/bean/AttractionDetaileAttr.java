/*
 * Serializable holder of six string fields for one attraction attribute entry: id, title, price,
 * seo_desc, product_id and tp_rel, each with a plain getter and setter. Being Serializable lets it
 * be put into an Intent or Bundle.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

public class AttractionDetaileAttr implements Serializable{
    private String id;
    private String title;
    /**
     * Price is kept as a String, so any parsing or formatting is up to the code that reads it.
     */
    private String price;
    private String seo_desc;
    private String product_id;
    private String tp_rel;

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

    public String getSeo_desc() {
        return seo_desc;
    }

    public void setSeo_desc(String seo_desc) {
        this.seo_desc = seo_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTp_rel() {
        return tp_rel;
    }

    public void setTp_rel(String tp_rel) {
        this.tp_rel = tp_rel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
