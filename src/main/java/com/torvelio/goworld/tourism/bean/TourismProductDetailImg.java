/*
 * One detail image, holding only its URL as a string.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

public class TourismProductDetailImg implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
