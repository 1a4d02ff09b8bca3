// Stand-in for the com.wangshuibo.socail share module: what a share would carry.
package com.wangshuibo.socail;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public final String title;
    public final String url;
    public final String text;
    public final int shareType;
    public final int mediaType;
    public final String imageUrl;
    public final int imageRes;
    public final String extra;

    public ShareBean(String title, String url, String text, int shareType, int mediaType, String imageUrl,
                     int imageRes, String extra) {
        this.title = title;
        this.url = url;
        this.text = text;
        this.shareType = shareType;
        this.mediaType = mediaType;
        this.imageUrl = imageUrl;
        this.imageRes = imageRes;
        this.extra = extra;
    }
}
