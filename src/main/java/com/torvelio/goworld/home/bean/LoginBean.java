/*
 * Holds the user record as one Serializable object, so it can be written to a stream or placed in
 * an Intent or Bundle as a single extra. On top of ErrorMessag it carries id, nickname, mobile,
 * avatar and sex, and the balance, score and money values. It also carries pcount, tcount, ecount
 * and mcount, sheng, shi, county and address, zf_pass and the key_type array, each with a plain
 * getter and setter.
 */
package com.torvelio.goworld.home.bean;

import com.torvelio.base.baserx.ErrorMessag;
import java.io.Serializable;

/**
 * 登录用户信息: the user record every login reply carries, kept by UserLoginBiz. Counts and amounts are Strings as the server sends them.
 */
public class LoginBean extends ErrorMessag implements Serializable {
    private String id;
    private String nickname;
    private String mobile;
    private String avatar;
    private String sex;
    /**
     * balance, score and money are text, so arithmetic needs parsing first. Compared as strings,
     * "10.5" sorts before "9", so compare parsed values instead.
     */
    private String balance;
    private String score;
    private String money;
    private String pcount;
    private String tcount;
    private String ecount;
    /**
     * Each count is a String, so showing it needs no conversion, but a test such as greater than
     * zero must parse it and handle null first.
     */
    private String mcount;
    private String sheng;
    private String shi;
    private String county;
    private String address;
    private String zf_pass;
    /**
     * The getter returns this array itself and the setter keeps the caller's array, so changing
     * elements on either side changes this bean; it is null until set.
     */
    private String[] key_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPcount() {
        return pcount;
    }

    public void setPcount(String pcount) {
        this.pcount = pcount;
    }

    public String getTcount() {
        return tcount;
    }

    public void setTcount(String tcount) {
        this.tcount = tcount;
    }

    public String getEcount() {
        return ecount;
    }

    public void setEcount(String ecount) {
        this.ecount = ecount;
    }

    public String getMcount() {
        return mcount;
    }

    public void setMcount(String mcount) {
        this.mcount = mcount;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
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

    public String getZf_pass() {
        return zf_pass;
    }

    public void setZf_pass(String zf_pass) {
        this.zf_pass = zf_pass;
    }

    public String[] getKey_type() {
        return key_type;
    }

    public void setKey_type(String[] key_type) {
        this.key_type = key_type;
    }
}
