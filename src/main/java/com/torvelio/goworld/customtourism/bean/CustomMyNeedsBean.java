/*
 * Read-only record of nine strings exposed through getters alone. No method in the class assigns
 * them, so each reads null until filled from outside. status is held as a String rather than a
 * number, so its codes are matched as text.
 */
package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

/**
 * One submitted custom-tour request. status: "0" followed up, "1" cancelled, "2" route recommended (id is then the recommendation).
 */
public class CustomMyNeedsBean implements Serializable {
    private String id;
    private String status;
    private String place;
    /**
     * days, number and per_capita are unparsed text, so parse them before any arithmetic.
     */
    private String days;
    private String data;
    private String number;
    private String remark;
    private String per_capita;
    private String fabu_time;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPlace() {
        return place;
    }

    public String getDays() {
        return days;
    }

    public String getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getRemark() {
        return remark;
    }

    public String getPer_capita() {
        return per_capita;
    }

    public String getFabu_time() {
        return fabu_time;
    }
}
