/*
 * Receives SignInPresenter's outcomes: user info and sign-in results, each with its own error
 * callback. Loading calls come from BaseView.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

/**
 * Project : GO-WORLD
 * ClassName : SignInView
 */

public interface SignInView extends BaseView {

    void showUserInfo(LoginBean bean);
    void showSignInResult(MineSignInBean bean);
    void showUserInfoError(String msg);
    void showSignInError(String msg);
}
