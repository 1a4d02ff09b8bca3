/*
 * Shows one green-mall order: its items, receiver, amounts, order number and creation time, plus
 * the action buttons that its status allows. initView reads the order id and type from the
 * launching intent, wires the buttons and builds the item adapter. onResume then requests the
 * details through TourismOrderPresenter, with parameters built by RequestSigner. showOrderDetails
 * stores status, status2, prices and the order number in fields that the click listeners read
 * later, switches each action view on or off and replaces the item list. Cancel, delete and
 * confirm-receipt requests also go through the presenter, and their result callbacks refresh the
 * screen, show a toast or close it.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.ListBean;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineOrderListList;
import com.torvelio.goworld.order.EvaluationActivity;
import com.torvelio.goworld.tourism.TourismOrderModel;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 绿色商城订单详情
 */

public class GreenMallOrderDetailsActivity extends BaseActivity<TourismOrderPresenter, TourismOrderModel> implements TourismOrderView {

    @Bind(R.id.green_orderdetails_list)
    ScrollListView green_orderdetails_list;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.green_orderdetails_tv_ddzt)
    TextView green_orderdetails_tv_ddzt;
    @Bind(R.id.green_orderdetails_tv_cancledd)
    TextView green_orderdetails_tv_cancledd;
    @Bind(R.id.green_orderdetails_tv_gofk)
    TextView green_orderdetails_tv_gofk;
    /**
     * The field name differs from its id. The ViewBinder maps green_orderdetails_tv_deletedd onto
     * this field, so renaming either side means updating the binder too.
     */
    @Bind(R.id.green_orderdetails_tv_deletedd)
    TextView merchandise_order_deletedd;
    @Bind(R.id.green_orderdetails_tv_shentk)
    TextView green_orderdetails_tv_shentk;
    @Bind(R.id.green_orderdetails_tv_shenth)
    TextView green_orderdetails_tv_shenth;
    @Bind(R.id.green_orderdetails_tv_lookwl)
    TextView green_orderdetails_tv_lookwl;
    @Bind(R.id.green_orderdetails_tv_quesh)
    TextView green_orderdetails_tv_quesh;
    @Bind(R.id.green_orderdetails_tv_pj)
    TextView green_orderdetails_tv_pj;
    @Bind(R.id.green_orderdetails_tv_lookdetail)
    TextView green_orderdetails_tv_lookdetail;
    @Bind(R.id.green_orderdetails_ll_twobutton)
    LinearLayout green_orderdetails_ll_twobutton;
    @Bind(R.id.green_orderdetails_tv_shrname)
    TextView green_orderdetails_tv_shrname;
    @Bind(R.id.green_orderdetails_tv_sjhm)
    TextView green_orderdetails_tv_sjhm;
    @Bind(R.id.green_orderdetails_tv_shdz)
    TextView green_orderdetails_tv_shdz;
    @Bind(R.id.green_orderdetails_tv_sjname)
    TextView green_orderdetails_tv_sjname;
    @Bind(R.id.green_orderdetails_tv_yf)
    TextView green_orderdetails_tv_yf;
    @Bind(R.id.green_orderdetails_tv_sfk)
    TextView green_orderdetails_tv_sfk;
    @Bind(R.id.green_orderdetails_tv_ddbh)
    TextView green_orderdetails_tv_ddbh;
    @Bind(R.id.green_orderdetails_lr_zfbjyh)
    LinearLayout green_orderdetails_lr_zfbjyh;//为空时隐藏
    @Bind(R.id.green_orderdetails_tv_zfbjyh)
    TextView green_orderdetails_tv_zfbjyh;
    @Bind(R.id.green_orderdetails_tv_cjtime)
    TextView green_orderdetails_tv_cjtime;

    /**
     * This comes from the intent extra tourism_order_catid and is sent as "id" in every request
     * from this screen. It stays null when the intent carries no extras.
     */
    private String orderCatId;
    /**
     * This comes from the extra order_type and is sent as "order_type" with each request. It is
     * also forwarded to the evaluation and refund-success screens.
     */
    private String orderType;
    /**
     * This is set true by showOrderDetails and false by showLoadError. The logistics, payment and
     * top refund buttons do nothing while it is false, so they never forward prices or the image
     * before a load has filled them.
     */
    private boolean hasLoadedOrder;
    /**
     * This holds the img of the first entry of the last loaded item array. It is null when that
     * array was null or empty, and the logistics button forwards it as tourism_img.
     */
    private String firstItemImg;
    /**
     * These three hold getTotal, getAmount and getOrder_sn from the latest details. Only the
     * payment and refund buttons read them.
     */
    private String totalPrice;
    private String refundAmount;
    private String orderSn;
    /**
     * The order status from the latest details decides which action views are shown. The adapter
     * also reads it in convert, so it has to be updated before setData redraws the rows.
     */
    private String status;
    /**
     * status2 gates confirm-receipt and return: the value "0" turns both into a toast. A null,
     * empty or any other value lets them proceed.
     */
    private String status2;

    //添加adapter
    private List<MineOrderListList> orderList = new ArrayList<>();
    /**
     * This stays null until initAdapter runs. showOrderDetails calls setData on it, so it must
     * exist before the first details response arrives.
     */
    private BaseListAdapter<MineOrderListList> orderAdapter=null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_orderdetails;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its TourismOrderView. The show* callbacks below are
        // the methods of that interface.
        presenter = new TourismOrderPresenter(this);
    }

    @Override
    public void initView() { //跳转来订单的中间值
        // The extras may be absent. In that case orderCatId and orderType stay null and are put
        // into every request map as null values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderCatId = bundle.getString("tourism_order_catid");
            //订单类型
            orderType = bundle.getString("order_type");
        }
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        // OnSingleClickListener is used for every button here. The back arrow both finishes and
        // runs finishAnimation, the same exit used after a successful delete.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        //初始化适配器
        initAdapter();
        //查看物流
        green_orderdetails_tv_lookwl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (hasLoadedOrder) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourism_img", firstItemImg);
                    bundle.putString("tourism_goods_num", String.valueOf(orderList.size()));
                    bundle.putString("tourism_order_catid", orderCatId);
                    openActivity(LogisticsDetailActivity.class, bundle);
                }
            }
        });
        //确认收货
        green_orderdetails_tv_quesh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With status2 "0" this only shows a toast. Otherwise confirming the dialog sends
                // order_type and id with request code "10094" through presenter.reloadOrder, and
                // showConfirmResult then reloads the details.
                if (!StringUtils.isEmpty(status2) && status2.equals("0")) {
                    ToastUtils.show(GreenMallOrderDetailsActivity.this, "当前状态，不可确认收货");
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(GreenMallOrderDetailsActivity.this);
                    dialog.setTitle("确认收货");
                    dialog.setMessage("是否确认当前订单？");
                    dialog.show();
                    // The listener is attached after show(). The dialog only calls it when the
                    // user confirms, so no request is sent on dismissal.
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {//yes
                            HashMap<String, String> confirmparams = new HashMap<>();
                            confirmparams.put("order_type", orderType);
                            confirmparams.put("id", orderCatId);
                            presenter.reloadOrder(RequestSigner.buildParams(GreenMallOrderDetailsActivity.this, "10094", confirmparams));
                        }
                    });
                }
            }
        });
        //申请退货
        green_orderdetails_tv_shenth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With status2 "0" this only shows a toast. Every other path builds the same
                // bundle: order id, an empty amount and the name "退货".
                if (!StringUtils.isEmpty(status2) && status2.equals("0")) {
                    ToastUtils.show(GreenMallOrderDetailsActivity.this, "当前状态，不可申请退货");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_application_id", orderCatId);
                    bundle.putString("refund_application_amount_price", "");
                    bundle.putString("greenmall_name", "退货");
                    // Each path that opens GreenMallSelectReturnGoodsActivity sends whatever
                    // orderList holds at click time, wrapped in a serializable ListBean under
                    // greenmall_order_beans. The list comes from the last successful load.
                    if (!StringUtils.isEmpty(status2)) {
                        if (status2.equals("1")) { //申请退货
                            ListBean<MineOrderListList> bean = new ListBean<>();
                            bean.setTList(orderList);
                            bundle.putSerializable("greenmall_order_beans", bean);
                            openActivity(GreenMallSelectReturnGoodsActivity.class, bundle);
                        } else if (status2.equals("0")) { //跳退货申请详情页面
                            openActivity(GreenMallDetailsOfRefundActivity.class, bundle);
                        } else { //申请退货
                            ListBean<MineOrderListList> bean = new ListBean<>();
                            bean.setTList(orderList);
                            bundle.putSerializable("greenmall_order_beans", bean);
                            openActivity(GreenMallSelectReturnGoodsActivity.class, bundle);
                        }
                    } else {//status2为空
                        ListBean<MineOrderListList> bean = new ListBean<>();
                        bean.setTList(orderList);
                        bundle.putSerializable("greenmall_order_beans", bean);
                        openActivity(GreenMallSelectReturnGoodsActivity.class, bundle);
                    }
                }
            }
        });
        //删除订单
        merchandise_order_deletedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirming sends request code "10081" through presenter.deleteOrder.
                // showDeleteResult closes this screen only when the server message is exactly
                // "删除成功".
                final ConfirmDialog dialog = new ConfirmDialog(GreenMallOrderDetailsActivity.this);
                dialog.setTitle("删除订单");
                dialog.setMessage("是否删除当前订单？");
                dialog.show();
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {//yes
                        HashMap<String, String> merdeleteparams = new HashMap<>();
                        merdeleteparams.put("order_type", orderType);
                        merdeleteparams.put("id", orderCatId);
                        presenter.deleteOrder(RequestSigner.buildParams(GreenMallOrderDetailsActivity.this, "10081", merdeleteparams));
                    }
                });
            }
        });
        //取消订单
        green_orderdetails_tv_cancledd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirming sends request code "10082" through presenter.cancelOrder.
                // showCancelResult reloads the details only when the message is exactly "取消成功".
                final ConfirmDialog dialog = new ConfirmDialog(GreenMallOrderDetailsActivity.this);
                dialog.setTitle("取消订单");
                dialog.setMessage("是否取消当前订单？");
                dialog.show();
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {//yes
                        HashMap<String, String> cancelparams = new HashMap<>();
                        cancelparams.put("order_type", orderType);
                        cancelparams.put("id", orderCatId);
                        presenter.cancelOrder(RequestSigner.buildParams(GreenMallOrderDetailsActivity.this, "10082", cancelparams));
                    }
                });
            }
        });
        //去付款
        green_orderdetails_tv_gofk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Payment receives the order id and totalPrice, which is the getTotal value of the
                // last load, as tourism_price.
                if (hasLoadedOrder) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourism_productdetail_catid", orderCatId);
                    bundle.putString("tourism_price", totalPrice);
                    openActivity(GreenMallOrderPaymentActivity.class, bundle);
                }
            }
        });
        //申请退款顶部的
        green_orderdetails_tv_shentk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The target is chosen by the text currently shown in green_orderdetails_tv_ddzt,
                // which showOrderDetails set from status. For example, status "3" shows "退款中" and
                // opens GreenMallDetailsOfRefundActivity, and status "5" shows "退款成功" and opens
                // GreenMallDetailsRefundActivity. Any other text opens the refund application with
                // the total and order number.
                if (hasLoadedOrder) {
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_application_id", orderCatId);
                    bundle.putString("refund_application_amount_price", refundAmount);
                    if (green_orderdetails_tv_ddzt.getText().toString().equals("退款中")) {//退款中，点击后跳详情
                        bundle.putString("greenmall_name", "退款");
                        openActivity(GreenMallDetailsOfRefundActivity.class, bundle);
                    } else if (green_orderdetails_tv_ddzt.getText().toString().equals("退款成功")) {//退款成功，点击后跳详情
                        bundle.putString("greenmall_name", "退款");
                        bundle.putString("order_type", orderType);
                        openActivity(GreenMallDetailsRefundActivity.class, bundle);
                    } else {//第一步
                        bundle.putString("refund_application_total_price", totalPrice);
                        bundle.putString("refund_application_order_sn", orderSn);
                        openActivity(GreenMallRefundApplicationActivity.class, bundle);
                    }
                }
            }
        });
    }

    //订单详情网络请求
    private void loadOrderDetails() {
        // The request code "10080" is paired with id and order_type. This is called from onResume
        // and again after cancel, refund and confirm results, so every return to the screen
        // fetches fresh data.
        HashMap<String, String> params = new HashMap<>();
        //参数
        params.put("id", orderCatId);
        params.put("order_type",orderType);
        //访问接口，获取返回值
        presenter.loadOrderDetails(RequestSigner.buildParams(this, "10080", params));
    }
    //初始化adapter
    private void initAdapter() {
            // The adapter is created around the initial empty orderList. Later loads hand it a
            // replacement list through setData, and convert runs once per visible row.
            orderAdapter = new BaseListAdapter<MineOrderListList>(this, orderList, R.layout.item_green_orderdetail) {
                @Override
                public void convert(CommonViewHolder holder, final MineOrderListList item) {
                    TextView item_green_orderdetail_zt=holder.getView(R.id.item_green_orderdetail_zt);
                    TextView item_green_orderdetail_pj= holder.getView(R.id.item_green_orderdetail_pj);
                    ImageView item_green_orderdetail_img=holder.getView(R.id.item_green_orderdetail_img);
                    TextView item_green_orderdetail_tv_title= holder.getView(R.id.item_green_orderdetail_tv_title);
                    TextView item_green_orderdetail_tv_color=holder.getView(R.id.item_green_orderdetail_tv_color);
                    TextView item_green_orderdetail_tv_num= holder.getView(R.id.item_green_orderdetail_tv_num);
                    TextView item_green_orderdetail_tv_price=holder.getView(R.id.item_green_orderdetail_tv_price);
                    item_green_orderdetail_tv_title.setText(item.getItem_name());
                    // The item image path is appended to a fixed base address. Both the
                    // placeholder and the error image are ic_bigimg, so a missing img still shows
                    // a picture.
                    ImageLoader.load(context, "http://images.example/data/attachment/item/" + item.getImg(), item_green_orderdetail_img,
                            null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
                    item_green_orderdetail_tv_color.setText(StringUtils.isEmpty(item.getGuige()) ? "" : item.getGuige());
                    // The price is prefixed, not formatted. For example, "12.5" shows "¥12.5",
                    // while a null or empty price shows "¥0.00".
                    item_green_orderdetail_tv_price.setText(StringUtils.isEmpty(item.getPrice()) ? "¥0.00": "¥" + item.getPrice());
                    item_green_orderdetail_tv_num.setText("x"+item.getNumber());

                    // A non-empty status_sku shows the row tag. "0", "2" and "3" set its text,
                    // background and colour, and "1" hides it again; an empty value hides it
                    // through the else branch.
                    if (!StringUtils.isEmpty(item.getStatus_sku())) {
                        item_green_orderdetail_zt.setVisibility(View.VISIBLE);
                        switch (item.getStatus_sku()) {
                            case "0":
                                item_green_orderdetail_zt.setText("退货中");
                                item_green_orderdetail_zt.setBackgroundResource(R.drawable.order_drawable);
                                item_green_orderdetail_zt.setTextColor(ContextCompat.getColor(GreenMallOrderDetailsActivity.this, R.color.group_price_colordark));
                                break;
                            case "1":
                                item_green_orderdetail_zt.setVisibility(View.GONE);
                                break;
                            case "2":
                                item_green_orderdetail_zt.setText("退货成功");
                                item_green_orderdetail_zt.setBackgroundResource(R.drawable.order_gray_drawable);
                                item_green_orderdetail_zt.setTextColor(ContextCompat.getColor(GreenMallOrderDetailsActivity.this, R.color.orderpayment_bottomddzf));
                                break;
                            case "3":
                                item_green_orderdetail_zt.setText("退货失败");
                                item_green_orderdetail_zt.setBackgroundResource(R.drawable.order_gray_drawable);
                                item_green_orderdetail_zt.setTextColor(ContextCompat.getColor(GreenMallOrderDetailsActivity.this, R.color.orderpayment_bottomddzf));
                                break;
                        }
                    } else {
                        item_green_orderdetail_zt.setVisibility(View.GONE);
                    }
                    //是否评价
                    if (!(StringUtils.isEmpty(status)) && !(StringUtils.isEmpty(item.getIs_ela()))) {
                        if (status.equals("6") && item.getIs_ela().equals("0")) {
                            item_green_orderdetail_pj.setVisibility(View.VISIBLE);
                        } else {
                            item_green_orderdetail_pj.setVisibility(View.GONE);
                        }
                    } else {
                        item_green_orderdetail_pj.setVisibility(View.GONE);
                    }
                    // Listeners are set again on every convert, so each click uses the item bound
                    // to that row at the moment. The evaluation screen gets the order id, the
                    // item's did, the title, the full image address and the quantity.
                    item_green_orderdetail_pj.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("commidey_id", orderCatId);
                            bundle.putString("commidey_item_id", item.getDid());
                            bundle.putString("order_type", orderType);
                            bundle.putString("commidey_title", item.getItem_name());
                            bundle.putString("commidey_img", "http://images.example/data/attachment/item/" + item.getImg());
                            bundle.putString("tourism_goods_num", item.getNumber());
                            openActivity(EvaluationActivity.class, bundle);
                        }
                    });
                    item_green_orderdetail_zt.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // The tag is hidden for an empty status_sku and for "1", so clicks
                            // come from rows tagged "0", "2" or "3". "0" opens the return-goods
                            // details, and "2" and "3" open the same status screen with "suc" or
                            // "fail".
                            String status_sku = item.getStatus_sku();
                            Bundle bundle = new Bundle();
                            bundle.putString("refund_application_id", orderCatId);
                            switch (status_sku) {
                                case "0":  //退货中    展示退货申请
                                    bundle.putString("refund_application_amount_price", "");
                                    bundle.putString("greenmall_name", "退货");
                                    openActivity(GreenMallDetailsOfRefundGoodsActivity.class, bundle);
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    bundle.putString("return_suc_fail", "suc");//成功为suc
                                    openActivity(GreenMallReturnGoodsStatusActivity.class, bundle);
                                    break;
                                case "3":
                                    bundle.putString("return_suc_fail", "fail");//失败为fail
                                    openActivity(GreenMallReturnGoodsStatusActivity.class, bundle);
                                    break;
                            }
                        }
                    });
                }
            };
              green_orderdetails_list.setAdapter(orderAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in initView, means that coming back from payment,
        // refund or return screens shows the updated status and items.
        loadOrderDetails();

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void showOrderDetails(TourismOrderDetailsBean bean) {
        // The fields are assigned before any view work, because the click listeners and the
        // adapter's convert read them later. hasLoadedOrder turns on the guarded buttons.
        status2 = bean.getStatus2();
        hasLoadedOrder = true;
        refundAmount = bean.getAmount();
        totalPrice = bean.getTotal();
        orderSn = bean.getOrder_sn();
        status = bean.getStatus();
        // The container is reset to visible on every load, so a status "6" response hides it and a
        // later response with another status shows it again.
        green_orderdetails_ll_twobutton.setVisibility(View.VISIBLE);
        //改变按钮文字
        if (!(StringUtils.isEmpty(status))) {
            if (status.equals("1")) {//     * 1=待支付
                green_orderdetails_tv_ddzt.setText("待支付");
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_cancledd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_gofk.setVisibility(View.VISIBLE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("2")) {    // * 2=待发货
                green_orderdetails_tv_ddzt.setText("待发货");
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.VISIBLE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.VISIBLE);
            } else if (status.equals("3")) {    // * 3=退款中
                // These two labels are compared literally by the top refund button's listener.
                // Changing the text "退款中" or "退款成功" changes where that button navigates.
                green_orderdetails_tv_ddzt.setText("退款中");
                green_orderdetails_tv_shentk.setText("退款进度");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.VISIBLE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("4")) {    // * 4=已过期
                green_orderdetails_tv_ddzt.setText("已过期");
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("5")) {    // * 5=退款成功
                green_orderdetails_tv_ddzt.setText("退款成功");
                green_orderdetails_tv_shentk.setText("退款进度");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shentk.setVisibility(View.VISIBLE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else  if (status.equals("6")) { // * 6=去评价，隐藏底部按钮
                green_orderdetails_ll_twobutton.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_ddzt.setText("去评价");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.VISIBLE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("7")) {    // * 7=已完成
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_ddzt.setText("已完成");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.VISIBLE);//申请退货
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("8")) {    // * 8=已取消
                green_orderdetails_tv_ddzt.setText("已取消");
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            } else if (status.equals("9")) {   // * 9=待收货
                green_orderdetails_tv_ddzt.setText("待收货");
                green_orderdetails_tv_shentk.setText("申请退款");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.VISIBLE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shenth.setVisibility(View.VISIBLE);//申请退货
            }  else if (status.equals("11")) {    // * 11=退货中
                green_orderdetails_tv_ddzt.setText("退货中");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.GONE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.VISIBLE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shenth.setVisibility(View.VISIBLE);
            } else if (status.equals("12")) {    // * 12=退货成功
                green_orderdetails_tv_ddzt.setText("退货成功");
                green_orderdetails_tv_cancledd.setVisibility(View.GONE);
                green_orderdetails_tv_gofk.setVisibility(View.GONE);
                merchandise_order_deletedd.setVisibility(View.VISIBLE);
                green_orderdetails_tv_shentk.setVisibility(View.GONE);
                green_orderdetails_tv_quesh.setVisibility(View.GONE);
                green_orderdetails_tv_pj.setVisibility(View.GONE);
                green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
                green_orderdetails_tv_lookwl.setVisibility(View.GONE);
                green_orderdetails_tv_shenth.setVisibility(View.GONE);
            }
        } else {
            green_orderdetails_tv_cancledd.setVisibility(View.GONE);
            green_orderdetails_tv_gofk.setVisibility(View.GONE);
            merchandise_order_deletedd.setVisibility(View.GONE);
            green_orderdetails_tv_shentk.setVisibility(View.GONE);
            green_orderdetails_tv_quesh.setVisibility(View.GONE);
            green_orderdetails_tv_pj.setVisibility(View.GONE);
            green_orderdetails_tv_lookdetail.setVisibility(View.GONE);
            green_orderdetails_tv_lookwl.setVisibility(View.GONE);
            green_orderdetails_tv_shenth.setVisibility(View.GONE);
        }
        //添加数据

        orderList=new ArrayList<MineOrderListList>();
        firstItemImg = null;
        // A null or empty item array leaves the list empty and firstItemImg null. Logistics then
        // receives a null image and an item count of "0".
        if (bean.getArr() != null && bean.getArr().size() > 0) {
            firstItemImg = bean.getArr().get(0).getImg();
            orderList.addAll(bean.getArr());
        }
        // This runs after status has been assigned, so the rows redrawn here decide evaluate
        // visibility from the new status.
        orderAdapter.setData(orderList);
        /**
         * 赋值
         */
        green_orderdetails_tv_shrname.setText(bean.getReceive_man());
        green_orderdetails_tv_sjhm.setText(bean.getMobile());
        green_orderdetails_tv_shdz.setText(bean.getAddress());
        // Empty freight shows "¥0.00". Otherwise the raw value is prefixed, so "8" shows "¥8".
        if (StringUtils.isEmpty(bean.getFreight())) {
            green_orderdetails_tv_yf.setText("¥0.00");
        } else {
            green_orderdetails_tv_yf.setText("¥"+bean.getFreight());
        }
        // The displayed amount is the same getAmount value stored in refundAmount for the refund
        // application.
        if (StringUtils.isEmpty(bean.getAmount())) {
            green_orderdetails_tv_sfk.setText("¥0.00");
        } else {
            green_orderdetails_tv_sfk.setText("¥"+bean.getAmount());
        }
        green_orderdetails_tv_ddbh.setText(bean.getOrder_sn());

        if (StringUtils.isEmpty(bean.getThird())) {
            green_orderdetails_lr_zfbjyh.setVisibility(View.GONE);
        } else {
            green_orderdetails_lr_zfbjyh.setVisibility(View.VISIBLE);
            green_orderdetails_tv_zfbjyh.setText(bean.getThird());
        }
        // An empty create_time shows the fallback text. Otherwise the value goes through
        // StringUtils.formatDate before display.
        green_orderdetails_tv_cjtime.setText(StringUtils.isEmpty(bean.getCreate_time()) ? "暂无日期" : StringUtils.formatDate(bean.getCreate_time()));
    }

    @Override
    public void showLoadError(String msg) {
        // Clearing the flag disables the guarded buttons, while views and fields keep the data
        // from the last successful load.
        hasLoadedOrder = false;
        ToastUtils.show(this, msg);
    }

    @Override
    public void showDeleteResult(MerOrderDeleteBean bean) {
        // The server message is always shown as a toast when present. The screen closes only when
        // that message is exactly "删除成功", so any other text keeps the user here.
        if(!StringUtils.isEmpty(bean.getERROR_Param_Format())) {
            ToastUtils.show(GreenMallOrderDetailsActivity.this, bean.getERROR_Param_Format());
            if (!StringUtils.isEmpty(bean.getERROR_Param_Format())) {
                if (bean.getERROR_Param_Format().equals("删除成功")) {
                    finish();
                    finishAnimation();
                }
            }
        }
    }

    @Override
    public void showDeleteError(String msg) {
        ToastUtils.show(GreenMallOrderDetailsActivity.this, msg);
    }

    @Override
    public void showCancelResult(MerOrderDeleteBean bean) {
        // The message is shown as a toast when present. A reload happens only when it is exactly
        // "取消成功", which brings in the new status and buttons.
        if(!StringUtils.isEmpty(bean.getERROR_Param_Format())) {
        ToastUtils.show(GreenMallOrderDetailsActivity.this, bean.getERROR_Param_Format());
            //取消订单成功,刷新一次页面
            if (!StringUtils.isEmpty(bean.getERROR_Param_Format())) {
                if (bean.getERROR_Param_Format().equals("取消成功")) {
                    loadOrderDetails();
                }
            }
        }
    }

    @Override
    public void showCancelError(String msg) {
        ToastUtils.show(GreenMallOrderDetailsActivity.this, msg);
    }

    @Override
    public void showRefundOrder(RefundOrderBean bean) {
        //刷新页面
        loadOrderDetails();
    }

    @Override
    public void showOtherError(String msg) {
        ToastUtils.show(GreenMallOrderDetailsActivity.this, msg);
    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean bean) {
        loadOrderDetails();
    }

    @Override
    public void showReloadError(String msg) {
        ToastUtils.show(GreenMallOrderDetailsActivity.this, msg);
    }
}
