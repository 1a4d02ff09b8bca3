/*
 * Holds mall search results as one list of MallMainProductListBean rows; like its siblings, it
 * extends ErrorMessag and adds no logic.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

/**
 * 商城搜索bean
 */
public class GreenMallSearchBean extends ErrorMessag {


    private List<MallMainProductListBean> list;

    public List<MallMainProductListBean> getList() {
        return list;
    }

    public void setList(List<MallMainProductListBean> list) {
        this.list = list;
    }
}
