/*
 * Search response that adds one list of LocalFunItemBean items to the ErrorMessag fields;
 * LocalFunSearchPresenter delivers it on success.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class LocalFunSearchBean extends ErrorMessag {


    private List<LocalFunItemBean> item;

    public List<LocalFunItemBean> getItem() {
        return item;
    }

    public void setItem(List<LocalFunItemBean> item) {
        this.item = item;
    }
}
