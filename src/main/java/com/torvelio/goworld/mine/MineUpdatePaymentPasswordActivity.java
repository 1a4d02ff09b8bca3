/*
 * Lets the user change an existing payment password by entering the old one, a new one and its
 * confirmation. The confirm handler validates the three entries and does nothing further on any
 * failed check. It sends the old, new and confirm values, built under code "10032", through
 * setPayPasswordRequest of the MyProfilePresenter made in initPresenter. Among the callbacks, only
 * showPayPasswordSet, which toasts and closes, and showPayPasswordSetError, which toasts the
 * message, act here. No cached user data is changed.
 */
package com.torvelio.goworld.mine;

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
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码
 */
public class MineUpdatePaymentPasswordActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.update_payment_password_et_ymm)
    EditText updatePaymentPasswordEtYmm;
    @Bind(R.id.update_payment_password_et_xmm)
    EditText updatePaymentPasswordEtXmm;
    @Bind(R.id.update_payment_password_et_qrxmm)
    EditText updatePaymentPasswordEtQrxmm;
    @Bind(R.id.update_payment_password_tv_qd)
    TextView updatePasswordTvQd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_updatepayment_pwd;
    }

    @Override
    public void initPresenter() {
        // Created with this activity as its view; the confirm handler calls it on every accepted
        // submission.
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.modify_payment_password_xgzfmm));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        updatePasswordTvQd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String oldpassword = updatePaymentPasswordEtYmm.getText().toString();
                String newpassword = updatePaymentPasswordEtXmm.getText().toString();
                String cfpassword = updatePaymentPasswordEtQrxmm.getText().toString();
                // All emptiness checks come before all length checks, and the first failure wins.
                // With old "" and new "12", the old-empty toast shows. With old "123456", new "12"
                // and confirm "", the confirm-empty toast shows, because confirm's emptiness is
                // tested before the new entry's length.
                if (StringUtils.isEmpty(oldpassword)) {
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "原密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(newpassword)) {
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "新密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cfpassword)) {
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "确认新密码不能为空");
                    return;
                }
                // Each entry must have exactly six characters; only the count is checked, so
                // "abcdef" passes.
                if(oldpassword.length()!=6){
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "原密码必须为6位数字");
                    return;
                }
                if(newpassword.length()!=6){
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "新密码必须为6位数字");
                    return;
                }
                if(cfpassword.length()!=6){
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "确认新密码必须为6位数字");
                    return;
                }
                // Compares new with confirm: new "654321" with confirm "654320" stops here with
                // the mismatch toast.
                if(!newpassword.equals(cfpassword)){
                    ToastUtils.show(MineUpdatePaymentPasswordActivity.this, "密码不一致");
                    return;
                }
                // Here "password" holds the old entry, unlike the set-payment screen, where
                // "password" holds the new one.
                Map<String, String> map = new HashMap<String, String>();
                map.put("password", oldpassword);//原密码
                map.put("zf_password", newpassword);//修改后的新密码
                map.put("cfzf_password", cfpassword);//确认新密码
                presenter.setPayPasswordRequest(RequestSigner.buildParams(MineUpdatePaymentPasswordActivity.this, "10032", map));
            }
        });
    }


    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    public void onReload() {
        recreate();
    }

    /**
     * Unlike the set-payment screen, showToast has an empty body here, so messages sent through it
     * do not appear on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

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

    }

    @Override
    public void showPayPasswordError(String msg) {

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

    /**
     * Closes without setResult, so a caller waiting for a result receives the default canceled
     * result.
     */
    @Override
    public void showPayPasswordSet(HeaderImgBean headerImgBean) {
        ToastUtils.show(this, "修改支付密码成功");
        finish();
    }

    @Override
    public void showPayPasswordSetError(String msg) {
        // The screen stays open, so the entries can be corrected and sent again.
        ToastUtils.show(this, msg);
    }

    @Override
    public void showPayPasswordReset(HeaderImgBean headerImgBean) {

    }

    @Override
    public void showPayPasswordResetError(String msg) {

    }
}
