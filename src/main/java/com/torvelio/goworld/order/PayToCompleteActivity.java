/*
 * Payment-complete screen. It reads the order id, product detail id and order type from the
 * launching extras and sets the title. It then wires three buttons: back closes the screen; view
 * details forwards the same three values to OrdeDetailsActivity and closes; go home opens
 * AttractionsActivity and closes. No presenter is used.
 */
package com.torvelio.goworld.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.AttractionsActivity;

/**
 * Function:支付完成
 */
public class PayToCompleteActivity extends BaseActivity {
    /**
     * These three ids are held only so they can be passed on to the details screen; they stay null
     * when the activity starts without extras.
     */
    private String tourismOrderCatid;
    private String tourismProductDetailCatid;
    private String orderType;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();

        // Without extras the fields stay null, and the details button then forwards null values.
        if (bundle != null) {
            tourismOrderCatid = bundle.getString("tourism_order_catid");
            tourismProductDetailCatid = bundle.getString("tourism_productdetail_catid");
            orderType = bundle.getString("order_type");
        }

        tv_title.setText(getString(R.string.paytocomplete_zfwc));

        // OnSingleClickListener is used for every button here, so the single-click handling
        // applies to each of them.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PayToCompleteActivity.this.finish();
                PayToCompleteActivity.this.finishAnimation();
            }
        });
        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The keys match the ones read in initView, so the details screen receives the
                // same values under the same names.
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", tourismOrderCatid);
                bundle.putString("tourism_productdetail_catid", tourismProductDetailCatid);
                bundle.putString("order_type", orderType);
                openActivity(OrdeDetailsActivity.class, bundle);

                // finish runs after openActivity, so the payment screen is removed and back
                // navigation from details skips it.
                PayToCompleteActivity.this.finish();
            }
        });
        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the target class is passed; no order data goes to the home screen.
                openActivity(AttractionsActivity.class);
                PayToCompleteActivity.this.finish();
            }
        });
    }
}
