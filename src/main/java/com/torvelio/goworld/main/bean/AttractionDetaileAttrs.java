/*
 * Pairs one group title with its list of ticket beans. setAttr keeps the list it is passed, not a
 * copy, so later changes to that list show through getAttr.
 */
package com.torvelio.goworld.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One ticket group of an attraction: its title and its tickets.
 */
public class AttractionDetaileAttrs implements Serializable {

    private String title;
    private List<AttractionDetaileAttr> attr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AttractionDetaileAttr> getAttr() {
        return attr;
    }

    public void setAttr(List<AttractionDetaileAttr> attr) {
        this.attr = attr;
    }
}
