package com.torvelio.goworld.bean;

/**
 * Posted on EventBus after the user's profile was saved; true tells the pages to repaint it.
 */
public class UpdataUserEvent {

    private final boolean updata;

    public UpdataUserEvent(boolean updata) {
        this.updata = updata;
    }

    public boolean isUpdata() {
        return updata;
    }
}
