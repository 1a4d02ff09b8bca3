package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;
import java.util.List;

/**
 * 添加银行卡: res holds the bank names a card can be added for.
 */
public class MineMyAddBankCardBean extends ErrorMessag {
    private List<String> res;

    public List<String> getRes() {
        return res;
    }

    public void setRes(List<String> res) {
        this.res = res;
    }
}
