/*
 * Detail record for an entry opened from the filtered list. It combines a collection flag string,
 * an item bean holding coupon lists, a store bean and a store image array with the ErrorMessag
 * fields.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * Description：同城玩乐条件筛选界面的列表详情
 */
public class LocalFunScreenDetailBean extends ErrorMessag {

    /**
     * Kept as a string, so a flag check compares text rather than a boolean.
     */
    private String is_collect;
    private LocalFunScreenDetailItemBean item;

    private LocalFunScreenDetailStoreBean store;

    private String[] store_img;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public LocalFunScreenDetailItemBean getItem() {
        return item;
    }

    public void setItem(LocalFunScreenDetailItemBean item) {
        this.item = item;
    }

    public LocalFunScreenDetailStoreBean getStore() {
        return store;
    }

    public void setStore(LocalFunScreenDetailStoreBean store) {
        this.store = store;
    }

    public String[] getStore_img() {
        return store_img;
    }

    public void setStore_img(String[] store_img) {
        this.store_img = store_img;
    }
}
