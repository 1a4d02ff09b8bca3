package com.torvelio.goworld.order.bean;

import java.io.Serializable;

/**
 * One photo of a review: its file name.
 */
public class EvaluationListBean implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
