package com.torvelio.goworld.localfun.bean;

/**
 * One entry of the local category grid: a bundled icon (imgs) or a remote image name (img).
 */
public class LocalFunItemCateBean {

    private int imgs;
    private String name;
    private String img;

    public int getImgs() {
        return imgs;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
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
}
