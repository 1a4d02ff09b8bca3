package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

/**
 * 头像: the avatar path the server stored.
 */
public class HeaderImgBean extends ErrorMessag {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
