/*
 * Mutable holder for one product detail: an ItemBean, banner images as AdBean entries, spec rows
 * as HotelDetailAttrBean entries and a member_integral string, each with a plain getter and
 * setter. ItemBean is a static nested class, so it can be built without an outer instance. Setters
 * store references as given with no checks. Every value except ItemBean.process is kept as text
 * and reads null until set.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.goworld.hotel.bean.HotelDetailAttrBean;
import com.torvelio.goworld.main.bean.AdBean;
import java.util.List;

/**
 * 商品详情: the product, its banner images, its specs and the member's points.
 */
public class CommodityDetailsBean {
    /**
     * Null until set, so calling getItem().getTitle() on an unfilled bean throws
     * NullPointerException.
     */
    private ItemBean item;
    /**
     * Image entries reuse the AdBean type from the main package rather than plain strings.
     */
    private List<AdBean> img;
    /**
     * Spec rows reuse the hotel package's HotelDetailAttrBean.
     */
    private List<HotelDetailAttrBean> attr;
    private String member_integral;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public List<AdBean> getImg() {
        return img;
    }

    public void setImg(List<AdBean> img) {
        this.img = img;
    }

    public List<HotelDetailAttrBean> getAttr() {
        return attr;
    }

    public void setAttr(List<HotelDetailAttrBean> attr) {
        this.attr = attr;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }

    /** The product itself. */
    public static class ItemBean {
        private String id;
        private String title;
        private String title2;
        private String unit;
        private String url;
        private String intro;
        private String info;
        private String qq;
        private String quota;
        /**
         * add_time and end_time are plain strings; no format is enforced here.
         */
        private String add_time;
        private String end_time;
        private String acted_nums;
        /**
         * The only non-String field. It is an int and reads 0 when never set, whereas
         * CommodityList keeps process as a String.
         */
        private int process;
        /**
         * The values below are raw strings. Integer.parseInt or Double.parseDouble throws on null
         * or on an empty string, so check them before parsing.
         */
        private String inventory;
        /**
         * Stored as text, not as a boolean; whatever string the setter gets is kept.
         */
        private String is_collect;
        private String ship_fee;
        private String integral;
        private String act_price;
        /**
         * act_price, oldprice and price are separate strings; nothing here relates or formats
         * them.
         */
        private String oldprice;
        private String price;
        private String month_sales;
        private String int_nums;
        private String seo_desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle2() {
            return title2;
        }

        public void setTitle2(String title2) {
            this.title2 = title2;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getActed_nums() {
            return acted_nums;
        }

        public void setActed_nums(String acted_nums) {
            this.acted_nums = acted_nums;
        }

        /**
         * Returns 0, not null, for a bean that was never given a process.
         */
        public int getProcess() {
            return process;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getShip_fee() {
            return ship_fee;
        }

        public void setShip_fee(String ship_fee) {
            this.ship_fee = ship_fee;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public void setMonth_sales(String month_sales) {
            this.month_sales = month_sales;
        }

        public String getInt_nums() {
            return int_nums;
        }

        public void setInt_nums(String int_nums) {
            this.int_nums = int_nums;
        }

        public String getSeo_desc() {
            return seo_desc;
        }

        public void setSeo_desc(String seo_desc) {
            this.seo_desc = seo_desc;
        }
    }
}
