/*
 * Refund request form for a hotel order. It reads the order and price values from the launching
 * intent, shows them, and lists six fixed refund reasons as checkable rows with the first one
 * preselected. Tapping a row flips its entry in checkedStates and redraws the list. The submit
 * button joins the checked reasons, builds the request map and hands it to RefundPresenter. On
 * success it opens the refund detail screen with the same id and amount and closes itself. The
 * presenter's loading and error calls map to BaseActivity's dialog and to a toast.
 */
package com.torvelio.goworld.hotel;

import android.content.Context;
import android.os.Bundle;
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
 * 酒店的申请退款界面
 */
public class HotelRefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel> implements AdapterView.OnItemClickListener, RefundView {

    @Bind(R.id.tv_title)
    TextView tv_title;                      // 头标题
    @Bind(R.id.iv_left)
    LinearLayout iv_left;                   // 头返回
    @Bind(R.id.refundapplication_tv_sfje)
    TextView refundapplication_tv_sfje;
    @Bind(R.id.refundapplication_tv_tkje)
    TextView refundapplication_tv_tkje;     // 退款金额
    @Bind(R.id.refundapplication_tv_ddh)
    TextView refundapplication_tv_ddh;      // 退款订单号
    @Bind(R.id.refundapplication_ll_ywx)
    LinearLayout refundapplication_ll_ywx;  // 已无效
    @Bind(R.id.refundapplication_tv_ywx)
    TextView refundapplication_tv_ywx;      // 已无效

    @Bind(R.id.refundapplication_tv_ddje)
    TextView refundapplication_tv_ddje;     // 订单金额
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;     // 提交退款
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;  // 退款理由

    // 申请退款数据
    private String applicationId;
    private String otherPrice; // 已无效的总金额
    /**
     * Shown in two fields: the refundapplication_tv_sfje view and the refund amount.
     */
    private String totalPrice;
    private String amountPrice;// 订单金额
    private String orderSn;    // 退款的单号

    // 退款理由
    private String[] refundReasons = {"行程变更", "产品定错（时间、房型、数量等）", "重复订单", "在其他网站购买", "价格不够优惠", "其他"};
    /**
     * Holds one bean per refundReasons entry, filled by initRefundReasons; index i here matches
     * key i in checkedStates and row i in the list.
     */
    private List<DdLbBean> reasonBeans = new ArrayList<>();
    private BaseListAdapter<DdLbBean> reasonAdapter = null;
    /**
     * Maps each row index to its checked flag. It stays null until initRefundReasons builds the
     * adapter, and the submit and row-click handlers rely on it existing by then.
     */
    private Map<Integer, Boolean> checkedStates;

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

        // 取用到页面传递的值
        Bundle bundle = getIntent().getExtras();
        // Without extras, every value stays null and the text views below show no text.
        if (null != bundle) {
            applicationId = bundle.getString("refund_application_id");
            otherPrice = bundle.getString("refund_application_other_price");
            totalPrice = bundle.getString("refund_application_total_price");
            amountPrice = bundle.getString("refund_application_amount_price");
            orderSn = bundle.getString("refund_application_order_sn");
        }

        // The invalid-amount row is hidden here in every case, although its text is still filled
        // in below.
        refundapplication_ll_ywx.setVisibility(View.GONE);

        // Both this view and the refund amount on the next line show totalPrice.
        refundapplication_tv_sfje.setText(totalPrice);
        refundapplication_tv_tkje.setText(totalPrice);  // 退款金额
        refundapplication_tv_ddh.setText(orderSn);      // 退款订单号

        refundapplication_tv_ywx.setText(otherPrice);   // 已无效
        refundapplication_tv_ddje.setText(amountPrice); // 订单金额

        //设置标题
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
                String refundReason = "";
                // Walks keys 0 to size-1 in order, so reasons are joined in list order. For
                // example, with rows 0 and 2 checked the string becomes reason0 + "," + reason2 +
                // ",".
                int count = checkedStates.size();
                for (int i = 0; i < count; i++) {
                    if (checkedStates.get(i)) {
                        refundReason = refundReason + reasonBeans.get(i).getRefundreason() + ",";
                    }
                }
                // The string is empty only when no row is checked, since every reason label has
                // text; in that case the toast asks for a reason and nothing is sent.
                if (StringUtils.isEmpty(refundReason)) {
                    ToastUtils.show(HotelRefundApplicationActivity.this, "请选择取消原因");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("order_type", "2");
                params.put("id", applicationId);
                params.put("amount", amountPrice);
                // Drops the trailing comma left by the loop, turning "a,b," into "a,b"; the empty
                // case has already returned, so the length is at least 2 here.
                params.put("reason", refundReason.substring(0, refundReason.length() - 1));
                // The map, this activity as context and a fixed code go to
                // RequestSigner.buildParams, whose string result becomes the request data.
                presenter.loadRefundApplication(RequestSigner.buildParams(HotelRefundApplicationActivity.this, "10084", params));
            }
        });

        // Runs last in initView. It builds reasonBeans, the adapter and checkedStates, which the
        // handlers above only read when tapped.
        initRefundReasons();

    }

    /**
     * Every label is wrapped in a DdLbBean before the adapter is created, because the adapter
     * constructor sizes checkedStates from reasonBeans. Reversing the order would leave
     * checkedStates empty.
     */
    private void initRefundReasons() {

        for (int i = 0; i < refundReasons.length; i++) {
            DdLbBean ddLbBean = new DdLbBean();
            ddLbBean.setRefundreason(refundReasons[i]);

            reasonBeans.add(ddLbBean);
        }

        reasonAdapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(reasonAdapter);
        refundapplication_list.setOnItemClickListener(this);

    }

    /**
     * Binds each reason bean to the item_refund_view row and reads the checked flags from the
     * activity's checkedStates.
     */
    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {

        /**
         * Delegates to the three-argument constructor with this activity, reasonBeans and the row
         * layout, then rebuilds checkedStates, so every new adapter starts from the default
         * selection.
         */
        public RefundReasonAdapter() {
            this(
                    HotelRefundApplicationActivity.this,
                    reasonBeans,
                    R.layout.item_refund_view);

            initCheckedStates();
        }

        // 默认只选中第一项
        private void initCheckedStates() {
            // A fresh map replaces any earlier one, with one entry per bean: for six reasons the
            // keys are 0 to 5, and only key 0 is true.
            checkedStates = new HashMap<Integer, Boolean>();
            for (int i = 0; i < reasonBeans.size(); i++) {
                if (i == 0) {
                    checkedStates.put(i, true);
                } else {
                    checkedStates.put(i, false);
                }
            }
        }

        /**
         * Called only through the no-argument constructor above; on its own it does not build
         * checkedStates.
         */
        public RefundReasonAdapter(Context context, List<DdLbBean> mData, int layoutId) {
            super(context, mData, layoutId);
        }

        @Override
        public void convert(final CommonViewHolder holder, final DdLbBean model) {

            TextView item_refund_text = (TextView) holder.getView(R.id.item_refund_text);
            CheckBox refundapplication_cb_xcbg = (CheckBox) holder.getView(R.id.refundapplication_cb_xcbg);
            item_refund_text.setText(model.getRefundreason());
            // Sets the box on every bind, so after notifyDataSetChanged each row shows its current
            // flag from checkedStates, looked up by position.
            refundapplication_cb_xcbg.setChecked(checkedStates.get(holder.getPosition()));

        }
    }


    /**
     * Flips the flag for the tapped row, so a second tap unchecks it, and several reasons can be
     * checked at the same time.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 修改checked状态
        checkedStates.put(position, !checkedStates.get(position));
        // Redraws all rows so that convert reapplies the changed flag.
        reasonAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter's loading text is shown in BaseActivity's loading dialog.
     */
    @Override
    public void showMessage(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Passes the id and amount on under the same keys this screen reads them with, then finishes
     * so that going back does not return to the submitted form.
     */
    @Override
    public void showRefundApplication(RefundApplicationBean bean) {
        ToastUtils.show(this, "已提交");

        Bundle bundle = new Bundle();
        bundle.putString("refund_application_id", applicationId);
        bundle.putString("refund_application_amount_price", amountPrice);

        openActivity(HotelDetailsOfRefundActivity.class, bundle);  // 到退款详情

        finish();


    }

    /**
     * Request errors appear only as a toast, and the form stays open so the user can try again.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }
}
