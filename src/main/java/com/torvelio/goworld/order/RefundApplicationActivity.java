/*
 * Refund request screen. It shows the prices and order number from the launching extras and lists
 * six fixed refund reasons, only the first checked at start. Tapping a row toggles that reason in
 * checkedMap and redraws the list. On submit, the checked reasons are joined with commas, signed
 * into a request with the refund id and amount, and sent through RefundPresenter. On success it
 * opens DetailsOfRefundActivity and closes this screen; on error it shows a toast.
 */
package com.torvelio.goworld.order;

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
import com.torvelio.goworld.order.bean.DdLbBean;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:申请退款
 */
public class RefundApplicationActivity extends BaseActivity<RefundPresenter, RefundModel> implements AdapterView.OnItemClickListener, RefundView {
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
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    /**
     * These fields come from the launching extras and stay null without them. amountPrice is read
     * from "refund_application_amount_price" and sent as the "amount" parameter.
     */
    private String refundId;//申请ID
    private String amountPrice;//金额
    private String otherPrice;
    private String totalPrice;
    private String orderSn;//订单号
    private String refundReasons[] = {"行程变更", "产品定错（时间、房型、数量等）", "重复订单", "在其他网站购买", "价格不够优惠", "其他"};//退款原因
    private List<DdLbBean> refundBeans = new ArrayList<>();
    /**
     * Keys are list positions 0 to 5, one per reason; the adapter constructor creates the map with
     * every position present.
     */
    private Map<Integer, Boolean> checkedMap;

    private BaseListAdapter<DdLbBean> adapter = null;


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
        if (bundle != null) {
            refundId = bundle.getString("refund_application_id");
            otherPrice = bundle.getString("refund_application_other_price");
            totalPrice = bundle.getString("refund_application_total_price");
            amountPrice = bundle.getString("refund_application_amount_price");
            orderSn = bundle.getString("refund_application_order_sn");

        }

        // Both of the first two amount views show totalPrice; amountPrice appears only in the last
        // one.
        refundapplication_tv_sfje.setText(totalPrice);
        refundapplication_tv_tkje.setText(totalPrice);
        refundapplication_tv_ddh.setText(orderSn);
        refundapplication_tv_ywx.setText(otherPrice);
        refundapplication_tv_ddje.setText(amountPrice);

        tv_title.setText(getString(R.string.refundapplication_tksq));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                RefundApplicationActivity.this.finish();
                RefundApplicationActivity.this.finishAnimation();
            }
        });
        refundapplication_tv_tjtk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 拼接所有选中的原因，以逗号结尾
                String checkedReasons = "";
                // checkedMap has one entry per reason, so this loop covers all six positions in
                // list order.
                int itemCount = checkedMap.size();
                for (int i = 0; i < itemCount; i++) {
                    // Each checked reason is added with a trailing comma. With positions 0 and 2
                    // checked the string is "行程变更,重复订单," and the substring below drops the final
                    // comma.
                    checkedReasons += checkedMap.get(i) ? refundBeans.get(i).getRefundreason() + "," : "";
                }
                // The string is empty only when no reason is checked, so nothing is sent in that
                // case.
                if (StringUtils.isEmpty(checkedReasons)) {
                    ToastUtils.show(RefundApplicationActivity.this, "请选择取消原因");
                }else {
                    Log.e("IsChecked==", checkedMap.toString() + "==" + checkedReasons.substring(0, checkedReasons.length() - 1));

                    Map<String, String> map = new HashMap<>();
                    // The fixed order type "3" and code "10084" go out unchanged, and
                    // RequestSigner.buildParams turns the map into the signed request.
                    map.put("order_type", "3");
                    map.put("id", refundId);
                    map.put("amount", amountPrice);
                    map.put("reason", checkedReasons.substring(0, checkedReasons.length() - 1));
                    presenter.loadRefundApplication(RequestSigner.buildParams(RefundApplicationActivity.this, "10084", map));
                }

            }
        });
        // This runs after the submit listener is set, but the listener reads checkedMap only on a
        // click, by which time the adapter has created it.
        initReasonList();

    }

    private void initReasonList() {
        for (int index = 0; index < refundReasons.length; index++) {
            DdLbBean ddLbBean = new DdLbBean();
            ddLbBean.setSelect(false);
            ddLbBean.setRefundreason(refundReasons[index]);
            refundBeans.add(ddLbBean);
        }
        // Building the adapter creates checkedMap, so the map exists before the list draws any row
        // or takes any tap.
        adapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(adapter);
        refundapplication_list.setOnItemClickListener(this);
    }

    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {
        public RefundReasonAdapter() {
            // Delegates to the three-argument constructor, then sets the checked states once the
            // list data is in place.
            this(RefundApplicationActivity.this, refundBeans, R.layout.item_refund_view);
            initCheckedState();
        }

        // 默认只选中第一项
        private void initCheckedState() {
            // Every position gets an entry, so the get calls in convert and onItemClick never
            // unbox a null.
            checkedMap = new HashMap<>();
            for (int index = 0; index < refundBeans.size(); index++) {
                if (index == 0) {
                    checkedMap.put(index, true);
                } else {
                    checkedMap.put(index, false);
                }
            }
        }

        public RefundReasonAdapter(Context context, List<DdLbBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void convert(CommonViewHolder viewHolder, DdLbBean item) {
            TextView refundReason = viewHolder.getView(R.id.item_refund_text);
            CheckBox checkBox = viewHolder.getView(R.id.refundapplication_cb_xcbg);
            refundReason.setText(item.getRefundreason());
            // The row position is the map key, so each checkbox shows the state stored for its own
            // reason.
            checkBox.setChecked(checkedMap.get(viewHolder.getPosition()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the stored state. Redrawing the list then updates the checkbox, because convert
        // reads only from checkedMap.
        checkedMap.put(position, !checkedMap.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * The refund id and amount are passed under the same keys this screen reads, and finish keeps
     * this form out of the back stack.
     */
    @Override
    public void showRefundApplication(RefundApplicationBean refundApplicationBean) {
        ToastUtils.show(RefundApplicationActivity.this, "已提交");
        Bundle bundle = new Bundle();
        bundle.putString("refund_application_id", refundId);
        bundle.putString("refund_application_amount_price", amountPrice);
        openActivity(DetailsOfRefundActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors from the refund request are shown as a toast with the given message.
        ToastUtils.show(RefundApplicationActivity.this, msg);
    }
}
