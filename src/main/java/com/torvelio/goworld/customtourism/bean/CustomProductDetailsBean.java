/*
 * Extends ErrorMessag with read-only text fields, a list of image strings and a list of
 * CustomProductListBean sections. Each field reads null until filled, since the class assigns none
 * of them.
 */
package com.torvelio.goworld.customtourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class CustomProductDetailsBean extends ErrorMessag implements Serializable {
    private String phone;
    private String total;
    private String title;
    /**
     * Plain strings here, unlike the AdBean entries that other beans use for images.
     */
    private List<String> img;
    private List<CustomProductListBean> list;

    public String getPhone() {
        return phone;
    }

    public String getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * May be null when unfilled, so check it before iterating.
     */
    public List<CustomProductListBean> getList() {
        return list;
    }
}
