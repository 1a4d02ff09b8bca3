/*
 * Shows the payment-complete screen and sends the user onward. initData reads three order values
 * from the launching intent's extras, sets the title and gives the back area and both buttons
 * single-click handlers. The detail button passes the three values to the order-details screen
 * under the same keys, and the home button opens the main tourism screen; both then close this
 * screen.
 */
package com.torvelio.goworld.customtourism;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/***********************************
 * 支付完成页
 */
public class CustomPaytoCompleteActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;

    //订单id
    private String orderCatId;
    //产品id
    private String productCatId;
    //订单类型
    private String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    /**
     * Nothing is set up here; all view setup happens in initData.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // With no extras the three ids stay null, and the detail button then forwards nulls.
        if (bundle != null) {
            orderCatId = bundle.getString("tourism_order_catid");
            productCatId = bundle.getString("tourism_productdetail_catid");
            orderType = bundle.getString("order_type");
        }

        tv_title.setText(getString(R.string.paytocomplete_zfwc));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // These are the same keys this screen reads in initData, so the values pass
                // through unchanged.
                bundle.putString("tourism_order_catid", orderCatId);
                bundle.putString("tourism_productdetail_catid", productCatId);
                bundle.putString("order_type", orderType);
                openActivity(CustomOrderDetailsTwoActivity.class, bundle);
                // Finishing after the launch drops this screen from the back stack, so going back
                // from the next screen does not return here.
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
