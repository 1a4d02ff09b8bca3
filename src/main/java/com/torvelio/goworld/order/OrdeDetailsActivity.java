/*
 * Shows one order fetched from the server and offers the actions that fit its status. initView
 * reads the order id, product id and order type from the intent and wires the buttons. onResume
 * calls loadOrderDetail, which sends a signed request through the presenter, and the presenter
 * answers through the TourismOrderView callbacks. showOrderDetails fills the views, caches the
 * fees, order number and coordinates, and sets orderLoaded, which most buttons check before
 * acting. Cancelling a refund sends a second request whose success reloads the detail, and the
 * hotline row asks for the call permission before opening a phone dialog.
 */
package com.torvelio.goworld.order;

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
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.main.DisplayLocationActivity;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.TourismOrderModel;
import com.torvelio.goworld.tourism.TourismOrderPresenter;
import com.torvelio.goworld.tourism.TourismOrderView;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the receiver of permission results; the presenter field
 * comes from BaseActivity and is created in initPresenter.
 */
public class OrdeDetailsActivity extends BaseActivity<TourismOrderPresenter, TourismOrderModel> implements PermissionCallbacks.PermissionCallback, TourismOrderView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.attraction_order_detail_tv_jm)
    TextView mAttractionOrderDetailTvJm;
    @Bind(R.id.attraction_order_detail_tv_status)
    TextView attraction_order_detail_tv_status;
    @Bind(R.id.attraction_order_detail_tv_tk)
    TextView mAttractionOrderDetailTvTk;
    @Bind(R.id.attraction_order_detail_tv_dd)
    TextView mAttractionOrderDetailTvDd;
    @Bind(R.id.attraction_order_detail_tv_ywx)
    TextView mAttractionOrderDetailTvYwx;
    @Bind(R.id.attraction_order_detail_tv_sum)
    TextView mAttractionOrderDetailTvSum;
    @Bind(R.id.attraction_order_detail_tv_timer)
    TextView mAttractionOrderDetailTvTimer;
    @Bind(R.id.attraction_order_detail_tv_title)
    TextView attraction_order_detail_tv_title;
    @Bind(R.id.attraction_order_detail_lr_title)
    LinearLayout mAttractionOrderDetailLrTitle;
    @Bind(R.id.attraction_order_detail_tv_ftitle)
    TextView mAttractionOrderDetailTvFtitle;
    @Bind(R.id.attraction_order_detail_tv_ywtiemr)
    TextView mAttractionOrderDetailTvYwtiemr;
    @Bind(R.id.attraction_order_detail_tv_mpnum)
    TextView mAttractionOrderDetailTvMpnum;
    @Bind(R.id.attraction_order_detail_tv_syff)
    TextView mAttractionOrderDetailTvSyff;
    @Bind(R.id.attraction_order_detail_tv_qptimer)
    TextView mAttractionOrderDetailTvQptimer;
    @Bind(R.id.attraction_order_detail_tv_tk_cancel)
    TextView attraction_order_detail_tv_tk_cancel;
    @Bind(R.id.attraction_order_detail_tv_address)
    TextView attraction_order_detail_tv_address;
    @Bind(R.id.attraction_order_detail_tv_gothere)
    TextView mAttractionOrderDetailTvGothere;
    @Bind(R.id.attraction_order_detail_tv_mpname)
    TextView attraction_order_detail_tv_mpname;

    @Bind(R.id.attraction_order_detail_tv_name)
    TextView mAttractionOrderDetailTvName;
    @Bind(R.id.attraction_order_detail_tv_phone)
    TextView mAttractionOrderDetailTvPhone;
    @Bind(R.id.attraction_order_detail_tv_rxphone)
    TextView mAttractionOrderDetailTvRxphone;
    @Bind(R.id.attraction_order_detail_lr_rxphone)
    LinearLayout mAttractionOrderDetailLrRxphone;
    /**
     * orderId, productCatId and orderType come only from the intent extras and stay null when the
     * activity starts without extras. orderId and orderType go into every detail and refund-cancel
     * request; productCatId is used only by the title row's navigation.
     */
    private String orderId;
    /**
     * Created on the first call tap and reused afterwards; see getPhoneDialog.
     */
    private LogisticsDialog logisticsDialog;
    private String productCatId;
    private String orderType;
    private String latitude;
    private String longitude;
    /**
     * Set true by showOrderDetails and false by showLoadError. The refund, directions and title
     * taps return early while it is false, so they never act on cached fields before an order has
     * arrived.
     */
    private boolean orderLoaded;
    private String orderTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attraction_orderdetails;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismOrderPresenter(this);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("tourism_order_catid");
            productCatId = extras.getString("tourism_productdetail_catid");
            orderType = extras.getString("order_type");
        }
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // The target screen depends on the status text that showOrderDetails wrote. The status-3
        // text opens DetailsOfRefundActivity, and the status-5 text opens
        // GreenMallDetailsRefundActivity with order_type 3. Any other text opens
        // RefundApplicationActivity with the extra fee, total and order number added.
        mAttractionOrderDetailTvTk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!orderLoaded) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("refund_application_id", orderId);
                // amountFee already holds 0.00 in place of an empty amount from the server, so the
                // next screen gets that default rather than an empty string.
                bundle.putString("refund_application_amount_price", amountFee);
                bundle.putString("greenmall_name", "退款");
                if (attraction_order_detail_tv_status.getText().toString().equals("退款中")) {
                    openActivity(DetailsOfRefundActivity.class, bundle);
                } else if (attraction_order_detail_tv_status.getText().toString().equals("退款成功")) {
                    bundle.putString("order_type", "3");
                    openActivity(GreenMallDetailsRefundActivity.class, bundle);
                } else {
                    bundle.putString("refund_application_other_price", otherFee);
                    bundle.putString("refund_application_total_price", totalFee);
                    bundle.putString("refund_application_order_sn", orderSn);
                    openActivity(RefundApplicationActivity.class, bundle);
                }

            }
        });
        // Unlike the other buttons, this one does not check orderLoaded; showOrderDetails makes it
        // visible only for status 3. Confirming sends the string 10088 with the order id and type.
        attraction_order_detail_tv_tk_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ConfirmDialog confirmDialog = new ConfirmDialog(OrdeDetailsActivity.this);
                confirmDialog.setTitle("取消退款");
                confirmDialog.setMessage("当前订单是否取消退款？");
                confirmDialog.show();
                // Nothing is sent until the user confirms. Success comes back through
                // showRefundOrder, which reloads the order so the status and buttons match the
                // cancelled refund.
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", orderId);
                        map.put("order_type", orderType);
                        presenter.loadRefundOrder(RequestSigner.buildParams(OrdeDetailsActivity.this, "10088", map));
                    }

                });
            }
        });
        // Needs both coordinates from the last loaded order; if either is empty it only shows a
        // toast instead of opening DisplayLocationActivity.
        mAttractionOrderDetailTvGothere.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!orderLoaded) {
                    return;
                }
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("location_lontitude", longitude);
                    bundle.putString("LOCATION_LATITUDE", latitude);
                    bundle.putString("localfun_main_address", attraction_order_detail_tv_address.getText().toString());
                    bundle.putString("localfun_main_title", orderTitle);
                    openActivity(DisplayLocationActivity.class, bundle);
                } else {
                    ToastUtils.show(OrdeDetailsActivity.this, "当前经纬度为空");
                }
            }
        });
        // Opens AttractionsDetailActivity with the product id from the intent and the title from
        // the loaded order.
        mAttractionOrderDetailLrTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!orderLoaded) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("attractiondetail_catid", productCatId);
                bundle.putString("attractiondetail_title", orderTitle);
                openActivity(AttractionsDetailActivity.class, bundle);
            }
        });
        // Starts the permission flow only. The number is read later in onPermissionsGranted, so it
        // is whatever the hotline text shows at that moment.
        mAttractionOrderDetailLrRxphone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestCallPermission();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after returning from the refund screens
        // or from the settings dialog.
        loadOrderDetail();
    }

    /**
     * Puts id and order_type into a map, and has RequestSigner build it, with the string 10080,
     * into the parameters for the presenter's detail call.
     */
    private void loadOrderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("order_type", orderType);
        presenter.loadOrderDetails(RequestSigner.buildParams(this, "10080", map));
    }

    /**
     * Keeps a single LogisticsDialog: the first call creates it with the number, and later calls
     * only swap in the new number on the same instance.
     */
    private LogisticsDialog getPhoneDialog(String phone) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, phone);
        } else {
            logisticsDialog.setPhone(phone);
        }
        return logisticsDialog;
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
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    //********************拨打电话权限
    private void requestCallPermission() {
        PermissionUtil.requestPermissions(this,
                getString(R.string.receive_fc), 1,
                Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the framework result to PermissionUtil, along with this activity as the callback
        // that implements onPermissionsGranted and onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // An empty hotline text and the placeholder that showOrderDetails writes when no number
        // arrived both lead to the same toast; only another value opens the dialog.
        if (requestCode == 1) {
            if (!StringUtils.isEmpty(mAttractionOrderDetailTvRxphone.getText().toString())) {
                if (mAttractionOrderDetailTvRxphone.getText().toString().equals("暂无电话")) {
                    ToastUtils.show(this, "暂无电话");
                } else {
                    getPhoneDialog(mAttractionOrderDetailTvRxphone.getText().toString()).show();
                }
            } else {
                ToastUtils.show(this, "暂无电话");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Directs the user to settings with the denied permissions; no call dialog is shown.
        PermissionUtil.showSettingsDialog(this,
                getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

    /**
     * The delete, cancel and confirm callbacks of TourismOrderView have empty bodies, so those
     * results change nothing on this screen.
     */
    @Override
    public void showDeleteResult(MerOrderDeleteBean data) {

    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showCancelResult(MerOrderDeleteBean data) {

    }

    @Override
    public void showCancelError(String msg) {

    }

    /**
     * Cached by showOrderDetails for the refund screens; null until the first successful load.
     */
    private String otherFee;
    private String totalFee;
    private String amountFee;
    private String orderSn;


    @Override
    public void showOrderDetails(TourismOrderDetailsBean data) {
        // Empty fee strings become 0.00. For example, an order with no extra fee sends
        // refund_application_other_price as 0.00 and also shows 0.00 in the fee line below.
        otherFee = StringUtils.isEmpty(data.getOther()) ? "0.00" : data.getOther();
        totalFee = StringUtils.isEmpty(data.getTotal()) ? "0.00" : data.getTotal();
        amountFee = StringUtils.isEmpty(data.getAmount()) ? "0.00" : data.getAmount();
        orderSn = data.getOrder_sn();
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        orderLoaded = true;
        orderTitle = data.getTitle();
        mAttractionOrderDetailTvJm.setText(StringUtils.isEmpty(data.getCoupon_code()) ? "暂无券码" : data.getCoupon_code());
        // getStatus() must not be null here. Codes 1 to 8 each set the status text and which
        // refund buttons show. A code outside that range matches no branch, so the text and the
        // buttons keep whatever they showed before.
        if (data.getStatus().equals("1")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mAttractionOrderDetailTvTk.setVisibility(View.GONE);
            attraction_order_detail_tv_status.setText("待支付");
        } else if (data.getStatus().equals("2")) {
            mAttractionOrderDetailTvTk.setText("申请退款");
            mAttractionOrderDetailTvTk.setVisibility(View.VISIBLE);
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            // For status 2 the wording depends on orderType from the intent: types 1 and 3 get one
            // text, and every other type gets the other.
            if (orderType.equals("1") || orderType.equals("3")) {
                attraction_order_detail_tv_status.setText("待出行");
            } else {
                attraction_order_detail_tv_status.setText("待使用");
            }
        } else if (data.getStatus().equals("3")) {
            // Status 3 shows the cancel button and relabels the refund button, but leaves the
            // refund button's visibility as the previous load or the layout set it.
            attraction_order_detail_tv_tk_cancel.setVisibility(View.VISIBLE);
            mAttractionOrderDetailTvTk.setText("退款进度");
            attraction_order_detail_tv_status.setText("退款中");
        } else if (data.getStatus().equals("4")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mAttractionOrderDetailTvTk.setVisibility(View.GONE);
            attraction_order_detail_tv_status.setText("已过期");
        } else if (data.getStatus().equals("5")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mAttractionOrderDetailTvTk.setVisibility(View.VISIBLE);
            mAttractionOrderDetailTvTk.setText("退款进度");
            attraction_order_detail_tv_status.setText("退款成功");
        } else if (data.getStatus().equals("6")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mAttractionOrderDetailTvTk.setVisibility(View.GONE);
            attraction_order_detail_tv_status.setText("去评价");
        } else if (data.getStatus().equals("7")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            mAttractionOrderDetailTvTk.setVisibility(View.GONE);
            attraction_order_detail_tv_status.setText("已完成");
        } else if (data.getStatus().equals("8")) {
            attraction_order_detail_tv_tk_cancel.setVisibility(View.GONE);
            attraction_order_detail_tv_status.setText("已取消");
            mAttractionOrderDetailTvTk.setVisibility(View.GONE);
        }
        attraction_order_detail_tv_title.setText(data.getTitle());
        mAttractionOrderDetailTvDd.setText(data.getOrder_sn());
        // A date goes through StringUtils.formatDate only when it is present; otherwise a
        // placeholder text is shown.
        mAttractionOrderDetailTvTimer.setText(StringUtils.isEmpty(data.getCreate_time()) ? "暂无日期" : StringUtils.formatDate(data.getCreate_time()));
        mAttractionOrderDetailTvSum.setText(StringUtils.isEmpty(data.getTotal()) ? "0.00" : data.getTotal());
        mAttractionOrderDetailTvYwx.setText(StringUtils.isEmpty(data.getOther()) ? "0.00" : data.getOther());
        mAttractionOrderDetailTvName.setText(data.getName());
        mAttractionOrderDetailTvPhone.setText(data.getMobile());
        // The hotline text is filled from getProduct_id, with a placeholder when it is empty;
        // onPermissionsGranted compares against that same placeholder.
        mAttractionOrderDetailTvRxphone.setText(StringUtils.isEmpty(data.getProduct_id()) ? "暂无电话" : data.getProduct_id());
        mAttractionOrderDetailTvYwtiemr.setText(StringUtils.isEmpty(data.getData1()) ? "暂无日期" : StringUtils.formatDate(data.getData1()));
        mAttractionOrderDetailTvMpnum.setText(data.getNums());
        attraction_order_detail_tv_mpname.setText(data.getAttr_name());
        mAttractionOrderDetailTvQptimer.setText(StringUtils.isEmpty(data.getData1()) ? "暂无日期" : data.getGet_time());
        attraction_order_detail_tv_address.setText(data.getShort_title());
        mAttractionOrderDetailTvFtitle.setText(data.getGood_name());
        mAttractionOrderDetailTvSyff.setText("使用券码消费");


    }

    @Override
    public void showLoadError(String msg) {
        // Clearing the flag makes the guarded buttons ignore taps until a later load succeeds,
        // even if an earlier load had already filled the views.
        orderLoaded = false;
        ToastUtils.show(this, msg);
    }

    @Override
    public void showRefundOrder(RefundOrderBean data) {
        // A successful refund cancel triggers the same detail request as onResume, so the screen
        // shows the status the server now reports.
        loadOrderDetail();
    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean data) {

    }

    /**
     * Reload errors are ignored here, while showLoadError and showOtherError show their messages
     * as toasts.
     */
    @Override
    public void showReloadError(String msg) {
    }

    @Override
    public void showOtherError(String msg) {
        ToastUtils.show(this, msg);

    }
}
