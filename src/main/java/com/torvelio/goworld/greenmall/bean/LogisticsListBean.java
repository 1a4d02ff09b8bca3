package com.torvelio.goworld.greenmall.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a parcel's trace (the capitalised keys of the Traces list).
 */
public class LogisticsListBean {
    @SerializedName("AcceptTime")
    private String acceptTime;
    @SerializedName("AcceptStation")
    private String acceptStation;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
