/*
 * Holds refund data: one RefundGoodsReBean under re and the goods being refunded, as
 * MineOrderListList rows reused from the mine order list.
 */
package com.torvelio.goworld.greenmall.bean;

import com.torvelio.base.baserx.ErrorMessag;
import com.torvelio.goworld.mine.bean.MineOrderListList;

import java.util.List;

public class RefundGoodsBean extends ErrorMessag {
    /**
     * Unlike FillReturnLogisticsBean, re here is a single object, not a list.
     */
    private RefundGoodsReBean re;

    private List<MineOrderListList> goods;

    public RefundGoodsReBean getRe() {
        return re;
    }

    public void setRe(RefundGoodsReBean re) {
        this.re = re;
    }

    public List<MineOrderListList> getGoods() {
        return goods;
    }

    public void setGoods(List<MineOrderListList> goods) {
        this.goods = goods;
    }
}
