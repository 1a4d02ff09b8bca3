/*
 * Handles the withdrawal screen through CashWithdrawalModel: requestLogin fetches a LoginBean for
 * a token, and requestCashWithdrawal sends the withdrawal held in params. Both show a loading
 * message as the model subscribes and show the result before stopping loading. On failure both
 * stop loading before reporting the error. Each Subscription is kept in the inherited
 * subscriptions.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.CashWithdrawalBean;

/**
 * Project : GO-WORLD
 * ClassName : WithdrawPresenter
 * Used : 提现
 */

public class WithdrawPresenter extends BasePresenter<WithdrawView,CashWithdrawalModel> {

    public WithdrawPresenter(WithdrawView view) {
        // attach must run before either request, because both read the view, model and context
        // kept by BasePresenter.
        attach(view,new CashWithdrawalModel());
    }

    public void requestLogin(String token){
        // token is forwarded unchanged to model.fetchLoginInfo, and _onNext only hands the
        // LoginBean to the local onSuccess helper.
        subscriptions.add(model.fetchLoginInfo(token, new RxSubscriber<LoginBean>(context) {

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载...");
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                onSuccess(loginBean);
            }

            protected void onSuccess(LoginBean loginBean){
                view.showLogin(loginBean);
                view.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showFailure(message);
            }
        }));
    }

    /**
     * 提现
     */
    public void requestCashWithdrawal(String params){
        // Sends the withdrawal request in params. Failures go to showError, kept apart from the
        // showFailure used by requestLogin.
        subscriptions.add(model.fetchCashWithdrawal(params, new RxSubscriber<CashWithdrawalBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载，请稍后...");
            }

            @Override
            protected void _onNext(CashWithdrawalBean cashWithdrawalBean) {
                onSuccess(cashWithdrawalBean);
            }

            protected void onSuccess(CashWithdrawalBean cashWithdrawalBean){
                // The withdrawal result is shown before loading stops.
                view.showCashWithdrawal(cashWithdrawalBean);
                view.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showError(message);
            }
        }));
    }
}
