/*
 * Shows the refund details for a hotel order. initView reads the refund application id and amount
 * from the launching intent. It then asks the RefundPresenter to load that application, using a
 * map signed by RequestSigner. showRefundApplication copies the returned bean into the text views
 * and can tick the success step, and showError shows a toast. initView calls presenter, so
 * initPresenter must have set it first.
 */
package com.torvelio.goworld.hotel;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情
 */
public class HotelDetailsOfRefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    /**
     * 已申请
     */
    @Bind(R.id.refund_detail_rb_sq)
    RadioButton refund_detail_rb_sq;
    @Bind(R.id.refund_detail_tv_sq)
    TextView refund_detail_tv_sq;
    /**
     * 已审核
     */
    @Bind(R.id.refund_detail_rb_sh)
    RadioButton refund_detail_rb_sh;
    @Bind(R.id.refund_detail_tv_sh)
    TextView refund_detail_tv_sh;
    /**
     * 退款成功
     */
    @Bind(R.id.refund_detail_rb_suc)
    RadioButton refund_detail_rb_suc;
    /**
     * This label turns colorPrimary, and its radio button is checked, only when the returned
     * status is "5".
     */
    @Bind(R.id.refund_detail_tv_suc)
    TextView refund_detail_tv_suc;

    /**
     * 申请退改款项
     */
    @Bind(R.id.refund_detail_tv_name)
    TextView refund_detail_tv_name;
    /**
     * 退款金额
     */
    @Bind(R.id.refund_detail_tv_amount)
    TextView refund_detail_tv_amount;
    /**
     * 申请原因
     */
    @Bind(R.id.refund_detail_tv_reason)
    TextView refund_detail_tv_reason;
    /**
     * 申请单编号
     */
    @Bind(R.id.refund_detail_tv_order_sn)
    TextView refund_detail_tv_order_sn;
    /**
     * 申请时间
     */
    @Bind(R.id.refund_detail_tv_timer)
    TextView refund_detail_tv_timer;


    /**
     * 申请退款id和申请金额
     */
    private String refundApplicationId,refundApplicationAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {
        // initView sends its request through this presenter, so it must be assigned before
        // initView runs.
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {

        /**
         * 不让RadioButton点击
         */
        refund_detail_rb_suc.setEnabled(false);
        refund_detail_rb_suc.setClickable(false);

        Bundle bundle = getIntent().getExtras();
        // Without extras, the id and amount stay null and go into the request map as null values,
        // which HashMap accepts.
        if (bundle != null) {
            refundApplicationId = bundle.getString("refund_application_id");
            refundApplicationAmount = bundle.getString("refund_application_amount_price");
        }

        tv_title.setText(getString(R.string.detailsofrefund_tkxq));


        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The back control closes the screen and then plays the base class's exit
                // animation.
                HotelDetailsOfRefundActivity.this.finish();
                finishAnimation();
            }
        });

        // order_type is fixed to "2" here. The map is signed with the "10084" code, and the
        // presenter sends the result.
        Map<String, String> parms = new HashMap<>();
        parms.put("order_type", "2");
        parms.put("id", refundApplicationId);
        parms.put("amount", refundApplicationAmount);
        presenter.loadRefundApplication(RequestSigner.buildParams(this, "10084", parms));
    }


    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * 退款申请
     */
    @Override
    public void showRefundApplication(RefundApplicationBean refundApplicationBean) {

        refund_detail_tv_name.setText(refundApplicationBean.getName());
        // An empty cash value shows "¥0.00"; otherwise the value gets a ¥ prefix, so "120.00"
        // shows "¥120.00".
        refund_detail_tv_amount.setText(StringUtils.isEmpty(refundApplicationBean.getCash())?"¥0.00":"¥" + refundApplicationBean.getCash());
        refund_detail_tv_reason.setText(refundApplicationBean.getReason());
        refund_detail_tv_order_sn.setText(refundApplicationBean.getTuikuan_sn());
        // An empty add_time shows the "暂无日期" placeholder; any other value goes through
        // StringUtils.formatTime.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(refundApplicationBean.getAdd_time())?"暂无日期":StringUtils.formatTime(refundApplicationBean.getAdd_time()));
        // The emptiness check comes before equals; any status other than "5" leaves the steps
        // unchanged.
        if (!StringUtils.isEmpty(refundApplicationBean.getStatus())) {
            if (refundApplicationBean.getStatus().equals("5")) {
                refund_detail_rb_suc.setChecked(true);
                refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }


    @Override
    public void showError(String message) {
        ToastUtils.show(HotelDetailsOfRefundActivity.this, message);
    }


}
