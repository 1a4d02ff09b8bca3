/*
 * Holds one sub-area's id and name, read-only; both stay null unless set by deserialisation.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

public class HotelAddressXxBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
