/*
 * Shows one refund application's details. initView reads the application id and amount from the
 * Intent, passes a parameter map through RequestSigner.buildParams and asks RefundPresenter to
 * load the application. The presenter answers through the RefundView methods implemented here.
 * showRefundApplication fills the text views and marks the success step for one status value;
 * showMessage and hideLoading drive the loading dialog, and showError shows a toast.
 */
package com.torvelio.goworld.localfun;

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
 * Description:  退款详情
 *
 */

public class LocalFunDetailsoFrefundActivity extends BaseActivity<RefundPresenter, RefundModel> implements RefundView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;      //返回键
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
    TextView refund_detail_tv_amount;    //  实退金额
    @Bind(R.id.refund_detail_tv_reason)
    TextView refund_detail_tv_reason;    // 退款原因
    @Bind(R.id.refund_detail_tv_order_sn)
    TextView refund_detail_tv_order_sn;  //退款编号
    @Bind(R.id.refund_detail_tv_timer)
    TextView refund_detail_tv_timer;     //退款时间

    /**
     * Both come from the Intent and stay null when it has no extras; they are sent as the id and
     * amount request parameters.
     */
    private String applicationId, refundAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }
    /**
     * Gives the presenter this activity as its RefundView. initView uses presenter, so it depends
     * on this having run first.
     */
    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        // The success radio button cannot be toggled by taps; only showRefundApplication checks
        // it.
        refund_detail_rb_suc.setClickable(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            applicationId = bundle.getString("refund_application_id");
            refundAmount = bundle.getString("refund_application_amount_price");
        }

        tv_title.setText(getString(R.string.detailsofrefund_tkxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // order_type is fixed at 5 for every request from this screen. The map goes through
        // RequestSigner.buildParams with this context and the 10084 code before reaching the
        // presenter.
        Map<String, String> params = new HashMap<>();
        params.put("order_type", "5");    /*订单类型*/
        params.put("id", applicationId);
        params.put("amount",refundAmount);                  /*退款金额*/

        presenter.loadRefundApplication(RequestSigner.buildParams(this, "10084", params));
    }

    /**
     * The message becomes the loading dialog's text, not a toast.
     */
    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        refund_detail_tv_name.setText(bean.getName());
        // An empty cash value shows ¥0.00; otherwise ¥ is prefixed to the string as given, so cash
        // 12.5 shows ¥12.5.
        refund_detail_tv_amount.setText(StringUtils.isEmpty(bean.getCash()) ? "¥0.00" : "¥" + bean.getCash());    //  实退金额
        refund_detail_tv_reason.setText(bean.getReason());    // 退款原因
        refund_detail_tv_order_sn.setText(bean.getTuikuan_sn());  //退款编号
        // An empty add_time shows the 暂无日期 placeholder instead of being passed to
        // StringUtils.formatTime.
        refund_detail_tv_timer.setText(StringUtils.isEmpty(bean.getAdd_time()) ? "暂无日期" : StringUtils.formatTime(bean.getAdd_time()));     //退款时间

        // Only status 5 checks the success button and colors its label colorPrimary. Any other
        // status, or an empty one, leaves both as the layout set them; the isEmpty test runs
        // before equals.
        if (!(StringUtils.isEmpty(bean.getStatus())) && bean.getStatus().equals("5")){
            refund_detail_rb_suc.setChecked(true);
            refund_detail_tv_suc.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
    }
}
