/*
 * Shows the details of one tourism order and offers its follow-up actions: refund screens,
 * cancelling a refund in progress, the product page, and calling a number shown on the page.
 * initView reads the order id, product detail id and order type from the intent extras and wires
 * the click handlers. Each onResume asks the presenter for the details, and the presenter answers
 * through the TourismOrderView callbacks. showOrderDetails fills the views and records prices,
 * order number and title, and sets canRefund, which gates the refund and title-row clicks;
 * showLoadError clears it again. Confirming a refund cancellation sends a second request, and its
 * success triggers a fresh details load.
 */
package com.torvelio.goworld.tourism;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.GreenMallDetailsRefundActivity;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.torvelio.goworld.widgets.ScrollWebview;

import java.util.HashMap;
import java.util.List;

public class TourismOrderDetailsActivity extends BaseActivity<TourismOrderPresenter, TourismOrderModel> implements PermissionCallbacks.PermissionCallback, TourismOrderView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Product title kept from the last details load. It is handed to the product detail screen
     * when the title row is tapped; it is null before the first load.
     */
    private String title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tourism_order_detail_tv_jm)
    TextView mTourismOrderDetailTvJm;
    @Bind(R.id.tourism_order_detail_tv_status)
    TextView mTourismOrderDetailTvStatus;
    @Bind(R.id.tourism_order_detail_tv_tk)
    TextView mTourismOrderDetailTvTk;
    @Bind(R.id.tourism_order_detail_tv_title)
    TextView mTourismOrderDetailTvTitle;
    @Bind(R.id.tourism_order_detail_lr_title)
    LinearLayout mTourismOrderDetailLrTitle;
    @Bind(R.id.tourism_order_detail_tv_dd)
    TextView mTourismOrderDetailTvDd;
    @Bind(R.id.tourism_order_detail_tv_ywx)
    TextView mTourismOrderDetailTvYwx;
    @Bind(R.id.tourism_order_detail_tv_sum)
    TextView mTourismOrderDetailTvSum;
    @Bind(R.id.tourism_order_detail_tv_timer)
    TextView mTourismOrderDetailTvTimer;
    @Bind(R.id.tourism_order_detail_tv_fy)
    ScrollWebview mTourismOrderDetailTvFy;
    @Bind(R.id.tourism_order_detail_tv_qx)
    TextView tourism_order_detail_tv_qx;
    @Bind(R.id.tourism_order_detail_tv_notjm)
    TextView mTourismOrderDetailTvNotjm;
    @Bind(R.id.tourism_order_detail_tv_name)
    TextView mTourismOrderDetailTvName;
    @Bind(R.id.tourism_order_detail_tv_phone)
    TextView mTourismOrderDetailTvPhone;
    @Bind(R.id.tourism_order_detail_tv_rxphone)
    TextView mTourismOrderDetailTvRxphone;
    @Bind(R.id.tourism_order_detail_lr_rxphone)
    LinearLayout mTourismOrderDetailLrRxphone;
    @Bind(R.id.tourism_order_detail_lr_mans)
    LinearLayout tourism_order_detail_lr_mans;
    @Bind(R.id.tourism_order_detail_tv_mans)
    TextView tourism_order_detail_tv_mans;
    @Bind(R.id.tourism_order_detail_lr_man)
    LinearLayout tourism_order_detail_lr_man;
    @Bind(R.id.tourism_order_detail_tv_man)
    TextView tourism_order_detail_tv_man;
    @Bind(R.id.tourism_order_detail_tv_cytimer)
    TextView tourism_order_detail_tv_cytimer;
    /**
     * Order id from the intent extras. It is sent as "id" in both the details request and the
     * refund-cancel request, and passed on to the refund screens.
     */
    private String orderId;
    private String productDetailId;
    /**
     * The three price strings are filled by showOrderDetails and fall back to "0.00" when the
     * response leaves them empty. Only the refund screens read them.
     */
    private String otherPrice;
    private String totalPrice;
    private String amount;
    private String orderSn;
    /**
     * Stays false until a details load succeeds and turns false again when a load fails. While
     * false, taps on the refund button and the title row do nothing.
     */
    private boolean canRefund;
    /**
     * Order type from the extras. It goes out with both requests, and in status "2" it picks
     * between the travel and use labels.
     */
    private String orderType;

    /**
     * Created on the first call request and reused afterwards; getLogisticsDialog only swaps its
     * phone number.
     */
    private LogisticsDialog logisticsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourism_orderdetails;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismOrderPresenter(this);
    }

    @Override
    public void initView() {
        // Both passenger rows are shown for every order before any data arrives; nothing later in
        // this class hides them.
        tourism_order_detail_lr_mans.setVisibility(View.VISIBLE);
        tourism_order_detail_lr_man.setVisibility(View.VISIBLE);
        // Without extras, orderId, productDetailId and orderType stay null, and the requests are
        // built with null values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("tourism_order_catid");
            productDetailId = bundle.getString("tourism_productdetail_catid");
            orderType=bundle.getString("order_type");

        }
        tv_title.setText(getString(R.string.orderdetails_ddxq));
        // The back control closes the screen and then runs the exit animation.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // Which screen opens depends on the status text that showOrderDetails wrote, so these
        // literals must match the strings set there. For example, status "3" writes "退款中" and
        // leads to the refund progress screen. Status "5" writes "退款成功" and leads to
        // GreenMallDetailsRefundActivity with order_type "1". Any other label, such as status "2",
        // opens the refund application.
        mTourismOrderDetailTvTk.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {

                if (canRefund) {
                    // All three targets get the order id, the amount and the screen name "退款".
                    // Only the application screen also receives the other price, total price and
                    // order number.
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_application_id", orderId);
                    bundle.putString("refund_application_amount_price", amount);
                    bundle.putString("greenmall_name", "退款");
                    if (mTourismOrderDetailTvStatus.getText().toString().equals("退款中")) {
                        openActivity(TourismorDetailsofrefundActivity.class, bundle);
                    } else if (mTourismOrderDetailTvStatus.getText().toString().equals("退款成功")){
                        bundle.putString("order_type","1");
                        openActivity(GreenMallDetailsRefundActivity.class, bundle);
                    }else{
                        bundle.putString("refund_application_other_price", otherPrice);
                        bundle.putString("refund_application_total_price", totalPrice);
                        bundle.putString("refund_application_order_sn", orderSn);                   //申请退款
                        openActivity(TourismRefundApplicationActivity.class, bundle);
                    }
                }
            }
        });
        // This button is made visible only for status "3". Confirming builds params from the same
        // id and order type as the details request, signs them with RequestSigner under "10088",
        // and hands them to the presenter. On success showRefundOrder reloads the page.
        tourism_order_detail_tv_qx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                ConfirmDialog confirmDialog = new ConfirmDialog(TourismOrderDetailsActivity.this);
                confirmDialog.setTitle("取消退款");
                confirmDialog.setMessage("当前订单是否取消退款？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("id", orderId);
                        params.put("order_type", orderType);
                        presenter.loadRefundOrder(RequestSigner.buildParams(TourismOrderDetailsActivity.this, "10088", params));
                    }
                });
            }
        });
        // Opens the product page only after a successful load, since productDetailId comes from
        // the extras but title comes from the response.
        mTourismOrderDetailLrTitle.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                if (canRefund) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourism_productdetail_catid", productDetailId);
                    bundle.putString("tourism_title", title);
                    openActivity(TourismProductDetailActivity.class, bundle);
                }
            }
        });
        // Tapping the phone row starts the CALL_PHONE permission request. Dialing is decided in
        // onPermissionsGranted, not here.
        mTourismOrderDetailLrRxphone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callPhone();
            }
        });
    }

    /**
     * Keeps one dialog per activity. The first call creates it with the number; later calls reuse
     * it and update the number, so repeated taps never stack dialogs.
     */
    private LogisticsDialog getLogisticsDialog(String phone) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, phone);
        } else {
            logisticsDialog.setPhone(phone);
        }
        return logisticsDialog;
    }

    /**
     * Reloading on every resume makes the status and buttons reflect changes made on the refund
     * screens once the user returns. The web view is resumed along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
        if (mTourismOrderDetailTvFy != null) {
            mTourismOrderDetailTvFy.onResume();
        }
    }

    /**
     * Signs the id and order type under "10080" and asks the presenter for details. The result
     * arrives at showOrderDetails, or at showLoadError on failure.
     */
    private void loadOrderDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("order_type", orderType);
        presenter.loadOrderDetails(RequestSigner.buildParams(TourismOrderDetailsActivity.this, "10080", map));
    }

    /**
     * Pauses the web view together with the activity; onResume resumes it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTourismOrderDetailTvFy != null) {
            mTourismOrderDetailTvFy.onPause();
        }
    }

    /**
     * The web view is released after the superclass has torn down, and only if it is still bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTourismOrderDetailTvFy != null) {
            // 释放资源
            mTourismOrderDetailTvFy.release();
        }
    }
    /**
     * 调用电话
     */
    private void callPhone() {
        // Request code 1 must match case 1 in onPermissionsGranted; any other code is ignored
        // there.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    /**
     * Hands the system result, with this activity as the callback receiver, to PermissionUtil,
     * whose grant and denial handlers are onPermissionsGranted and onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, TourismOrderDetailsActivity.this);
    }

    /**
     * Reads the number from the phone text view, not from stored data. Empty text, or the "暂无电话"
     * placeholder that showOrderDetails writes when no number came back, shows a toast instead of
     * the dialog.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                if (!StringUtils.isEmpty(mTourismOrderDetailTvRxphone.getText().toString())) {
                    if (mTourismOrderDetailTvRxphone.getText().toString().equals("暂无电话")) {
                        ToastUtils.show(this, "暂无电话");
                    } else {
                        getLogisticsDialog(mTourismOrderDetailTvRxphone.getText().toString()).show();
                    }
                } else {
                    ToastUtils.show(this, "暂无电话");
                }
                break;
            default:
                break;
        }
    }

    /**
     * On denial, offers a dialog pointing to system settings for the denied permissions.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * Shows the message inside the loading dialog, not as a toast; hideLoading dismisses that
     * dialog.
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
    public void showErrorTip(String message) {

    }

    /**
     * Fills every detail view from one response and records the values the click handlers need.
     * Setting canRefund here enables the refund and title-row clicks until a later load fails.
     */
    @Override
    public void showOrderDetails(TourismOrderDetailsBean tourismOrderDetailsBean) {
        otherPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther();
        totalPrice = StringUtils.isEmpty(tourismOrderDetailsBean.getTotal()) ? "0.00" : tourismOrderDetailsBean.getTotal();
        amount = StringUtils.isEmpty(tourismOrderDetailsBean.getAmount()) ? "0.00" : tourismOrderDetailsBean.getAmount();
        orderSn = tourismOrderDetailsBean.getOrder_sn();
        canRefund = true;
        title = tourismOrderDetailsBean.getTitle();
        tourism_order_detail_tv_mans.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getMan()) ? "1" : tourismOrderDetailsBean.getMan() + "人");
        tourism_order_detail_tv_man.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getMans()) ? "0" : tourismOrderDetailsBean.getMans() + "人");
        mTourismOrderDetailTvJm.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCoupon_code()) ? "暂无券码" : tourismOrderDetailsBean.getCoupon_code());
        // Status codes "1" to "8" each set the status label and the visibility of the cancel and
        // refund buttons. A code outside that set leaves the label and buttons as they were.
        if (tourismOrderDetailsBean.getStatus().equals("1")) {   //待支付
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvTk.setVisibility(View.GONE);
            mTourismOrderDetailTvStatus.setText("待支付");
        } else if (tourismOrderDetailsBean.getStatus().equals("2")) { //待使用
            mTourismOrderDetailTvTk.setText("申请退款");
            mTourismOrderDetailTvTk.setVisibility(View.VISIBLE);
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            // Within status "2", order types "1" and "3" read "待出行" and every other type reads
            // "待使用".
            if (orderType.equals("1") || orderType.equals("3")) {   //待出行
                mTourismOrderDetailTvStatus.setText("待出行");
            } else {
                mTourismOrderDetailTvStatus.setText("待使用");
            }
        } else if (tourismOrderDetailsBean.getStatus().equals("3")) {   //退款中
            tourism_order_detail_tv_qx.setVisibility(View.VISIBLE);
            mTourismOrderDetailTvTk.setText("退款进度");
            mTourismOrderDetailTvStatus.setText("退款中");
        } else if (tourismOrderDetailsBean.getStatus().equals("4")) {  //已过期
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvTk.setVisibility(View.GONE);
            mTourismOrderDetailTvStatus.setText("已过期");
        } else if (tourismOrderDetailsBean.getStatus().equals("5")) { //退款成功
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvTk.setVisibility(View.VISIBLE);
            mTourismOrderDetailTvTk.setText("退款进度");
            mTourismOrderDetailTvStatus.setText("退款成功");
        } else if (tourismOrderDetailsBean.getStatus().equals("6")) { //去评价
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvTk.setVisibility(View.GONE);
            mTourismOrderDetailTvStatus.setText("去评价");
        } else if (tourismOrderDetailsBean.getStatus().equals("7")) {  //已完成
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvTk.setVisibility(View.GONE);
            mTourismOrderDetailTvStatus.setText("已完成");
        } else if (tourismOrderDetailsBean.getStatus().equals("8")) { //已取消
            tourism_order_detail_tv_qx.setVisibility(View.GONE);
            mTourismOrderDetailTvStatus.setText("已取消");
            mTourismOrderDetailTvTk.setVisibility(View.GONE);
        }
        mTourismOrderDetailTvTitle.setText(tourismOrderDetailsBean.getTitle());
        mTourismOrderDetailTvDd.setText(tourismOrderDetailsBean.getOrder_sn());
        // Both dates go through StringUtils.formatDate, and "暂无日期" appears when the raw value is
        // empty.
        tourism_order_detail_tv_cytimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getData1()) ? "暂无日期" : StringUtils.formatDate(tourismOrderDetailsBean.getData1()));
        mTourismOrderDetailTvTimer.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getCreate_time()) ? "暂无日期" : StringUtils.formatDate(tourismOrderDetailsBean.getCreate_time()));
        mTourismOrderDetailTvSum.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getTotal()) ? "0.00" : tourismOrderDetailsBean.getTotal());
        mTourismOrderDetailTvYwx.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getOther()) ? "0.00" : tourismOrderDetailsBean.getOther());
        String mpString;
        // With no Mp content the web view is not touched, so it keeps whatever it showed before.
        // Otherwise the content is wrapped in a page that scales images to full width, fixes the
        // viewport at scale 1, and pads the body by 10px. The page is loaded with a base URL so
        // relative references resolve against it.
        if (!StringUtils.isEmpty(tourismOrderDetailsBean.getMp())) {
            StringBuilder buf = new StringBuilder();
            buf.append("<html><head><style type='text/css'>")
                    .append("img{width:100% !important;height:auto !important}")
                    .append("body,div,td,th{font-size: 1em;line-height: 1.3em;}")
                    .append("</style>")
                    .append("<meta name='viewport' content='width=device-width,")
                    .append("initial-scale=1,minimum-scale=1,maximum-scale=1,")
                    .append("user-scalable=no'>")
                    .append(" </head>")
                    .append("<body style='padding: 10px;' >");
            mpString = buf.append(StringUtils.formatHtml(tourismOrderDetailsBean.getMp())).append("</body></html>").toString();
            mTourismOrderDetailTvFy.loadDataWithBaseURL("http://app.example/", mpString, "text/html", "utf-8", null);
        }
        mTourismOrderDetailTvName.setText(tourismOrderDetailsBean.getName());
        mTourismOrderDetailTvPhone.setText(tourismOrderDetailsBean.getMobile());
        // The placeholder written here is the exact text onPermissionsGranted checks before
        // offering the call dialog.
        mTourismOrderDetailTvRxphone.setText(StringUtils.isEmpty(tourismOrderDetailsBean.getProduct_id()) ? "暂无电话" : tourismOrderDetailsBean.getProduct_id());
    }

    /**
     * A failed load blocks the refund and title-row clicks until the next successful load, then
     * shows the message.
     */
    @Override
    public void showLoadError(String message) {
        canRefund = false;
        ToastUtils.show(this, message);
    }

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

    /**
     * The cancel result itself is not read. Reloading the details brings in the new status and
     * button states.
     */
    @Override
    public void showRefundOrder(RefundOrderBean refundOrderBean) {
        loadOrderDetail();
    }

    @Override
    public void showOtherError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showConfirmResult(MerOrderDeleteBean merOrderDeleteBean) {

    }

    @Override
    public void showReloadError(String message) {

    }
}
