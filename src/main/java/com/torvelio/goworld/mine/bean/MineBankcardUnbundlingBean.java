/*
 * Adds a list of MineBankcardUnbundlingListBean items, kept in the field res, to the ErrorMessag
 * base; getRes returns null until setRes runs.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class MineBankcardUnbundlingBean extends ErrorMessag {
    private List<MineBankcardUnbundlingListBean> res;

    public List<MineBankcardUnbundlingListBean> getRes() {
        return res;
    }

    public void setRes(List<MineBankcardUnbundlingListBean> res) {
        this.res = res;
    }

}
