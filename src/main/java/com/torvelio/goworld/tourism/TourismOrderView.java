/*
 * Lists the callbacks the order presenter drives: result methods for details, delete, cancel,
 * confirm and refund, and error methods for load, delete, cancel and reload. showConfirmResult
 * receives the bean from reloadOrder. showCancelError serves both cancelOrder and loadRefundOrder.
 */
package com.torvelio.goworld.tourism;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;

public interface TourismOrderView extends BaseView {
    void showOrderDetails(TourismOrderDetailsBean tourismOrderDetails);

    void showCancelResult(MerOrderDeleteBean cancelResult);

    void showReloadError(String message);

    void showConfirmResult(MerOrderDeleteBean confirmResult);

    void showLoadError(String message);

    void showDeleteResult(MerOrderDeleteBean deleteResult);

    void showDeleteError(String message);

    void showCancelError(String message);

    void showOtherError(String message);

    void showRefundOrder(RefundOrderBean refundOrder);
}
