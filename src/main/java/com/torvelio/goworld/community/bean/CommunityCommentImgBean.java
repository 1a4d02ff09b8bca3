package com.torvelio.goworld.community.bean;

import java.io.Serializable;

/**
 * One photo of a post: its path on the host.
 */
public class CommunityCommentImgBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
