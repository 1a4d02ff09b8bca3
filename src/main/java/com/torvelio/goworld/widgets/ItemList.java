/*
 * Keeps an ordered list of MenuItem objects, the Context they belong to and a selected position
 * that callers set and read.
 */
package com.torvelio.goworld.widgets;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    private Context context;
    private List<MenuItem> items;
    /**
     * Starts at 0 and is stored as given, with no check against the list size.
     */
    private int selectedIndex;

    public ItemList(Context context) {
        this.context = context;
        this.items = new ArrayList<MenuItem>();
    }

    public Context getContext() {
        return context;
    }

    public void addItem(MenuItem item) {
        this.items.add(item);
    }

    public void removeItem(MenuItem item) {
        this.items.remove(item);
    }

    /**
     * Returns the live list, so changes made through it show up in this object.
     */
    public List<MenuItem> getItems() {
        return this.items;
    }

    public MenuItem getItem(int index) {
        return this.items.get(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
