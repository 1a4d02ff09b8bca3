/*
 * One class serves two uses: the wallet reply with balance, score and the card and coupon counts,
 * and the rows of the wallet grid with title, text and img. Nothing here keeps the two sets of
 * fields apart. Extending ErrorMessag lets the reply carry that base class's error data.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 我的钱包: the wallet reply (balance, score, card and coupon counts); title, text and img serve the wallet grid rows.
 */
public class MyWalletBean extends ErrorMessag {
    /**
     * Money as text; parse before arithmetic.
     */
    private String balance;
    private String score;
    /**
     * Counts are text too, so "0" and null differ and both need handling.
     */
    private String card_nums;
    private String coupon_nums;
    private String title;
    private String text;
    /**
     * The only int field, so when unset it is 0 rather than null, and an absent image cannot be
     * told from 0.
     */
    private int img;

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

    public String getCard_nums() {
        return card_nums;
    }

    public void setCard_nums(String card_nums) {
        this.card_nums = card_nums;
    }

    public String getCoupon_nums() {
        return coupon_nums;
    }

    public void setCoupon_nums(String coupon_nums) {
        this.coupon_nums = coupon_nums;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
