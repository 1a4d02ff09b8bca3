/*
 * The attraction block of a detail reply: thirteen strings covering names, media links, text
 * bodies, coordinates and flags. Each has a getter and setter that store and return the value
 * unchanged. Nothing is parsed here, so every numeric or flag use needs conversion and a null
 * check by the caller.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * The attraction itself in a detail reply. collect is "1" when the user has collected it;
 * item is the category text the booking rows show; short_title the address; origin the
 * opening time.
 */
public class AttractionDetaileItem implements Serializable {

    private String short_title;
    private String cate;
    private String img;
    /**
     * url and vr_url are independent; either may be null or empty, so check each before loading a
     * page.
     */
    private String url;
    private String vr_url;
    /**
     * info and intro are separate text bodies, and neither falls back to the other here.
     */
    private String info;
    private String intro;
    private String origin;
    private String seo_desc;
    /**
     * Coordinates are text: Double.parseDouble("") throws NumberFormatException, and a null value
     * throws NullPointerException.
     */
    private String longitude;
    private String latitude;
    /**
     * Compare collect as text: "1".equals(collect) copes with null, while collect.equals("1")
     * throws when it was never set.
     */
    private String collect;
    /**
     * item is a plain string despite its name, not a list or a bean.
     */
    private String item;

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSeo_desc() {
        return seo_desc;
    }

    public void setSeo_desc(String seo_desc) {
        this.seo_desc = seo_desc;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
