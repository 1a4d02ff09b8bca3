/*
 * Holds the shopping cart rows and a ready-made total, tip_price.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

/**
 * 购物车实体类
 */
public class ShoppingCartBean extends ErrorMessag {

    private List<ShoppingCartListBean> list;

    /**
     * Nothing here recomputes the total from list, so changing list through setList or the
     * returned reference leaves tip_price as it was.
     */
    private String tip_price;//合计价格

    public List<ShoppingCartListBean> getList() {
        return list;
    }

    public void setList(List<ShoppingCartListBean> list) {
        this.list = list;
    }

    public String getTip_price() {
        return tip_price;
    }

    public void setTip_price(String tip_price) {
        this.tip_price = tip_price;
    }
}
