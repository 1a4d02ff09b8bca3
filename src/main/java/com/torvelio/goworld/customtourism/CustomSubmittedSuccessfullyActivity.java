/*
 * Shows the screen after a custom-tour request is submitted, reusing the payment-completion layout
 * and switching its parts to the submitted state. initView sets the title and status text, shows
 * one text view, hides a spacer, swaps the image and wires three buttons. Back only closes this
 * screen. The order button opens MerchandiseOrderActivity and the home button opens
 * CustomTourismMainActivity, and both then finish this screen.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.MerchandiseOrderActivity;

public class CustomSubmittedSuccessfullyActivity extends BaseActivity {
    //- title
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.paytocomplete_img)
    ImageView paytocomplete_img;
    @Bind(R.id.paytocomlete_view_20dp)
    View paytocomlete_view_20dp;
    @Bind(R.id.paycomplete_tv_ts)
    TextView paycomplete_tv_ts;
    @Bind(R.id.paycomplete_tv_sdpk)
    TextView paycomplete_tv_sdpk;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.submitted_success_dzy));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // These four steps adapt the shared layout: they show the extra text, remove the spacer
        // and replace the image and message for this screen.
        paycomplete_tv_sdpk.setVisibility(View.VISIBLE);
        paytocomlete_view_20dp.setVisibility(View.GONE);
        paytocomplete_img.setImageResource(R.mipmap.dz_success);
        paycomplete_tv_ts.setText(getString(R.string.submitted_success_tjcg));

        // Overrides whatever button text the layout provides.
        paytocomplete_bt_seedd.setText("我的订单");
        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MerchandiseOrderActivity.class);
                // Finishing after opening the next screen means pressing back there does not
                // return here.
                finish();
            }
        });

        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(CustomTourismMainActivity.class);
                finish();
            }
        });
    }
}
