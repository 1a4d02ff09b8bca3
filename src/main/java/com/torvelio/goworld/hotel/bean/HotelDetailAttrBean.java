/*
 * Plain holder for one entry of HotelDetailBean's attr list: 31 String fields, each with a getter
 * and setter that store and return the value unchanged, with no checks, trimming or defaults.
 * Prices, counts, sales and quotas are all kept as text, so any arithmetic or comparison needs
 * parsing first.
 */
package com.torvelio.goworld.hotel.bean;

/**
 * No constructor is declared, so the default one leaves every field null until it is set.
 */
public class HotelDetailAttrBean {

    /**
     * id, pid and item_id are three separate identifiers; nothing in this class links or checks
     * them against each other.
     */
    private String id;
    private String pid;
    private String item_id;
    private String attr_name;
    private String attr_value;
    /**
     * Held as text: Double.parseDouble on a null value throws NullPointerException, and on an
     * empty string it throws NumberFormatException, so callers must guard before parsing.
     */
    private String attr_price;
    /**
     * A count held as text, like sales, jf_nums, act_nums and the others; Integer.parseInt fails
     * on null or empty values in the same way.
     */
    private String attr_num;
    private String sales;
    private String attr_quota;
    private String attr_integral;
    private String attr_mor;
    /**
     * A single String, unlike the img list of HotelDetailImgBean held by HotelDetailBean.
     */
    private String img;
    private String jf_nums;
    private String jf_sales;
    private String status;
    private String act_nums;
    private String act_sales;
    /**
     * Comparing this with attr_price or act_price means parsing each side first; a plain String
     * comparison orders text, so "9" sorts after "10".
     */
    private String attr_oldprice;
    /**
     * Kept apart from attr_quota, and mor from attr_mor; setting one never changes the other.
     */
    private String quota;
    private String act_price;
    private String dw;
    private String mor;
    private String attr_blss;
    private String attr_place;
    private String attr_ydxz;
    private String attr_remark;
    private String wf;
    private String ch;
    private String kt;
    private String dsj;
    private String zc;

    /**
     * As with every setter here, the value is stored exactly as given, so blank or empty text
     * passes through unchanged.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getJf_nums() {
        return jf_nums;
    }

    public void setJf_nums(String jf_nums) {
        this.jf_nums = jf_nums;
    }

    public String getAttr_integral() {
        return attr_integral;
    }

    public void setAttr_integral(String attr_integral) {
        this.attr_integral = attr_integral;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getAct_sales() {
        return act_sales;
    }

    public void setAct_sales(String act_sales) {
        this.act_sales = act_sales;
    }

    public String getJf_sales() {
        return jf_sales;
    }

    public void setJf_sales(String jf_sales) {
        this.jf_sales = jf_sales;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getAttr_oldprice() {
        return attr_oldprice;
    }

    public void setAttr_oldprice(String attr_oldprice) {
        this.attr_oldprice = attr_oldprice;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getAct_nums() {
        return act_nums;
    }

    public void setAct_nums(String act_nums) {
        this.act_nums = act_nums;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMor() {
        return mor;
    }

    public void setMor(String mor) {
        this.mor = mor;
    }

    public String getAttr_blss() {
        return attr_blss;
    }

    public void setAttr_blss(String attr_blss) {
        this.attr_blss = attr_blss;
    }

    public String getAttr_place() {
        return attr_place;
    }

    public void setAttr_place(String attr_place) {
        this.attr_place = attr_place;
    }

    public String getAttr_ydxz() {
        return attr_ydxz;
    }

    public void setAttr_ydxz(String attr_ydxz) {
        this.attr_ydxz = attr_ydxz;
    }

    public String getAttr_remark() {
        return attr_remark;
    }

    public void setAttr_remark(String attr_remark) {
        this.attr_remark = attr_remark;
    }

    public String getWf() {
        return wf;
    }

    public void setWf(String wf) {
        this.wf = wf;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getKt() {
        return kt;
    }

    public void setKt(String kt) {
        this.kt = kt;
    }

    public String getDsj() {
        return dsj;
    }

    public void setDsj(String dsj) {
        this.dsj = dsj;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getAttr_price() {
        return attr_price;
    }

    public void setAttr_price(String attr_price) {
        this.attr_price = attr_price;
    }

    public String getAttr_num() {
        return attr_num;
    }

    public void setAttr_num(String attr_num) {
        this.attr_num = attr_num;
    }

    public String getAttr_quota() {
        return attr_quota;
    }

    public void setAttr_quota(String attr_quota) {
        this.attr_quota = attr_quota;
    }

    public String getAttr_mor() {
        return attr_mor;
    }

    public void setAttr_mor(String attr_mor) {
        this.attr_mor = attr_mor;
    }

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
}
