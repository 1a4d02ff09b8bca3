/*
 * Wraps one list, re, of FillReturnLogisticsListBean rows for the return form; the getter hands
 * back the stored reference, or null.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

/**
 * 填写退货信息实体类
 */
public class FillReturnLogisticsBean extends ErrorMessag {

    private List<FillReturnLogisticsListBean> re;

    public List<FillReturnLogisticsListBean> getRe() {
        return re;
    }

    public void setRe(List<FillReturnLogisticsListBean> re) {
        this.re = re;
    }
}
