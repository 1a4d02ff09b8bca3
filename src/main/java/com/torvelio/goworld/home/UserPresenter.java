/*
 * Drives a UserView through every account request that UserModel offers: password login,
 * registration, password reset, verification code, sign-in, third-party login, unbind, config load
 * and update check. Each public method wraps its callbacks in an RxSubscriber built on the
 * inherited context, passes it to the matching model call and adds the returned Subscription to
 * the subscriptions holder. Every request except checkUpdate shows a progress message in onStart
 * and calls hideLoading on both success and error; checkUpdate shows nothing and hides nothing.
 * Each request has its own pair of view callbacks, even where two model calls share an endpoint.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

public class UserPresenter extends BasePresenter<UserView, UserModel> {

    /**
     * attach binds the view and a new UserModel; the inherited view and model fields read by every
     * request below come from here.
     */
    public UserPresenter(UserView v) {
        attach(v, new UserModel());
    }

    /**
     * Password login: showLogin runs before hideLoading on success and showLoginError runs before
     * hideLoading on failure, so the dialog stays up while the view reacts.
     */
    public void login(String params) {
        // Registered with subscriptions, like every call in this class.
        subscriptions.add(model.login(params,
                new RxSubscriber<LoginBean>(context) {

                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        onLogin(loginBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u767b\u5f55,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onLogin(LoginBean loginBean) {
                        view.showLogin(loginBean);
                        view.hideLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showLoginError(message);
                        view.hideLoading();
                    }
                }
        ));
    }

    /**
     * Registers through the fetchLogin endpoint and reports the result as a LoginBean.
     */
    public void register(String params) {
        subscriptions.add(model.register(params,
                new RxSubscriber<LoginBean>(context) {

                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        onRegister(loginBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u6ce8\u518c,\u8bf7\u7a0d\u540e...");
                    }

                    // On success hideLoading runs first, but on error the error callback runs
                    // first and loading is hidden after it.
                    protected void onRegister(LoginBean loginBean) {
                        view.hideLoading();
                        view.showRegister(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showRegisterError(message);
                        view.hideLoading();
                    }
                }
        ));
    }

    /**
     * Submits a password change and passes the resulting ForgotPasswordBean to showForgotPassword.
     */
    public void forgotPassword(String params) {
        subscriptions.add(model.forgotPassword(params,
                new RxSubscriber<ForgotPasswordBean>(context) {

                    @Override
                    protected void _onNext(ForgotPasswordBean bean) {
                        onForgotPassword(bean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u4fee\u6539,\u8bf7\u7a0d\u540e...");
                    }

                    // Success hides loading before the view sees the bean, and the error path
                    // below does the reverse.
                    protected void onForgotPassword(ForgotPasswordBean bean) {
                        view.hideLoading();
                        view.showForgotPassword(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showForgotPasswordError(message);
                        view.hideLoading();
                    }
                }
        ));
    }

    /**
     * Requests a verification code; both outcomes hide loading before calling the view.
     */
    public void getVerifyCode(String params) {
        subscriptions.add(model.getVerifyCode(params,
                new RxSubscriber<VerifyCodeBean>(context) {
                    @Override
                    protected void _onNext(VerifyCodeBean verifyCodeBean) {
                        onVerifyCode(verifyCodeBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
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
     * Sends a sign-in request; the MineSignInBean or the error text reaches the view after
     * hideLoading.
     */
    public void signIn(String params) {
        subscriptions.add(model.signIn(params,
                new RxSubscriber<MineSignInBean>(context) {

                    @Override
                    protected void _onNext(MineSignInBean mineSignInBean) {
                        onSignIn(mineSignInBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u9a8c\u8bc1,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onSignIn(MineSignInBean mineSignInBean) {
                        view.hideLoading();
                        view.showSignIn(mineSignInBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoading();
                        view.showSignInError(message);
                    }
                }
        ));
    }

    /**
     * Third-party login shares the fetchLogin endpoint with register but reports through
     * showThirdPartyLogin, so the view can tell the two apart by which callback fires.
     */
    public void thirdPartyLogin(String params) {
        subscriptions.add(model.thirdPartyLogin(params,
                new RxSubscriber<LoginBean>(context) {

                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        onThirdPartyLogin(loginBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u767b\u5f55,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onThirdPartyLogin(LoginBean loginBean) {
                        view.hideLoading();
                        view.showThirdPartyLogin(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoading();
                        view.showThirdPartyLoginError(message);
                    }
                }
        ));
    }



    /**
     * Calls the same endpoint as login, but the result goes to showUnbind and a failure goes to
     * showUnbindError.
     */
    public void unbind(String params) {
        subscriptions.add(model.unbind(params,
                new RxSubscriber<LoginBean>(context) {

                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        onUnbind(loginBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u89e3\u7ed1,\u8bf7\u7a0d\u540e...");
                    }

                    protected void onUnbind(LoginBean loginBean) {
                        view.hideLoading();
                        view.showUnbind(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoading();
                        view.showUnbindError(message);
                    }
                }
        ));
    }

    /**
     * Loads the config text; the view gets showConfig or showConfigError, and in either case
     * before hideLoading.
     */
    public void loadConfig(String params) {
        subscriptions.add(model.loadConfig(params,
                new RxSubscriber<String>(context) {

                    @Override
                    protected void _onNext(String config) {
                        onLoadConfig(config);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showMessage("\u6b63\u5728\u52a0\u8f7d...\u8bf7\u7a0d\u540e");
                    }

                    protected void onLoadConfig(String config) {
                        view.showConfig(config);
                        view.hideLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showConfigError(message);
                        view.hideLoading();
                    }
                }
        ));
    }

    /**
     * Checks for updates without a progress dialog: onStart only calls the base, and neither
     * callback touches the loading state.
     */
    public void checkUpdate(String params) {
        subscriptions.add(model.checkUpdate(params,
                new RxSubscriber<AppUpdateBean>(context) {
                    @Override
                    protected void _onNext(AppUpdateBean bean) {
                        onCheckUpdate(bean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // Passes the bean straight to the view, which decides whether an update is
                    // needed.
                    protected void onCheckUpdate(AppUpdateBean bean) {
                        view.showAppUpdate(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showAppUpdateError(message);
                    }
                }
        ));
    }

}
