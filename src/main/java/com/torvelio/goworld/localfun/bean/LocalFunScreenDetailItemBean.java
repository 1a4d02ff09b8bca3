/*
 * Holds two coupon lists with the same element type, money_coupon and group_coupon. Only the field
 * tells them apart, so callers choose the kind by which getter they call. Either list is null
 * until set.
 */
package com.torvelio.goworld.localfun.bean;

import java.util.List;

public class LocalFunScreenDetailItemBean {

    private List<LocalFunScreenDetailGroupBean> money_coupon;
    private List<LocalFunScreenDetailGroupBean> group_coupon;

    public List<LocalFunScreenDetailGroupBean> getMoney_coupon() {
        return money_coupon;
    }

    public void setMoney_coupon(List<LocalFunScreenDetailGroupBean> money_coupon) {
        this.money_coupon = money_coupon;
    }

    public List<LocalFunScreenDetailGroupBean> getGroup_coupon() {
        return group_coupon;
    }

    public void setGroup_coupon(List<LocalFunScreenDetailGroupBean> group_coupon) {
        this.group_coupon = group_coupon;
    }
}
