/*
 * Carries one row of balance history as four strings with getters and setters. The class applies
 * no sign or formatting itself, so whoever shows the row reads type to choose the sign for
 * order_money.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 余额明细: one balance row; type picks the sign shown before order_money.
 */
public class BalanceListBean implements Serializable {
    private String type;
    private String type_name;
    private String pay_time;
    /**
     * Amount text shown after the sign; it must be parsed before any arithmetic, and a null or
     * non-numeric value would make that parse throw.
     */
    private String order_money;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }
}
