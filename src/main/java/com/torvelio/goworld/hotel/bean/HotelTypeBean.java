/*
 * Holds one hotel type with id, name, title and a min_value to max_value pair. Both bounds are
 * text, so range checks must parse them and handle null first.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelTypeBean implements Serializable {
    private String id;
    private String name;
    private String title;
    private String min_value;
    private String max_value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getMin_value() {
        return min_value;
    }

    public String getMax_value() {
        return max_value;
    }
}
