/*
 * Response wrapper that adds one detail object to the ErrorMessag fields; getDetail returns null
 * until it is set.
 */
package com.torvelio.goworld.localfun.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class LocalFunOrdertoFillinBean extends ErrorMessag {

    private LocalFunOrdertoFillinInfoBean detail;

    public LocalFunOrdertoFillinInfoBean getDetail() {
        return detail;
    }

    public void setDetail(LocalFunOrdertoFillinInfoBean detail) {
        this.detail = detail;
    }
}
