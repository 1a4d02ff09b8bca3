/*
 * Callbacks for the profile screen: one success method and one error method for each
 * MyProfilePresenter action, plus the loading methods inherited from BaseView. Three results
 * arrive as HeaderImgBean (avatar upload, pay-password set and pay-password reset), one arrives as
 * VerifyCodeBean, and the rest arrive as MyProfileBean.
 */
package com.torvelio.goworld.mine;

import com.torvelio.base.bases.BaseView;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;

/**
 * Interface 个人资料
 */
public interface MyProfileView extends BaseView{
    void showVerifyCode(VerifyCodeBean verifyCodeBean);
    void showHeaderImage(HeaderImgBean headerImgBean);
    void showNickname(MyProfileBean myProfileBean);
    void showPayPasswordSet(HeaderImgBean headerImgBean);
    void showProfileSaved(MyProfileBean myProfileBean);
    void showPayPasswordReset(HeaderImgBean headerImgBean);
    void showProfileModified(MyProfileBean myProfileBean);
    void showLoginPasswordChanged(MyProfileBean myProfileBean);
    /**
     * Each error callback receives the message string that the subscriber's _onError was given.
     */
    void showVerifyCodeError(String message);
    void showPayPasswordChanged(MyProfileBean myProfileBean);
    void showNicknameError(String message);
    void showProfileUpdateSaved(MyProfileBean myProfileBean);
    void showProfileSaveError(String message);
    void showProfileModifyError(String message);
    void showLoginPasswordError(String message);
    void showPayPasswordError(String message);
    void showProfileUpdateError(String message);
    void showHeaderUploadError(String error);
    void showPayPasswordSetError(String error);
    void showPayPasswordResetError(String error);
}
