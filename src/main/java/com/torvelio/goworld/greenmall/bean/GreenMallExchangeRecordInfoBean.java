/*
 * Holds one line of the exchange record: the item's id, img, item_name and attr_name, the number
 * taken, the integral spent and eng_status. All are kept as Strings and stored and returned
 * unchanged.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 兑换记录的一行.
 */
public class GreenMallExchangeRecordInfoBean {
    private String id;
    private String img;
    private String item_name;
    private String attr_name;
    private String number;
    /**
     * integral and number are text, so summing or comparing them needs parsing first, and a field
     * that was never set stays null.
     */
    private String integral;
    private String eng_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getEng_status() {
        return eng_status;
    }

    public void setEng_status(String eng_status) {
        this.eng_status = eng_status;
    }
}
