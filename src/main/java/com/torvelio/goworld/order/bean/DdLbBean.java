/*
 * Mutable holder of order display values; each field has a plain getter and setter with no
 * parsing, validation or defaults beyond Java's own.
 */
package com.torvelio.goworld.order.bean;

public class DdLbBean {

    /**
     * Stored as an int, unlike the other values; it reads 0 until set.
     */
    private int img;
    /**
     * Every String field starts as null, so getters return null rather than an empty string until
     * a setter runs.
     */
    private String title;
    private String time;
    private String ordernumber;
    /**
     * The amount is kept as text, so nothing here does arithmetic on it or checks its format.
     */
    private String money;
    private String productname;
    /**
     * pdtime, pdnumber, pdmethod and endtime each have a plural-named twin below; the two sets are
     * separate fields and setting one never changes the other.
     */
    private String pdtime;
    private String pdnumber;
    private String pdmethod;
    private String endtime;
    private String pdtimes;
    private String pdnumbers;
    private String pdmethods;
    private String endtimes;
    /**
     * maptitle and maplocation are plain strings; no coordinates are parsed from them.
     */
    private String maptitle;
    private String maplocation;
    private String refundreason;
    /**
     * Selection flag, false until setSelect is called; it is the only boolean here.
     */
    private boolean isSelect;

    /**
     * Accessors follow the JavaBeans boolean pattern, so tools that read bean properties see a
     * property named select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getPdtime() {
        return pdtime;
    }

    public void setPdtime(String pdtime) {
        this.pdtime = pdtime;
    }

    public String getPdnumber() {
        return pdnumber;
    }

    public void setPdnumber(String pdnumber) {
        this.pdnumber = pdnumber;
    }

    public String getPdmethod() {
        return pdmethod;
    }

    public void setPdmethod(String pdmethod) {
        this.pdmethod = pdmethod;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getPdtimes() {
        return pdtimes;
    }

    public void setPdtimes(String pdtimes) {
        this.pdtimes = pdtimes;
    }

    public String getPdnumbers() {
        return pdnumbers;
    }

    public void setPdnumbers(String pdnumbers) {
        this.pdnumbers = pdnumbers;
    }

    public String getPdmethods() {
        return pdmethods;
    }

    public void setPdmethods(String pdmethods) {
        this.pdmethods = pdmethods;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getMaptitle() {
        return maptitle;
    }

    public void setMaptitle(String maptitle) {
        this.maptitle = maptitle;
    }

    public String getMaplocation() {
        return maplocation;
    }

    public void setMaplocation(String maplocation) {
        this.maplocation = maplocation;
    }

    public String getRefundreason() {
        return refundreason;
    }

    public void setRefundreason(String refundreason) {
        this.refundreason = refundreason;
    }
}
