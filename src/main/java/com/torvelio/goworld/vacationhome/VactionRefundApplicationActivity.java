/*
 * Refund-application screen: it shows five fixed refund reasons as checkable rows and a submit
 * control that opens the refund-details screen and closes this one. initView wires the clicks and
 * then calls initReasons, which turns each text into a DdLbBean and builds the adapter. The
 * adapter's constructor fills checkedItems with one false entry per reason. Row taps flip that map
 * entry and redraw the list, and convert reads it back per position, so the map must exist before
 * the list draws or takes a tap.
 */
package com.torvelio.goworld.vacationhome;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.bean.DdLbBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款申请
 */
public class VactionRefundApplicationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.refundapplication_tv_tjtk)
    TextView refundapplication_tv_tjtk;
    @Bind(R.id.refundapplication_list)
    ScrollListView refundapplication_list;

    /**
     * Checked state per row position; keys run from 0 to refundReasons.size() - 1 and start false,
     * e.g. keys 0 to 4 for the five reasons.
     */
    private Map<Integer, Boolean> checkedItems;

    private String[] reasonTexts = {"重复订单", "在其他网站购买", "价格不够优惠", "行程变更", "其他"};
    private List<DdLbBean> refundReasons = new ArrayList<>();
    private RefundReasonAdapter reasonAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refundapplication;
    }

    @Override
    public void initView() {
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
                openActivity(VacationDetailsOfRefundActivity.class);
                finish();
            }
        });

        initReasons();
    }

    private void initReasons() {
        for (int i = 0; i < reasonTexts.length; i++) {
            DdLbBean reason = new DdLbBean();
            reason.setRefundreason(reasonTexts[i]);
            refundReasons.add(reason);
        }
        // The adapter is built after the loop because its constructor sizes checkedItems from
        // refundReasons as filled here.
        reasonAdapter = new RefundReasonAdapter();
        refundapplication_list.setAdapter(reasonAdapter);
        refundapplication_list.setOnItemClickListener(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Toggles the tapped row, e.g. tapping position 2 twice goes false, true, false; the
        // redraw then makes convert repaint every visible checkbox.
        checkedItems.put(position, !checkedItems.get(position));
        reasonAdapter.notifyDataSetChanged();
    }

    private class RefundReasonAdapter extends BaseListAdapter<DdLbBean> {

        public RefundReasonAdapter() {
            this(VactionRefundApplicationActivity.this, refundReasons, R.layout.item_refund_view);

            // Runs after the delegated constructor, so each new adapter starts with every reason
            // unchecked.
            initCheckedStates();
        }

        public RefundReasonAdapter(Context context, List<DdLbBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        private void initCheckedStates() {
            checkedItems = new HashMap<>();
            for (int i = 0; i < refundReasons.size(); i++) {
                checkedItems.put(i, false);
            }
        }

        @Override
        public void convert(CommonViewHolder holder, DdLbBean item) {
            TextView description = (TextView) holder.getView(R.id.item_refund_text);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.refundapplication_cb_xcbg);
            description.setText(item.getRefundreason());
            // Set on every call from checkedItems at the holder's position, so the tick always
            // follows the map.
            checkBox.setChecked(checkedItems.get(holder.getPosition()));
        }
    }

}
