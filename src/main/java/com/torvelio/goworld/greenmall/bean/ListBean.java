package com.torvelio.goworld.greenmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list through an Intent as one Serializable extra.
 */
public class ListBean<T> implements Serializable {
    private List<T> tList;

    public List<T> getTList() {
        return tList;
    }

    public void setTList(List<T> tList) {
        this.tList = tList;
    }
}
