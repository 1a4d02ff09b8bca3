/*
 * Adds a list of AddressManageBean items to the ErrorMessag base and declares Serializable; the
 * list is null until setList is called.
 */
package com.torvelio.goworld.mine.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

public class ListOfBean extends ErrorMessag implements Serializable{

    private List<AddressManageBean> list;

    public List<AddressManageBean> getList() {
        return list;
    }

    public void setList(List<AddressManageBean> list) {
        this.list = list;
    }
}
