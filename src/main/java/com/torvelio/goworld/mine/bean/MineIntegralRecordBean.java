/*
 * Adds a list of MineIntegralRecordListBean entries to the ErrorMessag base; getList returns null
 * until setList stores one.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class MineIntegralRecordBean extends ErrorMessag {
    private List<MineIntegralRecordListBean> list;

    public List<MineIntegralRecordListBean> getList() {
        return list;
    }

    public void setList(List<MineIntegralRecordListBean> list) {
        this.list = list;
    }
}
