/*
 * Shows one order's details and handles the actions on it: refund, cancelling a refund, opening
 * the product, showing the place on a map and calling a hotline. initView reads the order id,
 * product id and order type from the intent extras and wires the click listeners. onResume then
 * asks the presenter for details through a signed request with code 10080, and the presenter
 * answers through showOrderDetails. That method fills the views and caches the prices, coordinates
 * and title. The loaded flag is set there and cleared in showLoadError, and it gates the listeners
 * that need those cached values. Confirming a refund cancel sends request 10088, and on success
 * showRefundOrder reloads the details.
 */
package com.torvelio.goworld.localfun;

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
import com.torvelio.base.fcpermission.PermissionCallbacks;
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

/**
 * Serves as the TourismOrderView for TourismOrderPresenter and as the permission callback for the
 * call-phone request. Of the view callbacks, only loading, errors, order details and the refund
 * result do anything here.
 */
public class LocalFunOrderDetailsActivity extends BaseActivity<TourismOrderPresenter, TourismOrderModel>
        implements PermissionCallbacks.PermissionCallback, TourismOrderView {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.localfun_order_detail_tv_jm)
    TextView mLocalfunOrderDetailTvJm;
    @Bind(R.id.localfun_order_detail_tv_status)
    TextView localfun_order_detail_tv_status;
    @Bind(R.id.localfun_order_detail_tv_tk)
    TextView mLocalfunOrderDetailTvTk;
    @Bind(R.id.localfun_order_detail_tv_dd)
    TextView mLocalfunOrderDetailTvDd;
    @Bind(R.id.localfun_order_detail_tv_sum)
    TextView mLocalfunOrderDetailTvSum;
    @Bind(R.id.localfun_order_detail_tv_timer)
    TextView mLocalfunOrderDetailTvTimer;
    @Bind(R.id.localfun_order_detail_tv_title)
    TextView localfun_order_detail_tv_title;
    @Bind(R.id.localfun_order_detail_lr_title)
    LinearLayout mLocalfunOrderDetailLrTitle;
    @Bind(R.id.localfun_order_detail_tv_ftitle)
    TextView mLocalfunOrderDetailTvFtitle;
    @Bind(R.id.localfun_order_detail_tv_ywtiemr)
    TextView mLocalfunOrderDetailTvYwtiemr;
    @Bind(R.id.localfun_order_detail_tv_mpnum)
    TextView mLocalfunOrderDetailTvMpnum;
    @Bind(R.id.localfun_order_detail_tv_syff)
    TextView mLocalfunOrderDetailTvSyff;
    @Bind(R.id.localfun_order_detail_web)
    ScrollWebview localfun_order_detail_web;
    @Bind(R.id.localfun_order_detail_tv_qptimer)
    TextView mLocalfunOrderDetailTvQptimer;
    @Bind(R.id.localfun_order_detail_tv_address)
    TextView localfun_order_detail_tv_address;
    @Bind(R.id.localfun_order_detail_tv_gothere)
    TextView mLocalfunOrderDetailTvGothere;
    @Bind(R.id.localfun_order_detail_tv_tk_cancel)
    TextView localfun_order_detail_tv_tk_cancel;
    @Bind(R.id.localfun_order_detail_tv_name)
    TextView mLocalfunOrderDetailTvName;
    @Bind(R.id.localfun_order_detail_tv_phone)
    TextView mLocalfunOrderDetailTvPhone;
    @Bind(R.id.localfun_order_detail_tv_rxphone)
    TextView mLocalfunOrderDetailTvRxphone;
    @Bind(R.id.localfun_order_detail_lr_rxphone)
    LinearLayout mLocalfunOrderDetailLrRxphone;

    /**
     * orderId, mainId and orderType come from the intent extras and stay null when there are none.
     * The same orderId and orderType go into both the detail and refund-cancel requests.
     */
    private String orderId;
    /**
     * True once showOrderDetails has run and false again after a load error. The refund, title and
     * map handlers do nothing while it is false, so they never read the cached fields below before
     * a successful load.
     */
    private boolean loaded;
    private String latitude;
    private String longitude;
    private String productTitle;
    /**
     * Prices are kept as strings, with an empty value replaced by 0.00 in showOrderDetails, and
     * are handed on to the refund screens.
     */
    private String otherPrice;
    private String orderSn;
    private String totalPrice;
    private String amountPrice;
    private String mainId;
    private String orderType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_orderdetails;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view, so results come back through the show...
        // callbacks below.
        presenter = new TourismOrderPresenter(this);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("tourism_order_catid");
            mainId = extras.getString("tourism_productdetail_catid");
            orderType = extras.getString("order_type");
        }
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        // OnSingleClickListener is used for this and every handler below, so they go through
        // onSingleClick rather than onClick.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        mLocalfunOrderDetailTvTk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The next screen is chosen by the status text on screen, not by the raw code. For
                // example, status 3 sets the refund-in-progress text, so the refund progress
                // screen opens. Refund-success text opens the shared refund detail screen with
                // order_type 5. Any other text opens the refund application with all three prices
                // and the order number.
                if (loaded){
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_application_id",orderId);
                    bundle.putString("refund_application_amount_price",amountPrice);
                    bundle.putString("greenmall_name","退款");
                    if (localfun_order_detail_tv_status.getText().toString().equals("退款中")) {
                        openActivity(LocalFunDetailsoFrefundActivity.class,bundle);
                    } else {
                        if (localfun_order_detail_tv_status.getText().toString().equals("退款成功")) {
                            bundle.putString("order_type","5");
                            openActivity(GreenMallDetailsRefundActivity.class,bundle);
                        } else {
                            bundle.putString("refund_application_other_price",otherPrice);
                            bundle.putString("refund_application_total_price",totalPrice);
                            bundle.putString("refund_application_order_sn",orderSn);
                            openActivity(LocalFunRefundApplicationActivity.class,bundle);
                        }
                    }
                }
            }
        });
        localfun_order_detail_tv_tk_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Nothing is sent until the user confirms. The request then uses code 10088 with
                // the same id and order_type as the detail load.
                ConfirmDialog dialog = new ConfirmDialog(LocalFunOrderDetailsActivity.this);
                dialog.setTitle("取消退款");
                dialog.setMessage("当前订单是否取消退款？");
                dialog.show();
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", orderId);
                        params.put("order_type", orderType);
                        presenter.loadRefundOrder(RequestSigner.buildParams(LocalFunOrderDetailsActivity.this, "10088", params));
                    }
                });
            }
        });
        // Opens the product screen with mainId from the extras and the title cached by the last
        // successful load.
        mLocalfunOrderDetailLrTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (loaded){
                    Bundle bundle = new Bundle();
                    bundle.putString("localfun_main_id",mainId);
                    bundle.putString("localfun_main_title",productTitle);
                    openActivity(LocalFunScreenDetailActivity.class,bundle);
                }
            }
        });
        mLocalfunOrderDetailTvGothere.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (loaded){
                    // Both coordinates must be non-empty, or a toast is shown instead of the map.
                    // The extras keys are passed exactly as spelled, including their different
                    // letter case, and the address is read back from its TextView.
                    if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)) {
                        ToastUtils.show(LocalFunOrderDetailsActivity.this,"当前经纬度为空");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("location_lontitude",longitude);
                        bundle.putString("LOCATION_LATITUDE",latitude);
                        bundle.putString("localfun_main_address",localfun_order_detail_tv_address.getText().toString());
                        bundle.putString("localfun_main_title",productTitle);
                        openActivity(DisplayLocationActivity.class,bundle);
                    }
                }
            }
        });
        mLocalfunOrderDetailLrRxphone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The phone dialog opens only after the CALL_PHONE permission result arrives, in
                // onPermissionsGranted.
                requestCallPermission();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen resumes, so returning from a refund screen shows the updated
        // status.
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",orderId);
        params.put("order_type",orderType);
        // The map goes through RequestSigner.buildParams with code 10080. When there were no
        // extras, orderId and orderType are null, and HashMap stores them as null values.
        presenter.loadOrderDetails(RequestSigner.buildParams(this,"10080",params));
    }

    /**
     * Created once and reused. Later calls only update the number, so a single dialog instance
     * serves every call request.
     */
    private LogisticsDialog logisticsDialog;
    private LogisticsDialog getLogisticsDialog(String phoneNumber) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, phoneNumber);
        } else {
            logisticsDialog.setPhone(phoneNumber);
        }
        return logisticsDialog;
    }

    @Override
    public void showLoading(String txt) {
        showLoadingDialog(txt);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(this, msg);
    }


    private void requestCallPermission() {
        // Request code 1 links this request to the check in onPermissionsGranted.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to PermissionUtil, with this activity as the callback that receives
        // the granted or denied outcome.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The number is read back from the hotline TextView. An empty text and the no-phone
        // placeholder set in showOrderDetails both give the same toast instead of the dialog.
        if (requestCode == 1) {// 拨打电话
            if (StringUtils.isEmpty(mLocalfunOrderDetailTvRxphone.getText().toString())) {
                ToastUtils.show(LocalFunOrderDetailsActivity.this, "暂无电话");
            } else if (mLocalfunOrderDetailTvRxphone.getText().toString().equals("暂无电话")) {
                ToastUtils.show(LocalFunOrderDetailsActivity.this, "暂无电话");
            } else {
                getLogisticsDialog(mLocalfunOrderDetailTvRxphone.getText().toString()).show();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers the settings dialog for the denied permissions, using string resources for the
        // message and both buttons.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting,
                R.string.cancle, perms);
    }

    @Override
    public void showOrderDetails(TourismOrderDetailsBean bean) {
        // Empty price fields become 0.00, so an empty getOther() is stored as 0.00 and the refund
        // screens never get an empty price. orderSn and the coordinates are stored as given.
        otherPrice = StringUtils.isEmpty(bean.getOther()) ? "0.00" : bean.getOther();
        totalPrice = StringUtils.isEmpty(bean.getTotal()) ? "0.00" : bean.getTotal();
        amountPrice = StringUtils.isEmpty(bean.getAmount()) ? "0.00" : bean.getAmount();
        orderSn = bean.getOrder_sn();
        latitude = bean.getLatitude();
        longitude = bean.getLongitude();
        loaded = true;
        productTitle = bean.getTitle();
        mLocalfunOrderDetailTvJm.setText(StringUtils.isEmpty(bean.getCoupon_code()) ? "暂无券码" : bean.getCoupon_code());
        // getStatus() must be non-null here. Codes 1 to 8 each set a status text and the
        // visibility of the refund and cancel buttons. Any other code leaves those views as the
        // previous load set them.
        if (bean.getStatus().equals("1")){
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            localfun_order_detail_tv_status.setText("待支付");
            mLocalfunOrderDetailTvTk.setVisibility(View.GONE);
        } else if (bean.getStatus().equals("2")){
            // Status 2 sets the refund button text and shows it again.
            mLocalfunOrderDetailTvTk.setText("申请退款");
            mLocalfunOrderDetailTvTk.setVisibility(View.VISIBLE);
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            // orderType 1 or 3 gives the travel-pending text and any other type gives the to-use
            // text. orderType must be non-null on this path.
            if (orderType.equals("1") || orderType.equals("3")) {
                localfun_order_detail_tv_status.setText("待出行");
            } else {
                localfun_order_detail_tv_status.setText("待使用");
            }
        } else if (bean.getStatus().equals("3")){
            // Status 3 shows the cancel-refund button and relabels the refund button as refund
            // progress. Its text then routes a refund click to the progress screen.
            localfun_order_detail_tv_tk_cancel.setVisibility(View.VISIBLE);
            mLocalfunOrderDetailTvTk.setText("退款进度");
            localfun_order_detail_tv_status.setText("退款中");
        }  else if (bean.getStatus().equals("4")){
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mLocalfunOrderDetailTvTk.setVisibility(View.GONE);
            localfun_order_detail_tv_status.setText("已过期");
        } else if (bean.getStatus().equals("5")){
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mLocalfunOrderDetailTvTk.setVisibility(View.VISIBLE);
            mLocalfunOrderDetailTvTk.setText("退款进度");
            localfun_order_detail_tv_status.setText("退款成功");
        } else if (bean.getStatus().equals("6")){
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mLocalfunOrderDetailTvTk.setVisibility(View.GONE);
            localfun_order_detail_tv_status.setText("去评价");
        } else if (bean.getStatus().equals("7")) {
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mLocalfunOrderDetailTvTk.setVisibility(View.GONE);
            localfun_order_detail_tv_status.setText("已完成");
        } else if (bean.getStatus().equals("8")) {
            localfun_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            localfun_order_detail_tv_status.setText("已取消");
            mLocalfunOrderDetailTvTk.setVisibility(View.GONE);
        }
        localfun_order_detail_tv_title.setText(bean.getTitle());
        mLocalfunOrderDetailTvDd.setText(bean.getOrder_sn());
        // The creation time is formatted with StringUtils.formatDate, or the no-date text is shown
        // when it is empty.
        mLocalfunOrderDetailTvTimer.setText(StringUtils.isEmpty(bean.getCreate_time()) ? "暂无日期" :
                StringUtils.formatDate(bean.getCreate_time()));
        mLocalfunOrderDetailTvSum.setText(StringUtils.isEmpty(bean.getAmount()) ? "0.00" : bean.getAmount());
        mLocalfunOrderDetailTvName.setText(bean.getName());
        mLocalfunOrderDetailTvPhone.setText(bean.getMobile());
        // The hotline text comes from getProduct_id(), or the no-phone placeholder when that is
        // empty. onPermissionsGranted reads this text back to decide whether to show the dialog.
        mLocalfunOrderDetailTvRxphone.setText(StringUtils.isEmpty(bean.getProduct_id()) ? "暂无电话" : bean.getProduct_id());
        mLocalfunOrderDetailTvMpnum.setText(bean.getNums());
        // The validity range needs both ends. If either is empty the no-date text is shown;
        // otherwise both ends are formatted and joined with 至, as in start 至 end.
        if (StringUtils.isEmpty(bean.getStart_time()) || StringUtils.isEmpty(bean.getEnd_time())){
            mLocalfunOrderDetailTvQptimer.setText("暂无日期");
        } else {
            mLocalfunOrderDetailTvQptimer.setText(StringUtils.formatDate(bean.getStart_time()) + "至" +
                    StringUtils.formatDate(bean.getEnd_time()));
        }
        localfun_order_detail_tv_address.setText(bean.getShort_title());
        mLocalfunOrderDetailTvFtitle.setText(bean.getTitle2());
        // The description HTML is wrapped in a page that forces images to full width and fixes the
        // viewport scale. It is then loaded with a base URL so relative links resolve against that
        // host. When getMp() is empty nothing is loaded, so any earlier content stays.
        if (!StringUtils.isEmpty(bean.getMp())){
            String strMp = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >" + StringUtils.formatHtml(bean.getMp()) + "</body></html>";
            localfun_order_detail_web.loadDataWithBaseURL("http://app.example/", strMp, "text/html", "utf-8", null);
        }
        // The usage method is always this fixed text, whatever the order data.
        mLocalfunOrderDetailTvSyff.setText("使用券码消费");
    }

    /**
     * The delete, confirm and cancel callbacks have empty bodies, so those results have no effect
     * on this screen.
     */
    @Override
    public void showDeleteResult(MerOrderDeleteBean bean) {

    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean bean) {

    }

    @Override
    public void showCancelResult(MerOrderDeleteBean bean) {

    }

    @Override
    public void showCancelError(String msg) {

    }

    @Override
    public void showLoadError(String msg) {
        // Clearing loaded disables the handlers that rely on cached order data until a later load
        // succeeds.
        loaded = false;
        ToastUtils.show(this, msg);
    }

    @Override
    public void showRefundOrder(RefundOrderBean bean) {
        // A successful refund cancel triggers a full reload, so the status and buttons are redrawn
        // from fresh data.
        loadOrderDetail();
    }

    @Override
    public void showOtherError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Reload errors are ignored here; detail load failures arrive through showLoadError instead.
     */
    @Override
    public void showReloadError(String msg) {

    }
}
