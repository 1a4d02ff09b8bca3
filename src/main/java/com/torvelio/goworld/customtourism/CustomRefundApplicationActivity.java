/*
 * Shows a refund request form for a custom tour order. It reads the order's amounts, order number
 * and refund id from the launching intent, fills the text views, and lists six fixed reasons with
 * checkboxes. Tapping a row flips that row's flag in checkedStates, which the adapter reads when
 * drawing each checkbox. The submit button joins the ticked reasons with commas and hands a
 * parameter map to the presenter. The presenter answers through the RefundView callbacks, and on
 * success the screen opens the refund details screen and finishes.
 */
package com.torvelio.goworld.customtourism;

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
 * @Description 退款申请  定制游
 */
public class CustomRefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel> implements AdapterView.OnItemClickListener,RefundView {
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回
    @Bind(R.id.refundapplication_tv_sfje)
    TextView refundapplication_tv_sfje;//实付金额
    @Bind(R.id.refundapplication_tv_tkje)
    TextView refundapplication_tv_tkje;//退款金额
    @Bind(R.id.refundapplication_tv_ddh)
    TextView refundapplication_tv_ddh;//订单号
    @Bind(R.id.refundapplication_tv_ywx)
    TextView refundapplication_tv_ywx;
    @Bind(R.id.refundapplication_tv_ddje)
    TextView refundapplication_tv_ddje;//订单金额
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;//退款原因
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;//提交退款

    /**
     * All five strings come from intent extras and stay null if the activity starts without
     * extras. In that case the views show nothing and the request carries null for id and amount.
     */
    private String refundId;   //申请退款id
    private String sfPrice;
    private String tkPrice;   //退款金额
    private String orderSn;   //订单号
    private String ddPrice;  //订单金额

    /**
     * These reason texts are fixed. Their array order gives the row positions used as keys in
     * checkedStates, and the first one starts out ticked.
     */
    private String[] reasons = {"行程变更", "产品定错（时间、房型、数量等）", "重复订单", "在其他网站购买", "价格不够优惠", "其他"};
    private List<DdLbBean> reasonBeans = new ArrayList<>();
    private BaseListAdapter<DdLbBean> reasonAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refundapplication;        //申请退款
    }

    @Override
    public void initPresenter() {
        presenter =new RefundPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            refundId=bundle.getString("refund_application_id");
            sfPrice=bundle.getString("refund_application_other_price");
            tkPrice=bundle.getString("refund_application_total_price");
            ddPrice=bundle.getString("refund_application_amount_price");
            orderSn=bundle.getString("refund_application_order_sn");
        }

        // Extras map onto views like this: tkPrice fills both refundapplication_tv_sfje and
        // refundapplication_tv_tkje, and sfPrice fills refundapplication_tv_ywx.
        refundapplication_tv_sfje.setText(tkPrice);
        refundapplication_tv_tkje.setText(tkPrice);
        refundapplication_tv_ddh.setText(orderSn);
        refundapplication_tv_ywx.setText(sfPrice);
        refundapplication_tv_ddje.setText(ddPrice);

        tv_title.setText(getString(R.string.refundapplication_tksq));   //申请退款


        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                CustomRefundApplicationActivity.this.finish();
                finishAnimation();
            }
        });

        // 提交退款
        refundapplication_tv_tjtk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View on) {
                // Builds the reason string by walking positions 0 to size-1 in order and appending
                // each ticked reason with a trailing comma. With rows 0 and 2 ticked, dd becomes
                // the first reason, a comma, the third reason, and a final comma.
                String dd = "";
                // checkedStates holds every key from 0 to reasonBeans.size()-1, so get(i) always
                // finds a value in this loop.
                int size = checkedStates.size();
                for (int i = 0; i < size; i++) {
                    if (checkedStates.get(i)) {
                        dd += reasonBeans.get(i).getRefundreason() + ",";
                    }
                }
                // An empty string means no box is ticked, so a toast is shown and no request is
                // made.
                if (StringUtils.isEmpty(dd)) {
                    ToastUtils.show(CustomRefundApplicationActivity.this, "请选择取消原因");
                }else{
                    // Whenever dd is non-empty it ends with a comma, so dropping its last
                    // character turns "A,B," into "A,B".
                    Log.e("IsChecked==",checkedStates.toString()+"=="+dd.substring(0, dd.length()-1));
                    Map<String,String>params=new HashMap<>();
                    // The map carries the order type code, the refund id from the intent, ddPrice
                    // as the amount and the joined reasons. RequestSigner.buildParams receives it
                    // with the request code before the presenter sends it.
                    params.put("order_type","6");
                    params.put("id",refundId);
                    params.put("amount",ddPrice);
                    params.put("reason",dd.substring(0, dd.length()-1));
                    presenter.loadRefundApplication(RequestSigner.buildParams(CustomRefundApplicationActivity.this, "10084",params));
                }
            }
        });
        // Creates reasonBeans and, through the adapter's constructor, checkedStates. Both click
        // handlers above read checkedStates, so they rely on this having run before the first tap.
        initReasonList();
    }

    /**
     * 退款原因
     */
    private void initReasonList() {
        // One bean per reason, in array order, so each list position matches the index in reasons.
        for (int i = 0; i < reasons.length; i++) {
            DdLbBean ddLbBean = new DdLbBean();
            ddLbBean.setRefundreason(reasons[i]);//退款原因
            reasonBeans.add(ddLbBean);
        }
        reasonAdapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(reasonAdapter);
        refundapplication_list.setOnItemClickListener(this);
    }

    /**
     * Maps each reason row position to its ticked flag. It is created in RefundReasonAdapter's
     * constructor, toggled by onItemClick and read by convert and the submit handler.
     */
    private Map<Integer, Boolean> checkedStates;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the tapped row and redraws the list so convert reads the new flag. Row 1 starts
        // false, the first tap makes it true, and the second makes it false again.
        boolean isChecked = !checkedStates.get(position);
        checkedStates.put(position, isChecked);
        reasonAdapter.notifyDataSetChanged();
    }

    /**********************************网络请求*****************************************/

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
    @Override
    public void showMessage(String msg) {

    }

    /**
     * 提交退款成功返回
     */
    @Override
    public void showRefundApplication(RefundApplicationBean applictionBeen) {
        // On success, the refund id and ddPrice are passed to CustomDetailsOfRefundActivity under
        // the same keys this screen reads. This screen then finishes, so going back does not
        // return to the form.
        ToastUtils.show(CustomRefundApplicationActivity.this, "已提交");
        Bundle bundle=new Bundle();
        bundle.putString("refund_application_id",refundId);
        bundle.putString("refund_application_amount_price",ddPrice);
        openActivity(CustomDetailsOfRefundActivity.class,bundle);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(CustomRefundApplicationActivity.this,msg);
    }


    /*******************************************************************/
    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {
        /**
         * Shows reasonBeans in item_refund_view rows. The constructor also rebuilds checkedStates,
         * so creating a new adapter resets every tick.
         */
        public RefundReasonAdapter() {
            super(CustomRefundApplicationActivity.this, reasonBeans, R.layout.item_refund_view);
            initCheckedStates();
        }

        private void initCheckedStates() {
            checkedStates = new HashMap<>();
            for (int i = 0; i < reasonBeans.size(); i++) {
                // Only the first reason is preselected, so submit can succeed without any tap.
                if(i==0){
                    checkedStates.put(i, true);
                }else{
                    checkedStates.put(i,false);
                }

            }
        }

        @Override
        public void convert(CommonViewHolder holder, DdLbBean item) {
            TextView tvReasons = (TextView) holder.getView(R.id.item_refund_text);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.refundapplication_cb_xcbg);

            tvReasons.setText(item.getRefundreason());
            // The tick comes from checkedStates, keyed by holder.getPosition(), not from the view.
            // That way a reused row shows the flag of the row it now displays after
            // notifyDataSetChanged.
            checkBox.setChecked(checkedStates.get(holder.getPosition()));
        }
    }

}
