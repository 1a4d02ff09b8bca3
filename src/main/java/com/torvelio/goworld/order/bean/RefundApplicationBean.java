/*
 * Response bean extending ErrorMessag that carries amounts, status, reason, times, a number and a
 * name, all as strings, plus a list of order entries in arr.
 */
package com.torvelio.goworld.order.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.mine.bean.MineOrderListList;

import java.util.List;

/**
 * class : 退款申请
 */
public class RefundApplicationBean extends ErrorMessag {

    /**
     * realcash and cash are both amounts kept as text; neither is parsed or compared here.
     */
    private String realcash;
    /**
     * Underscored field names carry into the accessor names, e.g. getTuikuan_time and getAdd_time.
     */
    private String tuikuan_time;
    /**
     * Status is a string, so callers compare its text rather than a number or enum.
     */
    private String status;
    private String reason;
    private String cash;
    private String add_time;
    private String tuikuan_sn;
    private String name;
    /**
     * Holds MineOrderListList entries; null until setArr is called, so callers should check before
     * iterating.
     */
    private List<MineOrderListList> arr;

    public List<MineOrderListList> getArr() {
        return arr;
    }

    public void setArr(List<MineOrderListList> arr) {
        this.arr = arr;
    }

    public String getRealcash() {
        return realcash;
    }

    public void setRealcash(String realcash) {
        this.realcash = realcash;
    }

    public String getTuikuan_time() {
        return tuikuan_time;
    }

    public void setTuikuan_time(String tuikuan_time) {
        this.tuikuan_time = tuikuan_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTuikuan_sn() {
        return tuikuan_sn;
    }

    public void setTuikuan_sn(String tuikuan_sn) {
        this.tuikuan_sn = tuikuan_sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
