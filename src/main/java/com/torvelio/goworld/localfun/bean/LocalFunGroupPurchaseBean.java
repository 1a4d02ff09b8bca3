/*
 * Data holder for a group-purchase response. Besides the ErrorMessag fields, it carries a
 * collection flag string, an image array, a list of menu entries and a detail object. Each is a
 * plain getter and setter pair with no checks.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class LocalFunGroupPurchaseBean extends ErrorMessag {

    private String is_collect;

    private String[] imgs;

   private List<LocalFunGroupPurchaseDetailMenuBean> menu;

   private LocalFunGroupPurchaseDetailBean detail;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this bean.
     */
    public String[] getImgs() {
        return imgs;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public List<LocalFunGroupPurchaseDetailMenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<LocalFunGroupPurchaseDetailMenuBean> menu) {
        this.menu = menu;
    }

    public LocalFunGroupPurchaseDetailBean getDetail() {
        return detail;
    }

    public void setDetail(LocalFunGroupPurchaseDetailBean detail) {
        this.detail = detail;
    }
}
