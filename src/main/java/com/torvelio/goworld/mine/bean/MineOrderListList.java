/*
 * Holds one line of an order as nineteen strings with getters and setters, and is the element type
 * of MineOrderListBean.arr. It repeats some order data, such as order_sn, so the line carries the
 * order number itself. Which of the several name and title fields are filled is not decided here,
 * and every field may be null until set.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 订单行: one line of an order (goods, tour, room or ticket).
 */
public class MineOrderListList implements Serializable {
    /**
     * A key distinct from item_id and from the parent order's id.
     */
    private String did;
    private String item_id;
    private String item_name;
    /**
     * title, trv_title and name sit side by side with item_name. The class picks none, so a reader
     * choosing one must allow the others to be null.
     */
    private String title;
    private String trv_title;
    private String name;
    private String img;
    private String guige;
    /**
     * price, number, amount and total are independent text, and this class derives none. For
     * example, price "50" with number "2" does not set amount or total to "100".
     */
    private String price;
    private String number;
    private String amount;
    private String total;
    private String tuikuan;
    private String order_sn;
    /**
     * Two status fields, status and status_sku, kept separately at line level and apart from the
     * order's own status.
     */
    private String status;
    private String status_sku;
    private String is_ela;
    private String label;
    /**
     * Plain text, never parsed here; any date handling must parse it.
     */
    private String start_time;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTrv_title() {
        return trv_title;
    }

    public void setTrv_title(String trv_title) {
        this.trv_title = trv_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTuikuan() {
        return tuikuan;
    }

    public void setTuikuan(String tuikuan) {
        this.tuikuan = tuikuan;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_sku() {
        return status_sku;
    }

    public void setStatus_sku(String status_sku) {
        this.status_sku = status_sku;
    }

    public String getIs_ela() {
        return is_ela;
    }

    public void setIs_ela(String is_ela) {
        this.is_ela = is_ela;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
