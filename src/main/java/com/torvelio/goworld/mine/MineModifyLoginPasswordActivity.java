/*
 * Lets the user change the login password. It reads the old, new and confirmation entries and
 * checks them locally, and only when all checks pass does it ask MyProfilePresenter to send a
 * signed change request. The presenter answers through the MyProfileView callbacks. Here, the
 * login-password pair either shows a success toast and closes, or shows the returned message.
 * Loading and toast callbacks go to the base activity's dialog helpers and ToastUtils. This screen
 * issues only the password request, so the other profile callbacks have empty bodies.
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
 *@desc      修改登录密码
 */
public class MineModifyLoginPasswordActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {

    /**
     * These fields are assigned directly by MineModifyLoginPasswordActivity$$ViewBinder, so they
     * are package-visible rather than private.
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.set_login_password_tv_qd)       //登录密码修改确定button
            TextView set_login_password_tv_qd;
    @Bind(R.id.modify_login_password_et_qsrymm)
    EditText modify_login_password_et_qsrymm;  //请输入原密码
    @Bind(R.id.modify_login_password_et_qsrxmm)
    EditText modify_login_password_et_qsrxmm;  //请输入新密码
    @Bind(R.id.modify_login_password_et_qqrxmm)
    EditText modify_login_password_et_qqrxmm;  //请确认新密码

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_modify_login_password;
    }

    @Override
    public void initPresenter() {
        // The presenter is given this activity as its view, so its outcomes arrive in the show
        // callbacks below.
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.modify_login_password_xgdlmm));
        //取消按钮
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes without sending anything; finishAnimation is called right after finish,
                // the same pairing used on success.
                MineModifyLoginPasswordActivity.this.finish();
                finishAnimation();
            }
        });
        //确定button
        set_login_password_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks below run in order and stop at the first failure, so each tap shows
                // at most one toast. Example: old "abc", new "x1", confirm "x2" passes all three
                // emptiness checks and stops at the mismatch toast without sending.
                String oldPassWord = modify_login_password_et_qsrymm.getText().toString(); //原密码
                String password = modify_login_password_et_qsrxmm.getText().toString();      //新登录密码
                String cfpassword = modify_login_password_et_qqrxmm.getText().toString();  //再次确认新登录密码

                if (StringUtils.isEmpty(oldPassWord)){
                    ToastUtils.show(MineModifyLoginPasswordActivity.this,"原密码不能为空");
                } else if (StringUtils.isEmpty(password)){
                    ToastUtils.show(MineModifyLoginPasswordActivity.this,"新密码不能为空");
                } else if (StringUtils.isEmpty(cfpassword)){
                    ToastUtils.show(MineModifyLoginPasswordActivity.this,"新密码不能为空");
                } else if (!modify_login_password_et_qsrxmm.getText().toString().equals(modify_login_password_et_qqrxmm.getText().toString())){
                    ToastUtils.show(MineModifyLoginPasswordActivity.this,"密码不一致");
                } else if (oldPassWord.equals(password) || oldPassWord.equals(cfpassword)){
                    ToastUtils.show(MineModifyLoginPasswordActivity.this,"新密码不能与原密码相同");
                } else {

                    // The map carries the old password, both copies of the new one and a fixed
                    // status. It goes to RequestSigner.buildParams together with the code "10003",
                    // and the result of that call is what the presenter sends.
                    Map<String, String> param = new HashMap<>();
                    param.put("oldpassword", oldPassWord);        //原密码
                    param.put("password", password);// 登录密码
                    param.put("cfpassword", cfpassword);      //确认登录密码
                    param.put("status", "4"); //修改登录密码
                    presenter.changeLoginPasswordRequest(RequestSigner.buildParams(MineModifyLoginPasswordActivity.this, "10003", param));
                }
            }
        });
    }

    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {

    }

    @Override
    public void showVerifyCodeError(String message) {

    }

    @Override
    public void showNickname(MyProfileBean myProfileBean) {

    }

    @Override
    public void showNicknameError(String message) {

    }

    @Override
    public void showProfileSaved(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileSaveError(String message) {

    }

    @Override
    public void showProfileModified(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileModifyError(String message) {

    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean profileBean) {
        // Shows a toast and then closes the screen; no result is set for the caller.
        ToastUtils.show(this,"修改登录密码成功");
        finish();
        finishAnimation();
    }

    @Override
    public void showLoginPasswordError(String message) {
        // Shows the returned message as is. The screen stays open and the typed passwords are
        // kept.
        ToastUtils.show(this,message);
    }

    @Override
    public void showPayPasswordChanged(MyProfileBean profileBean) {

    }

    @Override
    public void showPayPasswordError(String message) {

    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean myProfileBean) {

    }

    @Override
    public void showProfileUpdateError(String message) {

    }

    @Override
    public void showHeaderImage(HeaderImgBean imgBean) {

    }

    @Override
    public void showHeaderUploadError(String message) {

    }

    @Override
    public void showPayPasswordSet(HeaderImgBean imgBean) {

    }

    @Override
    public void showPayPasswordSetError(String message) {

    }

    @Override
    public void showPayPasswordReset(HeaderImgBean imgBean) {

    }

    @Override
    public void showPayPasswordResetError(String message) {

    }

    @Override
    public void showLoading(String message) {
        // The loading indicator uses the base activity's dialog; hideLoading below dismisses it.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }
}
