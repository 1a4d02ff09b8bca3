/*
 * Plain data holder with no superclass. Its nineteen private fields fall into six prefixed groups
 * (none, tk, vou, bc, income, bankcard), each with a getter and setter that only read or assign
 * the field. Nothing validates, converts or links the fields to each other, so a group holds only
 * what its caller sets; unset String fields read as null and the two int fields read as 0. Every
 * amount is a String, so values come back exactly as set, with no rounding or number parsing.
 */
package com.torvelio.goworld.mine.bean;

public class MineBean {
    /**
     * The unprefixed group; money, like every amount in this class, is text, so a value set as
     * 12.50 is returned as the same characters.
     */
    private String title;           //标题
    private String time;            //时间
    private String money;           //钱

    /**
     * Same three roles as the first group under the tk prefix; the two groups share no storage, so
     * setting one never changes the other.
     */
    private String tktitle;           //标题
    private String tktime;            //时间
    private String tkmoney;           //钱

    /**
     * Declares money before title and time, unlike the groups above; field order has no effect on
     * the accessors.
     */
    private String voumoney;           //钱
    private String voutitle;           //标题
    private String voutime;            //时间

    /**
     * bcimg is an int that reads 0 until set; bcendnumber is a String, so a tail number such as
     * 0042 keeps its leading zeros.
     */
    private int bcimg;                 //图片
    private String bctitle;            //标题
    private String bcendnumber;        //尾号

    private String incometitle;         //标题
    private String incometext;          //内容
    private String incomemoney;         //收入和支出的钱

    /**
     * bankcardnumber is a String, so a 16-digit card number, too large for an int, or one starting
     * with 0 is stored unchanged.
     */
    private int bankcardimg;            //添加银行的图片
    private String bankcardtitle;       //标题
    private String bankcardtext;        //内容
    private String bankcardnumber;      //银行卡号、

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTktitle() {
        return tktitle;
    }

    public void setTktitle(String tktitle) {
        this.tktitle = tktitle;
    }

    public String getTktime() {
        return tktime;
    }

    public void setTktime(String tktime) {
        this.tktime = tktime;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }

    public String getVoumoney() {
        return voumoney;
    }

    public void setVoumoney(String voumoney) {
        this.voumoney = voumoney;
    }

    public String getVoutitle() {
        return voutitle;
    }

    public void setVoutitle(String voutitle) {
        this.voutitle = voutitle;
    }

    public String getVoutime() {
        return voutime;
    }

    public void setVoutime(String voutime) {
        this.voutime = voutime;
    }

    public int getBcimg() {
        return bcimg;
    }

    public void setBcimg(int bcimg) {
        this.bcimg = bcimg;
    }

    public String getBctitle() {
        return bctitle;
    }

    public void setBctitle(String bctitle) {
        this.bctitle = bctitle;
    }

    public String getBcendnumber() {
        return bcendnumber;
    }

    public void setBcendnumber(String bcendnumber) {
        this.bcendnumber = bcendnumber;
    }

    public String getIncometitle() {
        return incometitle;
    }

    public void setIncometitle(String incometitle) {
        this.incometitle = incometitle;
    }

    public String getIncometext() {
        return incometext;
    }

    public void setIncometext(String incometext) {
        this.incometext = incometext;
    }

    public String getIncomemoney() {
        return incomemoney;
    }

    public void setIncomemoney(String incomemoney) {
        this.incomemoney = incomemoney;
    }

    public int getBankcardimg() {
        return bankcardimg;
    }

    public void setBankcardimg(int bankcardimg) {
        this.bankcardimg = bankcardimg;
    }

    public String getBankcardtitle() {
        return bankcardtitle;
    }

    public void setBankcardtitle(String bankcardtitle) {
        this.bankcardtitle = bankcardtitle;
    }

    public String getBankcardtext() {
        return bankcardtext;
    }

    public void setBankcardtext(String bankcardtext) {
        this.bankcardtext = bankcardtext;
    }

    public String getBankcardnumber() {
        return bankcardnumber;
    }

    public void setBankcardnumber(String bankcardnumber) {
        this.bankcardnumber = bankcardnumber;
    }
}
