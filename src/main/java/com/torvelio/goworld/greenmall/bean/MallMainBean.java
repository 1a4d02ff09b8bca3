/*
 * Holds what the mall home page needs in one object: the tel string, the ad list, the item_cate
 * category list and two product lists, item and hot_item. Both product lists use
 * MallMainProductListBean for their elements.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.goworld.main.bean.AdBean;
import java.util.List;

/**
 * 商城首页.
 */
public class MallMainBean {
    private String tel;
    /**
     * Each list getter returns the stored list itself, or null if none was set. Callers must check
     * for null, and any edits they make to a list show through this bean.
     */
    private List<AdBean> ad;
    private List<MallMainItemCateBean> item_cate;
    private List<MallMainProductListBean> item;
    private List<MallMainProductListBean> hot_item;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<MallMainItemCateBean> getItem_cate() {
        return item_cate;
    }

    public void setItem_cate(List<MallMainItemCateBean> item_cate) {
        this.item_cate = item_cate;
    }

    public List<MallMainProductListBean> getItem() {
        return item;
    }

    public void setItem(List<MallMainProductListBean> item) {
        this.item = item;
    }

    public List<MallMainProductListBean> getHot_item() {
        return hot_item;
    }

    public void setHot_item(List<MallMainProductListBean> hot_item) {
        this.hot_item = hot_item;
    }
}
