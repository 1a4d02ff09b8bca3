/*
 * Shows one hotel order and runs its follow-up actions: refund application or progress, refund
 * cancellation, map navigation and calling the hotel. initView reads the order id and type from
 * the intent and wires the click handlers. Every onResume asks the presenter for the details, and
 * the presenter answers through the TourismOrderView callbacks. showOrderDetails fills the views
 * and caches prices, coordinates and title in fields, then sets isDataLoaded so the click handlers
 * start working. A cancelled refund triggers a fresh load, and the phone button first goes through
 * a runtime permission request before a dialog is shown.
 */
package com.torvelio.goworld.hotel;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.GreenMallDetailsRefundActivity;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.main.DisplayLocationActivity;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.TourismOrderModel;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.torvelio.goworld.widgets.ScrollWebview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单 - 酒店订单详情
 */
public class OrderdetailsHotelActivity extends BaseActivity<TourismOrderPresenter, TourismOrderModel> implements PermissionCallback,TourismOrderView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.hotel_order_detail_tv_jm)
    TextView mHotelOrderDetailTvJm;
    @Bind(R.id.hotel_order_detail_tv_status)
    TextView hotel_order_detail_tv_status;
    @Bind(R.id.hotel_order_detail_tv_tk)
    TextView mHotelOrderDetailTvTk;
    @Bind(R.id.hotel_order_detail_tv_dd)
    TextView mHotelOrderDetailTvDd;
    @Bind(R.id.hotel_order_detail_tv_ywx)
    TextView mHotelOrderDetailTvYwx;
    @Bind(R.id.hotel_order_detail_tv_sum)
    TextView mHotelOrderDetailTvSum;
    @Bind(R.id.hotel_order_detail_tv_timer)
    TextView mHotelOrderDetailTvTimer;
    @Bind(R.id.hotel_order_detail_tv_title)
    TextView hotel_order_detail_tv_title;
    @Bind(R.id.hotel_order_detail_lr_title)
    LinearLayout mHotelOrderDetailLrTitle;
    @Bind(R.id.hotel_order_detail_tv_ftitle)
    TextView mHotelOrderDetailTvFtitle;
    @Bind(R.id.hotel_order_detail_tv_ywtiemr)
    TextView mHotelOrderDetailTvYwtiemr;
    @Bind(R.id.hotel_order_detail_tv_mpnum)
    TextView mHotelOrderDetailTvMpnum;
    @Bind(R.id.hotel_order_detail_tv_syff)
    TextView mHotelOrderDetailTvSyff;
    @Bind(R.id.hotel_order_detail_tv_qptimer)
    TextView mHotelOrderDetailTvQptimer;
    @Bind(R.id.hotel_order_detail_tv_address)
    TextView hotel_order_detail_tv_address;
    @Bind(R.id.hotel_order_detail_tv_gothere)
    TextView mHotelOrderDetailTvGothere;
    @Bind(R.id.hotel_order_detail_tv_name)
    TextView mHotelOrderDetailTvName;
    @Bind(R.id.hotel_order_detail_tv_tk_cancel)
    TextView hotel_order_detail_tv_tk_cancel;
    @Bind(R.id.hotel_order_detail_tv_phone)
    TextView mHotelOrderDetailTvPhone;
    @Bind(R.id.hotel_order_detail_tv_rxphone)
    TextView mHotelOrderDetailTvRxphone;
    @Bind(R.id.hotel_order_detail_lr_rxphone)
    LinearLayout mHotelOrderDetailLrRxphone;
    /**
     * Forwarded onResume, onPause and release calls from this activity's lifecycle methods keep
     * the web view paused and freed in step with the screen.
     */
    @Bind(R.id.hotel_order_detail_webview)
    ScrollWebview hotel_order_detail_webview;
    @Bind(R.id.hotel_order_detail_tv_type)
    TextView hotel_order_detail_tv_type;
    /**
     * Used as the "id" in both the detail request and the refund-cancel request, and passed on to
     * the refund screens.
     */
    private String orderId; //旅游订单进来的id
    private String productDetailCatId; //跳转到旅游详情Id
    private LogisticsDialog phoneDialog;
    /**
     * Sent with each request and also used to choose screens: "2" enables the hotel-detail link,
     * while "1" and "3" change the label shown for status "2".
     */
    private String orderType;
    private String latitude;//获取的经纬度
    private String longitude;//获取的经纬度
    private String amountPrice;//退款订单支付的金额
    private String otherPrice;//其他费用
    private String totalPrice;//总价
    private String orderSn;//订单编号
    /**
     * Set true by showOrderDetails and false by showLoadError. The title, refund and navigation
     * clicks do nothing while it is false, because the cached fields they read would still be
     * unset.
     */
    private boolean isDataLoaded;//当前数据是否已加载完成
    private String hotelTitle;//当前酒店标题


    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_order_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismOrderPresenter(this);
    }




    /**
     * Runs before onResume, so orderId and orderType are in place before the first loadOrderDetail
     * call.
     */
    @Override
    public void initView() {
        //接收上一层传递过来的值
        Bundle extras = getIntent().getExtras();
        // With no extras the id and type stay null. Those nulls are then sent in the requests.
        if (extras != null) {
            orderId = extras.getString("tourism_order_catid");
            productDetailCatId = extras.getString("tourism_productdetail_catid");
            orderType = extras.getString("order_type");
        }
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        //返回
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        //点击跳转到酒店详情
        mHotelOrderDetailLrTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the title and catalogue id cached by the last successful load.
                if(isDataLoaded){
                    Bundle bundle9=new Bundle();
                    bundle9.putString("hoteldetail_catid",productDetailCatId);
                    bundle9.putString("hoteldetail_title",hotelTitle);
                    // Only order type "2" opens the hotel detail screen. For any other type the
                    // click does nothing.
                    if(orderType.equals("2")){
                        openActivity(HotelDetailActivity.class, bundle9);
                    }
                }

            }
        });
        //申请退款或查看退款进度
        mHotelOrderDetailTvTk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(isDataLoaded){
                    Bundle bundle=new Bundle();
                    bundle.putString("refund_application_id",orderId);
                    bundle.putString("refund_application_amount_price",amountPrice);
                    bundle.putString("greenmall_name","退款");
                    // The branch is chosen from the status label text that showOrderDetails wrote.
                    // Status "3" yields the first label and status "5" the second, so those
                    // strings must stay identical in both methods.
                    if(hotel_order_detail_tv_status.getText().toString().equals("退款中")){
                        openActivity(HotelDetailsOfRefundActivity.class,bundle);
                    }else if(hotel_order_detail_tv_status.getText().toString().equals("退款成功")){
                        // The refund-success screen gets the fixed order type "2" rather than this
                        // order's own type.
                        bundle.putString("order_type","2");
                        openActivity(GreenMallDetailsRefundActivity.class,bundle);
                    }else {
                        // Only a new refund application needs the extra and total prices and the
                        // order number. Empty prices arrive as "0.00", the default set in
                        // showOrderDetails.
                        bundle.putString("refund_application_other_price",otherPrice);
                        bundle.putString("refund_application_total_price",totalPrice);
                        bundle.putString("refund_application_order_sn",orderSn);
                        openActivity(HotelRefundApplicationActivity.class,bundle);
                    }
                }

            }
        });
        //取消退款
        hotel_order_detail_tv_tk_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Not gated by isDataLoaded. The button is only made visible for status "3", after
                // a load has succeeded.
                ConfirmDialog confirmDialog = new ConfirmDialog(OrderdetailsHotelActivity.this);
                confirmDialog.setTitle("取消退款");
                confirmDialog.setMessage("当前订单是否取消退款？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", orderId);
                        map.put("order_type",orderType);
                        // The result comes back in showRefundOrder, which reloads the details so
                        // status and buttons reflect the cancellation.
                        presenter.loadRefundOrder(RequestSigner.buildParams(OrderdetailsHotelActivity.this, "10088", map));
                    }
                });
            }
        });
        //导航到酒店位置
        mHotelOrderDetailTvGothere.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(isDataLoaded){
                    // Both coordinates must be present. If either is empty the user gets a toast
                    // and no map screen opens.
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)){
                        Bundle bundle = new Bundle();
                        bundle.putString("location_lontitude",longitude);
                        bundle.putString("LOCATION_LATITUDE",latitude);
                        bundle.putString("localfun_main_address",hotel_order_detail_tv_address.getText().toString());
                        bundle.putString("localfun_main_title",hotelTitle);
                        openActivity(DisplayLocationActivity.class,bundle);
                    }else {
                        ToastUtils.show(OrderdetailsHotelActivity.this,"当前经纬度为空");
                    }
                }

            }
        });
        //拨打电话
        mHotelOrderDetailLrRxphone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dialing waits for onPermissionsGranted; this only starts the permission request.
                callPhone();
            }
        });

    }

    /**
     * Reloads on every resume, not just the first, so returning from a refund screen shows the
     * updated status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 数据请求
         */
        loadOrderDetail();
        // Guarded in case the view is not bound when the lifecycle call arrives.
        if (hotel_order_detail_webview != null) {
            hotel_order_detail_webview.onResume();
        }
    }

    /**
     * Builds the request map from the intent values and has RequestSigner wrap it before the
     * presenter sends it. The presenter answers with showOrderDetails or showLoadError.
     */
    private void loadOrderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("order_type",orderType);
        presenter.loadOrderDetails(RequestSigner.buildParams(this, "10080", map));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hotel_order_detail_webview != null) {
            hotel_order_detail_webview.onPause();
        }
    }

    /**
     * Releases the web view after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hotel_order_detail_webview != null) {
            hotel_order_detail_webview.release();
        }
    }

    /**
     * 获取拨打电话的Dialog
     *
     * @param phone 电话号码
     */
    private LogisticsDialog getPhoneDialog(String phone) {
        // Keeps one dialog instance and only swaps its number, so repeated taps reuse the same
        // dialog.
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this, phone);
        } else {
            phoneDialog.setPhone(phone);
        }
        return phoneDialog;
    }

    /**
     * Presenter progress messages open the base class loading dialog, and hideLoading closes it.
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
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // Request code 1 is the value onPermissionsGranted checks before showing the dialog.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1,
                Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to PermissionUtil, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 1) {
            // The number is read from the displayed text. An empty value or the placeholder that
            // showOrderDetails writes for a missing number shows a toast instead of the dialog.
            if (!StringUtils.isEmpty(mHotelOrderDetailTvRxphone.getText().toString())) {
                if (mHotelOrderDetailTvRxphone.getText().toString().equals("暂无电话")) {
                    ToastUtils.show(OrderdetailsHotelActivity.this, "暂无电话");
                } else {
                    getPhoneDialog(mHotelOrderDetailTvRxphone.getText().toString()).show();
                }
            } else {
                ToastUtils.show(OrderdetailsHotelActivity.this, "暂无电话");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Any denial, whatever its request code, leads to a dialog that points the user to the
        // system settings.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, list);
    }

    /**
     * Caches the values that the click handlers need, then fills the views. isDataLoaded is set
     * before any view update, so a click handled while this runs already sees the new fields.
     */
    @Override
    public void showOrderDetails(TourismOrderDetailsBean tourismOrderDetailsBean) {
        // Empty prices default to "0.00", so the refund screens never receive an empty amount.
        otherPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther();
        totalPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getTotal()) ? "0.00" : tourismOrderDetailsBean.getTotal();
        amountPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getAmount()) ? "0.00" : tourismOrderDetailsBean.getAmount();
        orderSn = tourismOrderDetailsBean.getOrder_sn();
        latitude = tourismOrderDetailsBean.getLatitude();
        longitude = tourismOrderDetailsBean.getLongitude();
        isDataLoaded = true;
        hotelTitle = tourismOrderDetailsBean.getTitle();
        hotel_order_detail_tv_type.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getAttr_name()) ?  "暂无房间类型" : tourismOrderDetailsBean.getAttr_name());
        mHotelOrderDetailTvJm.setText(StringUtils.isEmpty( tourismOrderDetailsBean.getCoupon_code()) ? "暂无券码" : tourismOrderDetailsBean.getCoupon_code());
        // Maps status codes "1" to "8" to a label and to the visibility of the refund and
        // cancel-refund buttons. Any other code leaves the label and buttons as they were.
        if (tourismOrderDetailsBean.getStatus().equals("1")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mHotelOrderDetailTvTk.setVisibility(View.GONE);
            hotel_order_detail_tv_status.setText("待支付");
        } else if (tourismOrderDetailsBean.getStatus().equals("2")) {
            mHotelOrderDetailTvTk.setText("申请退款");
            mHotelOrderDetailTvTk.setVisibility(View.VISIBLE);
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            // Status "2" gets one of two labels depending on the order type.
            if (orderType.equals("1")||orderType.equals("3")){
                hotel_order_detail_tv_status.setText("待出行");
            }else {
                hotel_order_detail_tv_status.setText("待使用");
            }


        } else if (tourismOrderDetailsBean.getStatus().equals("3")) {
            // Only status "3" shows the cancel-refund button. Its refund button keeps the
            // visibility from the previous state and only changes its text.
            hotel_order_detail_tv_tk_cancel.setVisibility(View.VISIBLE);
            mHotelOrderDetailTvTk.setText("退款进度");
            hotel_order_detail_tv_status.setText("退款中");
        } else if (tourismOrderDetailsBean.getStatus().equals("4")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mHotelOrderDetailTvTk.setVisibility(View.GONE);
            hotel_order_detail_tv_status.setText("已过期");
        } else if (tourismOrderDetailsBean.getStatus().equals("5")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mHotelOrderDetailTvTk.setVisibility(View.VISIBLE);
            mHotelOrderDetailTvTk.setText("退款进度");
            hotel_order_detail_tv_status.setText("退款成功");
        } else if (tourismOrderDetailsBean.getStatus().equals("6")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mHotelOrderDetailTvTk.setVisibility(View.GONE);
            hotel_order_detail_tv_status.setText("去评价");
        } else if (tourismOrderDetailsBean.getStatus().equals("7")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mHotelOrderDetailTvTk.setVisibility(View.GONE);
            hotel_order_detail_tv_status.setText("已完成");
        } else if (tourismOrderDetailsBean.getStatus().equals("8")) {
            hotel_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            hotel_order_detail_tv_status.setText("已取消");
            mHotelOrderDetailTvTk.setVisibility(View.GONE);
        }
        hotel_order_detail_tv_title.setText(tourismOrderDetailsBean.getTitle());
        mHotelOrderDetailTvDd.setText(tourismOrderDetailsBean.getOrder_sn());
        // A missing creation time shows a placeholder. Otherwise StringUtils.formatDate converts
        // the value before display.
        mHotelOrderDetailTvTimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCreate_time())?"暂无日期": StringUtils.formatDate(tourismOrderDetailsBean.getCreate_time()));
        mHotelOrderDetailTvSum.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getAmount()) ? "0.00" : tourismOrderDetailsBean.getAmount());
        mHotelOrderDetailTvYwx.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther());
        mHotelOrderDetailTvName.setText(tourismOrderDetailsBean.getName());
        mHotelOrderDetailTvPhone.setText(tourismOrderDetailsBean.getMobile());
        // The bean's product id fills the hotel phone view, or the placeholder that
        // onPermissionsGranted checks for when it is empty.
        mHotelOrderDetailTvRxphone.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getProduct_id()) ? "暂无电话" : tourismOrderDetailsBean.getProduct_id());
        mHotelOrderDetailTvTimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCreate_time())?"暂无日期": StringUtils.formatDate(tourismOrderDetailsBean.getCreate_time()));
        mHotelOrderDetailTvMpnum.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getRooms()) ? "0" : tourismOrderDetailsBean.getRooms());
        mHotelOrderDetailTvQptimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getData1())?"暂无日期": StringUtils.formatDate(tourismOrderDetailsBean.getData1()));
        hotel_order_detail_tv_address.setText(tourismOrderDetailsBean.getUnit());
        if (!StringUtils.isEmpty(tourismOrderDetailsBean.getSeo_desc())) {
            // Wraps the formatted description in a page whose style forces images to full width
            // with scaled height and fixes the viewport scale. An empty description leaves the web
            // view as it was.
            String data = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >" + StringUtils.formatHtml(tourismOrderDetailsBean.getSeo_desc()) + "</body></html>";
            hotel_order_detail_webview.loadDataWithBaseURL("http://app.example/", data, "text/html", "utf-8", null);
        }

        // The usage method label is a fixed text, whatever the bean holds.
        mHotelOrderDetailTvSyff.setText("使用券码消费");
    }


    @Override
    public void showLoadError(String message) {
        // Clearing the flag keeps the gated click handlers inactive, while the values cached by an
        // earlier load stay in place.
        isDataLoaded = false;
        ToastUtils.show(this, message);
    }

    /**
     * The delete, cancel, reload and confirm callbacks of TourismOrderView are empty, because this
     * screen sends only detail and refund-cancel requests.
     */
    @Override
    public void showDeleteResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    @Override
    public void showDeleteError(String message) {

    }

    @Override
    public void showCancelResult(MerOrderDeleteBean merOrderDeleteBean) {
    }

    @Override
    public void showCancelError(String message) {

    }

    @Override
    public void showReloadError(String message) {

    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    /**
     * The refund bean is ignored. Only a fresh detail load updates the screen.
     */
    @Override
    public void showRefundOrder(RefundOrderBean refundOrderBean) {
        loadOrderDetail();
    }

    @Override
    public void showOtherError(String message) {

        // Errors from other requests, such as the refund cancellation, are shown as a toast, and
        // isDataLoaded stays unchanged.
        ToastUtils.show(this,message);
    }

}
