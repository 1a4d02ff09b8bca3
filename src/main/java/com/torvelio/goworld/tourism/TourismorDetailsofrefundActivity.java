/*
 * Shows the details of one fast refund. initView reads the refund id and amount from the intent
 * extras, builds a parameter map and asks RefundPresenter to load the refund application. The
 * result comes back through showRefundApplication. It fills the name, amount, reason, number and
 * time fields, and it checks the success radio when the status matches. The success radio is made
 * non-interactive, so only the loaded status changes it.
 */
package com.torvelio.goworld.tourism;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * 极速退款的详情
 */

public class TourismorDetailsofrefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回
    @Bind(R.id.refund_detail_rb_sq)
    RadioButton refund_detail_rb_sq;//申请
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
     * Set from the extras in initView. It stays null when the intent has no extras and then goes
     * into the request map as null.
     */
    private String refundApplicationId;
    private String refundApplicationAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {
        // initView calls presenter, so it must be assigned before initView runs.
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        // With both calls the user cannot toggle the success step. setChecked in
        // showRefundApplication still works on a disabled button.
        refund_detail_rb_suc.setClickable(false);//不可选
        refund_detail_rb_suc.setEnabled(false);//不可用
        // getExtras returns null when the intent carries no extras, hence the check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refundApplicationId = extras.getString("refund_application_id");
            refundApplicationAmount = extras.getString("refund_application_amount_price");
        }
        tv_title.setText(getString(R.string.detailsofrefund_tkxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // A HashMap accepts the null id or amount that missing extras leave behind. order_type is
        // always "1" for this screen.
        Map<String, String> param = new HashMap<>();
        param.put("order_type", "1");
        param.put("id", refundApplicationId);
        param.put("amount", refundApplicationAmount);
        // buildParams receives the activity, the request code and the map, and its result is what
        // loadRefundApplication sends. The load starts as soon as the view is set up.
        presenter.loadRefundApplication(RequestSigner.buildParams(TourismorDetailsofrefundActivity.this, "10084", param));
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        refund_detail_tv_name.setText(bean.getName());
        // Empty cash shows ¥0.00; otherwise the raw value gets a ¥ prefix with no rounding or
        // padding, so "12.5" shows as ¥12.5.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(bean.getCash()) ? "¥0.00" : "¥" + bean.getCash());
        refund_detail_tv_reason.setText(bean.getReason());
        refund_detail_tv_order_sn.setText(bean.getTuikuan_sn());
        // A missing add time shows 暂无日期; any other value is shown as StringUtils.formatDate
        // returns it.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(bean.getAdd_time()) ? "暂无日期" : StringUtils.formatDate(bean.getAdd_time()));
        //5为极速退款成功
        if (!StringUtils.isEmpty(bean.getStatus())) {
            // The enclosing empty check guards this equals call. The match is exact, so " 5" or
            // "05" leaves the success radio unchecked.
            if (bean.getStatus().equals("5")) {
                // Only the success step is changed here. Other statuses leave the radio unchecked
                // and the text color as the layout set it.
                refund_detail_rb_suc.setChecked(true);
                refund_detail_tv_suc.setTextColor(ContextCompat.getColor(TourismorDetailsofrefundActivity.this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Load failures reach the user only through this toast, since showErrorTip does nothing.
        ToastUtils.show(TourismorDetailsofrefundActivity.this, msg);
    }
}
