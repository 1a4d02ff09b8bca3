/*
 * Lets the user reset a payment password with an SMS verification code. On start, initView fills
 * the mobile field from stored user info and attaches three click handlers: back, request code and
 * confirm. Both requests go through the presenter with parameters signed by RequestSigner. The
 * presenter reports back through the MyProfileView callbacks. Here only the verify-code and
 * pay-password-reset callbacks act, along with showError and hideLoading. A successful code
 * request starts a 60-second countdown that disables the request button until it finishes. A
 * successful reset closes the screen.
 */
package com.torvelio.goworld.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

public class MineModifyPaymentPasswordActivity extends BaseActivity<MyProfilePresenter, MyProfileModel>
        implements MyProfileView {


    @Bind(R.id.modify_payment_password_tv_hqyzm)
    TextView modify_payment_password_tv_hqyzm;//获取验证码
    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回
    @Bind(R.id.set_login_password_tv_qd)
    TextView set_login_password_tv_qd;//修改密码确定
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.modify_payment_password_et_sjh)
    EditText modify_payment_password_et_sjh;//手机号
    @Bind(R.id.modify_payment_password_et_sryzm)
    EditText modify_payment_password_et_sryzm;//验证码
    @Bind(R.id.modify_payment_password_et_szzfmm)
    EditText modify_payment_password_et_szzfmm;//设置支付密码
    @Bind(R.id.modify_payment_password_et_qrzfmm)
    EditText modify_payment_password_et_qrzfmm;//确认支付密码
    /**
     * Created in initView, started only after a code request succeeds, and cancelled in onDestroy.
     */
    private VerifyCodeTimer verifyCodeTimer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_modify_payment_password;
    }

    @Override
    public void initPresenter() {
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initView() {
        // When a stored mobile number exists, it is shown and locked, so codes and resets always
        // use that number. Otherwise the user types one.
        if (!StringUtils.isEmpty(UserLoginBiz.getInstance(this).readUserInfo().getMobile())) {
            modify_payment_password_et_sjh.setText(UserLoginBiz.getInstance(this).readUserInfo().getMobile());
            modify_payment_password_et_sjh.setEnabled(false);
            modify_payment_password_et_sjh.setFocusable(false);
        }
        // 60 * 1000 ms total with 1000 ms ticks gives a countdown of about 60 one-second steps on
        // the request button.
        verifyCodeTimer = new VerifyCodeTimer(60 * 1000, 1000);
        tv_title.setText(getString(R.string.modify_payment_password_wjzfmm));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        modify_payment_password_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The number is read from the field at click time, so a locked, prefilled number
                // and a typed one are handled the same way.
                String mobile = modify_payment_password_et_sjh.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(mobile)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "手机号格式不对");
                } else {
                    // A request goes out only when the number is non-empty and passes
                    // StringUtils.isMobileNumber.
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "2");
                    params.put("mobile", mobile);
                    // The raw map goes through RequestSigner.buildParams with this request code
                    // before reaching the presenter. The reply arrives in showVerifyCode or
                    // showVerifyCodeError.
                    presenter.requestVerifyCode(RequestSigner.buildParams(MineModifyPaymentPasswordActivity.this, "10043", params));
                }
            }
        });
        set_login_password_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String mobile = modify_payment_password_et_sjh.getText().toString();
                String verificationCode = modify_payment_password_et_sryzm.getText().toString();
                String password = modify_payment_password_et_szzfmm.getText().toString();
                String confirmPassword = modify_payment_password_et_qrzfmm.getText().toString();
                // The checks run in order and only the first failure is shown. For example,
                // password "12345" with confirmation "123456" reports the password length, not the
                // mismatch. Length is checked only as 6 characters; the digits-only rule in the
                // message is not tested here.
                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "手机号不能为空");
                } else if (StringUtils.isEmpty(verificationCode)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "验证码不能为空");
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "支付密码不能为空");
                } else if (StringUtils.isEmpty(confirmPassword)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "确认支付密码不能为空");
                } else if (password.length() != 6) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "支付密码必须为6位数字");
                } else if (confirmPassword.length() != 6) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "确认新密码必须为6位数字");
                } else if (!password.equals(confirmPassword)) {
                    ToastUtils.show(MineModifyPaymentPasswordActivity.this, "密码不一致");

                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", mobile);
                    params.put("code", verificationCode);
                    params.put("password", password);
                    params.put("cfpassword", confirmPassword);
                    // Both the password and its confirmation are sent. The outcome arrives in
                    // showPayPasswordReset or showPayPasswordResetError.
                    presenter.resetPayPasswordRequest(RequestSigner.buildParams(MineModifyPaymentPasswordActivity.this, "10033", params));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching the button after the
        // activity is gone. The null check covers destruction before initView created the timer.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void onSendCodeEmpty(String errMsg) {

    }

    @Override
    public void showVerifyCode(VerifyCodeBean data) {
        // The countdown starts only once the server accepts the code request. A failed request
        // leaves the button enabled for another try.
        verifyCodeTimer.start();
        ToastUtils.show(MineModifyPaymentPasswordActivity.this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String errMsg) {
        ToastUtils.show(MineModifyPaymentPasswordActivity.this, errMsg);
    }

    @Override
    public void showNickname(MyProfileBean data) {

    }

    @Override
    public void showNicknameError(String errMsg) {

    }

    @Override
    public void showProfileSaved(MyProfileBean data) {

    }

    @Override
    public void showProfileSaveError(String errMsg) {

    }

    @Override
    public void showProfileModified(MyProfileBean data) {

    }

    @Override
    public void showProfileModifyError(String errMsg) {

    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean data) {

    }

    @Override
    public void showLoginPasswordError(String errMsg) {

    }

    @Override
    public void showPayPasswordChanged(MyProfileBean data) {

    }

    @Override
    public void showPayPasswordError(String errMsg) {

    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean data) {

    }

    @Override
    public void showProfileUpdateError(String errMsg) {

    }

    @Override
    public void showHeaderImage(HeaderImgBean data) {

    }

    @Override
    public void showHeaderUploadError(String errMsg) {

    }

    @Override
    public void showPayPasswordSet(HeaderImgBean data) {

    }

    @Override
    public void showPayPasswordSetError(String errMsg) {

    }

    @Override
    public void showPayPasswordReset(HeaderImgBean data) {
        ToastUtils.show(MineModifyPaymentPasswordActivity.this, "修改支付密码成功");
        // Closing the screen is the only success action; no result is passed back to the caller.
        finish();
    }

    @Override
    public void showPayPasswordResetError(String errMsg) {
        ToastUtils.show(MineModifyPaymentPasswordActivity.this, errMsg);
    }

    /**
     * An inner class so its callbacks can reach the activity's code-request button directly. It
     * runs on the CountDownTimer schedule set up in initView.
     */
    private class VerifyCodeTimer extends CountDownTimer {
        private long interval;

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // The tick interval is kept so onTick can turn the remaining milliseconds into whole
            // seconds.
            this.interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on every tick, which keeps it locked for the whole
            // countdown.
            modify_payment_password_tv_hqyzm.setClickable(false);
            modify_payment_password_tv_hqyzm.setEnabled(false);
            // Integer division truncates. For example, 42300 ms remaining with a 1000 ms interval
            // shows 42 followed by the seconds suffix.
            modify_payment_password_tv_hqyzm.setText(millisUntilFinished / interval + "秒");

        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled and its original label restored,
            // so another code can be requested.
            modify_payment_password_tv_hqyzm.setClickable(true);
            modify_payment_password_tv_hqyzm.setEnabled(true);
            modify_payment_password_tv_hqyzm.setText("获取验证码");

        }
    }

}
