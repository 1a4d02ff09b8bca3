/*
 * Callbacks that RechargePresenter uses for the recharge result or an error message.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.mine.bean.RechargeBean;

public interface RechargeView extends BaseView {
    void showRecharge(RechargeBean rechargeBean);
    void showError(String error);
}
