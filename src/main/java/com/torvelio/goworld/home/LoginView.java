/*
 * Contract that a login screen implements: one success callback and one error-text callback for
 * each LoginPresenter request (login, verification code, sign-in and config), plus what BaseView
 * declares for progress display.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

public interface LoginView extends BaseView {

    void showLogin(LoginBean loginBean);

    void showVerifyCode(VerifyCodeBean verifyCodeBean);
    void showSignIn(MineSignInBean mineSignInBean);
    void showLoginError(String error);
    void showVerifyCodeError(String error);
    void showSignInError(String error);

    void showConfig(String config);
    void showConfigError(String error);

}
