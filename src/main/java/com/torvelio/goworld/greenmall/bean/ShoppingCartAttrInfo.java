/*
 * Describes one chosen specification of a cart item, by its name and number, plus the counts
 * bought through an activity and with points, and the purchase limit. All five values are Strings
 * and are never parsed here.
 */
package com.torvelio.goworld.greenmall.bean;

public class ShoppingCartAttrInfo {
    /**
     * attr_num : 300
     * attr_name : xxxA
     * act_nums: 2 //参加活动购买数量
     * jf_nums : 3 //积分购买商品数量
     * quota : 10  //商品限购数量
     */

    private String attr_num;
    private String attr_name;
    /**
     * act_nums, jf_nums and quota must be converted before they are compared. With the sample
     * values, act_nums 2 plus jf_nums 3 gives 5, which a caller would set against a quota of 10.
     */
    private String act_nums;
    private String jf_nums;
    private String quota;

    public String getAttr_num() {
        return attr_num;
    }

    public void setAttr_num(String attr_num) {
        this.attr_num = attr_num;
    }

    public String getAct_nums() {
        return act_nums;
    }

    public void setAct_nums(String act_nums) {
        this.act_nums = act_nums;
    }

    public String getJf_nums() {
        return jf_nums;
    }

    public void setJf_nums(String jf_nums) {
        this.jf_nums = jf_nums;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }
}
