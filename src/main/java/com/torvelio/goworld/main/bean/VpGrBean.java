/*
 * A row holding a title, two int image resource ids, a price text and three release texts, all
 * with plain getters and setters.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * A small display row built in code: title, two image resource ids (selected and
 * unselected), a price text and the three release-date texts of a posted item.
 */
public class VpGrBean implements Serializable {

    private String title;
    /**
     * img and imgUnSelect default to 0 until set. 0 is not a valid Android resource id, so setting
     * only one leaves the other state without an image.
     */
    private int img;
    private int imgUnSelect;
    private String price;
    /**
     * The release date is split into three separate strings; nothing joins or checks them here, so
     * each may be null on its own.
     */
    private String releasemonth;
    private String releaseday;
    private String releasetext;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImgUnSelect() {
        return imgUnSelect;
    }

    public void setImgUnSelect(int imgUnSelect) {
        this.imgUnSelect = imgUnSelect;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReleasemonth() {
        return releasemonth;
    }

    public void setReleasemonth(String releasemonth) {
        this.releasemonth = releasemonth;
    }

    public String getReleaseday() {
        return releaseday;
    }

    public void setReleaseday(String releaseday) {
        this.releaseday = releaseday;
    }

    public String getReleasetext() {
        return releasetext;
    }

    public void setReleasetext(String releasetext) {
        this.releasetext = releasetext;
    }
}
