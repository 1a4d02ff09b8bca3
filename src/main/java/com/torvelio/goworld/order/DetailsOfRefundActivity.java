/*
 * Shows the details and status of one refund application. initPresenter creates the
 * RefundPresenter, and initData uses presenter, so initPresenter has to have run first. initData
 * reads the application id and amount from the intent extras, builds a request through
 * RequestSigner and asks the presenter to load the record. The presenter answers through the
 * RefundView callbacks: showRefundApplication fills the views from a RefundApplicationBean,
 * showErrorTip and showError surface messages, and hideLoading closes the loading dialog.
 */
package com.torvelio.goworld.order;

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
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情
 *
 */

public class DetailsOfRefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.refund_detail_rb_sq)
    RadioButton refund_detail_rb_sq;
    @Bind(R.id.refund_detail_tv_sq)
    TextView refund_detail_tv_sq;
    @Bind(R.id.refund_detail_rb_sh)
    RadioButton refund_detail_rb_sh;
    @Bind(R.id.refund_detail_tv_sh)
    TextView refund_detail_tv_sh;
    @Bind(R.id.refund_detail_rb_suc)
    RadioButton refund_detail_rb_suc;
    @Bind(R.id.refund_detail_tv_suc)
    TextView refund_detail_tv_suc;
    @Bind(R.id.refund_detail_tv_name)
    TextView refund_detail_tv_name;
    @Bind(R.id.refund_detail_tv_amount)
    TextView refund_detail_tv_amount;
    @Bind(R.id.refund_detail_tv_reason)
    TextView refund_detail_tv_reason;
    @Bind(R.id.refund_detail_tv_order_sn)
    TextView refund_detail_tv_order_sn;
    @Bind(R.id.refund_detail_tv_timer)
    TextView refund_detail_tv_timer;

    /**
     * Both come from the extras and go straight into the request; if the extras are absent they
     * stay null, and the HashMap stores those nulls as values.
     */
    private String applicationId;
    private String applicationAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initData() {
        // The status buttons are made unclickable so taps cannot toggle them; only code below
        // changes their checked state.
        refund_detail_rb_suc.setClickable(false);
        refund_detail_rb_sq.setClickable(false);
        refund_detail_rb_sh.setClickable(false);
        Bundle bundle=this.getIntent().getExtras();
        if (bundle!=null){
            applicationId= bundle.getString("refund_application_id");
            applicationAmount= bundle.getString("refund_application_amount_price");
        }
        tv_title.setText(getString(R.string.detailsofrefund_tkxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                finish();
                finishAnimation();
            }
        });
        // order_type and the code string passed to RequestSigner.buildParams are fixed; the id and
        // amount are the only inputs that vary per screen.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("order_type", "3");
        paramsMap.put("id", applicationId);
        paramsMap.put("amount", applicationAmount);
        presenter.loadRefundApplication(RequestSigner.buildParams(this, "10084", paramsMap));
    }

    @Override
    public void showErrorTip(String msg) {
        showMessage(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showSuccess(String data) {

    }

    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        refund_detail_tv_name.setText(bean.getName());
        // A cash value of 12.50 shows as ¥12.50; an empty one shows ¥0.00 instead of a bare
        // symbol.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(bean.getCash())?"¥0.00":"¥"+bean.getCash());
        refund_detail_tv_reason.setText(bean.getReason());
        refund_detail_tv_order_sn.setText(bean.getTuikuan_sn());
        // When add_time is empty the label reads 暂无日期 and StringUtils.formatDate is skipped.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(bean.getAdd_time())?"暂无日期":StringUtils.formatDate(bean.getAdd_time()));
        // The emptiness check runs first, so equals is only called on a non-empty status. Only
        // status 5 checks the last button and colours its label; any other status leaves all three
        // buttons unchanged.
        if (!(StringUtils.isEmpty(bean.getStatus()))&&bean.getStatus().equals("5")){
            refund_detail_rb_suc.setChecked(true);
            refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }
}
