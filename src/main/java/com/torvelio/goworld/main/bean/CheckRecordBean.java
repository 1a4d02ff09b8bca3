/*
 * One record held as six strings with plain getters and setters. The coordinates stay text, so
 * building a map position takes two parses by the caller.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * One map marker: checkX is the latitude and checkY the longitude (as text), checkUserNames
 * the title and checkTime the snippet of its info window.
 */
public class CheckRecordBean implements Serializable {

    private String entName;
    private String checkTime;
    private String checkUserNames;
    /**
     * remark1 and entName are carried along unchanged; nothing here reads or checks them.
     */
    private String remark1;
    /**
     * checkX and checkY are coordinate text: Double.parseDouble throws NumberFormatException on
     * "", so skip records whose coordinates are empty or null.
     */
    private String checkX;
    private String checkY;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckUserNames() {
        return checkUserNames;
    }

    public void setCheckUserNames(String checkUserNames) {
        this.checkUserNames = checkUserNames;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getCheckX() {
        return checkX;
    }

    public void setCheckX(String checkX) {
        this.checkX = checkX;
    }

    public String getCheckY() {
        return checkY;
    }

    public void setCheckY(String checkY) {
        this.checkY = checkY;
    }
}
