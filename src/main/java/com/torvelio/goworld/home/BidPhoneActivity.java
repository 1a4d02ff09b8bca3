/*
 * Links a phone number to an account whose profile values (nick, header_url, openid, key_type)
 * come from the intent extras. The get-code button validates the number and asks the presenter for
 * a verification code. The confirm button validates the number and code and sends them, together
 * with those extras, through presenter.login. The presenter answers through the AccountView
 * callbacks: showLogin saves the returned id, hands the bean to UserLoginBiz and closes the
 * screen, and the error callbacks show toasts.
 */
package com.torvelio.goworld.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

public class BidPhoneActivity extends BaseActivity<AccountPresenter, AccountModel> implements AccountView {
    /**
     * Filled from the intent extras in initView; each stays null when the bundle or its key is
     * missing, and is then put into the confirm request's HashMap as a null value.
     */
    private String nickName,headerUrl,openId,keyType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public void initPresenter() {
        presenter = new AccountPresenter(this);
    }

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.bind_phone_number_et_sjh)
    EditText mBindPhoneNumberEtSjh;
    @Bind(R.id.bind_phone_number_et_yzm)
    EditText mBindPhoneNumberEtYzm;
    @Bind(R.id.bind_phone_number_tv_hqyzm)
    TextView mBindPhoneNumberTvHqyzm;
    @Bind(R.id.bind_phone_number_tv_qr)
    TextView mBindPhoneNumberTvQr;
    private BindPhoneCountDownTimer countDownTimer;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            nickName = bundle.getString("nick");
            headerUrl = bundle.getString("header_url");
            openId = bundle.getString("openid");
            keyType = bundle.getString("key_type");
        }

        tv_title.setText("绑定手机号");
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // Locks the get-code button for 60 s, ticking once a second. It starts only from
        // showVerifyCode, so a failed send leaves the button usable.
        countDownTimer = new BindPhoneCountDownTimer(60000, 1000);

        // An empty number is caught before the format check, so only one toast shows; neither
        // failing case sends a request or starts the countdown.
        mBindPhoneNumberTvHqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = mBindPhoneNumberEtSjh.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(BidPhoneActivity.this, "请输入手机号");
                    return;
                } else if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(BidPhoneActivity.this, "手机号格式不对");
                    return;
                }

                Map<String, String> param = new HashMap<>();
                param.put("type", "7");
                param.put("mobile", phone);
                // The map goes through RequestSigner.buildParams with request code 10043; type 7
                // is the same value the confirm request sends.
                presenter.getVerifyCode(RequestSigner.buildParams(BidPhoneActivity.this, "10043", param));
            }
        });

        mBindPhoneNumberTvQr.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = mBindPhoneNumberEtSjh.getText().toString();
                String code = mBindPhoneNumberEtYzm.getText().toString();
                // Checks run in the order empty number, number format, empty code, and the first
                // failure returns; for example, a valid number with a blank code toasts only the
                // code message.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(BidPhoneActivity.this, "请输入手机号");
                    return;
                } else if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(BidPhoneActivity.this, "手机号格式不对");
                    return;
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(BidPhoneActivity.this, "请输入验证码");
                    return;
                }

                Map<String, String> param = new HashMap<>();
                param.put("nickname", nickName);
                param.put("code", code);
                param.put("avatar", headerUrl);
                param.put("type", "7");
                param.put("mobile", phone);
                param.put("key", openId);
                param.put("key_type", keyType);
                // All seven fields go out with request code 10078, and the reply comes back
                // through showLogin or showLoginError.
                presenter.login(RequestSigner.buildParams(BidPhoneActivity.this, "10078", param));
            }
        });
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * Runs only after the server accepts the code request, so when sending fails the button stays
     * clickable and showVerifyCodeError toasts the reason.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean bean) {
        ToastUtils.show(this, "请注意查收验证码");
        countDownTimer.start();
    }

    @Override
    public void showVerifyCodeError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoginError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showLogin(LoginBean bean) {
        ToastUtils.show(this, "绑定手机成功");
        // Stores the returned id under "loginiid" before UserLoginBiz records the login, then
        // finish closes the screen.
        PreferenceHelper.getInstance(this).put("loginiid", bean.getId());
        UserLoginBiz.getInstance(this).loginSuccess(bean);
        finish();
    }

    /**
     * Turns the get-code button into a countdown label and restores it when time runs out; it
     * writes to the activity's button field directly, so it must not keep ticking after the
     * activity is gone.
     */
    private class BindPhoneCountDownTimer extends CountDownTimer {

        private long interval;

        public BindPhoneCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer has no start callback, so every tick reapplies the disabled look; the
            // label shows whole seconds left by integer division, for example 42,700 ms / 1000
            // gives "42秒".
            mBindPhoneNumberTvHqyzm.setAlpha((float) 0.5);
            mBindPhoneNumberTvHqyzm.setClickable(false);
            mBindPhoneNumberTvHqyzm.setEnabled(false);
            mBindPhoneNumberTvHqyzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            // Restores full opacity, clickability and the "获取验证码" label so another code can be
            // requested.
            mBindPhoneNumberTvHqyzm.setAlpha(1);
            mBindPhoneNumberTvHqyzm.setClickable(true);
            mBindPhoneNumberTvHqyzm.setEnabled(true);
            mBindPhoneNumberTvHqyzm.setText("获取验证码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is created in initView, so the null check covers a destroy that happens
        // before that ran; cancel stops ticks that would otherwise keep updating the button after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
