/*
 * Quick login screen driven by a phone number and a one-time code. Click handlers validate the
 * input in the fragment, build a signed request map with RequestSigner.buildParams and pass it to
 * the LoginPresenter. Results come back through the LoginView callbacks, which show toasts, start
 * the resend countdown, or store the user agreement URL. agreementUrl and agreementReady are
 * shared between the config callbacks and the agreement click handler, so the URL is requested in
 * initView and again on a click while it is not ready. A successful login stores the id, hands the
 * bean to UserLoginBiz and finishes the host activity.
 */
package com.torvelio.goworld.home;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;

import java.util.HashMap;
import java.util.Map;

public class QuickLoginFragment extends BaseFragment<LoginPresenter, LoginModel> implements LoginView {


    @Bind(R.id.memberlogin_et_sjh)
    EditText memberlogin_et_sjh;
    @Bind(R.id.memberlogin_et_yzm)
    EditText memberlogin_et_yzm;
    @Bind(R.id.memberlogin_tv_hqyzm)
    TextView memberlogin_tv_hqyzm;
    @Bind(R.id.memberlogin_tv_dl)
    TextView memberlogin_tv_dl;
    @Bind(R.id.memberlogin_check_yhxy)
    CheckBox memberlogin_check_yhxy;
    @Bind(R.id.memberlogin_tv_yhxy)
    TextView memberlogin_tv_yhxy;

    /**
     * Created in initView and started only from showVerifyCode; cancelled in onDestroy.
     */
    private CodeCountdownTimer countDownTimer;

    private String agreementUrl;
    /**
     * Written only by showConfig and showConfigError; while false, clicking the agreement text
     * requests the URL again instead of opening it.
     */
    private boolean agreementReady;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_login;
    }

    @Override
    public void initPresenter() {
        // The presenter must be set here, before initView's listeners and requestAgreementUrl use
        // it.
        presenter = new LoginPresenter(this);

    }

    @Override
    protected void initView() {
        // 60000 ms in total with 1000 ms ticks, so the code button's label counts down in whole
        // seconds until onFinish restores it.
        countDownTimer = new CodeCountdownTimer(60000,1000);

        memberlogin_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = memberlogin_et_sjh.getText().toString();
                // The empty check runs before the format check, so blank input gets its own
                // message and never reaches isMobileNumber.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(getActivity(), "请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(getActivity(), "手机号格式不对");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("type", "10");
                params.put("mobile", phone);
                // The countdown does not start here but in showVerifyCode, so a failed request
                // leaves the button usable.
                presenter.getVerifyCode(RequestSigner.buildParams(getActivity(), "10043", params));
            }
        });

        memberlogin_tv_dl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = memberlogin_et_sjh.getText().toString();
                String code = memberlogin_et_yzm.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(getActivity(), "请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(getActivity(), "手机号格式不对");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(getActivity(), "请输入验证码");
                    return;
                }
                // The agreement checkbox is checked last, only after the phone and code inputs
                // pass.
                if (!memberlogin_check_yhxy.isChecked()){
                    ToastUtils.show(getActivity(), "请您同意协议");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The phone number is sent under the nickname key.
                params.put("nickname", phone);
                params.put("type", "2");
                params.put("code", code);
                presenter.login(RequestSigner.buildParams(getActivity(), "10000", params));
            }
        });
        memberlogin_tv_yhxy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Fetch the agreement URL again if it has not been loaded yet
                if (!agreementReady) {
                    requestAgreementUrl();
                } else {
                    HtmlActivity.start(getActivity(), agreementUrl, "用户协议");
                }
            }
        });

        // First load of the agreement URL; its result arrives later through showConfig or
        // showConfigError.
        requestAgreementUrl();
    }

    private void requestAgreementUrl() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        presenter.loadConfig(RequestSigner.buildParams(getActivity(), "10116", params));
    }

    @Override
    public void showError(String msg) {

        showMessage(msg);
    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLogin(LoginBean loginBean) {
        ToastUtils.show(getActivity(), "登录成功");
        // The id is stored before UserLoginBiz is told of the login and the host activity is
        // finished.
        PreferenceHelper.getInstance(getActivity()).put("loginiid", loginBean.getId());
        UserLoginBiz.getInstance(getActivity()).loginSuccess(loginBean);
        getActivity().finish();
    }


    @Override
    public void showLoginError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
        // Starting here means the button is locked only once a code request has succeeded.
        countDownTimer.start();
        ToastUtils.show(getActivity(), "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showSignIn(MineSignInBean mineSignInBean) {
        ToastUtils.show(getActivity(), "请先注册");
        // showSignIn hides the code button and showSignInError shows it again.
        memberlogin_tv_hqyzm.setVisibility(View.GONE);
    }

    @Override
    public void showSignInError(String errorMsg) {
        memberlogin_tv_hqyzm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfig(String url) {
        agreementUrl = url;
        agreementReady = true;
    }

    @Override
    public void showConfigError(String errorMsg) {
        // Leaving the flag false makes the next agreement click retry the request.
        agreementReady = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is assigned only in initView; the null check covers a destroy before that
        // has run.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }

    }

    private class CodeCountdownTimer extends CountDownTimer {

        /**
         * Kept so onTick can turn the remaining milliseconds into whole seconds.
         */
        private long interval;

        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            memberlogin_tv_hqyzm.setClickable(false);
            memberlogin_tv_hqyzm.setEnabled(false);
            memberlogin_tv_hqyzm.setAlpha(0.5f);
            // Integer division: with 59980 ms left and an interval of 1000, the label reads 59
            // followed by the seconds suffix.
            memberlogin_tv_hqyzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            // Restores full opacity, re-enables clicks and resets the label, undoing what each
            // onTick set.
            memberlogin_tv_hqyzm.setAlpha(1f);
            memberlogin_tv_hqyzm.setClickable(true);
            memberlogin_tv_hqyzm.setEnabled(true);
            memberlogin_tv_hqyzm.setText("获取验证码");
        }
    }
}
