/*
 * Holds the exchange records as one list, info, of GreenMallExchangeRecordInfoBean entries; it has
 * no logic and returns null until set.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

/**
 * 兑换记录实体类
 */
public class GreenMallExchangeRecordBean extends ErrorMessag {

    private List<GreenMallExchangeRecordInfoBean> info;

    public List<GreenMallExchangeRecordInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<GreenMallExchangeRecordInfoBean> info) {
        this.info = info;
    }
}
