package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * The created custom order: its id and the amount to pay.
 */
public class CustomOrderCommitInfoBean implements Serializable {
    private String id;
    private String amount;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
