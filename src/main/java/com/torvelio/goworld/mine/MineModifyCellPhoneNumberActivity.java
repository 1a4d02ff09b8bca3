/*
 * Lets the user request a verification code for a new phone number and then submit the number with
 * that code. Both taps build a parameter map, pass it through RequestSigner.buildParams with a
 * request code, and hand the result to the MyProfilePresenter created in initPresenter. The
 * presenter's answers come back through the MyProfileView callbacks below. This screen toasts the
 * code and phone-change outcomes and errors, and shows or hides the loading dialog. Save checks
 * the inputs locally before anything is sent; the code request does not.
 */
package com.torvelio.goworld.mine;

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
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * description:修改手机号
 */
public class MineModifyCellPhoneNumberActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.modify_cell_phone_number_tv_bc)
    TextView modify_cell_phone_number_tv_bc;
    @Bind(R.id.modify_cell_phone_number_tv_sjh)
    TextView modify_cell_phone_number_tv_sjh;
    @Bind(R.id.modify_cell_phone_number_et_newsjh)
    EditText modify_cell_phone_number_et_newsjh;
    @Bind(R.id.modify_cell_phone_number_et_sryzm)
    EditText modify_cell_phone_number_et_sryzm;
    @Bind(R.id.modify_cell_phone_number_tv_hqyzm)
    TextView modify_cell_phone_number_tv_hqyzm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_modify_cell_phone_number;
    }

    @Override
    public void initPresenter() {
        // presenter is a BaseActivity field. Both click handlers call through it, so it must be
        // set before any tap can reach them.
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.modify_cell_phone_number_xgsjh));
        // The save button's label comes from a string resource, not from the layout.
        modify_cell_phone_number_tv_bc.setText(getString(R.string.modify_cell_phone_number_bcs));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        //获取验证码: sent to the new number, for the server's phone-change code (type 5)
        modify_cell_phone_number_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The number is sent exactly as typed, with no empty or format check, so an empty
                // field still produces a request. The replies this screen handles are
                // showVerifyCode and showVerifyCodeError.
                Map<String, String> params = new HashMap<>();
                params.put("type", "5");
                params.put("mobile", modify_cell_phone_number_et_newsjh.getText().toString());
                presenter.requestVerifyCode(RequestSigner.buildParams(MineModifyCellPhoneNumberActivity.this, "10043", params));
            }
        });

        //保存
        modify_cell_phone_number_tv_bc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both values are read as typed, without trimming. The checks below run in order
                // and stop at the first failure: empty number, empty code, then number format. For
                // example, number "123" with code "4567" passes both empty checks and is stopped
                // by isMobileNumber with 手机号格式不正确.
                String phone = modify_cell_phone_number_et_newsjh.getText().toString();
                String verifyCode = modify_cell_phone_number_et_sryzm.getText().toString();
                //请输入手机号
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(MineModifyCellPhoneNumberActivity.this, "手机号不能为空");
                    return;
                }
                //验证码输入
                if (StringUtils.isEmpty(verifyCode)) {
                    ToastUtils.show(MineModifyCellPhoneNumberActivity.this, "验证码不能为空");
                    return;
                }
                //判断手机号格式
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(MineModifyCellPhoneNumberActivity.this, "手机号格式不正确");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("mobile", phone);
                params.put("code", verifyCode);
                // status is always sent as an empty string; mobile, code and status are the only
                // fields of this request.
                params.put("status", "");
                presenter.modifyProfileRequest(RequestSigner.buildParams(MineModifyCellPhoneNumberActivity.this, "10003", params));
            }
        });


    }

    /**
     * MyProfileView requires every one of these callbacks. This screen acts only on the code
     * request, the phone-change result, loading and error tips, so the rest are left empty.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
        // Only confirms the request; the returned bean is not read, and the get-code button stays
        // active, so the user can tap again at once.
        ToastUtils.show(MineModifyCellPhoneNumberActivity.this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String error) {
        ToastUtils.show(MineModifyCellPhoneNumberActivity.this, error);
    }

    @Override
    public void showNickname(MyProfileBean nicknameResponse) {

    }

    @Override
    public void showNicknameError(String error) {

    }

    @Override
    public void showProfileSaved(MyProfileBean saveAccountResponse) {

    }

    @Override
    public void showProfileSaveError(String error) {

    }

    @Override
    public void showProfileModified(MyProfileBean modifyPhoneResponse) {
        // Shows success and leaves the screen open; modify_cell_phone_number_tv_sjh and the entry
        // fields keep their contents.
        ToastUtils.show(MineModifyCellPhoneNumberActivity.this, "修改手机号成功");
    }

    @Override
    public void showProfileModifyError(String error) {
        ToastUtils.show(MineModifyCellPhoneNumberActivity.this, error);
    }

    @Override
    public void showLoginPasswordChanged(MyProfileBean loginPasswordResponse) {

    }

    @Override
    public void showLoginPasswordError(String error) {

    }

    @Override
    public void showPayPasswordChanged(MyProfileBean payPasswordResponse) {

    }

    @Override
    public void showPayPasswordError(String error) {

    }

    @Override
    public void showProfileUpdateSaved(MyProfileBean myProfileResponse) {

    }

    @Override
    public void showProfileUpdateError(String error) {

    }

    @Override
    public void showHeaderImage(HeaderImgBean headResponse) {

    }

    @Override
    public void showHeaderUploadError(String error) {

    }

    @Override
    public void showPayPasswordSet(HeaderImgBean headResponse) {

    }

    @Override
    public void showPayPasswordSetError(String error) {

    }

    @Override
    public void showPayPasswordReset(HeaderImgBean headResponse) {

    }

    @Override
    public void showPayPasswordResetError(String error) {

    }

    @Override
    public void showLoading(String msg) {
        // Uses BaseActivity's loading dialog; stopLoading dismisses it.
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // General failures appear as a toast, the same way the code and phone-change errors do.
        ToastUtils.show(MineModifyCellPhoneNumberActivity.this, msg);
    }
}
