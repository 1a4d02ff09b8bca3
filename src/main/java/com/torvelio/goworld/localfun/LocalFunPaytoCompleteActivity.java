/*
 * Shows the payment-complete screen: it reads the order identifiers passed in the launching
 * intent, sets the title, and offers three ways out. The back control just closes the screen. The
 * order-details button forwards the same three identifiers under the same keys to the order
 * details screen. The home button opens the local-fun main screen, and both buttons close this
 * screen after opening the next.
 */
package com.torvelio.goworld.localfun;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/**
 * 支付完成
 */

public class LocalFunPaytoCompleteActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    //到首页
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;
    //订单类型
    private String orderType, orderCatId;
    private String productDetailCatId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // With no extras the three ids stay null, and the details button then puts those nulls
        // into the bundle it passes on.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            orderCatId = bundle.getString("tourism_order_catid");
            productDetailCatId = bundle.getString("tourism_productdetail_catid");
            orderType = bundle.getString("order_type");
        }
        tv_title.setText(getString(R.string.paytocomplete_zfwc));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // finishAnimation follows finish only on the back control; the two buttons finish
                // without it.
                finish();
                finishAnimation();
            }
        });
        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The keys match those read in initView, so the values travel on unchanged to the
                // details screen.
                Bundle b = new Bundle();
                b.putString("tourism_order_catid", orderCatId);
                b.putString("tourism_productdetail_catid", productDetailCatId);
                b.putString("order_type", orderType);
                openActivity(LocalFunOrderDetailsActivity.class, b);
                finish();
            }
        });

        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(LocalFunMainActivity.class);
                finish();
            }
        });
    }
}
