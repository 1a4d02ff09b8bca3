/*
 * Response holder that carries two lists, tickets and hotel, on top of what ErrorMessag provides.
 * It is marked Serializable.
 */
package com.torvelio.goworld.customtourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class CustomTourismInformationBean  extends ErrorMessag implements Serializable {

    private List<CusTouTicketsBean> tickets;
    /**
     * Uses the same element type as tickets, so hotel entries and ticket entries have one shape.
     */
    private List<CusTouTicketsBean> hotel;

    public List<CusTouTicketsBean> getTickets() {
        return tickets;
    }

    public void setTickets(List<CusTouTicketsBean> tickets) {
        this.tickets = tickets;
    }

    public List<CusTouTicketsBean> getHotel() {
        return hotel;
    }

    public void setHotel(List<CusTouTicketsBean> hotel) {
        this.hotel = hotel;
    }

}
