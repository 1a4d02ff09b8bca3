package com.torvelio.goworld.bean;

import java.io.Serializable;

/**
 * One entry of a community sub-menu list.
 */
public class TwoBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
