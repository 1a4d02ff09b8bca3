/*
 * Callbacks the order details presenter uses to deliver either the loaded details bean or an error
 * message.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.MineOrderDetailsBean;

public interface OrderDetailsView extends BaseView {
    void showOrderDetails(MineOrderDetailsBean mineOrderDetailsBean);

    void showError(String message);
}
