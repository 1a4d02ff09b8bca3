/*
 * Holds one cart row: the row id and item_id, the item's name, img and price, the chosen number,
 * type_id, did, quota and inventory. It also holds attr_info, the only field that is an object
 * rather than a String. Every accessor stores and returns its value unchanged and applies no
 * limits or totals.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 购物车的一行.
 */
public class ShoppingCartListBean {
    private String id;
    private String item_id;
    private String item_name;
    private String img;
    private String price;
    /**
     * number, quota and inventory are all text, so a check such as keeping number within inventory
     * needs each parsed first, and the caller must handle null or non-numeric values.
     */
    private String number;
    private String type_id;
    private String did;
    private String quota;
    private String inventory;
    /**
     * attr_info is null until set, and getAttr_info returns the same object, so changes made
     * through it alter this row.
     */
    private ShoppingCartAttrInfo attr_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public ShoppingCartAttrInfo getAttr_info() {
        return attr_info;
    }

    public void setAttr_info(ShoppingCartAttrInfo attr_info) {
        this.attr_info = attr_info;
    }
}
