package com.torvelio.goworld.customtourism.bean;

import java.io.Serializable;

public class CusTouTicketsBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
