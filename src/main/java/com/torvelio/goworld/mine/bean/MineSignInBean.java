package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 签到: nums is the points the sign-in gave.
 */
public class MineSignInBean extends ErrorMessag {
    private String nums;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
