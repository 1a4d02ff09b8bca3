/*
 * Shows the payment-complete screen. It reads the order id, item id and order type passed in by
 * the payment screen. From there the user can view the order details, go to the home screen, or
 * simply close the screen. Each button click is routed through OnSingleClickListener.
 */
package com.torvelio.goworld.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.MainActivity;

/**
 * 酒店 支付完成页面
 */
public class HotelPayToCompleteActivity extends BaseActivity {

    /**
     * Filled by the matching ViewBinder before initView runs, so these fields must not be private.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;

    /**
     * These are read from the intent and passed on unchanged when the user opens the order
     * details.
     */
    private String ordersId;//完成支付的订单ID
    private String productDetailId;//完成支付的项目ID
    private String orderType;//完成支付的订单类型


    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    /**
     * The screen makes no requests, so no presenter is created.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Without extras all three ids stay null and are forwarded as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ordersId = bundle.getString("tourism_order_catid");//订单ID
            productDetailId = bundle.getString("tourism_productdetail_catid");//项目ID
            orderType = bundle.getString("order_type");//订单类型
        }
        tv_title.setText(getString(R.string.paytocomplete_zfwc));

        /******************************************左边返回键的点击事件*****************************************/
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // finishAnimation comes from BaseActivity and is called after finish so this
                // screen closes with its transition.
                finish();
                finishAnimation();
            }
        });

        /******************************************查看订单的点击事件*****************************************/
        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The same three keys the payment screen used are sent on to
                // OrderdetailsHotelActivity, which reads them under those names.
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", productDetailId);
                bundle.putString("order_type", orderType);
                openActivity(OrderdetailsHotelActivity.class, bundle);
                finish();
            }
        });

        /******************************************返回首页的点击事件*****************************************/
        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The completion screen is finished after opening the home screen, so back does
                // not return to it.
                openActivity(MainActivity.class);
                finish();
            }
        });
    }
}
