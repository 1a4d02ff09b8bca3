package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

/**
 * Background advert; content is the image name.
 */
public class CustomTourismAdBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
