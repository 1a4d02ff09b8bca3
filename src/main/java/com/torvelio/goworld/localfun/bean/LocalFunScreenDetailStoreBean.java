/*
 * The shop block of a detail reply: coordinates, phone, hours, address, notice and two text
 * bodies. All are strings, and each setter stores its value unchanged for the getter to return.
 */
package com.torvelio.goworld.localfun.bean;

import java.io.Serializable;

/**
 * The shop part of the shop detail (10062). info is HTML.
 */
public class LocalFunScreenDetailStoreBean implements Serializable {

    /**
     * Coordinates are text: parse them with Double.parseDouble and guard against null and empty
     * before placing a marker.
     */
    private String longitude;
    private String latitude;
    /**
     * tel, office_hours, address and notice may each be null if never set, so check them before
     * showing.
     */
    private String tel;
    private String office_hours;
    private String address;
    private String notice;
    /**
     * info is stored as given; rendering it as plain text would show any tags literally.
     */
    private String info;
    private String intro;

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

    public String getOffice_hours() {
        return office_hours;
    }

    public void setOffice_hours(String office_hours) {
        this.office_hours = office_hours;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
