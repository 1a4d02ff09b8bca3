/*
 * Serializable welcome-page payload holding a string and a list of WelcomePageListBean items,
 * alongside the inherited ErrorMessag fields. The plain getters and setters do no copying or null
 * checks.
 */
package com.torvelio.goworld.home.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

/**
 * 欢迎页面bean
 */

public class WelcomePageBean extends ErrorMessag implements Serializable{
    private String wel;
    private List<WelcomePageListBean> yind;

    public String getWel() {
        return wel;
    }

    public void setWel(String wel) {
        this.wel = wel;
    }

    public List<WelcomePageListBean> getYind() {
        return yind;
    }

    public void setYind(List<WelcomePageListBean> yind) {
        this.yind = yind;
    }
}
