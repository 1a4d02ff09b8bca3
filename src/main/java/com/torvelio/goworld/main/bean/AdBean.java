package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One advert: content is the image file under the advert folder, img the one under the item
 * folder (the mall's banner reads img).
 */
public class AdBean implements Serializable {

    private String content;
    private String img;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
