package com.torvelio.goworld.tourism.bean;

import java.io.Serializable;

/**
 * The paid order: its id, the product id and the order type.
 */
public class TourismOrderPaymentResBean implements Serializable {
    private String orders_id;
    private String item_id;
    private String order_type;

    public String getOrders_id() {
        return orders_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getOrder_type() {
        return order_type;
    }
}
