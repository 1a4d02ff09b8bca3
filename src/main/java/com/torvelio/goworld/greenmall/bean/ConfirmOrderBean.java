/*
 * Carries what the order confirmation screen needs: the selected cart items, an account block, the
 * shipping fee and the delivery address, on top of what ErrorMessag adds.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.mine.bean.AddressManageBean;

import java.util.List;

/**
 * 确认订单实体类
 */
public class ConfirmOrderBean extends ErrorMessag {

    private List<ConfirmOrderListBean> list;//购物车选中的商品

    private ConfirmOrderAccountBean account;

    /**
     * The fee is stored as text and is not added to anything here, so any total that includes it
     * is worked out by the caller.
     */
    private String ship_fee;//运费

    /**
     * address reuses AddressManageBean from the mine package and stays null until set.
     */
    private AddressManageBean address;

    public ConfirmOrderAccountBean getAccount() {
        return account;
    }

    public void setAccount(ConfirmOrderAccountBean account) {
        this.account = account;
    }

    public List<ConfirmOrderListBean> getList() {
        return list;
    }

    public void setList(List<ConfirmOrderListBean> list) {
        this.list = list;
    }

    public AddressManageBean getAddress() {
        return address;
    }

    public void setAddress(AddressManageBean address) {
        this.address = address;
    }

    public String getShip_fee() {
        return ship_fee;
    }

    public void setShip_fee(String ship_fee) {
        this.ship_fee = ship_fee;
    }
}
