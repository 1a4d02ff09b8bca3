/*
 * Response bean built on ErrorMessag, adding an info object of type CustomOrderCommitInfoBean.
 */
package com.torvelio.goworld.tourism.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class CustomOrderCommitBean extends ErrorMessag {
    private CustomOrderCommitInfoBean info;

    public CustomOrderCommitInfoBean getInfo() {
        return info;
    }

    public void setInfo(CustomOrderCommitInfoBean info) {
        this.info = info;
    }
}
