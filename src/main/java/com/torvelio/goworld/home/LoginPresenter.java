/*
 * Connects a LoginView to LoginModel for four requests: login, verification code, sign-in and
 * config load. Each public method creates an RxSubscriber on the inherited context, hands it to
 * the matching model call and adds the returned Subscription to the subscriptions holder. Each
 * subscriber's onStart shows a progress message through the view, and both the success and error
 * paths end the loading state with hideLoading. The order is not the same for every request: login
 * and loadConfig show their result first and hide loading afterwards, while getVerifyCode and
 * signIn hide loading first.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {

    /**
     * The model passed to attach is the one that every request method reads through the inherited
     * model field.
     */
    public LoginPresenter(LoginView v) {
        attach(v, new LoginModel());
    }

    /**
     * Logs in through LoginModel.login, which uses the fetchLogin endpoint; the view gets
     * showLogin or showLoginError.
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

                    // showLogin runs while the loading dialog is still up and hideLoading follows,
                    // so anything the view does in showLogin happens before the dialog is
                    // dismissed.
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
     * Requests a verification code; both outcomes call hideLoading before the view callback.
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
     * Sends the sign-in request; the MineSignInBean reaches showSignIn and a failure reaches
     * showSignInError, each after loading is hidden.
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
     * Loads the config as a String; showConfig runs before hideLoading on success, and
     * showConfigError does the same on error.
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

}
