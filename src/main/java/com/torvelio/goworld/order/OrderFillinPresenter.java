/*
 * Drives the fill-in screen through two independent requests, the order data and a verification
 * code, each with its own loading message that is hidden on success or error. Failures are routed
 * separately, order errors to showError and verification code errors to showVerifyCodeError, so
 * the view can tell them apart. Both subscriptions are added to the inherited subscriptions
 * collection.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public class OrderFillinPresenter extends BasePresenter<OrderFillinView, OrderFillinModel> {

	public OrderFillinPresenter(OrderFillinView view) {
		attach(view, new OrderFillinModel());
	}

	public void loadOrderToFillin(String params) {
		subscriptions.add(model.fetchOrderToFillin(params, new RxSubscriber<OrderToFillinBean>(context) {
			@Override
			protected void _onNext(OrderToFillinBean bean) {
				onResult(bean);
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showLoading("正在加载,请稍后...");
			}

			// Local helper, not an override, reached only from _onNext.
			protected void onResult(OrderToFillinBean bean) {
				view.hideLoading();
				view.showOrderToFillin(bean);
			}

			@Override
			protected void _onError(String message) {
				view.hideLoading();
				view.showError(message);
			}
		}));
	}

	public void loadVerifyCode(String params) {
		subscriptions.add(model.fetchVerifyCode(params, new RxSubscriber<VerifyCodeBean>(context) {
			@Override
			protected void _onNext(VerifyCodeBean bean) {
				onResult(bean);
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showLoading("正在获取验证码,请稍后...");
			}

			protected void onResult(VerifyCodeBean bean) {
				view.hideLoading();
				view.showVerifyCode(bean);
			}

			@Override
			protected void _onError(String message) {
				view.hideLoading();
				view.showVerifyCodeError(message);
			}
		}));
	}
}
