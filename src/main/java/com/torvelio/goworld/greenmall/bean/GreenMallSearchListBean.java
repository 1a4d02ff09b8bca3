/*
 * Holds saved search history as one list of GreenMallSearchList entries, with a plain getter and
 * setter that do no copying or checks.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

/**
 * 搜索记录
 */
public class GreenMallSearchListBean extends ErrorMessag {

    private List<GreenMallSearchList> list;

    public List<GreenMallSearchList> getList() {
        return list;
    }

    public void setList(List<GreenMallSearchList> list) {
        this.list = list;
    }
}
