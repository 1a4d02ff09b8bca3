/*
 * Search response built on ErrorMessag: a result count kept as a String, alongside the list of mem
 * entries.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class TourismSearchBean extends ErrorMessag {
    private String count;
    private List<TourismSearchMemBean> mem;

    public List<TourismSearchMemBean> getMem() {
        return mem;
    }

    public void setMem(List<TourismSearchMemBean> mem) {
        this.mem = mem;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
