/*
 * Resets an account password using a verification code sent to the user's phone. The get-code
 * button validates the number and requests a code with type 4, and a successful reply
 * (showVerifyCode) starts a 60-second countdown that locks that button. The confirm button checks
 * all four inputs and sends the number, the code and both password entries through
 * presenter.forgotPassword. showForgotPassword then toasts success and closes the screen, while
 * failures come back as toasts through showForgotPasswordError and showVerifyCodeError. The login,
 * register, unbind, sign-in, third-party login, config, update and error-tip callbacks are left
 * empty.
 */
package com.torvelio.goworld.home;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/*
* 忘记密码
* */
public class ForgotPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserView{

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgotpassword;
    }

    @Override
    public void initPresenter() {
        presenter = new UserPresenter(this);
    }

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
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
    private ForgotPasswordCountDownTimer countDownTimer;

    /**
     * Sets the confirm label, the two password hints and the title from string resources, and
     * creates the timer before either click listener is attached.
     */
    @Override
    public void initView() {
        forgotpassword_tv_qd.setText(getString(R.string.forgotpassword_tv_reset));
        // Built once here with a 60 s span and a 1 s interval; showVerifyCode calls start on this
        // instance, so it has to exist before the first code request returns.
        countDownTimer = new ForgotPasswordCountDownTimer(60000, 1000);
        forgotpassword_et_xmm.setHint(getString(R.string.forgotpassword_et_xmm));
        forgotpassword_et_qrxmm.setHint(getString(R.string.forgotpassword_et_qrxmms));
        tv_title.setText(getString(R.string.memberlogin_wjmm));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        memberlogin_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty number and a bad format each show a toast and return without a request;
                // the field text is read again for the request itself.
                if (StringUtils.isEmpty(forgotpassword_et_sjh.getText().toString())) {
                    ToastUtils.show(ForgotPasswordActivity.this, "手机号不能为空");
                    return;
                }
                if (!StringUtils.isMobileNumber(forgotpassword_et_sjh.getText().toString())) {
                    ToastUtils.show(ForgotPasswordActivity.this, "手机号格式不正确");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("type", "4");
                param.put("mobile", forgotpassword_et_sjh.getText().toString());

                // The map goes through RequestSigner.buildParams with request code 10043, the same
                // code BidPhoneActivity uses for its code request, but here with type 4.
                presenter.getVerifyCode(RequestSigner.buildParams(ForgotPasswordActivity.this, "10043", param));
            }
        });

        forgotpassword_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = forgotpassword_et_sjh.getText().toString();
                String yzm = forgotpassword_et_yzm.getText().toString();
                String xmm = forgotpassword_et_xmm.getText().toString();
                String qrxmm = forgotpassword_et_qrxmm.getText().toString();

                // All emptiness checks come before the format and length checks, and the first
                // failure returns. With every field blank only the phone toast appears, and a
                // badly formatted number is reported only once the code and both passwords are
                // filled in.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(ForgotPasswordActivity.this, "手机号不能为空");
                    return;
                } else if (StringUtils.isEmpty(yzm)) {
                    ToastUtils.show(ForgotPasswordActivity.this, "验证码不能为空");
                    return;
                } else if (StringUtils.isEmpty(xmm)) {
                    ToastUtils.show(ForgotPasswordActivity.this, "原密码不能为空");
                    return;
                } else if (StringUtils.isEmpty(qrxmm)) {
                    ToastUtils.show(ForgotPasswordActivity.this, "新密码不能为空");
                    return;
                } else if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(ForgotPasswordActivity.this, "手机号格式不正确");
                    return;
                }else if (xmm.length()<6) {
                    ToastUtils.show(ForgotPasswordActivity.this, "原密码不能小于6位数");
                    return;
                }else if (qrxmm.length()<6) {
                    ToastUtils.show(ForgotPasswordActivity.this, "新密码不能小于6位数");
                    return;
                }else if (!xmm.equals(qrxmm)){
                    ToastUtils.show(ForgotPasswordActivity.this, "密码不一致");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("mobile", phone);
                param.put("code", yzm);
                // type 4 matches the value sent with the code request for this number.
                param.put("type","4");
                param.put("password", xmm);
                param.put("cfpassword", qrxmm);

                // Sent with request code 10002; the reply arrives through showForgotPassword or
                // showForgotPasswordError.
                presenter.forgotPassword(RequestSigner.buildParams(ForgotPasswordActivity.this, "10002", param));
            }
        });
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    /**
     * Left empty because failures of this screen's two requests are shown by
     * showForgotPasswordError and showVerifyCodeError instead.
     */
    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showLogin(LoginBean bean) {

    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoginError(String message) {

    }

    @Override
    public void showRegister(LoginBean getPassBean) {

    }

    @Override
    public void showRegisterError(String message) {

    }

    @Override
    public void showForgotPassword(ForgotPasswordBean getPassBean) {
        ToastUtils.show(this, "修改密码成功");
        finish();
        finishAnimation();
    }

    @Override
    public void showForgotPasswordError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showUnbind(LoginBean bean) {

    }

    @Override
    public void showUnbindError(String message) {

    }

    /**
     * Starts the countdown only on a successful code request, so a failed send leaves the button
     * usable for a retry.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean bean) {
        countDownTimer.start();
        ToastUtils.show(this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showSignIn(MineSignInBean getSignInBean) {

    }

    @Override
    public void showSignInError(String message) {

    }

    @Override
    public void showThirdPartyLogin(LoginBean bean) {

    }

    @Override
    public void showThirdPartyLoginError(String message) {

    }


    @Override
    public void showConfig(String message) {

    }

    @Override
    public void showConfigError(String message) {

    }

    @Override
    public void showAppUpdate(AppUpdateBean appUpdataBean) {

    }

    @Override
    public void showAppUpdateError(String message) {

    }

    /**
     * Locks memberlogin_tv_hqyzm while a code is pending and restores it when the span ends; it
     * reaches the activity's field directly, which is why onDestroy cancels it.
     */
    private class ForgotPasswordCountDownTimer extends CountDownTimer {

        private long interval;

        public ForgotPasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer has no start callback, so each tick reapplies half opacity and the
            // disabled state; the label shows whole seconds by integer division, for example
            // 31,800 ms / 1000 shows "31秒".
            memberlogin_tv_hqyzm.setAlpha((float) 0.5);
            memberlogin_tv_hqyzm.setClickable(false);
            memberlogin_tv_hqyzm.setEnabled(false);
            memberlogin_tv_hqyzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            // Restores full opacity, the enabled and clickable state and the "获取验证码" label so a
            // new code can be requested.
            memberlogin_tv_hqyzm.setAlpha(1);
            memberlogin_tv_hqyzm.setEnabled(true);
            memberlogin_tv_hqyzm.setClickable(true);
            memberlogin_tv_hqyzm.setText("获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initView created the timer; cancel stops
        // pending ticks from updating the button after the activity has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
