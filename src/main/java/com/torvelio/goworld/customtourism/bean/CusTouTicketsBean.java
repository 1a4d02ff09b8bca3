/*
 * Read-only id and title; nothing in the class assigns them, so both read null until filled.
 */
package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

public class CusTouTicketsBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
