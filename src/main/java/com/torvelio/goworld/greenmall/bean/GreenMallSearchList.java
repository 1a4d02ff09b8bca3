/*
 * Holds a single search hot word, title, which is null until setTitle is called.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 搜索热词.
 */
public class GreenMallSearchList {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
