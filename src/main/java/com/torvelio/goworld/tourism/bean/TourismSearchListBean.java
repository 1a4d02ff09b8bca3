/*
 * Serializable response holding the filter options for a tourism search list: sort labels, places
 * and categories.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class TourismSearchListBean extends ErrorMessag implements Serializable{
    /**
     * order is a plain array, while place and cate share the TourismSearchListCateBean element
     * type.
     */
    private String[] order; //排序的数据
    private List<TourismSearchListCateBean> place;  //地点 的数据
    private List<TourismSearchListCateBean> cate;   //分类的数据

    public String[] getOrder() {
        return order;
    }

    public void setOrder(String[] order) {
        this.order = order;
    }

    public List<TourismSearchListCateBean> getPlace() {
        return place;
    }

    public void setPlace(List<TourismSearchListCateBean> place) {
        this.place = place;
    }

    public List<TourismSearchListCateBean> getCate() {
        return cate;
    }

    public void setCate(List<TourismSearchListCateBean> cate) {
        this.cate = cate;
    }
}
