/*
 * Contract that a user screen implements to receive every UserPresenter result. Each request has a
 * success method that takes its bean (or the config String) and an error method that takes message
 * text. The update pair matches AppUpdateView, so one screen can handle update results alongside
 * the account requests.
 */
package com.torvelio.goworld.home;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

public interface UserView extends BaseView {

    void showLogin(LoginBean loginBean);
    void showRegister(LoginBean loginBean);
    void showForgotPassword(ForgotPasswordBean bean);
    void showThirdPartyLogin(LoginBean loginBean);
    void showVerifyCode(VerifyCodeBean verifyCodeBean);
    void showSignIn(MineSignInBean mineSignInBean);
    /**
     * Takes a LoginBean because the unbind request returns the same type as password login.
     */
    void showUnbind(LoginBean loginBean);
    void showLoginError(String error);
    void showRegisterError(String error);
    void showForgotPasswordError(String error);
    void showThirdPartyLoginError(String error);
    void showVerifyCodeError(String error);
    void showSignInError(String error);
    void showUnbindError(String error);
    void showConfig(String config);
    void showConfigError(String error);

    void showAppUpdate(AppUpdateBean appUpdateBean);
    void showAppUpdateError(String error);

}
