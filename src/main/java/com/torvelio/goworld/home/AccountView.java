/*
 * Callbacks that an account screen implements, on top of what BaseView declares, to receive a
 * verification-code or login result or the error text of either one.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;

public interface AccountView extends BaseView {

    void showVerifyCode(VerifyCodeBean verifyCodeBean);
    void showLogin(LoginBean loginBean);
    void showVerifyCodeError(String error);
    void showLoginError(String error);

}
