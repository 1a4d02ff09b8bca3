package com.torvelio.goworld.widgets;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list so it can travel in a Bundle as one Serializable extra. The elements must be
 * Serializable themselves.
 */
public class ListBean<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
