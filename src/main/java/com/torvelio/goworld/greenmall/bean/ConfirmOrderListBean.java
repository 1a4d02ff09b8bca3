/*
 * Holds one item line of an order being confirmed: id, item_name, attr_name, img, number and
 * price. All are Strings, and the getters and setters neither check nor convert them.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 确认订单的商品行.
 */
public class ConfirmOrderListBean {
    private String id;
    private String item_name;
    private String attr_name;
    private String img;
    /**
     * number and price are text, so any code that multiplies them must parse both and cope with
     * null or non-numeric values.
     */
    private String number;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
