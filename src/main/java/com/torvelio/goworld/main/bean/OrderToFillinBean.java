package com.torvelio.goworld.main.bean;

import java.io.Serializable;

/**
 * Reply to an order submission: info is the new order, whose id, price and amount the form
 * screens pass on to payment.
 */
public class OrderToFillinBean implements Serializable {

    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /** The order just made. */
    public static class Info implements Serializable {

        private String id;
        private String price;
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
