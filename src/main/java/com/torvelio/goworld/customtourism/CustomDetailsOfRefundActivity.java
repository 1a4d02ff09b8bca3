/*
 * Shows the details of one refund. The refund id and amount arrive as Intent extras, and initView
 * turns them into a request signed through RequestSigner and sent by RefundPresenter. The reply
 * comes back through the RefundView callbacks: showRefundApplication fills the text fields and
 * marks the success step when the status is "5", and showError shows the message as a toast.
 * initView uses the presenter that initPresenter creates, so initPresenter has to run first.
 */
package com.torvelio.goworld.customtourism;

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

public class CustomDetailsOfRefundActivity extends BaseActivity<RefundPresenter,RefundModel> implements RefundView{


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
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
     * Both values are read from the Intent extras and sent as id and amount. They stay null when
     * the activity starts without extras.
     */
    private String refundApplicationId,refundAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        // The success radio button is display-only. The user cannot tick it, and
        // showRefundApplication checks it only for status "5".
        refund_detail_rb_suc.setClickable(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refundApplicationId = extras.getString("refund_application_id");
            refundAmount = extras.getString("refund_application_amount_price");
        }
        tv_title.setText(getString(R.string.detailsofrefund_tkxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // Missing extras put null values into this map, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("order_type","6");
        params.put("id",refundApplicationId);
        params.put("amount",refundAmount);

        presenter.loadRefundApplication(RequestSigner.buildParams(this,"10084",params));

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showRefundApplication(RefundApplicationBean refundApplicationBean) {
        refund_detail_tv_name.setText(refundApplicationBean.getName());
        // An empty cash value shows as ¥0.00. Any other value gets the yen sign prefixed
        // unchanged, so cash "128.5" shows as "¥128.5" with no reformatting.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(refundApplicationBean.getCash()) ? "¥0.00" : "¥" + refundApplicationBean.getCash());
        refund_detail_tv_reason.setText(refundApplicationBean.getReason());
        refund_detail_tv_order_sn.setText(refundApplicationBean.getTuikuan_sn());
        // An empty add_time shows a no-date placeholder instead of being passed to
        // StringUtils.formatDate.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(refundApplicationBean.getAdd_time()) ? "暂无日期" : StringUtils.formatDate(refundApplicationBean.getAdd_time()));

        // Only status "5" checks the success button and colours its label with colorPrimary. Every
        // other status, including an empty one, leaves the three steps as the layout set them,
        // because the sq and sh buttons are never changed here.
        if (!StringUtils.isEmpty(refundApplicationBean.getStatus()) && refundApplicationBean.getStatus().equals("5")){
            refund_detail_rb_suc.setChecked(true);
            refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }
    }

    @Override
    public void showError(String error) {
        // A failed request is reported only as a toast, and the detail fields keep their layout
        // defaults.
        ToastUtils.show(this,error);
    }
}
