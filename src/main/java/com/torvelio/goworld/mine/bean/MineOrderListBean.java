/*
 * Holds one order of the order list: its keys, type, two status codes, count and money figures,
 * all as strings, plus arr with its lines. Header values live here and per-line detail lives in
 * MineOrderListList. An order with several lines is therefore read as this object plus an
 * iteration over arr. Serializable holds through the list because MineOrderListList implements it
 * too.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表: one order; arr holds its lines.
 */
public class MineOrderListBean implements Serializable {
    private String id;
    private String item_id;
    private String order_sn;
    private String order_type;
    /**
     * Two status fields side by side; nothing here ties status2 to status, so each must be read on
     * its own.
     */
    private String status;
    private String status2;
    private String number;
    /**
     * amount, total and freight are independent text fields; this class computes none of them from
     * the others.
     */
    private String amount;
    private String total;
    private String freight;
    private String other;
    /**
     * Null until set; a reader must check it before iterating.
     */
    private List<MineOrderListList> arr;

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

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public List<MineOrderListList> getArr() {
        return arr;
    }

    public void setArr(List<MineOrderListList> arr) {
        this.arr = arr;
    }
}
