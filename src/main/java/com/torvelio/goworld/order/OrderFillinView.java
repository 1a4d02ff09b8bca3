/*
 * Callbacks for the fill-in presenter, with separate error paths so a verification code failure is
 * not reported as an order loading failure.
 */
package com.torvelio.goworld.order;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public interface OrderFillinView extends BaseView {
	void showOrderToFillin(OrderToFillinBean bean);

	void showVerifyCode(VerifyCodeBean bean);

	void showError(String message);

	void showVerifyCodeError(String message);
}
