package com.torvelio.goworld.home.bean;

import java.io.Serializable;

/**
 * 引导页: one first-run guide page; content is the image file name.
 */
public class WelcomePageListBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
