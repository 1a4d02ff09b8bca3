/*
 * Lets the user pick which goods of an order to return and how many of each, then hands the picked
 * goods to GreenMallReturnToApplyForActivity. initView reads the refund id and the order goods
 * from the intent extras. It copies the goods into goods and default quantities into numbers, and
 * shows them through GoodsAdapter. checkedStates, numbers and goods are all indexed by list
 * position. selectedCount tracks how many positions are checked, so the select-all box can follow
 * the row checkboxes. The confirm text packs each checked position into an "itemId-quantity" entry
 * before opening the next screen.
 */
package com.torvelio.goworld.greenmall;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;
import com.torvelio.goworld.greenmall.bean.ListBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;

import java.util.ArrayList;
import java.util.List;

public class GreenMallSelectReturnGoodsActivity extends BaseActivity<ReturnGoodsSelectPresenter, ReturnGoodsSelectModel>
        implements ReturnGoodsSelectView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.mallselectreturngoods_pulllist)
    ListView exchange_pulllist;
    @Bind(R.id.mallselectreturngoods_choosAll)//全选
            CheckBox exchange_choosAll;
    @Bind(R.id.mallselectreturngoods_delete)
    TextView exchange_tv_delete;
    @Bind(R.id.mallselectreturngoods_lr_bottom)
    LinearLayout exchange_lr_bottom;

    /**
     * Read from the "refund_application_id" extra and forwarded under the key
     * "tourism_order_catid".
     */
    private String refundApplicationId;
    private ListBean<MineOrderListList> orderBeans;
    private GoodsAdapter goodsAdapter;
    /**
     * 商品列表
     */
    private List<MineOrderListList> goods = new ArrayList<>();
    /**
     * Maps each list position to its checked flag. checkAll and uncheckAll replace the whole map,
     * and the GoodsAdapter constructor creates the first one.
     */
    public SparseBooleanArray checkedStates;
    private BaseListAdapter<MineOrderListList> listAdapter = null;
    /**
     * Kept by hand: select-all sets it to 0 or goods.size(), and each row click adds or subtracts
     * one.
     */
    int selectedCount = 0;
    /**
     * The return quantity for each position, stored as strings, parallel to goods. The stepper
     * buttons change it, and the confirm handler reads it.
     */
    private List<String> numbers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_selectreturngoods;
    }

    @Override
    public void initPresenter() {
        presenter = new ReturnGoodsSelectPresenter(this);
    }

    @Override
    public void initView() {
        // With no extras, both fields stay null.
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            this.refundApplicationId = mBundle.getString("refund_application_id");
            this.orderBeans = (ListBean<MineOrderListList>) mBundle.getSerializable("greenmall_order_beans");
        }


        tv_title.setText("选择退货商品");
        //返回按钮
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // Fills goods and numbers and creates goodsAdapter and checkedStates, which the click
        // handlers below read.
        initGoodsList();
        //全选
        exchange_choosAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox is toggled before its click listener runs, so isChecked already gives
                // the new state.
                if (exchange_choosAll.isChecked()) {
                    goodsAdapter.checkAll();
                    selectedCount = goods.size();
                } else {
                    goodsAdapter.uncheckAll();
                    selectedCount = 0;
                }
                // Redraws the rows so that convert applies the replaced checkedStates to every row
                // checkbox.
                goodsAdapter.notifyDataSetChanged();
            }
        });
        exchange_tv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String ids = "";
                List<MineOrderListList> newDatas = new ArrayList<>();
                int num = goods.size();
                // Example: if positions 0 and 2 are checked, with item ids 11 and 13 and
                // quantities "1" and "3", ids becomes "11-1,13-3,".
                for (int i = 0; i < num; i++) {
                    // SparseBooleanArray.get returns false for a position that has no entry.
                    if (checkedStates.get(i)) {
                        newDatas.add(goods.get(i));
                        ids += goods.get(i).getItem_id() + "-" + numbers.get(i) + ",";
                    }
                }
                // ids is empty only when no position was checked.
                if (StringUtils.isEmpty(ids)) {
                    ToastUtils.show(GreenMallSelectReturnGoodsActivity.this, "请选择退货的商品");
                } else {
                    // Drops the trailing comma, so "11-1,13-3," becomes "11-1,13-3".
                    String tourism_productdetail_catid = ids.substring(0, ids.length() - 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("tourism_order_catid", refundApplicationId);
                    bundle.putString("tourism_productdetail_catid", tourism_productdetail_catid);
                    // Only the checked goods are forwarded, wrapped in a new ListBean under the
                    // same key the incoming list used.
                    ListBean<MineOrderListList> selectedGoodsBean = new ListBean<MineOrderListList>();
                    selectedGoodsBean.setTList(newDatas);
                    bundle.putSerializable("greenmall_order_beans", selectedGoodsBean);
                    openActivity(GreenMallReturnToApplyForActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    /***
     * 订单商品详细
     */
    private void initGoodsList() {
        // Each item's number becomes its default return quantity. For example "5" stays "5", and
        // an empty number becomes "1".
        int num = orderBeans.getTList().size();
        for (int i = 0; i < num; i++) {
            goods.add(orderBeans.getTList().get(i));
            numbers.add(StringUtils.isEmpty(orderBeans.getTList().get(i).getNumber())
                    ? "1" : orderBeans.getTList().get(i).getNumber());
        }
        // The no-arg constructor calls uncheckAll, which sizes checkedStates from goods. goods
        // must therefore be filled first.
        goodsAdapter = new GoodsAdapter();
        exchange_pulllist.setAdapter(goodsAdapter);
    }

    @Override
    public void showMessage(String message) {
        // Shows the loading indicator with the given text as its message.
        showLoading(message);
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showSelectReturnGoods(GreenMallSelectReturnGoodsBean returnGoodsBean) {

    }

    @Override
    public void showLoadError(String message) {
        ToastUtils.show(GreenMallSelectReturnGoodsActivity.this, message);
    }

    /**
     * Binds one order item per row: a checkbox, image, title, spec, ordered count and a quantity
     * stepper. It reads and writes the activity's checkedStates, selectedCount and numbers.
     */
    private class GoodsAdapter extends BaseListAdapter<MineOrderListList> {

        public GoodsAdapter() {
            this(GreenMallSelectReturnGoodsActivity.this, goods, R.layout.item_greenmall_select_th);
            uncheckAll();
        }

        public GoodsAdapter(Context mContext, List<MineOrderListList> mDatas, int mItemLayout) {
            super(mContext, mDatas, mItemLayout);
        }

        /**
         * Builds a new map instead of clearing the old one. The caller, not this method, resets
         * selectedCount.
         */
        public void uncheckAll() {
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < goods.size(); i++) {
                checkedStates.put(i, false);
            }
        }

        public void checkAll() {
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < goods.size(); i++) {
                checkedStates.put(i, true);
            }
        }

        @Override
        public void convert(final CommonViewHolder holder, final MineOrderListList item) {
            CheckBox checkBox = holder.getView(R.id.item_greenmallselct_th_list_checkbox);
            ImageView img = holder.getView(R.id.item_greenmallselct_th_list_img);
            TextView tv_title = holder.getView(R.id.item_greenmallselct_th_tv_title);
            final TextView tv_color = holder.getView(R.id.item_greenmallselct_th_tv_color);
            TextView tv_num = holder.getView(R.id.item_greenmallselct_th_tv_num);
            final TextView amount = holder.getView(R.id.item_greenmallselct_th_etAmount);
            Button btnDecrease = holder.getView(R.id.item_greenmallselct_th_btnDecrease);
            Button btnIncrease = holder.getView(R.id.item_greenmallselct_th_btnIncrease);

            //checkBox
            checkBox.setVisibility(View.VISIBLE);
            // Rows are reused, so each bind re-applies the stored flag for this position rather
            // than keeping the old checkbox state.
            checkBox.setChecked(checkedStates.get(holder.getPosition()));

            tv_title.setText(item.getItem_name());
            ImageLoader.load(context, "http://mall.example/data/attachment/item/" + item.getImg(), img
                    , null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
            tv_color.setText(StringUtils.isEmpty(item.getGuige()) ? "" : item.getGuige());
            // Shows the ordered count with an "x" prefix, for example "x3", or "x0" when the
            // number is empty.
            tv_num.setText(StringUtils.isEmpty(item.getNumber()) ? "x0" : "x" + item.getNumber());
            // When the number is empty, numbers already holds "1" for this position, so both
            // branches show the same value.
            if (!StringUtils.isEmpty(item.getNumber())) {
                // Shows the chosen return quantity, or 1 when the item has no number.
                amount.setText(numbers.get(holder.getPosition()));
            } else {
                amount.setText("1");
            }
            //checkbox选择
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag for this position, not the checkbox's own state, and
                    // moves selectedCount by one to match.
                    if (checkedStates.get(holder.getPosition())) {
                        checkedStates.put(holder.getPosition(), false);
                        selectedCount--;
                    } else {
                        checkedStates.put(holder.getPosition(), true);
                        selectedCount++;
                    }
                    //当选中数目与总数目相同时，全选按钮选中
                    if (selectedCount == goods.size()) {
                        exchange_choosAll.setChecked(true);
                    } else {
                        exchange_choosAll.setChecked(false);
                    }
                }
            });
            btnDecrease.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Lowers the quantity, with 1 as the floor. For example 2 becomes 1, and at 1
                    // nothing changes.
                    int number = Integer.parseInt(amount.getText().toString());
                    if (number > 1) {
                        number--;
                        amount.setText(number + "");
                        // Writes the new value back to numbers, so the confirm handler and later
                        // redraws use the chosen quantity.
                        numbers.set(holder.getPosition(), String.valueOf(number));
                    }
                }
            });
            btnIncrease.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    int number = Integer.parseInt(amount.getText().toString());
                    // The upper bound is the ordered number, or 1 when that is empty. With "3",
                    // the quantity goes 1 to 2 to 3 and then stops.
                    int max = (StringUtils.isEmpty(item.getNumber())) ? 1 : Integer.parseInt(item.getNumber());
                    if (number < max) {
                        number++;
                        amount.setText(number + "");
                        numbers.set(holder.getPosition(), String.valueOf(number));
                    }
                }
            });
        }
    }
}
