/*
 * Set-login-password screen that sets its title and makes the back control close it with its exit
 * animation. It inflates the same layout as the set-payment-password screen. The confirm button
 * and both password fields are bound to fields, but no listener or request in this class uses
 * them.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/**
 * 设置登录密码
 */

public class MineSetLoginPasswordActivity extends BaseActivity {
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

    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.set_login_password_xgdlmm));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // finish() runs before finishAnimation(), the same order every back button in these
                // screens uses.
                finish();
                finishAnimation();
            }
        });
    }
}
