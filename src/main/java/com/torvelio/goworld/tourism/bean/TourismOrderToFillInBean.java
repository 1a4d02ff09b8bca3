/*
 * Response after an order form is filled in: the error fields from ErrorMessag plus the new
 * order's id, order number, price and total price, all as strings.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;

public class TourismOrderToFillInBean extends ErrorMessag implements Serializable {
    private String id;
    private String price;
    private String order_sn;
    private String total_price;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTotal_price() {
        return total_price;
    }
}
