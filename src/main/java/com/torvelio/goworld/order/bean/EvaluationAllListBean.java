/*
 * Holds one review in a review list as strings plus a list of photos. The photos reuse
 * EvaluationListBean, which also implements Serializable, so the whole object can go into a
 * Bundle.
 */
package com.torvelio.goworld.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One review in a review list. star is numeric text.
 */
public class EvaluationAllListBean implements Serializable {

    private String nickname;
    private String avatar;
    /**
     * Parse before use: "4" gives 4 for a rating display, while null or non-numeric text makes
     * Integer.parseInt or Float.parseFloat throw.
     */
    private String star;
    private String info;
    private String add_time;
    /**
     * One element per photo, each holding just a file name; null until set.
     */
    private List<EvaluationListBean> img;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<EvaluationListBean> getImg() {
        return img;
    }

    public void setImg(List<EvaluationListBean> img) {
        this.img = img;
    }
}
