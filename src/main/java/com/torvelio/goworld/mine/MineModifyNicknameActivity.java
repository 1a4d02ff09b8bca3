/*
 * Lets the user change their nickname. It prefills the entry from an extra sent by the calling
 * screen, checks the typed name, and sends a signed update through MyProfilePresenter. On success,
 * showNickname writes the new name into the login info saved through UserLoginBiz. It then returns
 * the name to the caller as a result extra and finishes. The nickname field keeps the value passed
 * in, and the confirm handler compares against it to reject an unchanged name. Apart from the
 * nickname pair, only the loading and toast callbacks of MyProfileView have bodies here.
 */
package com.torvelio.goworld.mine;

import android.content.Intent;
import android.os.Bundle;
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
import java.util.regex.Pattern;

/**
 *@desc        昵称修正
 */
public class MineModifyNicknameActivity extends BaseActivity<MyProfilePresenter, MyProfileModel> implements MyProfileView {

    /**
     * These fields are assigned directly by MineModifyNicknameActivity$$ViewBinder, so they are
     * not private.
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;                          //取消
    @Bind(R.id.tv_title)
    TextView tv_title;                          //昵称修正title
    @Bind(R.id.modify_nickname_tv_qd)
    TextView modify_nickname_tv_qd;               //确定button
    @Bind(R.id.modify_nickname_et_qsryyhnm)  //输入用户昵称
    EditText modify_nickname_et_qsryyhnm;

    /**
     * Handle to the saved login info; showNickname reads it and writes it back.
     */
    private UserLoginBiz userLoginBiz; //用户工具类
    /**
     * Holds the nickname passed in. It stays null when the extra is absent or empty, and in that
     * case the duplicate check is skipped.
     */
    private String nickname;           //用户昵称
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_modify_nickname;
    }

    @Override
    public void initPresenter() {
        presenter = new MyProfilePresenter(this);
    }

    @Override
    public void initView() {
        //接收上一个页面传过的来是昵称
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the launching intent carries no extras, hence this guard.
        if (bundle != null){
            if (!StringUtils.isEmpty(bundle.getString("myprofile_nickname"))){
                nickname = bundle.getString("myprofile_nickname");
                modify_nickname_et_qsryyhnm.setText(nickname);
                // Places the cursor after the prefilled text; for "Traveler1" it lands at index 9.
                modify_nickname_et_qsryyhnm.setSelection(nickname.length());
            }
        }

        // Assigned before either click listener is set, so showNickname, which only runs after a
        // confirm tap has sent a request, finds it set.
        userLoginBiz = UserLoginBiz.getInstance(this);
        tv_title.setText(getString(R.string.modify_nickname_xgnc));
        //取消按钮
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MineModifyNicknameActivity.this.finish();
                MineModifyNicknameActivity.this.finishAnimation();
            }
        });

        //确定button
        modify_nickname_tv_qd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String nickname_et = modify_nickname_et_qsryyhnm.getText().toString(); //输入的昵称
                // The checks stop at the first failing rule: empty, then same as the original,
                // then the pattern. Example: original "Traveler1" and typed "Traveler1" gives the
                // duplicate toast. Typed "abc" passes the first two checks and fails the pattern
                // for having fewer than 4 characters.
                if (StringUtils.isEmpty(nickname_et)) {
                    ToastUtils.show(MineModifyNicknameActivity.this,"用户昵称不能为空");
                } else if (!StringUtils.isEmpty(MineModifyNicknameActivity.this.nickname) && MineModifyNicknameActivity.this.nickname.equals(modify_nickname_et_qsryyhnm.getText().toString())){
                    ToastUtils.show(MineModifyNicknameActivity.this,"昵称重复了");
                } else if (!isValidNickname(modify_nickname_et_qsryyhnm.getText().toString())){
                    ToastUtils.show(MineModifyNicknameActivity.this,"请输入4-16个字符，一个中文为两个字符");
                }  else {
                    //修改昵称
                    Map<String, String> param = new HashMap<>();
                    // Sends the field's current text. The request uses the same "10003" code as
                    // the login-password screen, with status "1" instead of "4".
                    param.put("nickname", modify_nickname_et_qsryyhnm.getText().toString());        //用户昵称
                    param.put("status", "1");                                                   //修改用户昵称
                    presenter.updateNicknameRequest(RequestSigner.buildParams(MineModifyNicknameActivity.this, "10003", param));
                }

            }
        });
    }

    /**
     *@desc 昵称验证
     */
    public static boolean isValidNickname(String nickname) {
        // Matches 4 to 16 characters, each an ideograph from U+4E00 to U+9FA5, an ASCII letter or
        // a digit; spaces, underscores and punctuation fail. Each ideograph counts as one
        // character here: "旅行者" has 3 and fails, while "旅行者1" has 4 and passes.
        String regex = "^[\\u4E00-\\u9FA5A-Za-z0-9]{4,16}$";
        return Pattern.compile(regex).matcher(nickname).matches();
    }

    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {

    }

    @Override
    public void showVerifyCodeError(String message) {

    }

    @Override
    public void showNickname(MyProfileBean nicknameBean) {

        // Updates the saved login info with the text still in the entry field; nicknameBean itself
        // is not read.
        LoginBean userInfo = userLoginBiz.readUserInfo();
        userInfo.setNickname(modify_nickname_et_qsryyhnm.getText().toString());
        userLoginBiz.updataSuccess(userInfo);
        Intent intent = new Intent();
        // The caller reads the new name from this extra.
        intent.putExtra("myprofile_changenickname",modify_nickname_et_qsryyhnm.getText().toString());
        // RESULT_OK plus the extra lets an activity started for a result receive the new name.
        // Unlike the cancel button, this path calls no finishAnimation.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showNicknameError(String message) {
        // Shows the returned error text. The screen stays open and the typed nickname is kept.
        ToastUtils.show(this,message);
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

    }

    @Override
    public void showLoginPasswordError(String message) {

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
        ToastUtils.show(this,message);
    }
}
