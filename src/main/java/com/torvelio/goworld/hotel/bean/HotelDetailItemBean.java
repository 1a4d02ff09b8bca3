/*
 * Holds a hotel's detail fields with getters only: coordinates, url, intro, unit, collect, type,
 * hotel, seo_desc, quota, score, info, traffic and the sheshi array. All are filled by reflection
 * or deserialisation and stay null otherwise.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

/**
 * The hotel or holiday home itself. quota is its phone number, hotel the check-in notes (HTML), sheshi the facility names.
 */
public class HotelDetailItemBean implements Serializable {
    /**
     * longitude and latitude are text, so placing a map point needs both parsed to double. Null or
     * blank values must be handled first, since parsing them throws.
     */
    private String longitude;
    private String latitude;
    private String url;
    private String intro;
    private String unit;
    private String collect;
    private String type;
    private String hotel;
    private String seo_desc;
    private String quota;
    private String score;
    private String info;
    private String traffic;
    /**
     * getSheshi returns the stored array itself, so a caller editing it changes this bean.
     */
    private String[] sheshi;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getUrl() {
        return url;
    }

    public String getIntro() {
        return intro;
    }

    public String getUnit() {
        return unit;
    }

    public String getCollect() {
        return collect;
    }

    public String getType() {
        return type;
    }

    public String getHotel() {
        return hotel;
    }

    public String getSeo_desc() {
        return seo_desc;
    }

    public String getQuota() {
        return quota;
    }

    public String getScore() {
        return score;
    }

    public String getInfo() {
        return info;
    }

    public String getTraffic() {
        return traffic;
    }

    public String[] getSheshi() {
        return sheshi;
    }
}
