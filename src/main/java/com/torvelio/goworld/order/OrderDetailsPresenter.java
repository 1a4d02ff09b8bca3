/*
 * Requests order details through OrderDetailsModel and reports to an OrderDetailsView. The view
 * gets a loading message when the request starts, then either the details bean or an error
 * message, with the loading indicator hidden in both cases. The subscription is added to the
 * inherited subscriptions collection.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.mine.bean.MineOrderDetailsBean;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView, OrderDetailsModel> {

    public OrderDetailsPresenter(OrderDetailsView view) {
        // Hands the given view and a new model to the inherited attach; the view, model and
        // context fields used below belong to the base class.
        attach(view,new OrderDetailsModel());
    }

    /**
     * 订单详情数据请求
     */
    public void loadOrderDetails(final String params) {
        subscriptions.add(model.getOrderDetails(params,
                new RxSubscriber<MineOrderDetailsBean>(context) {
            @Override
            protected void _onNext(MineOrderDetailsBean mineOrderDetailsBean) {
                onResult(mineOrderDetailsBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载,请稍后...");
            }

            // Local helper, not an override; only the success hook calls it.
            protected void onResult(MineOrderDetailsBean mineOrderDetailsBean) {
                view.hideLoading();
                view.showOrderDetails(mineOrderDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showError(message);
            }
        }));
    }
}
