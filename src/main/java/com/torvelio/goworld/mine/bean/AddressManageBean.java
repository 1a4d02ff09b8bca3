/*
 * Holds one shipping address as plain string fields with getters and setters and no logic of its
 * own. Extending ErrorMessag lets one object carry both the address and whatever error data that
 * base class keeps. Serializable lets it be put into an Intent or Bundle extra to pass between
 * screens.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;
import java.io.Serializable;

/**
 * 收货地址: one address; status 1 = the default address.
 */
public class AddressManageBean extends ErrorMessag implements Serializable {
    /**
     * Text like every field here, so an unset key is null rather than 0.
     */
    private String id;
    private String shperson;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * Stored as text, so the default-address test is an equals check against "1"; null or any
     * other value means not the default.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShperson() {
        return shperson;
    }

    public void setShperson(String shperson) {
        this.shperson = shperson;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
