/*
 * Presents a refund request for a local-fun order and submits it. initView takes the order id,
 * prices and order number from the intent extras, shows them, and fills a list with six fixed
 * refund reasons. Their checked states live in reasonChecked, keyed by list position, with the
 * first reason checked at the start. Tapping a row flips its state and redraws the list. The
 * submit control joins the checked reasons with commas and hands signed parameters to the
 * RefundPresenter. showRefundApplication then opens the refund-details screen with the id and
 * amount and closes this one.
 */
package com.torvelio.goworld.localfun;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.DdLbBean;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款申请
 */

public class LocalFunRefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel>
        implements AdapterView.OnItemClickListener, RefundView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    //实付金额
    @Bind(R.id.refundapplication_tv_sfje)
    TextView refundapplication_tv_sfje;
    //订退款金额
    @Bind(R.id.refundapplication_tv_tkje)
    TextView refundapplication_tv_tkje;
    //原订单号
    @Bind(R.id.refundapplication_tv_ddh)
    TextView refundapplication_tv_ddh;
    //已修规金额
    @Bind(R.id.refundapplication_ll_ywx)
    LinearLayout refundapplication_ll_ywx;
    //已修规
    @Bind(R.id.refundapplication_tv_ywx)
    TextView refundapplication_tv_ywx;
    //订单金额
    @Bind(R.id.refundapplication_tv_ddje)
    TextView refundapplication_tv_ddje;
    //提交退款
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;
    //退款信息listview
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;

    /**
     * The array order fixes the position keys in reasonChecked and the order in which reasons
     * appear in the submitted text; each reason is sent as its literal string.
     */
    private String[] reasons = {
            "行程变更", "产品定错（时间、房型、数量等）",
            "重复订单", "在其他网站购买",
            "价格不够优惠", "其他"
    };
    private List<DdLbBean> reasonBeans = new ArrayList<DdLbBean>();
    private BaseListAdapter<DdLbBean> reasonAdapter = null;
    /**
     * Position-to-checked map, created by the adapter's no-arg constructor. It stays null until
     * initReasonList builds the adapter, and both the submit and row-click handlers read it.
     */
    private Map<Integer, Boolean> reasonChecked;

    private String refundApplicationId;
    /**
     * All are kept as strings straight from the extras; amountPrice is shown as the order amount
     * and also sent as the refund amount.
     */
    private String totalPrice, otherPrice, amountPrice, orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refundapplication;
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            refundApplicationId = bundle.getString("refund_application_id");
            otherPrice = bundle.getString("refund_application_other_price");
            totalPrice = bundle.getString("refund_application_total_price");
            amountPrice = bundle.getString("refund_application_amount_price");
            orderSn = bundle.getString("refund_application_order_sn");
        }
        // totalPrice fills both the paid-amount and refund-amount fields, so the refund shown
        // equals what was paid.
        refundapplication_tv_sfje.setText(totalPrice);
        refundapplication_tv_tkje.setText(totalPrice);
        refundapplication_tv_ddh.setText(orderSn);
        refundapplication_tv_ywx.setText(otherPrice);
        refundapplication_tv_ddje.setText(amountPrice);
        // The ywx container is hidden, so otherPrice is set but not visible on this screen.
        refundapplication_ll_ywx.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.refundapplication_tksq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        initReasonList();
        refundapplication_tv_tjtk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 拼接选中的原因，以逗号分隔
                String selectedReasons = "";
                // Loops by index over 0 to size-1, relying on the map keys being exactly the
                // positions 0 to 5 that initCheckStates sets; a missing key would unbox null and
                // throw.
                for (int i = 0; i < reasonChecked.size(); i++) {
                    if (reasonChecked.get(i)) {
                        selectedReasons += reasonBeans.get(i).getRefundreason() + ",";
                    }
                }
                // selectedReasons is empty only when no reason is checked. Otherwise substring
                // drops the last comma, giving "行程变更,重复订单".
                if (StringUtils.isEmpty(selectedReasons)) {
                    ToastUtils.show(LocalFunRefundApplicationActivity.this, "请选择取消原因");
                } else {
                    Log.e("IsChecked==", reasonChecked.toString() + "==" + selectedReasons.substring(0, selectedReasons.length() - 1));
                    // RequestSigner.buildParams takes this activity, the fixed code "10084" and
                    // this map (order id, extras amount and trimmed reason text), and its result
                    // goes to loadRefundApplication.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("order_type", "5");
                    map.put("id", refundApplicationId);
                    map.put("amount", amountPrice);
                    map.put("reason", selectedReasons.substring(0, selectedReasons.length() - 1));
                    presenter.loadRefundApplication(RequestSigner.buildParams(LocalFunRefundApplicationActivity.this, "10084", map));
                }
            }
        });
    }

    private void initReasonList() {
        for (int i = 0; i < reasons.length; i++) {
            DdLbBean bean = new DdLbBean();
            bean.setRefundreason(reasons[i]);
            reasonBeans.add(bean);
        }
        reasonAdapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(reasonAdapter);
        refundapplication_list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**
         * 这里需要注意的是，一旦处理了多选的listview的event，就需要
         * 更新视图，因为有一个map要重新put一遍，不然在多选的状态下
         * checkbox不会更新状态以正确反映数据。
         */
        boolean isChecked = reasonChecked.get(position); //获取当前选中状态
        // Toggling lets any number of reasons be checked at once, including none, which submit
        // then rejects with a toast.
        isChecked = !isChecked; //切换选中状态
        reasonChecked.put(position, isChecked); //更新选中状态
        reasonAdapter.notifyDataSetChanged(); //更新视图
    }

    @Override
    public void showMessage(String message) {
        // The message text is shown through the loading dialog; hideLoading below dismisses that
        // dialog.
        showLoading(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Only the id and amount are forwarded to the details screen, and finishing here means Back
     * from there will not return to this form.
     */
    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        ToastUtils.show(LocalFunRefundApplicationActivity.this, "已提交");
        Bundle bundle = new Bundle();
        bundle.putString("refund_application_id", refundApplicationId);
        bundle.putString("refund_application_amount_price", amountPrice);
        openActivity(LocalFunDetailsoFrefundActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }

    /**
     * Binds each DdLbBean row to the item layout and sets its checkbox from reasonChecked by row
     * position, so redraws after a tap show the current state.
     */
    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {

        /**
         * initReasonList uses this constructor. It also resets reasonChecked so only position 0
         * starts checked, giving submit a default reason.
         */
        public RefundReasonAdapter() {
            super(LocalFunRefundApplicationActivity.this, reasonBeans, R.layout.item_refund_view);
            initCheckStates();
        }

        private void initCheckStates() {
            reasonChecked = new HashMap<Integer, Boolean>();
            for (int i = 0; i < reasonBeans.size(); i++) {
                // With the six reasons this yields {0=true, 1..5=false}.
                if (i == 0) {
                    reasonChecked.put(i, true);
                } else {
                    reasonChecked.put(i, false);
                }
            }
        }

        /**
         * This constructor does not set up reasonChecked, and convert reads that map, so the map
         * must already exist.
         */
        public RefundReasonAdapter(Context context, List<DdLbBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(CommonViewHolder helper, DdLbBean item) {
            TextView reason = (TextView) helper.getView(R.id.item_refund_text);
            CheckBox cb = (CheckBox) helper.getView(R.id.refundapplication_cb_xcbg);
            reason.setText(item.getRefundreason());
            // getPosition supplies the row index used as the map key. The checkbox is set again on
            // every bind, so recycled rows show the right state.
            cb.setChecked(reasonChecked.get(helper.getPosition()));
        }
    }
}
