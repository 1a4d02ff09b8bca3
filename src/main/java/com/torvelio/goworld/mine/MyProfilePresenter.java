/*
 * Runs every profile-screen request through MyProfileModel and reports each result to
 * MyProfileView. Each public method builds its own anonymous RxSubscriber. Its onStart shows a
 * loading message for that action, _onNext forwards to a local onSuccess helper, and _onError
 * reports the message. Each action has its own success and error callbacks on the view, so the
 * screen can tell the actions apart. The Subscription returned by the model is always added to the
 * inherited subscriptions collection.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.baserx.RxSubscriber;
import com.torvelio.base.bases.BasePresenter;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;

import java.util.Map;

/**
 * 功能 个人资料
 */
public class MyProfilePresenter extends BasePresenter<MyProfileView, MyProfileModel>{

    public MyProfilePresenter(MyProfileView view) {
        attach(view, new MyProfileModel());
    }

    /**
     * Asks the model for a verification code. Both outcomes hide the loading state first and then
     * report: the VerifyCodeBean goes to showVerifyCode and a failure message goes to
     * showVerifyCodeError.
     */
    public void requestVerifyCode(String requestData){
        subscriptions.add(model.fetchVerifyCode(requestData, new RxSubscriber<VerifyCodeBean>(context) {
            @Override
            protected void _onNext(VerifyCodeBean verifyCodeBean) {
                onSuccess(verifyCodeBean);
            }

            @Override
            public void onStart() {
                // super.onStart() is called before the message is shown so that the base
                // subscriber's start handling is kept. Every subscriber below follows the same
                // pattern.
                super.onStart();
                view.showLoading("正在获取验证码,请稍后...");
            }

            protected void onSuccess(VerifyCodeBean verifyCodeBean){
                view.hideLoading();
                view.showVerifyCode(verifyCodeBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showVerifyCodeError(message);
            }
        }));
    }

    /**
     * Uploads the avatar. filePaths maps form field names to local file paths and is passed to the
     * model untouched; a null or empty map still sends requestData alone. The resulting
     * HeaderImgBean goes to showHeaderImage after the loading state is hidden.
     */
    public void uploadHeaderImage(String requestData, Map<String, String> filePaths){
        subscriptions.add(model.uploadHeaderImage(requestData, filePaths, new RxSubscriber<HeaderImgBean>(context) {
            @Override
            protected void _onNext(HeaderImgBean headerImgBean) {
                onSuccess(headerImgBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在上传头像，请稍后...");
            }

            // Declared inside the anonymous class, so it is a helper reached only through _onNext
            // and not an override.
            protected void onSuccess(HeaderImgBean headerImgBean){
                view.hideLoading();
                view.showHeaderImage(headerImgBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showHeaderUploadError(message);
            }
        }));
    }

    /**
     * Changes the nickname. Unlike most profile actions, success calls showNickname before
     * hideLoading, so the view renders the new nickname while loading is still shown. On error,
     * loading is hidden first.
     */
    public void updateNicknameRequest(String requestData){
        subscriptions.add(model.updateNickname(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改昵称，请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean){
                view.showNickname(myProfileBean);
                view.hideLoading();
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showNicknameError(message);
            }
        }));
    }

    /**
     * Saves the profile through model.saveProfile. On success, loading is hidden and then
     * showProfileSaved is called. On error, showProfileSaveError runs first and hideLoading after
     * it, so the error callback runs while the loading state is still up.
     */
    public void saveProfileRequest(String requestData){
        subscriptions.add(model.saveProfile(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在保存,请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean) {
                view.hideLoading();
                view.showProfileSaved(myProfileBean);
            }

            @Override
            protected void _onError(String message) {
                view.showProfileSaveError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Follows the same flow as saveProfileRequest, but through model.modifyProfile, with
     * showProfileModified and showProfileModifyError as the outcomes.
     */
    public void modifyProfileRequest(String requestData){
        subscriptions.add(model.modifyProfile(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改,请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean) {
                view.hideLoading();
                view.showProfileModified(myProfileBean);
            }

            @Override
            protected void _onError(String message) {
                view.showProfileModifyError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Changes the login password through model.changeLoginPassword. The presenter adds nothing to
     * requestData and checks nothing in it, so the caller must supply the complete payload.
     */
    public void changeLoginPasswordRequest(String requestData){
        subscriptions.add(model.changeLoginPassword(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改登录密码,请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean){
                view.hideLoading();
                view.showLoginPasswordChanged(myProfileBean);
            }

            @Override
            protected void _onError(String message) {
                view.showLoginPasswordError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Changes the pay password through model.changePayPassword and reports a MyProfileBean to
     * showPayPasswordChanged. Errors follow the other profile saves: the error callback runs
     * first, then hideLoading.
     */
    public void changePayPasswordRequest(String requestData){
        subscriptions.add(model.changePayPassword(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改支付密码,请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean){
                view.hideLoading();
                view.showPayPasswordChanged(myProfileBean);
            }

            @Override
            protected void _onError(String message) {
                view.showPayPasswordError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Saves pending profile edits through model.saveProfileChanges. Success goes to
     * showProfileUpdateSaved, and errors go to showProfileUpdateError before hideLoading runs.
     */
    public void saveProfileChangesRequest(String requestData){
        subscriptions.add(model.saveProfileChanges(requestData, new RxSubscriber<MyProfileBean>(context) {
            @Override
            protected void _onNext(MyProfileBean myProfileBean) {
                onSuccess(myProfileBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在保存修改,请稍后...");
            }

            protected void onSuccess(MyProfileBean myProfileBean){
                view.hideLoading();
                view.showProfileUpdateSaved(myProfileBean);
            }

            @Override
            protected void _onError(String message) {
                view.showProfileUpdateError(message);
                view.hideLoading();
            }
        }));
    }

    /**
     * Resets the pay password through model.resetPayPassword, which yields a HeaderImgBean. Both
     * outcomes hide loading first and then call showPayPasswordReset or showPayPasswordResetError.
     */
    public void resetPayPasswordRequest(String requestData){
        subscriptions.add(model.resetPayPassword(requestData, new RxSubscriber<HeaderImgBean>(context) {
            @Override
            protected void _onNext(HeaderImgBean headerImgBean) {
                onSuccess(headerImgBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改支付密码，请稍后...");
            }

            protected void onSuccess(HeaderImgBean headerImgBean){
                view.hideLoading();
                view.showPayPasswordReset(headerImgBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showPayPasswordResetError(message);
            }
        }));
    }

    /**
     * Sets the pay password through model.setPayPassword. It shows the same loading text as
     * resetPayPasswordRequest, so only the callbacks showPayPasswordSet and
     * showPayPasswordSetError tell the two actions apart.
     */
    public void setPayPasswordRequest(String requestData){
        subscriptions.add(model.setPayPassword(requestData, new RxSubscriber<HeaderImgBean>(context) {
            @Override
            protected void _onNext(HeaderImgBean headerImgBean) {
                onSuccess(headerImgBean);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading("正在修改支付密码，请稍后...");
            }

            protected void onSuccess(HeaderImgBean headerImgBean){
                view.hideLoading();
                view.showPayPasswordSet(headerImgBean);
            }

            @Override
            protected void _onError(String message) {
                view.hideLoading();
                view.showPayPasswordSetError(message);
            }
        }));
    }

}
