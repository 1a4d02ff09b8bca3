/*
 * One shop row held as seven strings with plain getters and setters. Nothing is converted or
 * validated, so ordering by score or distance and showing coupon money all need parsing by the
 * caller.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

/**
 * One local-fun shop row. Score and distance (metres) are numeric text.
 */
public class LocalFunItemBean implements Serializable {

    private String id;
    private String title;
    private String logo;
    private String score;
    /**
     * Sorting distance as text puts "900" after "1200"; parse it to a number first, guarding
     * against null and empty values.
     */
    private String distance;
    /**
     * coupon_money and coupon_group are separate strings and may each be null on its own, so a row
     * can carry one without the other.
     */
    private String coupon_money;
    private String coupon_group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCoupon_group() {
        return coupon_group;
    }

    public void setCoupon_group(String coupon_group) {
        this.coupon_group = coupon_group;
    }
}
