/*
 * Response model for the home page, extending ErrorMessag and Serializable: a mobile string plus
 * seven lists covering ads, huodong, items, find, shequ, you and you1. Every field has a plain
 * getter and setter and none is initialised, so absent sections stay null. Its item list holds the
 * HomepageItemBean type that the home-page grid adapter pages through.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class HomepageBean extends ErrorMessag implements Serializable{

    /**
     * The only scalar field; every other field is a list.
     */
    private String mobile;
    private List<AdBean> ad;
    private List<HomepageHuodongBean> huodong;
    private List<HomepageItemBean> item;
    private List<HomepageFindFascBean> find;
    private List<HomepageIntelComBean> shequ;
    /**
     * you and you1 share the element type HomepageYouBean but are separate lists with separate
     * accessors.
     */
    private List<HomepageYouBean> you;
    private List<HomepageYouBean> you1;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<HomepageHuodongBean> getHuodong() {
        return huodong;
    }

    public void setHuodong(List<HomepageHuodongBean> huodong) {
        this.huodong = huodong;
    }

    public List<HomepageItemBean> getItem() {
        return item;
    }

    public void setItem(List<HomepageItemBean> item) {
        this.item = item;
    }

    public List<HomepageFindFascBean> getFind() {
        return find;
    }

    public void setFind(List<HomepageFindFascBean> find) {
        this.find = find;
    }

    public List<HomepageIntelComBean> getShequ() {
        return shequ;
    }

    public void setShequ(List<HomepageIntelComBean> shequ) {
        this.shequ = shequ;
    }

    public List<HomepageYouBean> getYou() {
        return you;
    }

    public void setYou(List<HomepageYouBean> you) {
        this.you = you;
    }

    public List<HomepageYouBean> getYou1() {
        return you1;
    }

    public void setYou1(List<HomepageYouBean> you1) {
        this.you1 = you1;
    }
}
