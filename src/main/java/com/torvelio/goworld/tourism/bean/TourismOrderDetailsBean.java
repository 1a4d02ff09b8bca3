/*
 * Holds every value of an order detail response as a string, plus an item list of
 * MineOrderListList, each exposed only through a getter. Values are kept exactly as received:
 * numbers, times and coordinates are not parsed here, so callers convert them and must expect null
 * for any field the response leaves out. The same class serves every order kind, so many fields
 * are empty for a given order.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.mine.bean.MineOrderListList;

import java.io.Serializable;
import java.util.List;

/**
 * One order of any kind. status "1" to "8": to pay, to use, refunding, expired, refunded, to review, done, cancelled.
 * product_id carries the hotline number.
 */
public class TourismOrderDetailsBean extends ErrorMessag implements Serializable {
    /**
     * Held as text, so compare it with equals against "1" to "8" rather than as a number.
     */
    private String status;
    private String status2;
    private String title;
    private String title2;
    private String short_title;
    private String order_sn;
    private String other;
    private String total;
    /**
     * Both total and amount are strings; any arithmetic on them needs parsing first.
     */
    private String amount;
    private String man;
    private String mans;
    private String nums;
    private String coupon_code;
    private String data1;
    /**
     * The time fields are strings whose format this class does not fix.
     */
    private String get_time;
    private String start_time;
    private String end_time;
    private String create_time;
    private String mp;
    private String way_plan;
    private String name;
    private String mobile;
    private String product_id;
    private String tuijian_id;
    private String attr_name;
    private String good_name;
    private String rooms;
    private String unit;
    private String seo_desc;
    /**
     * Coordinates are text; parse both before use and expect null when absent.
     */
    private String latitude;
    private String longitude;
    private String receive_man;
    private String address;
    private String freight;
    private String third;
    /**
     * May be null; check before iterating.
     */
    private List<MineOrderListList> arr;

    public String getStatus() {
        return status;
    }

    public String getStatus2() {
        return status2;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOther() {
        return other;
    }

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public String getMan() {
        return man;
    }

    public String getMans() {
        return mans;
    }

    public String getNums() {
        return nums;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getData1() {
        return data1;
    }

    public String getGet_time() {
        return get_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMp() {
        return mp;
    }

    public String getWay_plan() {
        return way_plan;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTuijian_id() {
        return tuijian_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getRooms() {
        return rooms;
    }

    public String getUnit() {
        return unit;
    }

    public String getSeo_desc() {
        return seo_desc;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReceive_man() {
        return receive_man;
    }

    public String getAddress() {
        return address;
    }

    public String getFreight() {
        return freight;
    }

    public String getThird() {
        return third;
    }

    public List<MineOrderListList> getArr() {
        return arr;
    }
}
