/*
 * Runs the registration screen on the forgot-password layout, retitling it and rewriting the
 * password hints. It sends four kinds of request through presenter, each a parameter map passed
 * through RequestSigner.buildParams with a numeric code: a mobile check when the mobile field
 * holds 11 characters, a verification-code request, the registration itself, and a config lookup
 * for the agreement URL. Replies come back through the UserView callbacks, which enable or disable
 * the code button, start the 60-second countdown, store the agreement URL, or save the login and
 * close the screen. The activity owns the countdown timer and cancels it in onDestroy.
 */
package com.torvelio.goworld.home;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisteredActivity extends BaseActivity<UserPresenter, UserModel>implements UserView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.forgotpassword_rl)
    RelativeLayout forgotpassword_rl;
    @Bind(R.id.forgotpassword_et_sjh)
    EditText forgotpassword_et_sjh;
    @Bind(R.id.forgotpassword_et_yzm)
    EditText forgotpassword_et_yzm;
    @Bind(R.id.forgotpassword_et_xmm)
    EditText forgotpassword_et_xmm;
    @Bind(R.id.forgotpassword_et_qrxmm)
    EditText forgotpassword_et_qrxmm;
    @Bind(R.id.memberlogin_tv_hqyzm)
    TextView memberlogin_tv_hqyzm;
    @Bind(R.id.forgotpassword_tv_qd)
    TextView forgotpassword_tv_qd;
    @Bind(R.id.forgotpassword_checkbox)
    CheckBox forgotpassword_checkbox;
    @Bind(R.id.forgotpassword_tv_yhxy)
    TextView forgotpassword_tv_yhxy;
    @Bind(R.id.forgotpassword_ll_dl)
    LinearLayout forgotpassword_ll_dl;
    @Bind(R.id.forgotpassword_tv_dl)
    TextView forgotpassword_tv_dl;
    @Bind(R.id.forgotpassword_lr_yhxy)
    LinearLayout forgotpassword_lr_yhxy;
    @Bind(R.id.forgotpassword_tv_yhxy2)
    TextView forgotpassword_tv_yhxy2;
    /**
     * Created once in initView with 60,000 ms in total and a tick every 1,000 ms. showVerifyCode
     * starts it, and onDestroy cancels it so that no tick touches views after the activity is
     * gone.
     */
    private SendCodeTimer codeTimer;
    /**
     * Set by showConfig from the config reply. hasAgreementUrl tells the agreement link whether to
     * open this URL or ask for it again.
     */
    private String agreementUrl;
    private boolean hasAgreementUrl;

    @Override
    public int getLayoutId() {
        // The register screen reuses the forgot-password layout, which is why initView changes the
        // title and the password hints.
        return R.layout.activity_forgotpassword;
    }

    @Override
    public void initPresenter() {
        presenter = new UserPresenter(this);
    }

    @Override
    public void initView() {
        codeTimer = new SendCodeTimer(60000, 1000);
        tv_title.setText(getString(R.string.registered_zc));
        forgotpassword_et_xmm.setHint(getString(R.string.registered_et_mm));
        forgotpassword_et_qrxmm.setHint(getString(R.string.registered_et_qrmm));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // Forces this row to be visible on this screen, whatever its initial state in the layout.
        forgotpassword_rl.setVisibility(View.VISIBLE);
        // Paint.setFlags replaces the whole flag set rather than adding to it, so the text of
        // forgotpassword_tv_dl is drawn underlined with no other paint flags.
        forgotpassword_tv_dl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgotpassword_tv_dl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // Every edit to the mobile field goes through mobileWatcher, which sends the mobile check
        // once the text is 11 characters long.
        forgotpassword_et_sjh.addTextChangedListener(mobileWatcher);
        // The code button starts disabled and dimmed to half opacity. It is turned back on by a
        // successful mobile check in showSignIn or when a countdown finishes.
        memberlogin_tv_hqyzm.setClickable(false);
        memberlogin_tv_hqyzm.setEnabled(false);
        memberlogin_tv_hqyzm.setAlpha(0.5f);
        memberlogin_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The empty and format checks are repeated here because the button stays enabled
                // if the mobile field is edited after a successful check.
                if (StringUtils.isEmpty(forgotpassword_et_sjh.getText().toString())) {
                    ToastUtils.show(RegisteredActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(forgotpassword_et_sjh.getText().toString())) {
                    ToastUtils.show(RegisteredActivity.this, "手机号格式不正确");
                } else {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("mobile", forgotpassword_et_sjh.getText().toString());
                    // type 3 and request code 10043 pass through RequestSigner.buildParams
                    // unchanged. A successful reply reaches showVerifyCode, which starts the
                    // countdown.
                    maps.put("type", "3");
                    presenter.getVerifyCode(RequestSigner.buildParams(RegisteredActivity.this, "10043", maps));
                }
            }
        });
        // A tap anywhere on this row flips the checkbox, so the user does not have to hit the box
        // itself. It uses a plain OnClickListener, not the OnSingleClickListener used by the other
        // controls.
        forgotpassword_lr_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forgotpassword_checkbox.isChecked()) {
                    forgotpassword_checkbox.setChecked(false);
                } else {
                    forgotpassword_checkbox.setChecked(true);
                }
            }
        });
        forgotpassword_tv_yhxy2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // While the config request has not succeeded, a tap only sends it again. The user
                // must tap once more after showConfig has stored the URL before the page opens.
                if (!hasAgreementUrl) {
                    fetchAgreementUrl();
                } else {
                    HtmlActivity.start(RegisteredActivity.this, agreementUrl, "用户协议");
                }
            }
        });
        forgotpassword_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String mobile = forgotpassword_et_sjh.getText().toString();
                String verifycode = forgotpassword_et_yzm.getText().toString();
                String password = forgotpassword_et_xmm.getText().toString();
                String cfpassword = forgotpassword_et_qrxmm.getText().toString();
                // The checks run in a fixed order and only the first failure is shown. For
                // example, a filled mobile with an empty code reports only the code message.
                // Length counts chars, so a 5-character password such as 12345 fails the
                // 6-character minimum. The passwords must match exactly before the mobile format
                // is checked, and the agreement checkbox is checked last.
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show(RegisteredActivity.this, "手机号不能为空");
                } else if (StringUtils.isEmpty(verifycode)) {
                    ToastUtils.show(RegisteredActivity.this, "验证码不能为空");
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.show(RegisteredActivity.this, "密码不能为空");
                } else if (StringUtils.isEmpty(cfpassword)) {
                    ToastUtils.show(RegisteredActivity.this, "确认密码不能为空");
                } else if (password.length() < 6) {
                    ToastUtils.show(RegisteredActivity.this, "密码不能小于6位数");
                } else if (cfpassword.length() < 6) {
                    ToastUtils.show(RegisteredActivity.this, "确认密码不能小于6位数");
                } else if (!forgotpassword_et_xmm.getText().toString().equals(forgotpassword_et_qrxmm.getText().toString())) {
                    ToastUtils.show(RegisteredActivity.this, "密码不一致");
                } else if (!StringUtils.isMobileNumber(mobile)) {
                    ToastUtils.show(RegisteredActivity.this, "手机号格式不正确");
                } else if (password.length() < 6) {
                    ToastUtils.show(RegisteredActivity.this, "密码不能小于6位数");
                } else if (!forgotpassword_checkbox.isChecked()) {
                    ToastUtils.show(RegisteredActivity.this, "请您同意协议");
                } else {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("mobile", mobile);
                    maps.put("code", verifycode);
                    maps.put("password", password);
                    maps.put("cfpassword", cfpassword);
                    // The server's answer arrives in showRegister or showRegisterError.
                    presenter.register(RequestSigner.buildParams(RegisteredActivity.this, "10001", maps));
                }
            }
        });
        // The agreement URL is requested as soon as the screen is set up, so it is usually stored
        // before the link is tapped.
        fetchAgreementUrl();
    }

    /**
     * Builds the config request with type 1 and code 10116. The reply lands in showConfig or
     * showConfigError, which set hasAgreementUrl to match.
     */
    private void fetchAgreementUrl() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "1");
        presenter.loadConfig(RequestSigner.buildParams(this, "10116", maps));
    }
    private TextWatcher mobileWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The check fires on every edit that leaves exactly 11 characters. Deleting one digit
            // and typing it back therefore sends the check again, and other lengths send nothing.
            if (forgotpassword_et_sjh.getText().length() == 11) {
                Map<String, String> maps = new HashMap<>();
                maps.put("mobile", forgotpassword_et_sjh.getText().toString());
                presenter.signIn(RequestSigner.buildParams(RegisteredActivity.this, "10069", maps));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView created the timer.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        // The presenter's loading message is shown in a progress dialog, not a toast.
        // hideLoading closes it.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void showLogin(LoginBean bean) {

    }

    @Override
    public void showLoginError(String errorMsg) {

    }

    @Override
    public void showRegister(LoginBean bean) {
        // The returned id is stored under the loginiid key before the bean goes to UserLoginBiz.
        // The screen then closes with the same exit animation as the back button.
        ToastUtils.show(RegisteredActivity.this, "注册成功");
        PreferenceHelper.getInstance(RegisteredActivity.this).put("loginiid", bean.getId());
        UserLoginBiz.getInstance(this).loginSuccess(bean);

        finish();
        finishAnimation();

    }

    @Override
    public void showRegisterError(String errorMsg) {
        ToastUtils.show(RegisteredActivity.this, errorMsg);
    }

    @Override
    public void showForgotPassword(ForgotPasswordBean bean) {

    }

    @Override
    public void showForgotPasswordError(String errorMsg) {

    }

    @Override
    public void showThirdPartyLogin(LoginBean bean) {

    }

    @Override
    public void showThirdPartyLoginError(String errorMsg) {

    }

    @Override
    public void showVerifyCode(VerifyCodeBean bean) {
        // The countdown starts only after the server accepts the code request, so a failed request
        // leaves the button usable.
        codeTimer.start();
        ToastUtils.show(this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void showSignIn(MineSignInBean bean) {
        // A successful mobile check is what first makes the code button usable, restoring full
        // opacity.
        memberlogin_tv_hqyzm.setClickable(true);
        memberlogin_tv_hqyzm.setEnabled(true);
        memberlogin_tv_hqyzm.setAlpha(1f);
    }

    @Override
    public void showSignInError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        // Only this exact server message disables the button again. Any other sign-in error is
        // shown but leaves the button in its current state.
        if (errorMsg.equals("手机号已注册")) {
            memberlogin_tv_hqyzm.setClickable(false);
            memberlogin_tv_hqyzm.setEnabled(false);
            memberlogin_tv_hqyzm.setAlpha(0.5f);
        }
    }

    @Override
    public void showUnbind(LoginBean bean) {

    }

    @Override
    public void showUnbindError(String errorMsg) {

    }

    @Override
    public void showConfig(String config) {
        agreementUrl = config;
        hasAgreementUrl = true;
    }

    @Override
    public void showConfigError(String errorMsg) {
        // Clearing the flag makes the next tap on the agreement link send the config request
        // again.
        hasAgreementUrl = false;
    }

    @Override
    public void showAppUpdate(AppUpdateBean bean) {

    }

    @Override
    public void showAppUpdateError(String errorMsg) {

    }

    /**
     * Drives the code button's label during the cooldown. It keeps the tick interval because
     * CountDownTimer reports only the milliseconds left.
     */
    private class SendCodeTimer extends CountDownTimer {
        private long interval;

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables the button again, so if showSignIn enables it during the
            // countdown, that lasts only until the next tick.
            memberlogin_tv_hqyzm.setClickable(false);
            memberlogin_tv_hqyzm.setEnabled(false);
            memberlogin_tv_hqyzm.setAlpha(0.5f);
            // Integer division truncates: with a 1,000 ms interval, 59,600 ms left shows 59
            // followed by the seconds suffix.
            memberlogin_tv_hqyzm.setText((millisUntilFinished / interval) + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button gets back full opacity, its click handling and
            // its original label, ready for another request.
            memberlogin_tv_hqyzm.setAlpha(1);
            memberlogin_tv_hqyzm.setEnabled(true);
            memberlogin_tv_hqyzm.setClickable(true);
            memberlogin_tv_hqyzm.setText("获取验证码");
        }
    }
}
