/*
 * Holds one page of a commodity listing together with the filter options shown beside it: the
 * product rows, the filter types with their titles, three option lists and the member's points. It
 * has no logic. Each getter returns the stored reference as is, so a caller that edits a returned
 * list or array edits the bean's own data. Any field left unset reads as null. Unlike most beans
 * in this package, it does not extend ErrorMessag.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.goworld.hotel.bean.HotelTypeBean;

import java.util.List;

/**
 * 商品列表Bean
 */
public class CommodityListBean {

    private List<CommodityList> list;

    private List<HotelTypeBean> choice_type;//筛选类型

    /**
     * choice_title is an array while the option lists are Lists, and nothing here ties its length
     * to choice_type.
     */
    private String[] choice_title;//list的选择题目

    /**
     * value1, value2 and value3 reuse HotelTypeBean from the hotel package as their option type.
     */
    private List<HotelTypeBean> value1;//分类

    private List<HotelTypeBean> value2;//品牌

    private List<HotelTypeBean> value3;//价格范围

    /**
     * Points are kept as text, so a caller must parse them before doing arithmetic.
     */
    private String member_integral;//会员积分

    public List<CommodityList> getList() {
        return list;
    }

    public void setList(List<CommodityList> list) {
        this.list = list;
    }

    public List<HotelTypeBean> getChoice_type() {
        return choice_type;
    }

    public void setChoice_type(List<HotelTypeBean> choice_type) {
        this.choice_type = choice_type;
    }

    public String[] getChoice_title() {
        return choice_title;
    }

    public void setChoice_title(String[] choice_title) {
        this.choice_title = choice_title;
    }

    public List<HotelTypeBean> getValue1() {
        return value1;
    }

    public void setValue1(List<HotelTypeBean> value1) {
        this.value1 = value1;
    }

    public List<HotelTypeBean> getValue2() {
        return value2;
    }

    public void setValue2(List<HotelTypeBean> value2) {
        this.value2 = value2;
    }

    public List<HotelTypeBean> getValue3() {
        return value3;
    }

    public void setValue3(List<HotelTypeBean> value3) {
        this.value3 = value3;
    }

    public String getMember_integral() {
        return member_integral;
    }

    public void setMember_integral(String member_integral) {
        this.member_integral = member_integral;
    }
}
