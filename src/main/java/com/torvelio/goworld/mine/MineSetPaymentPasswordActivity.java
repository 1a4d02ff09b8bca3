/*
 * Lets the user set a payment password. The confirm button checks the new and confirm entries,
 * puts them with a status value into a map, and passes that map through RequestSigner under code
 * "10003" to the MyProfilePresenter created in initPresenter. Of the MyProfileView callbacks, only
 * the pay-password change pair and showToast do anything here. On success the cached login record
 * is marked as having a payment password, and the caller gets RESULT_OK before the screen closes.
 */
package com.torvelio.goworld.mine;

import android.content.Intent;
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
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码
 */

public class MineSetPaymentPasswordActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.set_login_password_tv_qd)
    TextView set_login_password_tv_qd;
    @Bind(R.id.set_login_password_et_szxmm)
    EditText set_login_password_et_szxmm;
    @Bind(R.id.set_login_password_et_qrxmm)
    EditText set_login_password_et_qrxmm;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set_login_password;
    }

    @Override
    public void initPresenter() {
        // Built with this activity as its view; the confirm handler calls it, so it must be set
        // before a click arrives.
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.set_payment_password_szzfmms));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        set_login_password_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String password = set_login_password_et_szxmm.getText().toString();
                String cfpassword = set_login_password_et_qrxmm.getText().toString();
                // Checks run in a fixed order and stop at the first failure. With new "12345" and
                // confirm empty, the new entry is non-empty, so the confirm-empty toast shows
                // before any length check is reached.
                if (StringUtils.isEmpty(password)) {
                    ToastUtils.show(MineSetPaymentPasswordActivity.this, "新密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cfpassword)) {
                    ToastUtils.show(MineSetPaymentPasswordActivity.this, "确认密码不能为空");
                    return;
                }
                // Only the character count is tested: any six characters pass this check and the
                // next, whatever they are.
                if(password.length()!=6){
                    ToastUtils.show(MineSetPaymentPasswordActivity.this, "新密码必须为6位数字");
                    return;
                }
                if(cfpassword.length()!=6){
                    ToastUtils.show(MineSetPaymentPasswordActivity.this, "确认新密码必须为6位数字");
                    return;
                }
                // Compares the two field texts exactly, so "123456" against "123457" stops here
                // with the mismatch toast.
                if(!set_login_password_et_szxmm.getText().toString().equals(set_login_password_et_qrxmm.getText().toString())){
                    ToastUtils.show(MineSetPaymentPasswordActivity.this, "密码不一致");
                    return;
                }

                // Both entries are sent, under "password" and "cfpassword", together with "status"
                // set to "5". The map and code "10003" go to RequestSigner.buildParams, and its
                // result goes to changePayPasswordRequest.
                Map<String, String> map = new HashMap<>();
                map.put("password",password);
                map.put("cfpassword", cfpassword);
                map.put("status","5");
                presenter.changePayPasswordRequest(RequestSigner.buildParams(MineSetPaymentPasswordActivity.this, "10003", map));
            }
        });
    }

    /**
     * This callback and the other empty ones below leave the screen unchanged.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {

    }

    @Override
    public void showVerifyCodeError(String msg) {

    }

    @Override
    public void showNickname(MyProfileBean myProfileBean) {

    }

    @Override
    public void showNicknameError(String msg) {

    }

    @Override
    public void showProfileSaved(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileSaveError(String msg) {

    }

    @Override
    public void showProfileModified(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileModifyError(String msg) {

    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean myProfileBean) {

    }

    @Override
    public void showLoginPasswordError(String msg) {

    }

    @Override
    public void showPayPasswordChanged(MyProfileBean myProfileBean) {
        // Updates the stored login record: zf_pass becomes "1" and updataSuccess writes it back,
        // so later reads of the user info see the payment password as set. The result intent then
        // carries the extra "yishezhi" with RESULT_OK before the screen closes.
        UserLoginBiz biz = UserLoginBiz.getInstance(this);
        LoginBean loginBean = biz.readUserInfo();
        loginBean.setZf_pass("1");
        biz.updataSuccess(loginBean);
        ToastUtils.show(this, "设置支付密码成功");
        Intent intent = new Intent();
        intent.putExtra("yishezhi", "yishezhi");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showPayPasswordError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileUpdateError(String msg) {

    }

    @Override
    public void showHeaderImage(HeaderImgBean headerImgBean) {

    }

    @Override
    public void showHeaderUploadError(String msg) {

    }

    @Override
    public void showPayPasswordSet(HeaderImgBean headerImgBean) {

    }

    @Override
    public void showPayPasswordSetError(String msg) {

    }

    @Override
    public void showPayPasswordReset(HeaderImgBean headerImgBean) {

    }

    @Override
    public void showPayPasswordResetError(String msg) {

    }

    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    public void onReload() {
        recreate();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }
}
