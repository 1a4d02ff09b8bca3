/*
 * Receives WithdrawPresenter's outcomes: showLogin with showFailure for the login request, and
 * showCashWithdrawal with showError for the withdrawal. Loading calls come from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.CashWithdrawalBean;

/**
 * Project : GO-WORLD
 * ClassName : WithdrawView
 * Used : 提现
 */

public interface WithdrawView extends BaseView {

    void showLogin(LoginBean bean);
    void showCashWithdrawal(CashWithdrawalBean bean);
    void showError(String error);
    void showFailure(String failure);
}
