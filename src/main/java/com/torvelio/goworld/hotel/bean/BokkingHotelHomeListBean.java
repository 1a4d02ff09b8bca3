package com.torvelio.goworld.hotel.bean;

import java.io.Serializable;

/**
 * The booked order; its id goes on to the payment screen.
 */
public class BokkingHotelHomeListBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
