/*
 * Holds one product card: id, type_id, type, img, title, price, sales and order_nums. Each is a
 * String passed in and out unchanged, and no parsing is done, so an empty, null or non-numeric
 * price or count reaches the code that displays or sorts it as is.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 商城首页/搜索结果的商品.
 */
public class MallMainProductListBean {
    private String id;
    private String type_id;
    private String type;
    private String img;
    private String title;
    /**
     * price, sales and order_nums are text, and comparing them as strings puts "10" before "9", so
     * numeric sorting needs each value parsed first.
     */
    private String price;
    private String sales;
    private String order_nums;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getOrder_nums() {
        return order_nums;
    }

    public void setOrder_nums(String order_nums) {
        this.order_nums = order_nums;
    }
}
