package com.torvelio.goworld.greenmall;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;

/**
 * FileName: OrderFillView
 * Profile: 绿色产品确认订单
 */
public interface OrderFillView extends BaseView {
    // 商品确认订单
    void showConfirmOrder(ConfirmOrderBean tourismConfirmOrderBean);

    // 商品提交订单
    void showSubmittedOrder(TourismOrderToFillInBean tourismOrderToFillInBean);

    // 确认订单和提交订单
    void showTourismOrderConfirmed(TourismOrderToFillInBean tourismOrderToFillInBean);

    // 商品确认订单异常
    void showLoadError(final String message);

    // 商品提交订单异常
    void showSubmitError(final String message);

    // 确认订单和提交订单异常
    void showConfirmError(final String message);
}
