package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * One detail tab: its title (one) and HTML (intro).
 */
public class TourismProductDetailOne implements Serializable {
    private String one;
    private String intro;

    public String getOne() {
        return one;
    }

    public String getIntro() {
        return intro;
    }
}
