/*
 * One title-and-content section of CustomProductDetailsBean's list; read-only, and both read null
 * until filled.
 */
package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

public class CustomProductListBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
