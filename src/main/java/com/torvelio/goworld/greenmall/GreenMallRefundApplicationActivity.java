/*
 * Shows a refund request form for a mall order and submits the reasons the user checks. initView
 * copies the order's id, prices and number from the intent extras into the text views, then builds
 * a fixed list of reasons. The checked flag for each reason lives in checkedStates, keyed by list
 * position. Tapping a row flips its flag and redraws the list, and tapping the submit view joins
 * the checked reasons with commas and sends them through RefundPresenter. On success,
 * showRefundApplication opens GreenMallDetailsOfRefundActivity with the same id and amount, then
 * closes this screen.
 */
package com.torvelio.goworld.greenmall;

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
import com.torvelio.goworld.order.RefundPresenter;
import com.torvelio.goworld.order.RefundModel;
import com.torvelio.goworld.order.RefundView;
import com.torvelio.goworld.order.bean.DdLbBean;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenMallRefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel> implements AdapterView.OnItemClickListener, RefundView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    StringBuilder selectedLabel = new StringBuilder("选中的是:");
    @Bind(R.id.refundapplication_tv_sfje)
    TextView refundapplication_tv_sfje;
    @Bind(R.id.refundapplication_tv_tkje)
    TextView refundapplication_tv_tkje;
    @Bind(R.id.refundapplication_tv_ddh)
    TextView refundapplication_tv_ddh;
    @Bind(R.id.refundapplication_ll_ywx)
    LinearLayout refundapplication_ll_ywx;
    @Bind(R.id.refundapplication_tv_ywx)
    TextView refundapplication_tv_ywx;
    @Bind(R.id.refundapplication_tv_ddje)
    TextView refundapplication_tv_ddje;
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;
    /**
     * Source of the reason rows; the array order becomes the list positions and the keys of
     * checkedStates.
     */
    private String[] refundReasons = {"多拍/拍错/不想要", "快递一直未送到", "未按约定时间发货", "快递无跟踪记录",
            "空包裹/少货", "其他"};
    private List<DdLbBean> reasonBeans = new ArrayList<>();
    private BaseListAdapter<DdLbBean> reasonAdapter = null;

    private String refundId;
    private String totalPrice;
    private String amountPrice;
    private String orderSn;
    /**
     * Checked flag per reason position. The adapter's constructor creates it, so it stays null
     * until setupReasonList has run.
     */
    private Map<Integer,Boolean> checkedStates;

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
        // The extras are optional: without a bundle the four fields stay null and are passed on to
        // the views and the request as they are.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refundId = extras.getString("refund_application_id");
            totalPrice = extras.getString("refund_application_total_price");
            amountPrice = extras.getString("refund_application_amount_price");
            orderSn=extras.getString("refund_application_order_sn");
        }
        refundapplication_tv_sfje.setText(totalPrice);
        refundapplication_tv_tkje.setText(totalPrice);
        refundapplication_tv_ddh.setText(orderSn);
        refundapplication_tv_ddje.setText(amountPrice);
        // Hidden from the start, and nothing later in this class shows it again.
        refundapplication_ll_ywx.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.refundapplication_tksq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // Must run before the submit listener can fire, because that listener reads checkedStates,
        // which the adapter built here creates.
        setupReasonList();
        refundapplication_tv_tjtk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Join the selected reasons, comma separated
                String reason = "";
                // Walks positions 0 to size-1, so every reason index must be present in the map.
                // Example: if rows 0 and 2 are checked with texts A and C, reason grows to "A,C,",
                // and the trailing comma is cut below.
                int all=checkedStates.size();
                for (int i = 0; i < all; i++){
                    if (checkedStates.get(i)){
                        reason += reasonBeans.get(i).getRefundreason() + ",";
                    }
                }
                // An empty string means no row is checked. Since row 0 starts checked, this only
                // happens after the user unchecks every row.
                if (StringUtils.isEmpty(reason)) {
                    ToastUtils.show(GreenMallRefundApplicationActivity.this, "请选择取消原因");
                } else {
                    Log.e("IsChecked==",checkedStates.toString()+"=="+reason.substring(0, reason.length() - 1));
                    // order_type is fixed at "4", id and amount come from the extras, and reason
                    // is the joined text without its last comma. RequestSigner.buildParams turns
                    // these, together with the code "10084", into the parameters the presenter
                    // sends.
                    Map<String,String> map = new HashMap<>();
                    map.put("order_type","4");
                    map.put("id",refundId);
                    map.put("amount",amountPrice);
                    map.put("reason",reason.substring(0, reason.length() - 1));
                    presenter.loadRefundApplication(RequestSigner.buildParams(GreenMallRefundApplicationActivity.this,
                            "10084",map));
                }
            }
        });

    }

    /**
     * Fills reasonBeans before the adapter is built, because the adapter's constructor sizes
     * checkedStates from reasonBeans. Swapping these steps would leave the map empty.
     */
    private void setupReasonList() {
        for (int i = 0; i < refundReasons.length; i++) {
            DdLbBean ddLbBean = new DdLbBean();
            ddLbBean.setRefundreason(refundReasons[i]);
            reasonBeans.add(ddLbBean);
        }
        reasonAdapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(reasonAdapter);
        refundapplication_list.setOnItemClickListener(this);
    }
    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {
        /**
         * Chains to the three-argument constructor with this activity's list and row layout, then
         * seeds checkedStates, so every new adapter resets all flags to their starting values.
         */
        public RefundReasonAdapter(){
            this(GreenMallRefundApplicationActivity.this, reasonBeans, R.layout.item_refund_view);
            initCheckedStates();
        }
        // Only the first reason is checked initially
        private void initCheckedStates(){
            checkedStates = new HashMap<>();
            for (int i = 0;i<reasonBeans.size();i++){
                if (i==0){
                    checkedStates.put(i,true);
                }else {
                    checkedStates.put(i,false);
                }
            }
        }

        public RefundReasonAdapter(Context mContext, List<DdLbBean> mDatas, int layoutId) {
            super(mContext, mDatas, layoutId);
        }

        @Override
        public void convert(CommonViewHolder viewHolder, DdLbBean item) {
            TextView textView = (TextView) viewHolder.getView(R.id.item_refund_text);
            CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.refundapplication_cb_xcbg);
            textView.setText(item.getRefundreason());
            // The box is set from checkedStates by the holder's position, so what is drawn comes
            // from the map rather than from any state the CheckBox already had.
            checkBox.setChecked(checkedStates.get(viewHolder.getPosition()));
        }
    }

    /**
     * Toggles the flag for the tapped position and asks the adapter to redraw, which runs convert
     * again and pushes the new value into each CheckBox.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isChecked = checkedStates.get(position);
            checkedStates.put(position,!isChecked);
            reasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * Runs after the presenter reports success. It passes refundId and amountPrice on to the
     * details screen, then finishes so this form is removed from the back stack.
     */
    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        ToastUtils.show(GreenMallRefundApplicationActivity.this, "已提交");
        Bundle bundle=new Bundle();
        bundle.putString("greenmall_name","退款");
        bundle.putString("refund_application_id",refundId);
        bundle.putString("refund_application_amount_price",amountPrice);
        openActivity(GreenMallDetailsOfRefundActivity.class,bundle);
        finish();
    }

    /**
     * Shows the presenter's message as a toast; the form stays open and can be submitted again.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.show(GreenMallRefundApplicationActivity.this, msg);
    }
}
