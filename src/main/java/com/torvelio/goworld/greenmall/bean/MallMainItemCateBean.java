/*
 * Holds one home-page category: its id, its name, an img string and the int imgs.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 商城首页分类; imgs holds a local icon for the placeholders shown before the reply.
 */
public class MallMainItemCateBean {
    private String id;
    private String name;
    private String img;
    /**
     * imgs is a primitive int, so it reads 0 when never set rather than null, and an unset value
     * cannot be told apart from an explicit 0.
     */
    private int imgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
