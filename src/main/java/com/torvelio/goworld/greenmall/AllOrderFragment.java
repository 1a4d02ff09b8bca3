/*
 * Shows a green-mall order list. initData first attaches a row adapter over the orders list to the
 * bound ListView, then asks MineOrderPresenter to load orders with parameters signed by
 * RequestSigner under code "10073". The presenter reports back through the MineOrderView
 * callbacks. Loading and toast calls go to the base fragment's dialog and to ToastUtils, and
 * showLoadError toasts its message, while the order, delete, cancel and confirm callbacks have
 * empty bodies. Each row maps the order's status code to a label, nests a second list filled by
 * OrderDetailAdapter, and sends clicks to evaluation, refund, logistics and detail screens.
 */
package com.torvelio.goworld.greenmall;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.OrderdetailsHotelActivity;
import com.torvelio.goworld.mine.MineOrderModel;
import com.torvelio.goworld.mine.MineOrderPresenter;
import com.torvelio.goworld.mine.MineOrderView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.order.OrdeDetailsActivity;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述  绿色商城订单内listView
 */

public class AllOrderFragment extends BaseFragment<MineOrderPresenter,MineOrderModel> implements MineOrderView  {
    /**
     * Filled by AllOrderFragment$$ViewBinder from R.id.order_list, so it is only non-null between
     * bind and unbind; initAdapter dereferences it.
     */
    @Bind(R.id.order_list)
    ListView evaluation_list;

    /**
     * Created once in initAdapter and set on evaluation_list; it stays null until then.
     */
    private BaseListAdapter<MineOrderListList> orderAdapter = null;
    private int[] images = {R.mipmap.jdmp_img1, R.mipmap.jdmp_img2};
    private String[] titles = new String[]{"古冶民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"
    };
    /**
     * Backing list handed to the row adapter, which builds one row per entry.
     */
    private  List<MineOrderListList> orders= new ArrayList<>();
    /**
     * Passed as the item list to the nested OrderDetailAdapter of every order row.
     */
    private List<String> detailTitles;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Creates the presenter with this fragment as its MineOrderView, so its results arrive in the
     * show* and loading callbacks below.
     */
    @Override
    public void initPresenter() {
        presenter=new MineOrderPresenter(this);
    }

    /**
     * The adapter is attached before the load request is sent, so the ListView already has an
     * adapter whenever the presenter calls back.
     */
    @Override
    protected void initData() {
        initAdapter();
        presenter.loadOrders(RequestSigner.buildParams(getActivity(), "10073", null));
    }
    /**
     * convert runs for each bound row and rebuilds the nested adapter and every click listener
     * each time, so a recycled row view drops the previous order's handlers instead of keeping
     * them.
     */
    private void initAdapter() {
        orderAdapter = new BaseListAdapter<MineOrderListList>(getActivity(),orders, R.layout.item_order_list) {

            @Override
            public void convert(CommonViewHolder holder, final MineOrderListList mineOrderListList) {
                TextView item_order_tv_dd_type = (TextView) holder.getView(R.id.item_order_tv_dd_type);
                TextView item_order_list_tv_jd = (TextView) holder.getView(R.id.item_order_list_tv_jd);
                TextView item_order_list_tv_ddh = (TextView) holder.getView(R.id.item_order_list_tv_ddh);
                LinearLayout item_order_mp_ll_dd = (LinearLayout) holder.getView(R.id.item_order_mp_ll_dd);
                TextView item_order_mp_tv_title = (TextView) holder.getView(R.id.item_order_mp_tv_title);
                TextView item_order_mp_tv_ywtime = (TextView) holder.getView(R.id.item_order_mp_tv_ywtime);
                TextView item_order_mp_tv_zeprice = (TextView) holder.getView(R.id.item_order_mp_tv_zeprice);

                // Nested list of the order's goods. A fresh OrderDetailAdapter over detailTitles
                // is set on every bind, and tapping any of its items opens
                // OrderdetailsHotelActivity whichever row it sits in.
                ScrollListView view_list_ty = (ScrollListView) holder.getView(R.id.view_list_ty);
                view_list_ty.setAdapter(new OrderDetailAdapter(getActivity(), detailTitles, R.layout.item_green_orderdetail));
                view_list_ty.setOnItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                        openActivity(getActivity(), OrderdetailsHotelActivity.class);
                    }
                });

                TextView item_order_tv_jjsp = (TextView) holder.getView(R.id.item_order_tv_jjsp);
                TextView item_order_tv_sumprice = (TextView) holder.getView(R.id.item_order_tv_sumprice);
                TextView item_order_tv_cancledd = (TextView) holder.getView(R.id.item_order_tv_cancledd);
                TextView item_order_tv_gofk = (TextView) holder.getView(R.id.item_order_tv_gofk);
                TextView item_order_tv_deletedd = (TextView) holder.getView(R.id.item_order_tv_deletedd);
                TextView item_order_tv_shentk = (TextView) holder.getView(R.id.item_order_tv_shentk);
                TextView item_order_tv_lookwl = (TextView) holder.getView(R.id.item_order_tv_lookwl);
                TextView item_order_tv_quesh = (TextView) holder.getView(R.id.item_order_tv_quesh);
                TextView item_order_tv_pj = (TextView) holder.getView(R.id.item_order_tv_pj);
                TextView item_order_tv_lookdetail = (TextView) holder.getView(R.id.item_order_tv_lookdetail);
                // Only the evaluate, detail, logistics and order-area views get listeners. Each
                // opens a fixed activity and passes no order data, so every row leads to the same
                // screens.
                item_order_tv_pj.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(getActivity(), GreenMallEvaluationActivity.class);
                    }
                });
                item_order_tv_lookdetail.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(getActivity(), GreenMallDetailsRefundActivity.class);
                    }
                });
                item_order_tv_lookwl.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(getActivity(), LogisticsDetailActivity.class);
                    }
                });
                item_order_mp_ll_dd.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(getActivity(), OrdeDetailsActivity.class);
                    }
                });
                // Texts are built by string concatenation straight from the bean, so a null order
                // number or amount appears as "null".
                item_order_list_tv_ddh.setText("订单号: "+mineOrderListList.getOrder_sn());
                item_order_mp_tv_title.setText(mineOrderListList.getTrv_title());
                item_order_mp_tv_ywtime.setText("游玩时间: "+"目前没有此字段");
                item_order_mp_tv_zeprice.setText("总额: ¥"+mineOrderListList.getAmount());
                // Status is compared as a string, so it must be non-null. Codes "1" to "8" each
                // pick a fixed label; for example, status "4" shows 待评价. Any other value leaves
                // whatever label the recycled row view already held.
                if (mineOrderListList.getStatus().equals("1")){
                    item_order_tv_dd_type.setText("未付款");
                }else if (mineOrderListList.getStatus().equals("2")){
                    item_order_tv_dd_type.setText("待发货");
                }else if (mineOrderListList.getStatus().equals("3")){
                    item_order_tv_dd_type.setText("确认收货");
                }else if (mineOrderListList.getStatus().equals("4")){
                    item_order_tv_dd_type.setText("待评价");
                }else if (mineOrderListList.getStatus().equals("5")){
                    item_order_tv_dd_type.setText("申请退货");
                }else if (mineOrderListList.getStatus().equals("6")){
                    item_order_tv_dd_type.setText("申请驳回");
                }else if (mineOrderListList.getStatus().equals("7")){
                    item_order_tv_dd_type.setText("申请成功");
                }else if (mineOrderListList.getStatus().equals("8")){
                    item_order_tv_dd_type.setText("交易成功");
                }

            }


        };
        // Attaching here means evaluation_list must already be bound when initData runs.
        evaluation_list.setAdapter(orderAdapter);
    }

    @Override
    public void showOrders(List<MineOrderListBean> mineOrderBean) {

    }

    /**
     * Load failures only surface as a toast; the list keeps its current contents.
     */
    @Override
    public void showLoadError(String msg) {
        showToast(msg);

    }

    @Override
    public void showDeleteResult(MerOrderDeleteBean networkBean) {

    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showCancelResult(MerOrderDeleteBean networkBean) {

    }

    @Override
    public void showCancelError(String msg) {

    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean networkBean) {

    }

    @Override
    public void showConfirmError(String msg) {

    }

    /**
     * Loading state maps straight onto the base fragment's dialog helpers.
     */
    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Uses the host activity as the toast context, so it relies on the fragment being attached
     * when the presenter calls back.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(),msg);
    }
    /**
     * Adapter for the per-order goods list. Each String entry inflates one item_green_orderdetail
     * row, and convert looks up its image, title, colour, count and price views.
     */
    private class OrderDetailAdapter extends BaseListAdapter<String> {

        public OrderDetailAdapter(Context context, List<String> list, int layoutId) {
            super(context, list, layoutId);
        }


        @Override
        public void convert(CommonViewHolder viewHolder, String bean) {
            ImageView item_green_orderdetail_img = (ImageView) viewHolder.getView(R.id.item_green_orderdetail_img);
            TextView item_green_orderdetail_tv_title = (TextView) viewHolder.getView(R.id.item_green_orderdetail_tv_title);
            TextView item_green_orderdetail_tv_color = (TextView) viewHolder.getView(R.id.item_green_orderdetail_tv_color);
            TextView item_green_orderdetail_tv_num = (TextView) viewHolder.getView(R.id.item_green_orderdetail_tv_num);
            TextView item_green_orderdetail_tv_price = (TextView) viewHolder.getView(R.id.item_green_orderdetail_tv_price);
        }
    }
}
