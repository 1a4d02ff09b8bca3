package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;

/**
 * FileName: RefundGoodsView
 * Profile: 退货详情
 */
public interface RefundGoodsView extends BaseView {
    // 退货详细
    void showRefundGoods(RefundGoodsBean refundGoodsBean);

    // 退货详细异常
    void showLoadError(final String message);
}
