/*
 * Response bean whose msg holds a list of EvaluationAllListBean entries alongside what ErrorMessag
 * provides; msg stays null until set.
 */
package com.torvelio.goworld.order.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.util.List;

public class EvaluationAllBean extends ErrorMessag {

    private List<EvaluationAllListBean> msg;

    public List<EvaluationAllListBean> getMsg() {
        return msg;
    }

    public void setMsg(List<EvaluationAllListBean> msg) {
        this.msg = msg;
    }
}
