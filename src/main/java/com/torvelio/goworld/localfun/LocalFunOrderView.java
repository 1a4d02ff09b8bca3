/*
 * Callbacks for the local-fun order flow. The presenter delivers the order-fill bean, the
 * local-fun order bean and the verification code bean, each with an error or toast counterpart.
 * The loading methods are inherited from BaseView.
 */
package com.torvelio.goworld.localfun;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public interface LocalFunOrderView extends BaseView {

    void showOrderToFillin(OrderToFillinBean data);

    void showOrderError(String message);

    void showLocalFunOrder(LocalFunOrdertoFillinBean data);

    void showToast(String message);

    void showVerifyCode(VerifyCodeBean data);

    void showVerifyCodeError(String message);
}
