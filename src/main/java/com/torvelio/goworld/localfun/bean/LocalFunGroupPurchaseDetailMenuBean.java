/*
 * Serializable menu entry for a group purchase, holding item id, name, number and price as
 * strings. Nothing is parsed or checked here, so callers must convert the number and price
 * themselves.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

public class LocalFunGroupPurchaseDetailMenuBean implements Serializable {

    private String item_id;//id号
    private String attr_name;//名字
    /**
     * Stored as text like the price, so it must be parsed before any arithmetic.
     */
    private String attr_num;
    private String attr_price;//价格

    public String getAttr_price() {
        return attr_price;
    }

    public void setAttr_price(String attr_price) {
        this.attr_price = attr_price;
    }

    public String getAttr_num() {
        return attr_num;
    }

    public void setAttr_num(String attr_num) {
        this.attr_num = attr_num;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
