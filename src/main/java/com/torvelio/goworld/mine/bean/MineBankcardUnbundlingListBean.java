/*
 * Carries one bound bank card as four strings. The getter for the last four digits is named
 * isFour(), and there is no getFour(), so callers must use that name.
 */
package com.torvelio.goworld.mine.bean;

import java.io.Serializable;

/**
 * 银行卡: one bound card; four is the card number's last four digits, shown after "尾号".
 */
public class MineBankcardUnbundlingListBean implements Serializable {
    private String id;
    private String bankname;
    private String four;
    /**
     * Full account text, kept alongside the last four digits rather than derived from them.
     */
    private String bank_account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String isFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }
}
