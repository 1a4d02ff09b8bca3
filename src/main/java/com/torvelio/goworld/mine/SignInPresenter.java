/*
 * Loads user info and performs the sign-in through SignInModel, reporting to SignInView. Loading
 * user info runs without a loading message, while signing in shows one. Every Subscription is kept
 * in the inherited subscriptions, and each _onNext forwards to a local onSuccess helper.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;

/**
 * Project : GO-WORLD
 * ClassName : SignInPresenter
 */

public class SignInPresenter extends BasePresenter<SignInView,SignInModel> {

    public SignInPresenter(SignInView view) {
        attach(view,new SignInModel());
    }

    /**
     * 加载用户信息
     * @param token
     */
    public void loadUserInfo(String token){
        subscriptions.add(model.fetchUserInfo(token, new RxSubscriber<LoginBean>(context) {
            @Override
            public void onStart() {
                // onStart only calls super, so loading user info neither shows nor stops a loading
                // message.
                super.onStart();
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                onSuccess(loginBean);
            }

            protected void onSuccess(LoginBean loginBean){
                view.showUserInfo(loginBean);
            }

            @Override
            protected void _onError(String message) {
                // User-info failures go to showUserInfoError, kept apart from sign-in failures.
                view.showUserInfoError(message);
            }
        }));
    }

    public void signIn(String token){
        subscriptions.add(model.signIn(token, new RxSubscriber<MineSignInBean>(context) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在加载...");
            }

            @Override
            protected void _onNext(MineSignInBean bean) {
                onSuccess(bean);
            }

            protected void onSuccess(MineSignInBean bean){
                // The sign-in result is shown before loading stops; on failure loading stops
                // before the error is shown.
                view.showSignInResult(bean);
                view.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                view.stopLoading();
                view.showSignInError(message);
            }
        }));
    }
}
