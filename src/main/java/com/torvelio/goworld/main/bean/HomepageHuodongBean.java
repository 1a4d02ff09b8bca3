package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One of the three promotion slots on the home page: content is the image file, name and desc
 * the two texts.
 */
public class HomepageHuodongBean implements Serializable {

    private String name;
    private String desc;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
