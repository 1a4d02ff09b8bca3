/*
 * Carries a shop's location, contact, hours and notice, plus a deal's title, body and two prices,
 * all as plain strings. Each setter stores its value and each getter returns it unchanged. No
 * field is checked or converted, so every consumer parses what it needs and must handle null.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

/**
 * The deal part of the group-deal detail (10063). detail is HTML.
 */
public class LocalFunGroupPurchaseDetailBean implements Serializable {

    /**
     * Longitude and latitude are text: Double.parseDouble throws NumberFormatException on "" and
     * NullPointerException on null, so check both before building a map position.
     */
    private String longitude;
    private String latitude;
    private String tel;
    private String title;
    private String detail;
    private String office_hours;
    private String notice;
    private String address;
    /**
     * Both prices are strings: compared as text, "9" sorts after "10", so parse them before
     * comparing price with market_price.
     */
    private String price;
    private String market_price;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getOffice_hours() {
        return office_hours;
    }

    public void setOffice_hours(String office_hours) {
        this.office_hours = office_hours;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
