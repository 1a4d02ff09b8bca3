/*
 * Response model extending ErrorMessag that carries one list of AttractionItemBean entries, null
 * until set.
 */
package com.torvelio.goworld.main.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class AttractionSearchBean extends ErrorMessag {

    private List<AttractionItemBean> list;

    public List<AttractionItemBean> getList() {
        return list;
    }

    public void setList(List<AttractionItemBean> list) {
        this.list = list;
    }
}
