/*
 * Displays one tourism order fetched from the server and lets the user start, follow or cancel a
 * refund and reach a contact number. Each onResume sends a signed details request through
 * TourismOrderPresenter, which answers through the TourismOrderView callbacks. showOrderDetails
 * fills the views, caches prices, order number and referral id in fields, and sets isDataLoaded.
 * The click handlers read that cached state, and the refund button also reads the status label
 * text, so they act only after a successful load. Cancelling a refund sends a second request whose
 * success reloads the details, and the phone row first goes through a runtime CALL_PHONE
 * permission request.
 */
package com.torvelio.goworld.customtourism;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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

public class CustomOrderDetailsTwoActivity
        extends BaseActivity<TourismOrderPresenter, TourismOrderModel> implements PermissionCallback, TourismOrderView {

    @Bind(R.id.custom_orde_detail_lr_rxphone)
    LinearLayout mCustomOrdeDetailLrRxphone;

    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.custom_orde_detail_tv_jm)
    TextView mCustomOrdeDetailTvJm;
    @Bind(R.id.custom_orde_detail_tv_status)
    TextView mCustomOrdeDetailTvStatus;
    @Bind(R.id.custom_orde_detail_tv_tk)
    TextView mCustomOrdeDetailTvTk;
    @Bind(R.id.custom_orde_detail_tv_qx)
    TextView mCustomOrdeDetailTvQx;
    @Bind(R.id.custom_orde_detail_tv_dd)
    TextView mCustomOrdeDetailTvDd;
    @Bind(R.id.custom_orde_detail_tv_ywx)
    TextView mCustomOrdeDetailTvYwx;
    @Bind(R.id.custom_orde_detail_tv_sum)
    TextView mCustomOrdeDetailTvSum;
    @Bind(R.id.custom_orde_detail_tv_timer)
    TextView mCustomOrdeDetailTvTimer;
    @Bind(R.id.custom_orde_detail_tv_title)
    TextView mCustomOrdeDetailTvTitle;
    @Bind(R.id.custom_orde_detail_lr_title)
    LinearLayout mCustomOrdeDetailLrTitle;
    /**
     * It renders the order's way plan as HTML, and its lifecycle is forwarded in onResume, onPause
     * and onDestroy.
     */
    @Bind(R.id.custom_orde_detail_tv_fy)
    ScrollWebview mCustomOrdeDetailTvFy;
    @Bind(R.id.custom_orde_detail_tv_name)
    TextView mCustomOrdeDetailTvName;
    @Bind(R.id.custom_orde_detail_tv_phone)
    TextView mCustomOrdeDetailTvPhone;
    /**
     * Holds the number that onPermissionsGranted reads back when the phone row is tapped;
     * showOrderDetails fills it from getProduct_id or a placeholder.
     */
    @Bind(R.id.custom_orde_detail_tv_rxphone)
    TextView mCustomOrdeDetailTvRxphone;

    /**
     * Created on first use by getLogisticsDialog and reused after that.
     */
    private LogisticsDialog logisticsDialog;

    /**
     * Set by a successful showOrderDetails and cleared by showLoadError. The title and refund
     * click handlers do nothing while it is false, because the cached fields below are still
     * unset.
     */
    private boolean isDataLoaded;
    /**
     * Values cached from the latest details response and passed on to the refund screens. The
     * three prices hold "0.00" when the server sends them empty.
     */
    private String orderSn;
    private String otherPrice;
    private String totalPrice;
    private String refundAmount;
    private String referralId;
    private String orderCatId;
    private String productCatId;
    private String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_orderdrtailsone;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismOrderPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These extras come from the launching screen. Without a bundle all three stay null
            // and go into the request maps as null values.
            orderCatId = bundle.getString("tourism_order_catid");
            productCatId = bundle.getString("tourism_productdetail_catid");
            orderType = bundle.getString("order_type");
        }

        tv_title.setText(getString(R.string.orderdetails_ddxq));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        mCustomOrdeDetailLrTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the product page for the referral id from the last load; taps before data
                // arrives are ignored.
                if (isDataLoaded) {
                    Bundle bundle = new Bundle();
                    bundle.putString("custom_tourism_id", referralId);
                    openActivity(CustomProductDetailsActivity.class, bundle);
                }
            }
        });

        mCustomOrdeDetailTvTk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isDataLoaded) {
                    Bundle bundle = new Bundle();
                    // orderCatId is the order id used by every request on this screen, so each
                    // refund screen receives the same id.
                    bundle.putString("refund_application_id", orderCatId);
                    bundle.putString("refund_application_amount_price", refundAmount);
                    bundle.putString("greenmall_name", "退款");

                    //根据当前状态跳转：退款中看进度，退款成功看详情，否则申请退款
                    if (mCustomOrdeDetailTvStatus.getText().toString().equals("退款中")) {
                        // Reached for status 3. The comparison depends on the label strings set in
                        // showOrderDetails, so both places must change together.
                        openActivity(CustomDetailsOfRefundActivity.class, bundle);
                    } else if (mCustomOrdeDetailTvStatus.getText().toString().equals("退款成功")) {
                        // Only the status-5 branch passes order_type on.
                        bundle.putString("order_type", orderType);
                        openActivity(GreenMallDetailsRefundActivity.class, bundle);
                    } else {
                        // Any other label, which for a visible button means status 2, starts a new
                        // application with the cached prices and order number.
                        bundle.putString("refund_application_other_price", otherPrice);
                        bundle.putString("refund_application_total_price", totalPrice);
                        bundle.putString("refund_application_order_sn", orderSn);
                        openActivity(CustomRefundApplicationActivity.class, bundle);
                    }
                }
            }
        });
        mCustomOrdeDetailTvQx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // There is no isDataLoaded check here: the request needs only orderCatId and
                // orderType, which come from the intent extras rather than the loaded details.
                final ConfirmDialog confirmDialog = new ConfirmDialog(CustomOrderDetailsTwoActivity.this);
                confirmDialog.setTitle("取消退款");
                confirmDialog.setMessage("当前订单是否取消退款？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", orderCatId);
                        params.put("order_type", orderType);
                        // Sends request code "10088" with the order id and type through
                        // RequestSigner. A successful reply arrives in showRefundOrder, which
                        // reloads the details so the status and buttons update.
                        presenter.loadRefundOrder(RequestSigner.buildParams(CustomOrderDetailsTwoActivity.this, "10088", params));
                    }
                });
            }
        });
        mCustomOrdeDetailLrRxphone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                callPhone();
            }
        });
    }

    /**
     * Builds the same id and order_type map as the cancel request, but with code "10080"; the
     * reply comes back through showOrderDetails or showLoadError.
     */
    private void loadOrderDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderCatId);
        params.put("order_type", orderType);
        presenter.loadOrderDetails(RequestSigner.buildParams(CustomOrderDetailsTwoActivity.this, "10080", params));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the status after returning from any refund screen
        // opened above. This call and showRefundOrder are the only places a load starts.
        loadOrderDetails();
        // The way-plan web view follows the activity lifecycle: it is resumed here, paused in
        // onPause and released in onDestroy.
        if (mCustomOrdeDetailTvFy != null) {
            mCustomOrdeDetailTvFy.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCustomOrdeDetailTvFy != null) {
            mCustomOrdeDetailTvFy.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCustomOrdeDetailTvFy != null) {
            mCustomOrdeDetailTvFy.release();
        }
    }

    /**
     * 获取拨号弹窗，已存在时只更新号码
     *
     * @return LogisticsDialog
     */
    private LogisticsDialog getLogisticsDialog(String phone) {
        // Only the first call constructs the dialog. Later calls update its number on the same
        // instance, so repeated taps reuse one dialog instead of creating a new one each time.
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, phone);
        } else {
            logisticsDialog.setPhone(phone);
        }
        return logisticsDialog;
    }

    //电话
    private void callPhone() {
        // Request code 1 ties this request to the matching case in onPermissionsGranted; the
        // rationale text comes from R.string.receive_fc.
        PermissionUtil.requestPermissions(CustomOrderDetailsTwoActivity.this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionUtil along with this activity, whose
        // PermissionCallback methods below handle the granted and denied outcomes.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, CustomOrderDetailsTwoActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        switch (requestCode) {
            case 1:
                // The number is read back from the view rather than from the response. An empty
                // text and the placeholder written by showOrderDetails both end in a toast, and
                // any other text opens the dialog with that text as the number.
                if (!StringUtils.isEmpty(mCustomOrdeDetailTvRxphone.getText().toString())) {
                    if (mCustomOrdeDetailTvRxphone.getText().toString().equals("暂无电话")) {
                        ToastUtils.show(CustomOrderDetailsTwoActivity.this, "暂无电话");
                    } else {
                        getLogisticsDialog(mCustomOrdeDetailTvRxphone.getText().toString()).show();
                    }
                } else {
                    ToastUtils.show(CustomOrderDetailsTwoActivity.this, "暂无电话");
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Any denial shows a dialog pointing to the settings, listing the denied permissions.
        PermissionUtil.showSettingsDialog(CustomOrderDetailsTwoActivity.this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, list);
    }

    @Override
    public void showMessage(String msg) {
        // Presenter progress messages go into the loading dialog from BaseActivity, and
        // hideLoading dismisses it.
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showOrderDetails(TourismOrderDetailsBean tourismOrderDetailsBean) {
        // An empty price falls back to "0.00" so the refund screen gets a number string; for
        // example, an empty getOther() gives otherPrice "0.00".
        otherPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther();
        totalPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getTotal()) ? "0.00" : tourismOrderDetailsBean.getTotal();
        refundAmount = StringUtils.isEmpty(tourismOrderDetailsBean.getAmount()) ? "0.00" : tourismOrderDetailsBean.getAmount();
        orderSn = tourismOrderDetailsBean.getOrder_sn();
        referralId = tourismOrderDetailsBean.getTuijian_id();
        // From here on, the title and refund clicks are enabled.
        isDataLoaded = true;
        mCustomOrdeDetailTvJm.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCoupon_code()) ? "暂无券码" : tourismOrderDetailsBean.getCoupon_code());
        if (!StringUtils.isEmpty(tourismOrderDetailsBean.getTitle())) {
            // Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24, and older devices use
            // the one-argument form. toString drops the spans, so "<b>Tour</b>" is shown as plain
            // "Tour".
            CharSequence sp = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(tourismOrderDetailsBean.getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(tourismOrderDetailsBean.getTitle());
            mCustomOrdeDetailTvTitle.setText(sp.toString());
        }
        //状态 1待支付 2待使用/待出行 3退款中 4已过期 5退款成功 6去评价 7已完成 8已取消
        if (tourismOrderDetailsBean.getStatus().equals("1")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvTk.setVisibility(View.GONE);
            mCustomOrdeDetailTvStatus.setText("待支付");
        } else if (tourismOrderDetailsBean.getStatus().equals("2")) {
            mCustomOrdeDetailTvTk.setText("申请退款");
            mCustomOrdeDetailTvTk.setVisibility(View.VISIBLE);
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            // For status 2, orderType "1" and "3" get one label and every other type gets the
            // other.
            if (!orderType.equals("1") && !orderType.equals("3")) {
                mCustomOrdeDetailTvStatus.setText("待使用");
            } else {
                mCustomOrdeDetailTvStatus.setText("待出行");
            }
        } else if (tourismOrderDetailsBean.getStatus().equals("3")) {
            mCustomOrdeDetailTvQx.setVisibility(View.VISIBLE);
            mCustomOrdeDetailTvTk.setText("退款进度");
            mCustomOrdeDetailTvStatus.setText("退款中");
        } else if (tourismOrderDetailsBean.getStatus().equals("4")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvTk.setVisibility(View.GONE);
            mCustomOrdeDetailTvStatus.setText("已过期");
        } else if (tourismOrderDetailsBean.getStatus().equals("5")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvTk.setVisibility(View.VISIBLE);
            mCustomOrdeDetailTvTk.setText("退款进度");
            mCustomOrdeDetailTvStatus.setText("退款成功");
        } else if (tourismOrderDetailsBean.getStatus().equals("6")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvTk.setVisibility(View.GONE);
            mCustomOrdeDetailTvStatus.setText("去评价");
        } else if (tourismOrderDetailsBean.getStatus().equals("7")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvTk.setVisibility(View.GONE);
            mCustomOrdeDetailTvStatus.setText("已完成");
        } else if (tourismOrderDetailsBean.getStatus().equals("8")) {
            mCustomOrdeDetailTvQx.setVisibility(View.GONE);
            mCustomOrdeDetailTvStatus.setText("已取消");
            mCustomOrdeDetailTvTk.setVisibility(View.GONE);
        }
        mCustomOrdeDetailTvDd.setText(tourismOrderDetailsBean.getOrder_sn());
        mCustomOrdeDetailTvTimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCreate_time()) ? "暂无日期" : StringUtils.formatTime(tourismOrderDetailsBean.getCreate_time()));
        mCustomOrdeDetailTvSum.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getTotal()) ? "0.00" : tourismOrderDetailsBean.getTotal());
        mCustomOrdeDetailTvYwx.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther());

        if (!StringUtils.isEmpty(tourismOrderDetailsBean.getWay_plan())) {
            // The way plan is wrapped in a page whose style scales every image to the view width
            // and whose viewport meta fixes the scale at 1 with zooming disabled.
            // StringUtils.formatHtml prepares the body before wrapping. When the way plan is
            // empty, the web view keeps whatever it showed before.
            String htmlHead = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >";
            String htmlTail = "</body></html>";
            String newContent = htmlHead + StringUtils.formatHtml(tourismOrderDetailsBean.getWay_plan()) + htmlTail;
            // Loading with a base URL lets relative links and images in the way plan resolve
            // against that host.
            mCustomOrdeDetailTvFy.loadDataWithBaseURL("http://api.example/", newContent, "text/html", "utf-8", null);
        }

        mCustomOrdeDetailTvName.setText(tourismOrderDetailsBean.getName());
        mCustomOrdeDetailTvPhone.setText(tourismOrderDetailsBean.getMobile());
        // The contact number shown and later offered in the dialog comes from getProduct_id. An
        // empty value gets the placeholder that onPermissionsGranted rejects.
        mCustomOrdeDetailTvRxphone.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getProduct_id()) ? "暂无电话" : tourismOrderDetailsBean.getProduct_id());
    }

    @Override
    public void showLoadError(String msg) {
        // Clearing the flag makes the title and refund clicks ignore taps until the next
        // successful load, even though older values are still cached.
        isDataLoaded = false;
        ToastUtils.show(CustomOrderDetailsTwoActivity.this, msg);
    }

    @Override
    public void showDeleteResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    @Override
    public void showDeleteError(String msg) {

    }

    @Override
    public void showCancelResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    @Override
    public void showCancelError(String msg) {

    }

    @Override
    public void showRefundOrder(RefundOrderBean bean) {
        // A successful refund cancellation reloads the whole order, so status, buttons and cached
        // prices match the server.
        loadOrderDetails();
    }

    @Override
    public void showOtherError(String msg) {
        ToastUtils.show(CustomOrderDetailsTwoActivity.this, msg);
    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    @Override
    public void showReloadError(String msg) {

    }
}
