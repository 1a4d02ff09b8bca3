/*
 * Plain holder of five String fields, each with a getter and setter that store and return the
 * value unchanged; every field stays null until set.
 */
package com.torvelio.goworld.hotel.bean;

public class HotelHouseDetailItemBean {

    private String id;
    private String attr_blss;
    /**
     * Spelled ttr_place here, while HotelDetailAttrBean has attr_place; any code moving a value
     * between the two classes must name each side as it stands.
     */
    private String ttr_place;
    private String attr_ydxz;
    private String attr_remark;

    public String getAttr_blss() {
        return attr_blss;
    }

    public void setAttr_blss(String attr_blss) {
        this.attr_blss = attr_blss;
    }

    public String getTtr_place() {
        return ttr_place;
    }

    public void setTtr_place(String ttr_place) {
        this.ttr_place = ttr_place;
    }

    public String getAttr_ydxz() {
        return attr_ydxz;
    }

    public void setAttr_ydxz(String attr_ydxz) {
        this.attr_ydxz = attr_ydxz;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttr_remark() {
        return attr_remark;
    }

    public void setAttr_remark(String attr_remark) {
        this.attr_remark = attr_remark;
    }
}
