package com.torvelio.goworld.community.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * Reply of a like toggle (10017): status 0 = not liked now, count = likes after the toggle.
 */
public class CommunityDianZanBean extends ErrorMessag {

    private int status;
    private String count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
