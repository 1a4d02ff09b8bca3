/*
 * Read-only list entry of six strings exposed only through getters. Nothing in the class assigns
 * them, so each reads null until filled, and values such as colors stay as unparsed text.
 */
package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

public class CustomTourismListBean implements Serializable {
    private String img;
    private String short_title;
    private String origin;
    private String colors;
    private String url;
    private String info;

    public String getImg() {
        return img;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getOrigin() {
        return origin;
    }

    public String getColors() {
        return colors;
    }

    public String getUrl() {
        return url;
    }

    public String getInfo() {
        return info;
    }
}
