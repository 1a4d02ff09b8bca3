/*
 * Lets the user pick one or more refund reasons for a tourism order and submit a refund request.
 * initView shows the order values passed in the intent extras, wires the back and submit controls,
 * then builds a checkable list from the fixed reason labels. The adapter, the row click handler
 * and the submit handler all share checkedStates, keyed by list position. Submitting joins the
 * checked labels with commas and hands signed parameters to the presenter, which reports back
 * through the RefundView methods; on success the refund details screen opens.
 */
package com.torvelio.goworld.tourism;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.CommonAdapter;
import com.torvelio.base.widgets.ViewHolder;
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

public class TourismRefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel> implements  AdapterView.OnItemClickListener,RefundView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_refundapplication;
    }
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.refundapplication_tv_sfje)
    TextView refundapplication_tv_sfje;
    @Bind(R.id.refundapplication_tv_tkje)
    TextView refundapplication_tv_tkje;
    @Bind(R.id.refundapplication_tv_ddh)
    TextView refundapplication_tv_ddh;
    @Bind(R.id.refundapplication_tv_ywx)
    TextView refundapplication_tv_ywx;
    @Bind(R.id.refundapplication_tv_ddje)
    TextView refundapplication_tv_ddje;
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;
    /**
     * Order values read from the launching intent's extras; each stays null if the extras are
     * missing or lack its key.
     */
    private String refundId;
    private String otherPrice;
    private String totalPrice;
    private String amountPrice;
    private String orderSn;
    /**
     * Fixed reason labels; their order defines the list positions, and index 0 is the one
     * pre-checked.
     */
    private String[] refundReasons = {"行程变更","产品定错（时间、房型、数量等）","重复订单","在其他网站购买","价格不够优惠","其他"};
    /**
     * 退款原因
     */
    private List<DdLbBean> reasonBeans=new ArrayList<>();
    private RefundReasonAdapter adapter = null;
    /**
     * Maps each list position to its checked state. It is created in initCheckStates, so it stays
     * null until initReasonList has built the adapter.
     */
    private Map<Integer, Boolean> checkedStates;
    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this);
    }

    @Override
    public void initView() {
        Bundle  bundle=getIntent().getExtras();
        if (bundle!=null){
            refundId = bundle.getString("refund_application_id");
            otherPrice =bundle.getString("refund_application_other_price");
            totalPrice =bundle.getString("refund_application_total_price");
            amountPrice =bundle.getString("refund_application_amount_price");
            orderSn = bundle.getString("refund_application_order_sn");
        }
        // Both of these views show totalPrice, while amountPrice goes to refundapplication_tv_ddje
        // and is also what the request sends as amount.
        refundapplication_tv_sfje.setText(totalPrice);
        refundapplication_tv_tkje.setText(totalPrice);
        refundapplication_tv_ddh.setText(orderSn);
        refundapplication_tv_ywx.setText(otherPrice);
        refundapplication_tv_ddje.setText(amountPrice);
        tv_title.setText(getString(R.string.refundapplication_tksq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        refundapplication_tv_tjtk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // checkedStates holds keys 0..n-1, aligned with reasonBeans, because
                // initReasonList runs before any click can reach here. A missing key would
                // throw when unboxed.
                String mReason="";
                int n=checkedStates.size();
                // Example: with six reasons and positions 0 and 2 checked, mReason ends up as the
                // two labels, each followed by a comma, such as "A,C,".
                for(int i=0;i<n;i++){
                    if(checkedStates.get(i)){
                        mReason+=reasonBeans.get(i).getRefundreason()+",";
                    }
                }
                // An empty mReason means nothing is checked, so a prompt toast shows and no
                // request is sent; this also keeps the substring calls below from getting an end
                // index of -1.
                if (StringUtils.isEmpty(mReason)) {
                    ToastUtils.show(TourismRefundApplicationActivity.this, "请选择取消原因");
                    return;
                }
                // drop the trailing comma
                Log.e("IsChecked==",checkedStates.toString()+"=="+mReason.substring(0,mReason.length()-1));
                // The request body holds a fixed order_type, the refund id, the amount price and
                // the joined reasons without the trailing comma, such as "A,C". RequestSigner
                // signs it with a fixed code before the presenter sends it, and the result returns
                // through showRefundApplication or showError.
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("order_type", "1");
                mapParams.put("id", refundId);
                mapParams.put("amount", amountPrice);
                mapParams.put("reason",mReason.substring(0,mReason.length()-1));
                presenter.loadRefundApplication(RequestSigner.buildParams(TourismRefundApplicationActivity.this, "10084",mapParams));
            }
        });
        // Runs inside initView, so checkedStates exists before any tap can reach the click
        // handlers above.
        initReasonList();
    }
    private void initReasonList(){
        for (int i = 0; i<refundReasons.length; i++){
            DdLbBean ddlbBean=new DdLbBean();
            ddlbBean.setRefundreason(refundReasons[i]);
            reasonBeans.add(ddlbBean);
        }
        // The adapter is built only after reasonBeans is filled, because its constructor sizes
        // checkedStates from that list.
        adapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(adapter);
        refundapplication_list.setOnItemClickListener(this);
    }
    private class RefundReasonAdapter extends CommonAdapter<DdLbBean> {
        public RefundReasonAdapter() {
            this(TourismRefundApplicationActivity.this, reasonBeans, R.layout.item_refund_view);
            initCheckStates();
        }

        // the first reason starts out checked
        private void initCheckStates() {
            // A new map replaces any earlier one, so building another adapter would reset every
            // choice to the default.
            checkedStates = new HashMap<Integer, Boolean>();
            for (int i = 0; i < reasonBeans.size(); i++) {
                if (i == 0) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }

        public RefundReasonAdapter(Context context, List<DdLbBean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, DdLbBean item) {
            TextView textView = (TextView) viewHolder.getView(R.id.item_refund_text);
            CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.refundapplication_cb_xcbg);
            textView.setText(item.getRefundreason());
            // The checkbox shows the state stored in the shared map, not its own state, so the
            // position must be a key present in checkedStates.
            checkBox.setChecked(checkedStates.get(viewHolder.getPosition()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the stored state for the tapped row, then redraws so convert picks up the change;
        // a second tap on the same row reverts it.
        checkedStates.put(position, !checkedStates.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRefundApplication(RefundApplicationBean refundApplicationBean) {
        ToastUtils.show(this,"已提交");
        Bundle bundle=new Bundle();
        bundle.putString("refund_application_id", refundId);
        bundle.putString("refund_application_amount_price", amountPrice);
        openActivity(TourismorDetailsofrefundActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this,msg);
    }
}
