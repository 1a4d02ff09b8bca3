/*
 * Offers three withdrawal routes. Each row puts a value under the key chongzhi_tixian into a new
 * Bundle and opens a screen with it. The WeChat and Alipay rows both open WithdrawalsActivity and
 * differ only in that value, while the bank card row opens MineBankCardActivity.
 */
package com.torvelio.goworld.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class MineSelectionModeActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.selection_mode_ll_wxtx)
    LinearLayout selection_mode_ll_wxtx;
    @Bind(R.id.selection_mode_ll_zfbtx)
    LinearLayout selection_mode_ll_zfbtx;
    @Bind(R.id.selection_mode_ll_yhktx)
    LinearLayout selection_mode_ll_yhktx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_mode;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The back row runs finish() then finishAnimation(), as on the other screens.
        tv_title.setText(getString(R.string.selection_mode_xztxfs));
        iv_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        //微信提现
        selection_mode_ll_wxtx.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                //微信
                Bundle bundle = new Bundle();
                // A new Bundle is made on each click, so no value from an earlier tap carries
                // over.
                bundle.putString("chongzhi_tixian", "weixintixian");
                openActivity(WithdrawalsActivity.class, bundle);
            }
        });
        //支付宝提现
        selection_mode_ll_zfbtx.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                //支付宝
                Bundle bundle = new Bundle();
                bundle.putString("chongzhi_tixian", "zfbtixian");
                openActivity(WithdrawalsActivity.class, bundle);
            }
        });
        //银行卡提现
        selection_mode_ll_yhktx.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                // Same key as the other rows, with a third value, sent to a different activity.
                bundle.putString("chongzhi_tixian", "tixian");
                openActivity(MineBankCardActivity.class, bundle);
                // Only this row finishes the selection screen after starting the next one, so
                // backing out of the bank card screen does not return here.
                finish();
            }
        });
    }
}
