/*
 * Shows a paged list of the user's orders for one of six categories, lets the user switch category
 * through a drop-down popup, and opens the matching detail, payment, refund, return, review or
 * logistics screen from each row. The selected category lives in orderType as a string "1" to "6".
 * loadOrderList sends that code, pageNo and PAGE_SIZE to the presenter, which answers through
 * showOrders or showLoadError. Pull-down and pull-up gestures set a flag and adjust pageNo before
 * loading, and refreshHandler uses those flags to close the matching indicator, then clears them.
 * Cancel, delete and confirm-receipt requests also go through the presenter; their result
 * callbacks reload page one, and for cancel and delete this happens only when the reply text is
 * the success message.
 */
package com.torvelio.goworld.greenmall;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.CustomDetailsOfRefundActivity;
import com.torvelio.goworld.customtourism.CustomOrderDetailsTwoActivity;
import com.torvelio.goworld.customtourism.CustomOrderPaymentActivity;
import com.torvelio.goworld.customtourism.CustomRefundApplicationActivity;
import com.torvelio.goworld.greenmall.adapter.OrderAdapter;
import com.torvelio.goworld.greenmall.bean.ListBean;
import com.torvelio.goworld.hotel.HotelDetailsOfRefundActivity;
import com.torvelio.goworld.hotel.HotelOrderPaymentActivity;
import com.torvelio.goworld.hotel.HotelRefundApplicationActivity;
import com.torvelio.goworld.hotel.OrderdetailsHotelActivity;
import com.torvelio.goworld.localfun.LocalFunDetailsoFrefundActivity;
import com.torvelio.goworld.localfun.LocalFunOrderDetailsActivity;
import com.torvelio.goworld.localfun.LocalFunRefundApplicationActivity;
import com.torvelio.goworld.localfun.LocalOrderPaymentActivity;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.mine.MineOrderModel;
import com.torvelio.goworld.mine.MineOrderPresenter;
import com.torvelio.goworld.mine.MineOrderView;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.order.DetailsOfRefundActivity;
import com.torvelio.goworld.order.EvaluationActivity;
import com.torvelio.goworld.order.OrdeDetailsActivity;
import com.torvelio.goworld.order.OrderPaymentActivity;
import com.torvelio.goworld.order.RefundApplicationActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.TourismOrderDetailsActivity;
import com.torvelio.goworld.tourism.TourismOrderpaymentActivity;
import com.torvelio.goworld.tourism.TourismRefundApplicationActivity;
import com.torvelio.goworld.tourism.TourismorDetailsofrefundActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.torvelio.goworld.widgets.FixedPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the MineOrderView that MineOrderPresenter reports to, and as the listener for the
 * pull-to-refresh layout. presenter is assigned in initPresenter, and every request below goes
 * through it.
 */
public class MerchandiseOrderActivity extends BaseActivity<MineOrderPresenter, MineOrderModel> implements PullToRefreshLayout.OnRefreshListener, MineOrderView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.merchabdise_view_top)
    View merchabdise_view_top;
    @Bind(R.id.view_tollbar_lr_tou)
    RelativeLayout view_tollbar_lr_tou;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.view_tollbar_lr_title)
    LinearLayout view_tollbar_lr_title;
    @Bind(R.id.img_down)
    ImageView img_down;
    @Bind(R.id.merchabdise_refresh)
    PullToRefreshLayout merchabdise_refresh;
    @Bind(R.id.merchabdise_list)
    PullableListView merchabdise_list;
    @Bind(R.id.merchabdise_loadlayout)
    LoadingLayout merchabdise_loadlayout;
    /**
     * The list the row adapter shows. showOrders replaces it with a new list when pageNo is 1 and
     * appends each later page to it.
     */
    private List<MineOrderListBean> orderList;
    private BaseListAdapter<MineOrderListBean> orderAdapter;
    /**
     * Sent as the pagesize parameter on every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The 1-based page number, sent as p. It is reset to 1 on resume, on a category change, on
     * pull-down and after a successful action, and onLoadMore increments it.
     */
    private int pageNo = 1;
    /**
     * The current category code, "1" to "6", equal to the popup position plus one; initially "1"
     * to match the first title.
     */
    private String orderType = "1";
    /**
     * The code of the last successful load. showLoadError copies it back into orderType, so a
     * failed category switch does not leave orderType out of step with the title.
     */
    private String lastOrderType = "1";
    /**
     * Record which gesture started the current load. refreshHandler reads them to finish the right
     * indicator and then resets both to false.
     */
    private boolean isPullDownRefresh, isPullUpLoadMore;
    //分组标题:标题文字 选中图片 未选择图片
    private BottomDialogAdapter groupAdapter;
    /**
     * Built in initView from the three parallel arrays below, one entry per position.
     */
    private List<VpGrBean> groupItems = new ArrayList<>();
    /**
     * Created in initGroupPopup. The title-bar click calls showAsDropDown on it.
     */
    private FixedPopupWindow groupPopupWindow = null;
    private ListView groupListView;
    /**
     * groupTitles, selectedIcons and normalIcons must keep the same length and order. Position i
     * of each feeds popup row i, and the row click maps position i to orderType code i+1, so row 3
     * (mall) gives "4".
     */
    private String[] groupTitles = {"旅游订单", "酒店订单", "门票订单", "商城订单","当地玩乐订单","定制游订单"};
    private int[] selectedIcons = {R.mipmap.jddd_ly_select, R.mipmap.jddd_jd_select, R.mipmap.jddd_mpdd_select,R.mipmap.jddd_sc_select,R.mipmap.jddd_ddwl_select,R.mipmap.jddd_dzy_select};
    private int[] normalIcons = {R.mipmap.jddd_ly_normal, R.mipmap.jddd_jd_noraml, R.mipmap.jddd_mpdd_normal,R.mipmap.jddd_sc_normal,R.mipmap.jddd_ddwl_normal,R.mipmap.jddd_dzy_normal};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_merchandise_order;
    }

    /**
     * Creates the presenter with this activity as its view, so each presenter callback lands on
     * the MineOrderView methods below.
     */
    @Override
    public void initPresenter() {
        presenter = new MineOrderPresenter(this);
    }

    @Override
    public void initView() {
        // Created before initOrderAdapter, so the adapter starts with an empty list instead of
        // null.
        orderList = new ArrayList<>();

        // The back button closes the screen and plays the exit animation.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The down arrow and the first title mark the title bar as a category picker. The starting
        // text matches orderType's initial "1".
        img_down.setVisibility(View.VISIBLE);
        tv_title.setText("旅游订单");

        merchabdise_refresh.setOnRefreshListener(this);

        // Builds one VpGrBean per category from the same index of each array; with six titles the
        // popup lists six rows.
        for (int i = 0; i < groupTitles.length; i++) {
            VpGrBean mVpGrBean = new VpGrBean();
            mVpGrBean.setTitle(groupTitles[i]);
            mVpGrBean.setImg(selectedIcons[i]);
            mVpGrBean.setImgUnSelect(normalIcons[i]);
            groupItems.add(mVpGrBean);
        }
        // Must run before the two listener registrations below. groupListView is dereferenced at
        // once and would still be null without it, and the title click needs groupPopupWindow.
        initGroupPopup();

        // A tap on the title area opens the category popup directly beneath that area.
        view_tollbar_lr_title.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                groupPopupWindow.showAsDropDown(v);
            }
        });

        // Picking row i sets orderType to the string i+1, so row 4 gives "5". The list reloads
        // from page 1 only when the picked title differs from the one showing; picking the current
        // category again just closes the popup.
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //区分group切换的类型
                switch (i) {
                    case 0:
                        orderType = "1";//旅  游
                        break;
                    case 1:
                        orderType = "2";//酒  店
                        break;
                    case 2:
                        orderType = "3";//门  票
                        break;
                    case 3:
                        orderType = "4";//商  城
                        break;
                    case 4:
                        orderType = "5";//当地玩乐
                        break;
                    case 5:
                        orderType = "6";//定制游
                        break;
                }
                // tv_title still shows the previously loaded category here, because only
                // showOrders rewrites it after a successful load. A failed load therefore leaves
                // the old title in place.
                if (!tv_title.getText().toString().equals(groupItems.get(i).getTitle())) {
                    pageNo = 1;
                    //刷新订单列表
                    loadOrderList();
                }
                //关闭窗口
                groupPopupWindow.dismiss();
            }
        });

        // Attaches the row adapter to the list; it relies on orderList having been created above.
        initOrderAdapter();
    }

    /**
     * Reloads page one on each resume, so returning from a payment, refund or detail screen shows
     * fresh statuses. initView issues no request itself, so this also performs the first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        loadOrderList();
    }

    private void initOrderAdapter() {
        // convert fills one row per order. It sets the order number, the nested goods list, the
        // status label and the visibility of the nine action views, then installs click handlers
        // that each capture this row's item.
        orderAdapter = new BaseListAdapter<MineOrderListBean>(this, orderList, R.layout.item_order_list) {
            @Override
            public void convert(CommonViewHolder holder, final MineOrderListBean item) {
                // Final because the refund click handler reads this label's text later to decide
                // which screen to open.
                final TextView item_order_tv_dd_type = (TextView) holder.getView(R.id.item_order_tv_dd_type);
                TextView item_order_list_tv_ddh = (TextView) holder.getView(R.id.item_order_list_tv_ddh);

                // The order number is shown after a fixed "订单号: " prefix, exactly as the server
                // returns it.
                item_order_list_tv_ddh.setText("订单号: " + item.getOrder_sn());

                ScrollListView view_list_ty = (ScrollListView) holder.getView(R.id.view_list_ty);

                // A new nested adapter is built on every convert call. It receives this order's
                // goods list, order type and status.
                OrderAdapter mOrderAdapter = new OrderAdapter(MerchandiseOrderActivity.this, item.getArr(), item.getOrder_type(), item.getStatus());

                view_list_ty.setAdapter(mOrderAdapter);

                // A tap on a goods row opens the detail screen for the category selected at tap
                // time. It passes the order id, the item id of the tapped goods row and orderType.
                view_list_ty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        //订单ID
                        bundle.putString("tourism_order_catid", item.getId());
                        // position indexes item.getArr(), the same list the nested adapter
                        // displays, so each goods row opens with its own item id.
                        bundle.putString("tourism_productdetail_catid",item.getArr().get(position).getItem_id());
                        bundle.putString("order_type",orderType);
                        switch (orderType) {
                            case "1":
                                openActivity(TourismOrderDetailsActivity.class, bundle);
                                break;
                            case "2":
                                openActivity(OrderdetailsHotelActivity.class, bundle);
                                break;
                            case "3":
                                openActivity(OrdeDetailsActivity.class, bundle);
                                break;
                            case "4":
                                openActivity(GreenMallOrderDetailsActivity.class,bundle);
                                break;
                            case "5":
                                openActivity(LocalFunOrderDetailsActivity.class,bundle);
                                break;
                            case "6":
                                openActivity(CustomOrderDetailsTwoActivity.class,bundle);
                                break;
                        }
                    }
                });

                LinearLayout item_order_lr_jjsp = (LinearLayout) holder.getView(R.id.item_order_lr_jjsp);
                TextView item_order_tv_jjsp = (TextView) holder.getView(R.id.item_order_tv_jjsp);
                TextView item_order_tv_sumprice = (TextView) holder.getView(R.id.item_order_tv_sumprice);
                TextView item_order_tv_cancledd = (TextView) holder.getView(R.id.item_order_tv_cancledd);
                TextView item_order_tv_gofk = (TextView) holder.getView(R.id.item_order_tv_gofk);
                TextView item_order_tv_deletedd = (TextView) holder.getView(R.id.item_order_tv_deletedd);
                final TextView item_order_tv_shentk = (TextView) holder.getView(R.id.item_order_tv_shentk);
                final TextView item_order_tv_shenth = (TextView) holder.getView(R.id.item_order_tv_shenth);
                TextView item_order_tv_lookwl = (TextView) holder.getView(R.id.item_order_tv_lookwl);
                TextView item_order_tv_quesh = (TextView) holder.getView(R.id.item_order_tv_quesh);
                TextView item_order_tv_pj = (TextView) holder.getView(R.id.item_order_tv_pj);
                TextView item_order_tv_lookdetail = (TextView) holder.getView(R.id.item_order_tv_lookdetail);


                // Only mall orders (code "4") show the goods count and total line; every other
                // category hides it.
                if (orderType.equals("4")) {
                    item_order_lr_jjsp.setVisibility(View.VISIBLE);
                    item_order_tv_jjsp.setText("共"+item.getNumber()+"件商品");
                    // An empty total is shown as 0.00. Otherwise total and freight are inserted as
                    // returned: total "99" with freight "10" gives 合计:¥99(含运费¥10).
                    if (StringUtils.isEmpty(item.getTotal())){
                        item_order_tv_sumprice.setText("合计:¥ 0.00(含运费¥"+item.getFreight()+")");
                    }else {
                        item_order_tv_sumprice.setText("合计:¥"+item.getTotal()+"(含运费¥"+item.getFreight()+")");
                    }
                } else {
                    item_order_lr_jjsp.setVisibility(View.GONE);
                }

                // Status codes are compared as strings. A code outside the listed branches, such
                // as "10", sets neither the label nor any visibility, so those views keep whatever
                // state they already had.
                if (!StringUtils.isEmpty(item.getStatus())) {
                    //待支付
                    if (item.getStatus().equals("1")) {
                        item_order_tv_dd_type.setText("待支付");
                        // The refund button's text is set in each branch that may show it, because
                        // the same view reads 退款进度 for statuses 3 and 5 and 申请退款 elsewhere.
                        item_order_tv_shentk.setText("申请退款");
                        // Awaiting payment shows only cancel and pay.
                        item_order_tv_cancledd.setVisibility(View.VISIBLE);
                        item_order_tv_gofk.setVisibility(View.VISIBLE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //待出行
                    else if (item.getStatus().equals("2")) {
                        // The status 2 label depends on the category: travel and tickets wait for
                        // the trip, mall orders wait for shipping, and the other categories wait
                        // for use.
                        if (orderType.equals("1") || orderType.equals("3")) {
                            item_order_tv_dd_type.setText("待出行");
                        } else if (orderType.equals("4")) {
                            item_order_tv_dd_type.setText("待发货");
                        } else {
                            item_order_tv_dd_type.setText("待使用");
                        }
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        // Status 2 offers a refund, and mall orders also get the logistics button.
                        item_order_tv_shentk.setVisibility(View.VISIBLE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        if (orderType.equals("4")) {
                            item_order_tv_lookwl.setVisibility(View.VISIBLE);
                        } else {
                            item_order_tv_lookwl.setVisibility(View.GONE);
                        }
                    }
                    //退款中
                    else if (item.getStatus().equals("3")) {
                        item_order_tv_dd_type.setText("退款中");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        // While a refund runs, the refund button becomes a progress link. Its
                        // click handler recognises this state by the label text 退款中.
                        item_order_tv_shentk.setText("退款进度");
                        item_order_tv_shentk.setVisibility(View.VISIBLE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //已过期
                    else if (item.getStatus().equals("4")) {
                        item_order_tv_dd_type.setText("已过期");
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        // Expired orders only offer deletion.
                        item_order_tv_deletedd.setVisibility(View.VISIBLE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //退款成功
                    else if (item.getStatus().equals("5")) {
                        item_order_tv_dd_type.setText("退款成功");
                        item_order_tv_shentk.setText("退款进度");
                        item_order_tv_lookwl.setVisibility(View.GONE);
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        // After a successful refund, the order can be deleted or its refund
                        // progress viewed.
                        item_order_tv_deletedd.setVisibility(View.VISIBLE);
                        item_order_tv_shentk.setVisibility(View.VISIBLE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                    }
                    //去评价
                    else if (item.getStatus().equals("6")) {
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_dd_type.setText("去评价");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        // Status 6 shows only the review button.
                        item_order_tv_pj.setVisibility(View.VISIBLE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //已完成
                    else if (item.getStatus().equals("7")) {
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_dd_type.setText("已完成");
                        // Completed orders show delete. Cancel, pay, refund, confirm, review,
                        // detail and logistics are hidden.
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.VISIBLE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        if (orderType.equals("4")){
                            item_order_tv_quesh.setVisibility(View.GONE);
                        }
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //已取消
                    else if (item.getStatus().equals("8")) {
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_dd_type.setText("已取消");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        // Cancelled orders only offer deletion.
                        item_order_tv_deletedd.setVisibility(View.VISIBLE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                    }
                    //待收货
                    else if (item.getStatus().equals("9")) {
                        item_order_tv_dd_type.setText("待收货");
                        item_order_tv_shentk.setText("申请退款");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        // Awaiting receipt shows confirm receipt, logistics and return. The
                        // confirm and return handlers still refuse when status2 is "0".
                        item_order_tv_quesh.setVisibility(View.VISIBLE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.VISIBLE);
                        item_order_tv_shenth.setVisibility(View.VISIBLE);
                    }
                    //退货中
                    else if (item.getStatus().equals("11")){
                        item_order_tv_dd_type.setText("退货中");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.GONE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        // Status 11 shows the same three actions as status 9.
                        item_order_tv_quesh.setVisibility(View.VISIBLE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        item_order_tv_lookdetail.setVisibility(View.GONE);
                        item_order_tv_lookwl.setVisibility(View.VISIBLE);
                        item_order_tv_shenth.setVisibility(View.VISIBLE);
                    }
                    //退货成功
                    else if (item.getStatus().equals("12")){
                        item_order_tv_dd_type.setText("退货成功");
                        item_order_tv_cancledd.setVisibility(View.GONE);
                        item_order_tv_gofk.setVisibility(View.GONE);
                        item_order_tv_deletedd.setVisibility(View.VISIBLE);
                        item_order_tv_shentk.setVisibility(View.GONE);
                        item_order_tv_quesh.setVisibility(View.GONE);
                        item_order_tv_pj.setVisibility(View.GONE);
                        // After a successful return, the row offers deletion and the order-detail
                        // view.
                        item_order_tv_lookdetail.setVisibility(View.VISIBLE);
                        item_order_tv_lookwl.setVisibility(View.GONE);
                        item_order_tv_shenth.setVisibility(View.GONE);
                    }

                } else {
                    // With no status, every action view is hidden and the label text is left as it
                    // was.
                    item_order_tv_cancledd.setVisibility(View.GONE);
                    item_order_tv_gofk.setVisibility(View.GONE);
                    item_order_tv_deletedd.setVisibility(View.GONE);
                    item_order_tv_shentk.setVisibility(View.GONE);
                    item_order_tv_quesh.setVisibility(View.GONE);
                    item_order_tv_pj.setVisibility(View.GONE);
                    item_order_tv_lookdetail.setVisibility(View.GONE);
                    item_order_tv_lookwl.setVisibility(View.GONE);
                    item_order_tv_shenth.setVisibility(View.GONE);
                }

                // Pay opens the payment screen for the current category with the order id and
                // total.
                item_order_tv_gofk.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tourism_productdetail_catid", item.getId());
                        bundle.putString("tourism_price", item.getTotal());
                        switch (orderType) {
                            case "1":
                                openActivity(TourismOrderpaymentActivity.class, bundle);
                                break;
                            case "2":
                                // Only the hotel payment screen receives a title extra.
                                bundle.putString("hoteldetail_title", "酒店");
                                openActivity(HotelOrderPaymentActivity.class, bundle);
                                break;
                            case "3":
                                openActivity(OrderPaymentActivity.class, bundle);
                                break;
                            case "4":
                                openActivity(GreenMallOrderPaymentActivity.class, bundle);
                             break;
                            case "5":
                                openActivity(LocalOrderPaymentActivity.class,bundle);
                                break;
                            case "6":
                                openActivity(CustomOrderPaymentActivity.class,bundle);
                                break;
                        }
                    }
                });

                // Confirm receipt refuses with a toast when status2 is "0". Otherwise, after the
                // user accepts the dialog, it sends order_type and id through
                // presenter.confirmOrder, and showConfirmResult then reloads page one.
                item_order_tv_quesh.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (!StringUtils.isEmpty(item.getStatus2())&&item.getStatus2().equals("0")){
                            ToastUtils.show(MerchandiseOrderActivity.this,"当前状态，不可确认收货");
                        }else {
                            ConfirmDialog confirmDialog = new ConfirmDialog(MerchandiseOrderActivity.this);
                            confirmDialog.setTitle("确认收货");
                            confirmDialog.setMessage("是否确认当前订单？");
                            confirmDialog.show();
                            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Parameter values are strings, matching the other requests
                                    // that RequestSigner.buildParams receives.
                                    HashMap paramsMap = new HashMap();
                                    paramsMap.put("order_type", orderType);
                                    paramsMap.put("id", item.getId());
                                    presenter.confirmOrder(RequestSigner.buildParams(MerchandiseOrderActivity.this, "10094", paramsMap));
                                }
                            });
                        }
                    }
                });

                // Return refuses with a toast when status2 is "0". For status2 "1", empty or any
                // other value, it opens GreenMallSelectReturnGoodsActivity with the order id, an
                // empty refund amount and the goods list.
                item_order_tv_shenth.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (!StringUtils.isEmpty(item.getStatus2())&&item.getStatus2().equals("0")){
                            ToastUtils.show(MerchandiseOrderActivity.this,"当前状态，不可申请退货");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("refund_application_id", item.getId());
                            bundle.putString("refund_application_amount_price", "");
                            bundle.putString("greenmall_name", "退货");
                            if (!StringUtils.isEmpty(item.getStatus2())){
                                if (item.getStatus2().equals("1")){
                                    ListBean listBean = new ListBean();
                                    listBean.setTList(item.getArr());
                                    // The goods list travels inside a ListBean passed as a
                                    // Serializable extra, so the elements of item.getArr() must be
                                    // serializable as well.
                                    bundle.putSerializable("greenmall_order_beans",listBean);
                                    openActivity(GreenMallSelectReturnGoodsActivity.class,bundle);
                                }else if (item.getStatus2().equals("0")){
                                    openActivity(GreenMallDetailsOfRefundGoodsActivity.class,bundle);
                                }else {
                                    ListBean listBean = new ListBean();
                                    listBean.setTList(item.getArr());
                                    bundle.putSerializable("greenmall_order_beans",listBean);
                                    openActivity(GreenMallSelectReturnGoodsActivity.class,bundle);
                                }
                            }else {
                                ListBean listBean = new ListBean();
                                listBean.setTList(item.getArr());
                                bundle.putSerializable("greenmall_order_beans",listBean);
                                openActivity(GreenMallSelectReturnGoodsActivity.class,bundle);
                            }
                        }
                    }
                });

                // The refund button chooses one of three screens per category by reading the label
                // text. 退款中 opens that category's refund-progress screen, 退款成功 opens the shared
                // GreenMallDetailsRefundActivity with order_type, and any other label opens that
                // category's refund application. Because the label text drives this choice,
                // changing the label strings in convert changes the routing.
                item_order_tv_shentk.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("refund_application_id", item.getId());
                        bundle.putString("refund_application_amount_price", item.getAmount());
                        switch (orderType) {
                            case "1":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(TourismorDetailsofrefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                                } else {
                                    // The application screens need the other, total and
                                    // order-number amounts in addition to the id and amount put
                                    // above.
                                    bundle.putString("refund_application_other_price", item.getOther());
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(TourismRefundApplicationActivity.class, bundle);
                                }
                                break;
                            case "2":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(HotelDetailsOfRefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                                } else {
                                    bundle.putString("refund_application_other_price", item.getOther());
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(HotelRefundApplicationActivity.class, bundle);
                                }
                                break;
                            case "3":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(DetailsOfRefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                                } else {
                                    bundle.putString("refund_application_other_price", item.getOther());
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(RefundApplicationActivity.class, bundle);
                                }
                                break;
                            case "4":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(GreenMallDetailsOfRefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class,bundle);
                                } else {
                                    // The mall refund application receives total and order number
                                    // but no refund_application_other_price.
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(GreenMallRefundApplicationActivity.class,bundle);
                                }
                                break;
                            case "5":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(LocalFunDetailsoFrefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                                } else {
                                    bundle.putString("refund_application_other_price", item.getOther());
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(LocalFunRefundApplicationActivity.class, bundle);
                                }
                             break;
                            case "6":
                                bundle.putString("greenmall_name", "退款");
                                if (item_order_tv_dd_type.getText().toString().equals("退款中")) {
                                    openActivity(CustomDetailsOfRefundActivity.class, bundle);
                                } else if (item_order_tv_dd_type.getText().toString().equals("退款成功")) {
                                    bundle.putString("order_type",orderType);
                                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                                } else {
                                    bundle.putString("refund_application_other_price", item.getOther());
                                    bundle.putString("refund_application_total_price", item.getTotal());
                                    bundle.putString("refund_application_order_sn", item.getOrder_sn());
                                    openActivity(CustomRefundApplicationActivity.class, bundle);
                                }
                            break;
                       }
                    }
                });

                // Cancel asks for confirmation first. showCancelResult reloads the list only when
                // the reply text is 取消成功.
                item_order_tv_cancledd.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(MerchandiseOrderActivity.this);
                        confirmDialog.setTitle("取消订单");
                        confirmDialog.setMessage("是否取消当前订单？");
                        confirmDialog.show();
                        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Sends the selected category rather than the order's own
                                // order_type.
                                HashMap paramsMap = new HashMap();
                                paramsMap.put("order_type", orderType);
                                paramsMap.put("id", item.getId());
                                presenter.cancelOrder(RequestSigner.buildParams(MerchandiseOrderActivity.this, "10082", paramsMap));
                            }
                        });
                    }
                });

                // Review routes on the order's own order_type, not on the selected category, and
                // does nothing when that field is empty. The field must be numeric text, and the
                // order needs at least one goods row, since the handler reads
                // item.getArr().get(0).
                item_order_tv_pj.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        int order_type;
                        if (!StringUtils.isEmpty(item.getOrder_type())) {
                            order_type = Integer.parseInt(item.getOrder_type());
                            bundle.putString("commidey_id", item.getId());
                            // The review screen is keyed to the first goods row's item id, even
                            // when the order has several rows.
                            bundle.putString("commidey_item_id",item.getArr().get(0).getItem_id());
                            bundle.putString("order_type",item.getOrder_type());

                            // Types 1, 2, 3 and 6 open EvaluationActivity with an item image path,
                            // type 5 uses a different image path prefix, and type 4 opens the mall
                            // order detail instead.
                            switch (order_type) {
                                case 1:
                                    bundle.putString("commidey_title", item.getArr().get(0).getTrv_title());
                                    bundle.putString("commidey_img", "http://media.example/data/attachment/item/" + item.getArr().get(0).getImg());
                                    openActivity(EvaluationActivity.class, bundle);
                                    break;
                                case 2:
                                    bundle.putString("commidey_title", item.getArr().get(0).getTrv_title());
                                    bundle.putString("commidey_img", "http://media.example/data/attachment/item/" + item.getArr().get(0).getImg());
                                    openActivity(EvaluationActivity.class, bundle);
                                    break;
                                case 3:
                                    bundle.putString("commidey_title", item.getArr().get(0).getTrv_title());
                                    bundle.putString("commidey_img", "http://media.example/data/attachment/item/" + item.getArr().get(0).getImg());
                                    openActivity(EvaluationActivity.class, bundle);
                                    break;
                                case 4:
                                    bundle.putString("tourism_order_catid", item.getId());
                                    bundle.putString("order_type", item.getOrder_type());
                                    openActivity(GreenMallOrderDetailsActivity.class, bundle);
                                    break;
                                case 5:
                                    bundle.putString("commidey_title", item.getArr().get(0).getTrv_title());
                                    bundle.putString("commidey_img", "http://media.example/data/attachment/advert/" + item.getArr().get(0).getImg());
                                    openActivity(EvaluationActivity.class, bundle);
                                    break;
                                case 6:
                                    // The custom-tour type takes its title from getTitle, where
                                    // the other types use getTrv_title.
                                    bundle.putString("commidey_title", item.getArr().get(0).getTitle());
                                    bundle.putString("commidey_img", "http://media.example/data/attachment/item/" + item.getArr().get(0).getImg());
                                    openActivity(EvaluationActivity.class, bundle);
                              break;
                           }
                        }
                    }
                });
                // Delete asks for confirmation first. showDeleteResult reloads the list only when
                // the reply text is 删除成功.
                item_order_tv_deletedd.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(MerchandiseOrderActivity.this);
                        confirmDialog.setTitle("删除订单");
                        confirmDialog.setMessage("是否删除当前订单？");
                        confirmDialog.show();
                        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                HashMap paramsMap = new HashMap();
                                paramsMap.put("order_type", orderType);
                                paramsMap.put("id", item.getId());
                                presenter.deleteOrder(RequestSigner.buildParams(MerchandiseOrderActivity.this, "10081", paramsMap));
                            }
                        });
                    }
                });

                // Opens the same detail screens as a goods-row tap, but passes the order-level
                // item id instead of a goods row's id.
                item_order_tv_lookdetail.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        //订单ID
                        bundle.putString("tourism_order_catid", item.getId());
                        bundle.putString("tourism_productdetail_catid",item.getItem_id());
                        bundle.putString("order_type",orderType);
                        switch (orderType) {
                            case "1":
                                openActivity(TourismOrderDetailsActivity.class, bundle);
                                break;
                            case "2":
                                openActivity(OrderdetailsHotelActivity.class, bundle);
                                break;
                            case "3":
                                openActivity(OrdeDetailsActivity.class, bundle);
                                break;
                            case "4":
                                openActivity(GreenMallOrderDetailsActivity.class,bundle);
                                break;
                            case "5":
                                openActivity(LocalFunOrderDetailsActivity.class,bundle);
                                break;
                            case "6":
                                openActivity(CustomOrderDetailsTwoActivity.class,bundle);
                                break;
                        }
                    }
                });

                // Logistics passes the first goods row's image, the number of goods rows and the
                // order id. An order with three goods rows sends "3", whatever the quantities are.
                item_order_tv_lookwl.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tourism_img", item.getArr().get(0).getImg());
                        bundle.putString("tourism_goods_num",String.valueOf(item.getArr().size()));
                        bundle.putString("tourism_order_catid",item.getId());
                        openActivity(LogisticsDetailActivity.class,bundle);
                    }
                });

            }
        };
        // The outer list shows orderAdapter, and each row hosts its own nested OrderAdapter.
        merchabdise_list.setAdapter(orderAdapter);
    }

    /**
     * Sends the current page, page size and category to presenter.loadOrders; the second page of
     * hotel orders sends pagesize "10", p "2" and order_type "2". The reply arrives through
     * showOrders or showLoadError.
     */
    private void loadOrderList() {
        HashMap paramsMap = new HashMap();
        paramsMap.put("pagesize", String.valueOf(PAGE_SIZE));
        paramsMap.put("p", String.valueOf(pageNo));
        paramsMap.put("order_type", orderType);
        presenter.loadOrders(RequestSigner.buildParams(this, "10079", paramsMap));
    }


    private void resetState() {

    }

    /**
     * 初始化分组窗口
     */
    private void initGroupPopup() {
        // Builds the category picker from view_group_bottom_dialog, with its list bound to
        // groupItems. The window spans the full width, takes focus and closes on an outside touch
        // or a tap on the shadow area.
        groupAdapter = new BottomDialogAdapter(this, groupItems);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout rlShadow = (RelativeLayout) contentView.findViewById(R.id.group_pop_rl_shadow);
        groupListView = (ListView) contentView.findViewById(R.id.group_pop_list);
        groupListView.setAdapter(groupAdapter);
        groupPopupWindow = new FixedPopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        groupPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        groupPopupWindow.setAnimationStyle(R.style.__picker_mystyle);
        groupPopupWindow.setOutsideTouchable(true);
        rlShadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                groupPopupWindow.dismiss();
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is always reached through this.orderList here.
     */
    @Override
    public void showOrders(List<MineOrderListBean> orderList) {
        // Records the category that just loaded successfully, so a later failed switch can fall
        // back to it.
        lastOrderType = orderType;
        switch (lastOrderType) {
            case "1":
                orderType = "1";//旅游
                break;
            case "2":
                orderType = "2";//酒店
                break;
            case "3":
                orderType = "3";//门票
                break;
            case "4":
                orderType = "4";//商城订单
                break;
            case "5":
                orderType = "5";//当地玩乐订单
                break;
            case "6":
                orderType = "6";//定制游订单
                break;
        }
        // The title and the popup highlight follow the loaded code minus one; "3" gives index 2,
        // 门票订单. orderType must be "1" to "6", or parseInt or the get call fails.
        tv_title.setText(groupItems.get(Integer.parseInt(orderType) - 1).getTitle());
        groupAdapter.setSelectedPosition(Integer.parseInt(orderType) - 1);

        // Tells refreshHandler the load succeeded, so any pull gesture's indicator is closed.
        refreshHandler.sendEmptyMessage(1);
        // Page 1 starts a fresh list, so a refresh or category switch drops the rows of the
        // previous category.
        if (pageNo == 1) {
            this.orderList = new ArrayList<>();
        }
        // A non-empty page is appended and the full list is handed back to the adapter.
        if (orderList != null && orderList.size() > 0) {
            merchabdise_loadlayout.showContent();
            this.orderList.addAll(orderList);
            orderAdapter.setData(this.orderList);
        } else {
            // An empty or null page on page 1 leaves no rows and shows the empty state. On a later
            // page, the earlier rows stay and the user sees a no-more-data toast.
            orderAdapter.setData(this.orderList);
            if (this.orderList.size() == 0) {
                merchabdise_loadlayout.showEmpty();
                ToastUtils.show(MerchandiseOrderActivity.this, "暂无数据");
            } else if (orderList == null) {
                ToastUtils.show(MerchandiseOrderActivity.this, "没有更多数据");
            } else {
                ToastUtils.show(MerchandiseOrderActivity.this, "没有更多数据");
            }
        }
    }

    @Override
    public void showLoadError(String error) {
        orderType = lastOrderType;
        // Only a failed load-more steps the page back. If page 3 fails, pageNo returns to 2, and
        // the next onLoadMore asks for page 3 again.
        if (isPullUpLoadMore && pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(MerchandiseOrderActivity.this, error);
        // Tells refreshHandler the load failed, so the active indicator closes in the failed
        // state.
        refreshHandler.sendEmptyMessage(2);
    }

    @Override
    public void showDeleteResult(MerOrderDeleteBean deleteBean) {
        // Any non-empty reply text is shown as a toast, but only the exact text 删除成功 reloads from
        // page 1.
        if (!StringUtils.isEmpty(deleteBean.getERROR_Param_Format())) {
            ToastUtils.show(MerchandiseOrderActivity.this, deleteBean.getERROR_Param_Format());
            if (!StringUtils.isEmpty(deleteBean.getERROR_Param_Format()) && deleteBean.getERROR_Param_Format().equals("删除成功")) {
                pageNo = 1;
                loadOrderList();
            }
        }
    }

    @Override
    public void showDeleteError(String error) {
        ToastUtils.show(MerchandiseOrderActivity.this, error);
    }

    /**
     * Uses the same pattern as deletion, with 取消成功 as the text that triggers a reload.
     */
    @Override
    public void showCancelResult(MerOrderDeleteBean deleteBean) {
        if (!StringUtils.isEmpty(deleteBean.getERROR_Param_Format())) {
            ToastUtils.show(MerchandiseOrderActivity.this, deleteBean.getERROR_Param_Format());
            if (!StringUtils.isEmpty(deleteBean.getERROR_Param_Format()) && deleteBean.getERROR_Param_Format().equals("取消成功")) {
                pageNo = 1;
                loadOrderList();
            }
        }
    }

    @Override
    public void showCancelError(String error) {
        ToastUtils.show(MerchandiseOrderActivity.this, error);
    }

    /**
     * Reloads page 1 without inspecting the reply.
     */
    @Override
    public void showConfirmResult(MerOrderDeleteBean cancelBean) {
        pageNo = 1;
        loadOrderList();
    }

    @Override
    public void showConfirmError(String error) {
        ToastUtils.show(MerchandiseOrderActivity.this, error);
    }

    /**
     * The presenter's progress text is shown in a loading dialog, which hideLoading dismisses.
     */
    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(MerchandiseOrderActivity.this, message);
    }

    /**
     * A pull-down restarts at page 1. The flag tells refreshHandler to finish the refresh
     * indicator once the load reports back.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

        pageNo = 1;
        isPullDownRefresh = true;
        loadOrderList();
    }

    /**
     * Advances pageNo before loading; if the load fails, showLoadError steps it back.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageNo++;
        isPullUpLoadMore = true;
        loadOrderList();
    }

    /**
     * Finishes the gesture that started a load: message 1 reports success, 2 reports failure.
     * Loads started by resume, a category switch or an action set neither flag, so they finish no
     * indicator.
     */
    private Handler refreshHandler = new Handler() {// 结束下拉刷新/上拉加载
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 刷新成功回调
                    if (merchabdise_refresh != null) {
                        // On success a pull-down is finished first; the load-more indicator is
                        // finished only when no pull-down flag is set.
                        if (isPullDownRefresh) {
                            merchabdise_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isPullUpLoadMore) {
                            merchabdise_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    // 刷新失败回调
                    if (isPullDownRefresh && merchabdise_refresh != null) {
                        merchabdise_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    if (isPullUpLoadMore && merchabdise_refresh != null) {
                        merchabdise_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
                default:
                    break;
            }

            // Both flags are cleared after every message, so the next load starts without a
            // gesture until onRefresh or onLoadMore sets one.
            isPullDownRefresh = false;
            isPullUpLoadMore = false;
        }
    };
}
