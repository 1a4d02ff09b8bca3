/*
 * One search category: an id string and a display name, read through getters only.
 */
package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

public class TourismSearchListCateBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
