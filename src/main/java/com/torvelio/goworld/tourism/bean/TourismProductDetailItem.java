/*
 * Holds the product detail strings read through getters only; nothing here converts prices or the
 * collect flag, so callers compare collect with "1" as text.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * The product itself. product_id carries the hotline number, collect is "1" when collected, "0" when not.
 */
public class TourismProductDetailItem implements Serializable {
    private String url;
    private String intro;
    private String title;
    /**
     * Both price fields are strings; parse before any arithmetic.
     */
    private String oldprice;
    private String oldprice2;
    private String product_id;
    private String label;
    private String collect;

    public String getUrl() {
        return url;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public String getOldprice() {
        return oldprice;
    }

    public String getOldprice2() {
        return oldprice2;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getLabel() {
        return label;
    }

    public String getCollect() {
        return collect;
    }
}
