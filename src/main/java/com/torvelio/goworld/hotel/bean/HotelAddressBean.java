/*
 * Holds an area's id and name and its xx list. With getters only, the fields are set by reflection
 * or deserialisation and are null otherwise.
 */
package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An area with its sub-areas (xx).
 */
public class HotelAddressBean implements Serializable {
    private String id;
    private String name;
    private List<HotelAddressXxBean> xx;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<HotelAddressXxBean> getXx() {
        return xx;
    }
}
