package com.torvelio.goworld.home.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 版本更新: status 0 means a newer version is offered at address. mySetting is set on the app side for a check started from the settings screen.
 */
public class AppUpdateBean extends ErrorMessag {
    private String id;
    private int status;
    private String version;
    private String address;
    private String mySetting;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMySetting() {
        return mySetting;
    }

    public void setMySetting(String mySetting) {
        this.mySetting = mySetting;
    }
}
