/*
 * Carries one points-history row as three strings with getters and setters and no logic of its
 * own.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 积分记录: one points row.
 */
public class MineIntegralRecordListBean implements Serializable {
    private String type;
    private String detail_time;
    /**
     * Points as text; parse before summing rows, since null or non-numeric text would fail.
     */
    private String integral;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetail_time() {
        return detail_time;
    }

    public void setDetail_time(String detail_time) {
        this.detail_time = detail_time;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
