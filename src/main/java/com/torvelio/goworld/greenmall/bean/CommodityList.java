/*
 * Mutable list entry of fourteen strings, each with a plain getter and setter that store and
 * return the reference unchanged. No value is validated, parsed or defaulted, so an unset field
 * reads null.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 商品列表的一项.
 */
public class CommodityList {
    /**
     * id, cate_id and type_id are separate strings; nothing here links them to other beans.
     */
    private String id;
    private String cate_id;
    private String type_id;
    private String img;
    private String title;
    private String price;
    private String integral;
    private String int_nums;
    private String pay_nums;
    private String oldprice;
    private String acted_nums;
    /**
     * A String here, while CommodityDetailsBean.ItemBean keeps process as an int. Moving a value
     * from here to there needs parsing, which throws NumberFormatException on non-numeric text.
     */
    private String process;
    /**
     * is_act and is_group are text, not booleans, so whatever string arrives is stored as it is.
     */
    private String is_act;
    private String is_group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getInt_nums() {
        return int_nums;
    }

    public void setInt_nums(String int_nums) {
        this.int_nums = int_nums;
    }

    public String getPay_nums() {
        return pay_nums;
    }

    public void setPay_nums(String pay_nums) {
        this.pay_nums = pay_nums;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getActed_nums() {
        return acted_nums;
    }

    public void setActed_nums(String acted_nums) {
        this.acted_nums = acted_nums;
    }

    /**
     * Returns null, not 0, when never set.
     */
    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getIs_act() {
        return is_act;
    }

    public void setIs_act(String is_act) {
        this.is_act = is_act;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }
}
