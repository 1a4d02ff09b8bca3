/*
 * Holds a grid cell's name, a server image name and an int resource id. imgs defaults to 0 when
 * never set, and 0 is not a valid Android resource id.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One cell of the home page's community grid, built like HomepageFindFascBean.
 */
public class HomepageIntelComBean implements Serializable {

    private String name;
    private String img;
    private int imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgs() {
        return imgs;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }
}
