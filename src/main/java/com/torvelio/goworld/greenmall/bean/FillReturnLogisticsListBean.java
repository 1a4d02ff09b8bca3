/*
 * Holds one logistics company for a return as two Strings, name and fall_name, each null until its
 * setter runs.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 退货物流公司.
 */
public class FillReturnLogisticsListBean {
    private String name;
    private String fall_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFall_name() {
        return fall_name;
    }

    public void setFall_name(String fall_name) {
        this.fall_name = fall_name;
    }
}
