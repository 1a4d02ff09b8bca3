/*
 * Shows the payment-complete screen, offering two exits: back to the mall home, or on to the order
 * details. The order id, item id and order type arrive as intent extras. They are held only so the
 * details button can pass them on unchanged under the same keys.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class GreenMallPaytoCompleteActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.paytocomplete_bt_suc)
    TextView paytocomplete_bt_suc;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;
    @Bind(R.id.paytocomplete_rl_btn)
    RelativeLayout paytocomplete_rl_btn;

    private String ordersId;//订单id
    private String itemId;//商品id
    private String orderType;//订单类型

    /**
     * No presenter is created, and this screen sends no requests.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initView() {
        // Without extras the three ids stay null and are forwarded as null to the details screen.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            ordersId = bundle.getString("tourism_order_catid");
            itemId = bundle.getString("tourism_productdetail_catid");
            orderType = bundle.getString("order_type");
        }
        tv_title.setText(getString(R.string.paytocomplete_zfwc));

        // Both buttons finish this screen after navigating, so it is not left on the back stack.
        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(MallMainActivity.class);
                finish();
            }
        });

        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reuses the same three keys this screen read its extras under.
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(GreenMallOrderDetailsActivity.class, bundle);
                finish();
            }
        });
    }

}
