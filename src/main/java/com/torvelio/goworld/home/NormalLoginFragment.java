/*
 * Runs the member login screen: a phone-number-and-password login and three social logins through
 * the Umeng share API. Button clicks either validate input or start a platform authorization; the
 * matching auth listener pulls an id, nickname and avatar url from the returned map and asks the
 * presenter for a third-party login. The presenter answers through the UserView callbacks here.
 * Success stores the user id, records the login and closes the host activity, while a first-time
 * social login opens phone binding with the captured profile. keyType, authDone and the profile
 * fields are shared between clicks, listeners and callbacks, so each social click sets keyType and
 * clears authDone before a new authorization.
 */
package com.torvelio.goworld.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.api.App;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NormalLoginFragment extends BaseFragment<UserPresenter, UserModel> implements UserView {
    @Bind(R.id.memberlogin_et_yhm)
    EditText memberlogin_et_yhm;
    @Bind(R.id.memberlogin_et_mm)
    EditText memberlogin_et_mm;
    @Bind(R.id.memberlogin_tv_ljdlan)
    TextView memberlogin_tv_ljdlan;
    @Bind(R.id.memberlogin_tv_wjmm)
    TextView memberlogin_tv_wjmm;
    @Bind(R.id.memberlogin_tv_ljzc)
    TextView memberlogin_tv_ljzc;
    @Bind(R.id.memberlogin_iv_wx)
    ImageView memberlogin_iv_wx;
    @Bind(R.id.memberlogin_iv_qq)
    ImageView memberlogin_iv_qq;
    @Bind(R.id.memberlogin_iv_wb)
    ImageView memberlogin_iv_wb;

    /**
     * Obtained in initView from the host activity and used by the social clicks, and by each
     * listener to revoke the authorization after it completes; it is null until initView runs.
     */
    private UMShareAPI shareAPI = null;
    // Set once an authorization result has been handled, so it is not handled twice
    private boolean authDone;
    /**
     * Filled by the auth listeners in onComplete and read by showThirdPartyLoginError; they keep
     * the last attempt's values, starting from empty strings. The clicks set keyType to "1" for
     * QQ, "2" for WeChat and "3" for Sina, the same values each listener sends as "type".
     */
    private String headerUrl = "", nickname = "", openId = "", keyType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_login;
    }

    @Override
    public void initPresenter() {
        // The presenter is handed this fragment as its UserView, so its request results come back
        // through the show methods below.
        presenter = new UserPresenter(this);
    }

    @Override
    protected void initView() {
        shareAPI = UMShareAPI.get(getActivity());

        memberlogin_tv_ljdlan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Checks run in order and only the first failure is toasted: an empty username, an
                // empty password, a username that isn't a mobile number, then a password shorter
                // than six characters. With a valid mobile number and password "12345", the first
                // three checks pass and the length check stops it; "123456" lets the request go
                // out.
                if (StringUtils.isEmpty(memberlogin_et_yhm.getText().toString())) {
                    ToastUtils.show(getActivity(), "用户名不能为空");
                } else if (StringUtils.isEmpty(memberlogin_et_mm.getText().toString())) {
                    ToastUtils.show(getActivity(), "密码不能为空");
                } else if (!StringUtils.isMobileNumber(memberlogin_et_yhm.getText().toString())) {
                    ToastUtils.show(getActivity(), "手机号格式不正确");
                } else if (memberlogin_et_mm.getText().toString().length() < 6) {
                    ToastUtils.show(getActivity(), "密码不能小于6位数");
                } else {
                    // The username text goes under "nickname", with "type" fixed at "1";
                    // RequestSigner.buildParams turns the map and the "10000" code into what
                    // presenter.login sends, and the outcome arrives in showLogin or
                    // showLoginError.
                    Map map = new HashMap<>();
                    map.put("nickname", memberlogin_et_yhm.getText().toString());
                    map.put("password", memberlogin_et_mm.getText().toString());
                    map.put("type", "1");
                    presenter.login(RequestSigner.buildParams(getActivity(), "10000", map));
                }
            }
        });

        memberlogin_tv_wjmm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(getActivity(), ForgotPasswordActivity.class);
            }
        });

        memberlogin_tv_ljzc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(getActivity(), RegisteredActivity.class);
            }
        });

        memberlogin_iv_wx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // keyType is recorded before the request so a later phone-binding screen gets the
                // platform that was used, and authDone is cleared so the listener's onComplete
                // acts on this attempt.
                keyType = "2";
                authDone = false;
                shareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, weChatAuthListener);
            }
        });

        memberlogin_iv_wb.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                keyType = "3";
                authDone = false;
                shareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.SINA, sinaAuthListener);
            }
        });

        memberlogin_iv_qq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                keyType = "1";
                authDone = false;
                shareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, qqAuthListener);
            }
        });
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLogin(LoginBean bean) {
        ToastUtils.show(getActivity(), "登录成功");
        // The user id is saved under "loginiid" before UserLoginBiz records the login. Finishing
        // the host activity leaves the login screen only on success; a failure keeps it open with
        // the toast from showLoginError.
        PreferenceHelper.getInstance(getActivity()).put("loginiid", bean.getId());
        UserLoginBiz.getInstance(getActivity()).loginSuccess(bean);
        getActivity().finish();
    }

    @Override
    public void showLoginError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showRegister(LoginBean data) {

    }

    @Override
    public void showRegisterError(String msg) {

    }

    @Override
    public void showForgotPassword(ForgotPasswordBean bean) {

    }

    @Override
    public void showForgotPasswordError(String msg) {

    }

    @Override
    public void showThirdPartyLogin(LoginBean bean) {
        // authDone is already true from onComplete; setting it again keeps any later completion
        // ignored until the next click.
        authDone = true;
        PreferenceHelper.getInstance(getActivity()).put("loginiid", bean.getId());
        UserLoginBiz.getInstance(getActivity()).loginSuccess(bean);
        getActivity().finish();
    }

    @Override
    public void showThirdPartyLoginError(final String msg) {
        authDone = true;
        // A first third-party login has to bind a phone number first
        if (msg.equals("第一次登录请先绑定手机号")) {
            ToastUtils.show(App.getContext(), "请先绑定手机号");
            Bundle bundle = new Bundle();
            bundle.putString("nick", nickname);
            bundle.putString("header_url", headerUrl);
            bundle.putString("openid", openId);
            bundle.putString("key_type", keyType);
            openActivity(getActivity(), BidPhoneActivity.class, bundle);
        } else {
            ToastUtils.show(App.getContext(), msg);
        }
    }

    @Override
    public void showVerifyCode(VerifyCodeBean data) {

    }

    @Override
    public void showVerifyCodeError(String msg) {

    }

    @Override
    public void showSignIn(MineSignInBean data) {

    }

    @Override
    public void showSignInError(String msg) {

    }

    @Override
    public void showUnbind(LoginBean data) {

    }

    @Override
    public void showUnbindError(String msg) {

    }

    @Override
    public void showConfigError(String msg) {

    }

    @Override
    public void showConfig(String msg) {

    }

    @Override
    public void showAppUpdate(AppUpdateBean bean) {

    }

    @Override
    public void showAppUpdateError(String msg) {

    }

    //新浪微博
    private UMAuthListener sinaAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the first completion after a click is handled. deleteOauth reports back through
            // this same listener, so the guard set just before it keeps that second callback from
            // sending another login.
            if (!authDone) {
                authDone = true;
                ToastUtils.show(App.getContext(), "新浪授权成功");
                shareAPI.deleteOauth(getActivity(), platform, sinaAuthListener);
                // With a null map no request is sent, and authDone stays true until the next
                // click.
                if (null != data) {
                    Set<String> keys = data.keySet();
                    // Keys are matched by substring, so "name" also matches keys such as
                    // "screen_name"; when several keys match, the one iterated last wins. If no
                    // key contains "uid", openId keeps its previous value.
                    for (String key : keys) {
                        if (key.contains("name")) {
                            nickname = data.get(key);
                        }
                        if (key.contains("iconurl")) {
                            headerUrl = data.get(key);
                        }
                        if (key.contains("uid")) {
                            openId = data.get(key);
                        }
                    }

                    // "type" "3" matches the keyType set by the Sina click. The platform id is
                    // sent as "key" under the "10077" code, and the reply comes back through
                    // showThirdPartyLogin or showThirdPartyLoginError.
                    Map params = new HashMap<>();
                    params.put("type", "3");
                    params.put("key", openId);
                    presenter.thirdPartyLogin(RequestSigner.buildParams(getActivity(), "10077", params));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancel only toast. authDone stays false, so a later completion would
            // still be handled.
            ToastUtils.show(App.getContext(), "新浪授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(App.getContext(), "新浪授权取消");
        }
    };

    //微信
    private UMAuthListener weChatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
            if (!authDone) {
                authDone = true;
                ToastUtils.show(App.getContext(), "微信授权成功");
                // Follows the same order as the Sina listener: authDone is set before deleteOauth,
                // so the revoke callback is dropped.
                shareAPI.deleteOauth(getActivity(), platform, weChatAuthListener);
                if (null != data) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        // For WeChat, the value sent as "key" comes from the unionid key, and the
                        // nickname comes from "screen_name".
                        if (key.contains("unionid")) {
                            openId = data.get(key);
                        }
                        if (key.contains("screen_name")) {
                            nickname = data.get(key);
                        }
                        if (key.contains("iconurl")) {
                            headerUrl = data.get(key);
                        }
                    }

                    Map params = new HashMap<>();
                    params.put("type", "2");
                    params.put("key", openId);
                    presenter.thirdPartyLogin(RequestSigner.buildParams(getActivity(), "10077", params));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.show(App.getContext(), "微信授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(App.getContext(), "微信授权取消");
        }
    };

    //QQ
    private UMAuthListener qqAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Only the QQ listener shows a progress dialog; onComplete, onError and onCancel each
            // dismiss it.
            showLoadingDialog("QQ正在授权，请稍后...");
        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
            // Dismissed before the guard, so the dialog closes even when a repeated completion is
            // ignored.
            dismissLoadingDialog();
            if (!authDone) {
                authDone = true;
                ToastUtils.show(App.getContext(), "QQ授权成功");
                shareAPI.deleteOauth(getActivity(), platform, qqAuthListener);
                if (null != data) {
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        if (key.contains("openid")) {
                            // The QQ id is lower-cased before it is stored and sent, so "AbC1"
                            // goes out as "abc1" and reaches phone binding in that form.
                            openId = data.get(key).toLowerCase();
                        }
                        if (key.contains("name")) {
                            nickname = data.get(key);
                        }
                        if (key.contains("iconurl")) {
                            headerUrl = data.get(key);
                        }
                    }

                    Map params = new HashMap<>();
                    params.put("type", "1");
                    params.put("key", openId);
                    presenter.thirdPartyLogin(RequestSigner.buildParams(getActivity(), "10077", params));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.show(App.getContext(), "QQ授权失败");
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(App.getContext(), "QQ授权取消");
            dismissLoadingDialog();
        }
    };
}
