/*
 * Holds a list of BalanceListBean entries on top of the ErrorMessag base; getList returns null
 * until setList stores a list.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class BalanceDetailBean extends ErrorMessag {
    private List<BalanceListBean> list;
    public List<BalanceListBean> getList() {
        return list;
    }

    public void setList(List<BalanceListBean> list) {
        this.list = list;
    }
}
