/*
 * A menu screen: the back row closes it, and two rows each open another activity through
 * openActivity with no extras.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class MinePayMentPasswordActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.payment_pwd_lr_update)
    LinearLayout paymentPwdLrUpdate;
    @Bind(R.id.payment_pwd_lr_forgot)
    LinearLayout paymentPwdLrForgot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_paymentpassword;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The title is a fixed string here, not a string resource as on the neighbouring screens.
        tv_title.setText("支付密码管理");
        iv_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        paymentPwdLrUpdate.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                // The menu is left running, since nothing here finishes it after openActivity.
                openActivity(MineUpdatePaymentPasswordActivity.class);

            }
        });
        paymentPwdLrForgot.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                // Same pattern as the update row; only the target class differs.
                openActivity(MineModifyPaymentPasswordActivity.class);
            }
        });
    }


}
