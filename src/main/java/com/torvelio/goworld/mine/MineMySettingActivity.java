/*
 * Drives the settings screen: cache clearing, version checks, the about page, logout, and linking
 * or unlinking third-party accounts through UMShareAPI. User actions go out through the
 * UserPresenter with params built by RequestSigner. The presenter answers through the UserView
 * callbacks further down, which update the checkboxes and the stored login. The fields loginType
 * and authHandled are shared by a click, the auth listener and the presenter callback, so a
 * checkbox click must set loginType before any bind or unbind reply arrives. Work done on worker
 * threads reports back through cacheHandler on the main thread.
 */
package com.torvelio.goworld.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.api.App;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.AppUpdater;
import com.torvelio.goworld.home.UserModel;
import com.torvelio.goworld.home.UserPresenter;
import com.torvelio.goworld.home.UserView;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MineMySettingActivity extends BaseActivity<UserPresenter, UserModel> implements PermissionCallbacks.PermissionCallback, UserView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.mysetting_checkbox_qq)
    CheckBox mysetting_checkbox_qq;
    @Bind(R.id.mysetting_checkbox_wx)
    CheckBox mysetting_checkbox_wx;
    @Bind(R.id.mysetting_checkbox_wb)
    CheckBox mysetting_checkbox_wb;
    @Bind(R.id.my_setting_ll_bbgx)
    LinearLayout my_setting_ll_bbgx;//版本更新
    @Bind(R.id.my_setting_ll_gywm)
    LinearLayout my_setting_ll_gywm;//关于我们
    @Bind(R.id.my_setting_ll_qchc)
    LinearLayout my_setting_ll_qchc;//清除缓存
    @Bind(R.id.my_setting_tv_qchc)
    TextView my_setting_tv_qchc;//显示缓存大小
    @Bind(R.id.my_setting_tv_tcdqzh)
    TextView my_setting_tv_tcdqzh;
    private UMShareAPI umShareAPI = null;
    /**
     * Assigned in initView. refreshBindStates and unbindAccount read the stored user through it.
     */
    private UserLoginBiz userLoginBiz;
    /**
     * Request code for the storage permission asked before a version check. onPermissionsGranted
     * acts only when it gets this value back.
     */
    private static final int REQUEST_CODE = 22;

    /**
     * Platform code of the checkbox last clicked: "1" for the QQ box, "2" for the WEIXIN box. It
     * is sent as type or key_type, and the bind and unbind callbacks use it to pick which box to
     * set.
     */
    private String loginType;
    /**
     * Reset to false just before each getPlatformInfo call. The first onComplete sets it, so any
     * further onComplete for the same request returns early and the listeners send at most one
     * bind request.
     */
    private boolean authHandled;

    private String iconUrl = "";
    private String nickName = "";
    /**
     * Platform user id taken from the auth data and sent as key by bindAccount. If new data has no
     * matching key, it keeps the value from an earlier authorization.
     */
    private String openId = "";
    private String aboutUrl;
    /**
     * True once showConfig has stored aboutUrl. showConfigError clears it, so the next about click
     * asks again.
     */
    private boolean hasAboutUrl;
    /**
     * Created on the main thread with no looper argument. Messages sent from the worker threads
     * below are therefore handled there, where views and dialogs may be touched.
     */
    private Handler cacheHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);
            // 1：缓存已清除；其他：发现新版本
            if (message.what == 1) {
                my_setting_tv_qchc.setText("0KB");
                ToastUtils.show(MineMySettingActivity.this, "缓存清除成功");
            } else {
                // Stored update flag: 0 (written by each initView) or 3 shows the update dialog,
                // and 2 only shows a toast. Any other value, such as the 1 stored on confirm, does
                // nothing. Example: open the screen, the flag is 0, and the dialog appears;
                // confirming stores 1, so a second check during this visit shows nothing.
                switch (PreferenceHelper.getInstance(MineMySettingActivity.this).getInt("notification_update_apk")) {
                    case 0:
                    case 3:
                        // message.obj is the AppUpdateBean put there by showAppUpdate. Messages
                        // with what 1 carry no obj but never reach this branch.
                        final AppUpdateBean appUpdateBean = (AppUpdateBean) message.obj;
                        appUpdateBean.setMySetting("设置");
                        final ConfirmDialog confirmDialog = new ConfirmDialog(MineMySettingActivity.this);
                        confirmDialog.setTitle("温馨提示");
                        confirmDialog.setMessage("检查有新版本，是否去更新？");
                        confirmDialog.show();
                        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm() {
                                // Stored before the update starts, so a repeated check on this
                                // screen no longer prompts (see the switch above).
                                PreferenceHelper.getInstance(MineMySettingActivity.this).put("notification_update_apk", 1);
                                new AppUpdater(MineMySettingActivity.this).checkUpdate(false, appUpdateBean);
                            }
                        });
                        break;
                    case 2:
                        ToastUtils.show(MineMySettingActivity.this, "正在下载");
                        break;
                }
            }
        }
    };

    /**
     * Only my_setting_ll_qchc routes here, wired by the ViewBinder. The user must confirm before
     * anything is cleared.
     */
    @OnClick({R.id.my_setting_ll_qchc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_setting_ll_qchc://清除缓存

                final ConfirmDialog confirmDialog = new ConfirmDialog(MineMySettingActivity.this);
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setMessage("确定清除缓存吗？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm() {

                        // Glide's memory cache is cleared on the main thread, where this dialog
                        // callback runs. clearDiskCache must run off the main thread, hence the
                        // new thread.
                        Glide.get(MineMySettingActivity.this).clearMemory();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(MineMySettingActivity.this).clearDiskCache();
                                // Sent only after the disk clear returns, so the label reads 0KB
                                // and the toast shows once the clear is complete.
                                cacheHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    }
                });

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_mysetting;
    }

    @Override
    public void initPresenter() {
        presenter = new UserPresenter(this);
    }

    /**
     * Only type 2 events act here, re-reading the stored bindings into the checkboxes; other types
     * are ignored.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        if (eventMessage.getType() == 2) {
            refreshBindStates();
        }
    }

    @Override
    public void initView() {
        // Resets the update flag each time the screen is set up, so the first version check here
        // can show the dialog.
        PreferenceHelper.getInstance(this).put("notification_update_apk", 0);

        my_setting_tv_qchc.setText(ImageLoader.getCacheSize());
        umShareAPI = UMShareAPI.get(this);
        userLoginBiz = UserLoginBiz.getInstance(this);

        tv_title.setText(getString(R.string.my_setting_wdsz));
        iv_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                MineMySettingActivity.this.finish();
                finishAnimation();
            }
        });
        my_setting_ll_gywm.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // The about URL is fetched up front by initView. If that fetch has not succeeded
                // yet, this click only refetches, and a later click opens the page.
                if (!hasAboutUrl) {
                    requestAboutUrl();
                } else {
                    HtmlActivity.start(MineMySettingActivity.this, aboutUrl, "关于我们");
                }
            }
        });
        my_setting_ll_bbgx.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                requestUpdatePermission();
            }
        });
        my_setting_tv_tcdqzh.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                showLogoutDialog();
            }
        });

        mysetting_checkbox_wx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                loginType = "2";
                // The CheckBox has already toggled when the click reaches this listener, so
                // isChecked is the requested state: checked starts authorization and binding,
                // unchecked unbinds.
                if (mysetting_checkbox_wx.isChecked()) {
                    authHandled = false;
                    // The reply comes back to wxAuthListener, whose onComplete sends the bind
                    // request.
                    umShareAPI.getPlatformInfo(MineMySettingActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                } else {
                    unbindAccount();
                }
            }
        });
        mysetting_checkbox_qq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same flow as the WEIXIN box, with code "1" and qqAuthListener, which also shows
                // a loading dialog from onStart.
                loginType = "1";
                if (mysetting_checkbox_qq.isChecked()) {
                    authHandled = false;
                    umShareAPI.getPlatformInfo(MineMySettingActivity.this, SHARE_MEDIA.QQ, qqAuthListener);
                } else {
                    unbindAccount();
                }
            }
        });
        requestAboutUrl();
    }

    private void requestAboutUrl() {
        // Config request 10116 with no extra params. The reply lands in showConfig or
        // showConfigError.
        presenter.loadConfig(RequestSigner.buildParams(this, "10116", null));
    }


    /**
     * Makes the three checkboxes mirror the key_type codes of the stored user. Each "1", "2" or
     * "3" checks the QQ, WEIXIN or WB box, and boxes with no matching code are unchecked. Example:
     * key_type {"2", "1"} checks QQ and WEIXIN and unchecks WB; a null or empty array unchecks all
     * three. Failure and cancel paths call it to undo the toggle the user made.
     */
    private void refreshBindStates() {
        if (userLoginBiz.readUserInfo().getKey_type() != null && userLoginBiz.readUserInfo().getKey_type().length > 0) {
            boolean qqbind = false;
            boolean wxbind = false;
            boolean wbbind = false;
            for (int i = 0; i < userLoginBiz.readUserInfo().getKey_type().length; i++) {
                if (userLoginBiz.readUserInfo().getKey_type()[i].equals("1")) {
                    qqbind = true;
                    mysetting_checkbox_qq.setChecked(true);
                } else if (userLoginBiz.readUserInfo().getKey_type()[i].equals("2")) {
                    wxbind = true;
                    mysetting_checkbox_wx.setChecked(true);
                } else if (userLoginBiz.readUserInfo().getKey_type()[i].equals("3")) {
                    wbbind = true;
                    mysetting_checkbox_wb.setChecked(true);
                }
            }
            if (!qqbind) {
                mysetting_checkbox_qq.setChecked(false);
            }
            if (!wxbind) {
                mysetting_checkbox_wx.setChecked(false);
            }
            if (!wbbind) {
                mysetting_checkbox_wb.setChecked(false);
            }
        } else {
            mysetting_checkbox_qq.setChecked(false);
            mysetting_checkbox_wx.setChecked(false);
            mysetting_checkbox_wb.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored bindings each time the screen comes to the front.
        refreshBindStates();
    }

    /**
     * Sends the clicked platform code as type plus the stored user's mobile. showUnbind or
     * showUnbindError handles the reply.
     */
    private void unbindAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("type", loginType);
        params.put("mobile", userLoginBiz.readUserInfo().getMobile());
        presenter.unbind(RequestSigner.buildParams(this, "10090", params));
    }

    /**
     * Binding goes through the third-party login request, with key_type and the openId from
     * authorization. The reply therefore arrives at showThirdPartyLogin or
     * showThirdPartyLoginError.
     */
    private void bindAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("key_type", loginType);
        params.put("key", openId);
        presenter.thirdPartyLogin(RequestSigner.buildParams(this, "10092", params));
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to UMShareAPI, regardless of requestCode, so the SDK can handle
        // results of screens it opened for getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the first completion after a click proceeds. Later ones, and any after
            // showThirdPartyLogin, return here.
            if (authHandled) {
                return;
            } else {
                authHandled = true;
            }
            ToastUtils.show(App.getContext(), "微信授权成功");
            // deleteOauth gets this same listener, so any onComplete it triggers stops at the
            // guard above instead of binding again.
            umShareAPI.deleteOauth(MineMySettingActivity.this, platform, wxAuthListener);
            // With null data no bind is sent, and the box stays checked until the next
            // refreshBindStates.
            if (data != null) {
                Set<String> keys = data.keySet();
                for (String key : keys) {
                    // Keys are matched by substring, so the bind key comes from any key containing
                    // unionid. If several keys match, the one iterated last wins.
                    if (key.contains("unionid")) {
                        openId = data.get(key).toString();
                    }
                    if (key.contains("screen_name")) {
                        nickName = data.get(key).toString();
                    }
                    if (key.contains("iconurl")) {
                        iconUrl = data.get(key).toString();
                    }
                }
                bindAccount();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.show(App.getContext(), "微信授权失败");
            // Restores the boxes from the stored user, unchecking the box the click had just
            // checked.
            refreshBindStates();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(App.getContext(), "微信授权取消");
            refreshBindStates();
        }
    };

    private UMAuthListener qqAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Dismissed by each of onComplete, onError and onCancel below.
            showLoadingDialog("QQ正在授权，请稍后...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Dismissed before the guard, so even a repeated onComplete clears the dialog.
            dismissLoadingDialog();
            if (authHandled) {
                return;
            } else {
                authHandled = true;
            }
            ToastUtils.show(App.getContext(), "QQ授权成功");
            umShareAPI.deleteOauth(MineMySettingActivity.this, platform, qqAuthListener);
            if (data != null) {
                Set<String> keys = data.keySet();
                for (String key : keys) {
                    if (key.contains("openid")) {
                        openId = data.get(key).toLowerCase();
                    }
                    // This is a substring test, so a key such as screen_name also fills nickName.
                    if (key.contains("name")) {
                        nickName = data.get(key).toString();
                    }
                    if (key.contains("iconurl")) {
                        iconUrl = data.get(key).toString();
                    }
                }
                bindAccount();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.show(App.getContext(), "QQ授权失败");
            dismissLoadingDialog();
            refreshBindStates();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.show(App.getContext(), "QQ授权取消");
            dismissLoadingDialog();
            refreshBindStates();
        }
    };

    /**
     * 退出帐号Dialog
     */
    private void showLogoutDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(MineMySettingActivity.this);
        confirmDialog.setTitle("退出账号");
        confirmDialog.setMessage("是否退出当前账号？");
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

            @Override
            public void onConfirm() {
                // Clears the stored login through UserLoginBiz, then closes the screen with its
                // exit animation.
                UserLoginBiz.getInstance(MineMySettingActivity.this).logout();
                MineMySettingActivity.this.finish();
                finishAnimation();
            }
        });
    }

    private void requestUpdatePermission() {
        // Asks for storage write permission before any version check. PermissionUtil reports back
        // through onPermissionsGranted or onPermissionsDenied with REQUEST_CODE.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), REQUEST_CODE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionUtil with this activity as the
        // PermissionCallback that receives the outcome.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE:
                Map<String, String> params = new HashMap<>();
                // Sends the installed version code and type 1. The reply goes to showAppUpdate or
                // showAppUpdateError.
                params.put("version", String.valueOf(AppUpdater.getVersionCode(this)));
                params.put("type", "1");
                presenter.checkUpdate(RequestSigner.buildParams(this, "10111", params));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial no version request is sent, and a dialog offers the way to the app's settings.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLogin(LoginBean data) {

    }

    @Override
    public void showLoginError(String msg) {

    }

    @Override
    public void showRegister(LoginBean data) {

    }

    @Override
    public void showRegisterError(String msg) {

    }

    @Override
    public void showForgotPassword(ForgotPasswordBean data) {

    }

    @Override
    public void showForgotPasswordError(String msg) {

    }

    @Override
    public void showThirdPartyLogin(LoginBean data) {
        // Marks the authorization as consumed, so a late onComplete cannot send a second bind.
        authHandled = true;
        PreferenceHelper.getInstance(this).put("loginiid", data.getId());
        UserLoginBiz.getInstance(this).loginSuccess(data);
        // loginType must already be set by a checkbox click, as equals is called on it. Only the
        // QQ or WEIXIN box is checked here.
        if (loginType.equals("1")) {
            mysetting_checkbox_qq.setChecked(true);
        } else if (loginType.equals("2")) {
            mysetting_checkbox_wx.setChecked(true);
        }
    }

    @Override
    public void showThirdPartyLoginError(String msg) {
        authHandled = true;
        ToastUtils.show(this, msg);
        // Restores the boxes from the stored user, undoing the check the click made.
        refreshBindStates();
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
        ToastUtils.show(this, "解绑成功");
        PreferenceHelper.getInstance(this).put("loginiid", data.getId());
        UserLoginBiz.getInstance(this).loginSuccess(data);
        // Unchecks only the box for the platform just unbound. loginType must have been set by the
        // click that sent the request.
        if (loginType.equals("1")) {
            mysetting_checkbox_qq.setChecked(false);
        } else if (loginType.equals("2")) {
            mysetting_checkbox_wx.setChecked(false);
        }
    }

    @Override
    public void showUnbindError(String msg) {
        ToastUtils.show(this, msg);
        // Re-reads the stored bindings, turning the box the click unchecked back on if the user
        // still has that binding.
        refreshBindStates();
    }

    @Override
    public void showConfig(String data) {
        // Any returned string, even an empty one, is taken as the about page URL.
        aboutUrl = data;
        hasAboutUrl = true;
    }

    @Override
    public void showConfigError(String error) {
        hasAboutUrl = false;
    }

    @Override
    public void showAppUpdate(final AppUpdateBean appUpdateBean) {

        // Only status 0 leads to the update prompt. Every other status shows the already-latest
        // toast.
        if (appUpdateBean.getStatus() == 0) {
            // Looks for a downloaded package named goworld plus the version plus .apk; version 12
            // gives goworld12.apk. If one is found, it is deleted on a worker thread before the
            // prompt.
            final String apkPath = AppUpdater.findLocalApk("goworld" + appUpdateBean.getVersion() + ".apk");
            if (!StringUtils.isEmpty(apkPath)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ScreenUtils.deleteFile(apkPath);
                        Message message = Message.obtain();
                        message.obj = appUpdateBean;
                        // Any what other than 1 takes the handler's update branch. Both paths here
                        // use 2, so the prompt follows the same rules whether or not a file was
                        // deleted.
                        message.what = 2;
                        cacheHandler.sendMessage(message);
                    }
                }).start();
            } else {
                Message message = Message.obtain();
                message.obj = appUpdateBean;
                message.what = 2;
                cacheHandler.sendMessage(message);
            }
        } else {
            ToastUtils.show(this, "已是最新版");
        }
    }

    @Override
    public void showAppUpdateError(String msg) {
        ToastUtils.show(this, msg);
    }
}
