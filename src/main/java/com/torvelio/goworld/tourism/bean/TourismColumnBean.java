/*
 * Response bean built on ErrorMessag whose you field holds a list of TourismYouBean.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class TourismColumnBean extends ErrorMessag {
    private List<TourismYouBean> you;

    public List<TourismYouBean> getYou() {
        return you;
    }

    public void setYou(List<TourismYouBean> you) {
        this.you = you;
    }
}
