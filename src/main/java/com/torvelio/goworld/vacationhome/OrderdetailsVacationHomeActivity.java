/*
 * Fills an order-details screen with fixed text and two lists, and wires its back and refund
 * buttons. getLayoutId names the layout whose ids the @Bind fields match. initView expects those
 * fields to be filled already, because it dereferences them straight away. It sets texts from
 * string resources, attaches two single-click handlers, then calls initAdapters. That method adds
 * one empty DdLbBean per entry of itemNames and of orderTitle and gives each list its own
 * BaseListAdapter, so each list's row count equals the length of its array.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.ImageView;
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
import java.util.List;

public class OrderdetailsVacationHomeActivity extends BaseActivity {

    /**
     * The generated binder assigns these fields directly by name, so renaming one here also means
     * renaming it in the binder.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.orderdetails_iv_maximg)
    ImageView orderdetails_iv_maximg;
    @Bind(R.id.orderdetails_tv_ddxx)
    TextView orderdetails_tv_ddxx;
    @Bind(R.id.orderdetails_tv_ddh)
    TextView orderdetails_tv_ddh;
    @Bind(R.id.orderdetails_tv_dcx)
    TextView orderdetails_tv_dcx;
    @Bind(R.id.orderdetails_tv_ywxje)
    TextView orderdetails_tv_ywxje;
    @Bind(R.id.orderdetails_tv_zeje)
    TextView orderdetails_tv_zeje;
    @Bind(R.id.orderdetails_tv_xdsjxq)
    TextView orderdetails_tv_xdsjxq;
    @Bind(R.id.orderdetails_tv_sqtkan)
    TextView orderdetails_tv_sqtkan;
    @Bind(R.id.orderdetails_ll_xx_title)
    LinearLayout orderdetails_ll_xx_title;
    @Bind(R.id.orderdetails_tv_tgsm)
    TextView orderdetails_tv_tgsm;
    @Bind(R.id.orderdetails_tv_sm)
    TextView orderdetails_tv_sm;
    @Bind(R.id.orderdetails_tv_xx)
    TextView orderdetails_tv_xx;
    @Bind(R.id.orderdetails_tv_xx_title)
    TextView orderdetails_tv_xx_title;
    @Bind(R.id.orderdetails_ll_bdrxdh)
    LinearLayout orderdetails_ll_bdrxdh;
    @Bind(R.id.orderdetails_tv_wz_title)
    TextView orderdetails_tv_wz_title;
    @Bind(R.id.orderdetails_tv_wz)
    TextView orderdetails_tv_wz;
    @Bind(R.id.orderdetails_tv_lxr_mz)
    TextView orderdetails_tv_lxr_mz;
    @Bind(R.id.orderdetails_tv_lxr_sjh)
    TextView orderdetails_tv_lxr_sjh;
    @Bind(R.id.orderdetails_tv_xx_xm)
    TextView orderdetails_tv_xx_xm;
    @Bind(R.id.orderdetails_tv_xx_sjh2)
    TextView orderdetails_tv_xx_sjh2;
    @Bind(R.id.orderdetails_list)
    ScrollListView orderdetails_list;
    @Bind(R.id.orderdetails_two_list)
    ScrollListView orderdetails_two_list;

    @Override
    public int getLayoutId() {
        // Every id used by the @Bind fields must exist in this layout, or the binder throws during
        // bind.
        return R.layout.activity_orderdetails;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Both views are made visible before any text is set, so they show whatever visibility the
        // layout gives them.
        orderdetails_tv_sm.setVisibility(View.VISIBLE);
        orderdetails_tv_tgsm.setVisibility(View.VISIBLE);
        // getText returns the resource as a CharSequence and keeps any styling in it; the lines
        // below use getString, which returns plain text.
        orderdetails_tv_sm.setText(getText(R.string.app_name));
        orderdetails_tv_tgsm.setText(getString(R.string.orderdetails_tgsms));
        orderdetails_tv_xx.setText(getString(R.string.orderdetails_djwxx));
        orderdetails_tv_xx_title.setText(getString(R.string.orderdetails_tv_xx_title));
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        orderdetails_tv_wz_title.setText(getString(R.string.orderdetails_lydjw));
        // finish() runs before finishAnimation(); keep that order when changing the back handler.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // The refund screen opens first and then this activity finishes, so going back from the
        // refund screen does not return to this one.
        orderdetails_tv_sqtkan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //申请退款
                openActivity(VacationDetailsOfRefundActivity.class);
                finish();
            }
        });
        // This runs last because it needs the bound list views; calling it before the fields are
        // bound would fail on orderdetails_list.
        initAdapters();
    }

    /**
     * Only this array's length is read, and it sets how many rows the first list gets.
     */
    private String itemNames[] = {"\u53e4\u5610\u6c11\u4fd7\u535a\u89c8\u533a", "\u666f\u5fb7\u9547\u9676\u74f7\u9986"};
    private List<DdLbBean> orderItems = new ArrayList<>();
    private BaseListAdapter<DdLbBean> orderAdapter = null;
   /**
    * The item lists are never cleared, so a second call would append again. With two entries each,
    * that would give four rows per list.
    */
   private void initAdapters() {
///订单详情

        for (int i = 0; i < itemNames.length; i++) {
            // Each bean is built with its default constructor, and no data is put into it before
            // it is added.
            DdLbBean qb = new DdLbBean();
            orderItems.add(qb);
        }

        // Each row is inflated from item_order_details, and convert receives that row's holder and
        // bean. The lookups below resolve ids inside that row, not in the activity's layout.
        orderAdapter = new BaseListAdapter<DdLbBean>(this, orderItems, R.layout.item_order_details) {
            @Override
            public void convert(CommonViewHolder holder, DdLbBean item) {
                TextView tv_title = (TextView) holder.getView(R.id.orderdetails_tv_xx_djwmz);
                TextView tv_time1 = (TextView) holder.getView(R.id.orderdetails_tv_xx_time1);
                TextView tv_sl = (TextView) holder.getView(R.id.orderdetails_tv_xx_sl);
                TextView tv_xzff = (TextView) holder.getView(R.id.orderdetails_tv_xx_syff);
                TextView tv_time2 = (TextView) holder.getView(R.id.orderdetails_tv_xx_time2);
                TextView tv_time1xq = (TextView) holder.getView(R.id.orderdetails_tv_xx_time1xq);
                TextView tv_slxq = (TextView) holder.getView(R.id.orderdetails_tv_xx_slxq);
                TextView tv_xzffxq = (TextView) holder.getView(R.id.orderdetails_tv_xx_syffsq);
                TextView tv_time2xq = (TextView) holder.getView(R.id.orderdetails_tv_xx_time2xq);


            }
        };
        orderdetails_list.setAdapter(orderAdapter);
        // orderTitle has two entries, so this loop adds two beans, and the second list shows two
        // rows.
        for (int i = 0; i < orderTitle.length; i++) {
            DdLbBean qb = new DdLbBean();
            addressItems.add(qb);
        }

        // This is the same pattern as the first list, but its rows use item_order_map_navigation
        // and read the ids item_order_detail_title and item_order_detail_location.
        orderTwoAdapter = new BaseListAdapter<DdLbBean>(this, addressItems, R.layout.item_order_map_navigation) {
            @Override
            public void convert(CommonViewHolder holder, DdLbBean item) {
                TextView tv_title = (TextView) holder.getView(R.id.item_order_detail_title);
                TextView tv_location = (TextView) holder.getView(R.id.item_order_detail_location);

            }
        };
        orderdetails_two_list.setAdapter(orderTwoAdapter);

    }

    /**
     * Field initializers run at construction, before any method is called, in the order they
     * appear in the source. So this array and addressItems exist before initAdapters reads them,
     * even though they are declared after it.
     */
    private String[] orderTitle = {"\u5f00\u95e8\u5b50\u9152\u5e97\u5730\u5740:", "\u666f\u5fb7\u9547\u65c5\u6e38\u533a\u5730\u5740:"};
    private List<DdLbBean> addressItems = new ArrayList<>();
    private BaseListAdapter<DdLbBean> orderTwoAdapter = null;
}
