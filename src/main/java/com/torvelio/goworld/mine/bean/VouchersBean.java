/*
 * Adds a list of VouchersListBean entries to the ErrorMessag base; the list is null until set.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class VouchersBean extends ErrorMessag {
    private List<VouchersListBean> list;

    public List<VouchersListBean> getList() {
        return list;
    }

    public void setList(List<VouchersListBean> list) {
        this.list = list;
    }
}
