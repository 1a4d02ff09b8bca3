/*
 * Drives an AccountView through the verification-code and login requests that AccountModel makes.
 * Each public method builds an RxSubscriber on the inherited context, hands it to the model and
 * adds the returned Subscription to the inherited subscriptions holder. The callbacks share one
 * shape: onStart shows a progress message, success hides loading and then hands the bean to the
 * view, and an error hides loading and then passes the message text on.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public class AccountPresenter extends BasePresenter<AccountView, AccountModel> {

    /**
     * attach binds this view and a fresh AccountModel, and every request below reads them through
     * the inherited view and model fields.
     */
    public AccountPresenter(AccountView v) {
        attach(v, new AccountModel());
    }

    /**
     * Requests a code for the given parameters; the view then gets either showVerifyCode or
     * showVerifyCodeError, and in both cases only after hideLoading.
     */
    public void getVerifyCode(String params) {
        // Registered with subscriptions together with the presenter's other requests.
        subscriptions.add(model.getVerifyCode(params,
                new RxSubscriber<VerifyCodeBean>(context) {
                    @Override
                    protected void _onNext(VerifyCodeBean verifyCodeBean) {
                        onVerifyCode(verifyCodeBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress text goes through showMessage, and hideLoading in the
                        // callbacks below is its counterpart.
                        view.showMessage("\u6b63\u5728\u83b7\u53d6\u9a8c\u8bc1\u7801,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onVerifyCode(VerifyCodeBean verifyCodeBean) {
                        view.hideLoading();
                        view.showVerifyCode(verifyCodeBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoading();
                        view.showVerifyCodeError(message);
                    }
                }
        ));
    }

    /**
     * Follows the same pattern as getVerifyCode but uses the login endpoint; a LoginBean goes to
     * showLogin and a failure message goes to showLoginError.
     */
    public void login(String params) {
        subscriptions.add(model.login(params,
                new RxSubscriber<LoginBean>(context) {

                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        onLogin(loginBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onLogin(LoginBean loginBean) {
                        view.hideLoading();
                        view.showLogin(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoading();
                        view.showLoginError(message);
                    }
                }
        ));
    }
}
