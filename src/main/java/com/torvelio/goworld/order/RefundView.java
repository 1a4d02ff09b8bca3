/*
 * Callbacks the refund presenter uses to deliver the loaded refund application or an error
 * message.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;

public interface RefundView extends BaseView {
    void showRefundApplication(RefundApplicationBean refundApplicationBean);

    void showError(String message);
}
