/*
 * Payment screen for a local-fun order. It reads the product id and price from the launching
 * intent and lets the user pick balance, WeChat, Alipay or UnionPay with a radio group. It then
 * submits a request through TourismPaymentPresenter. The presenter hands a TourismOrderPaymentBean
 * to showPaymentResult, which stores the order ids. It then launches the Alipay or WeChat SDK, or
 * for balance goes straight to LocalFunPaytoCompleteActivity. Alipay results return on payHandler,
 * and an EventBus message of type 11 also opens the completion screen with the stored ids. Leaving
 * before paying goes through a confirm dialog.
 */
package com.torvelio.goworld.localfun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.MerchandiseOrderActivity;
import com.torvelio.goworld.mine.MineSetPaymentPasswordActivity;
import com.torvelio.goworld.mine.ui.PasswordKeypadPopup;
import com.torvelio.goworld.pay.AlipayResult;
import com.torvelio.goworld.tourism.TourismPaymentModel;
import com.torvelio.goworld.tourism.TourismPaymentPresenter;
import com.torvelio.goworld.tourism.TourismPaymentView;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单支付
 */
public class LocalOrderPaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel> implements TourismPaymentView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    // 顶部标题
    @Bind(R.id.tv_title)
    TextView tv_title;
    // 底部支付价格
    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;
    // 底部提交
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;

    @Bind(R.id.orderpayment_radiogroup)
    RadioGroup orderpayment_radiogroup;

    private UserLoginBiz userLoginBiz;

    /**
     * Read from the intent in initView; productDetailId becomes the request's id parameter, and
     * price is only displayed.
     */
    private String productDetailId;
    private String price;

    /**
     * Filled from the payment response in showPaymentResult and read later when an Alipay result
     * or a type-11 event opens the completion screen; they stay null until a response with res
     * arrives.
     */
    private String ordersId;
    private String itemId;
    private String orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismPaymentPresenter(this);
    }

    /**
     * Called by EventBus on the main thread. Type 11 forwards whatever ids showPaymentResult last
     * stored, which are null before any response.
     */
    public void onEventMainThread(EventMessage message) {
        switch (message.getType()) {
            case 11:
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(LocalFunPaytoCompleteActivity.class, bundle);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        com.torvelio.base.status.StatusBarHelper.with(this).init();
        userLoginBiz = UserLoginBiz.getInstance(this);

        // Without extras both fields stay null; the price text falls back to 0.00 whenever
        // StringUtils.isEmpty reports the price empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productDetailId = extras.getString("tourism_productdetail_catid");
            price = extras.getString("tourism_price");
        }

        if (!StringUtils.isEmpty(price)) {
            view_bottom_price_tv_number.setText(price);
        } else {
            view_bottom_price_tv_number.setText("0.00");
        }

        tv_title.setText(getString(R.string.orderpayment_ddzf));
        view_bottom_text.setText("确认支付");

        // The back arrow and onBackPressed both lead to the same exit dialog.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showExitDialog();
            }
        });

        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // payType 4 is balance; the other codes skip the password steps and submit
                // directly.
                if (payType == 4) {
                    // 余额支付，首先判断是否设置了支付密码
                    if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
                        if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
                            ToastUtils.show(LocalOrderPaymentActivity.this, "支付密码未设置");
                            // A stored value of "0" counts as unset, so the toast shows and the
                            // set-password screen opens without sending any payment.
                            openActivity(MineSetPaymentPasswordActivity.class);
                        } else {
                            // submitPayment runs only from the popup's completion callback, so the
                            // request waits for the typed password.
                            new PasswordKeypadPopup(LocalOrderPaymentActivity.this, view_bottom_text, 1,
                                    new PasswordKeypadPopup.OnPasswordCompleteListener() {
                                        @Override
                                        public void onPasswordComplete(String password) {
                                            submitPayment(password);
                                        }
                                    });
                        }
                    } else {
                        // Empty password info opens the set-password screen without a toast.
                        openActivity(MineSetPaymentPasswordActivity.class);
                    }
                } else {
                    // The empty string keeps pay_pwd out of the request.
                    submitPayment("");
                }
            }
        });

        orderpayment_radiogroup.setOnCheckedChangeListener(paymentTypeListener);
    }

    /**
     * Builds the payment request. zf_type carries the current payType, pay_pwd is added only for a
     * non-empty password, and id is the product id from the intent. For example, WeChat with no
     * password gives zf_type=1, type=5 and id only. RequestSigner.buildParams combines the map
     * with this activity and the code 10042 into what presenter.submitPayment sends.
     */
    private void submitPayment(String payPassword) {
        Map<String, String> params = new HashMap<>();
        //支付方式 1=微信 2=支付宝 3=银联  4=余额
        params.put("zf_type", "" + payType);
        params.put("type", "5");
        if (!StringUtils.isEmpty(payPassword)) {
            params.put("pay_pwd", payPassword);
        }
        params.put("id", productDetailId);

        presenter.submitPayment(RequestSigner.buildParams(this, "10042", params));
    }

    @Override
    public void showLoading(String message) {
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
     * Maps each radio button id to the payType code that submitPayment sends; an id outside these
     * four leaves payType unchanged.
     */
    private RadioGroup.OnCheckedChangeListener paymentTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.orderpayment_rt_yezf:
                    payType = 4;
                    break;
                case R.id.orderpayment_rt_wxzf:
                    payType = 1;
                    break;
                case R.id.orderpayment_rt_zfbzf:
                    payType = 2;
                    break;
                case R.id.orderpayment_rt_ylzf:
                    payType = 3;
                    break;
            }

        }
    };

    /**
     * Starts at 4, so a submit made without touching the radio group pays by balance.
     */
    private int payType = 4;

    @Override
    public void showPaymentResult(final TourismOrderPaymentBean orderPayment) {
        // Without res there are no order ids to carry forward, so the screen reports a bad order
        // and closes.
        if (orderPayment.getRes() == null) {
            ToastUtils.show(LocalOrderPaymentActivity.this, "订单有误,请重新下单");
            finish();
            return;
        }
        ordersId = orderPayment.getRes().getOrders_id();
        itemId = orderPayment.getRes().getItem_id();
        orderType = orderPayment.getRes().getOrder_type();

        if (payType == 2) {
            // An empty pay_info launches nothing and shows no message.
            if (!StringUtils.isEmpty(orderPayment.getPay_info())) {
                // payV2 is called on a separate thread, and its result map is handed to payHandler
                // rather than handled here.
                Thread payThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> result = new PayTask(LocalOrderPaymentActivity.this).payV2(orderPayment.getPay_info(), true);

                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                });
                payThread.start();
            }
        } else if (payType == 1) {
            String appId = orderPayment.getAppid();
            String partnerId = orderPayment.getPartnerid();
            String prepayId = orderPayment.getPrepayid();
            String nonceStr = orderPayment.getNoncestr();
            String timeStamp = orderPayment.getTimestamp();
            String sign = orderPayment.getSign();
            orderPayment.getOrder_id();
            String packageName = orderPayment.getPackagename();

            // The app id is registered just before the request, and sendReq hands payment over to
            // the WeChat app; this branch gets no result and leaves the screen open.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(LocalOrderPaymentActivity.this, null);
            // 检测是否已安装微信
            if (wxapi != null && wxapi.isWXAppInstalled()) {
                wxapi.registerApp(appId);

                PayReq payReq = new PayReq();
                payReq.appId = appId;
                payReq.partnerId = partnerId;
                payReq.prepayId = prepayId;
                payReq.nonceStr = nonceStr;
                payReq.timeStamp = timeStamp;
                payReq.packageValue = packageName;
                payReq.sign = sign;
                wxapi.sendReq(payReq);
            } else {
                ToastUtils.show(LocalOrderPaymentActivity.this, "请先安装微信客户端");
            }
        } else if (payType == 4) {
            // For balance payment (4), the server response alone is treated as paid, and
            // the completion page opens at once.
            ToastUtils.show(LocalOrderPaymentActivity.this, "支付成功");

            Bundle bundle = new Bundle();
            // Balance payment reads the ids straight from the response rather than the fields set
            // above; both hold the same values.
            bundle.putString("tourism_order_catid", orderPayment.getRes().getOrders_id());
            bundle.putString("tourism_productdetail_catid", orderPayment.getRes().getItem_id());
            bundle.putString("order_type", orderPayment.getRes().getOrder_type());

            openActivity(LocalFunPaytoCompleteActivity.class, bundle);
            finish();
        } else {
            // payType 3 is the only other value the radio group sets, and it ends here with just a
            // toast.
            ToastUtils.show(LocalOrderPaymentActivity.this, "暂不支持银联支付");
        }
    }

    /**
     * The Handler is created with the activity on the main thread, so handleMessage runs there
     * with the result map posted by the Alipay thread. Status 9000 opens the completion screen
     * with the ids stored by showPaymentResult and closes this one. 6001 shows a cancel toast, and
     * any other status shows a failure toast, leaving the user on this screen.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AlipayResult result = new AlipayResult((Map<String, String>) msg.obj);

            String resultStatus = result.getResultStatus();
            if ("9000".equals(resultStatus)) {
                ToastUtils.show(LocalOrderPaymentActivity.this, "支付成功");

                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);

                openActivity(LocalFunPaytoCompleteActivity.class, bundle);
                finish();
            } else if ("6001".equals(resultStatus)) {
                ToastUtils.show(LocalOrderPaymentActivity.this, "支付取消");
            } else {
                ToastUtils.show(LocalOrderPaymentActivity.this, "支付失败");
            }
        }
    };

    @Override
    public void showPaymentError(String message) {
        ToastUtils.show(LocalOrderPaymentActivity.this, message);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Confirming posts an EventBus message of type 15, opens MerchandiseOrderActivity and closes
     * this screen; without confirmation nothing else happens here.
     */
    private void showExitDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("操作提示");
        dialog.setMessage("当前订单未支付，您确定需要退出吗？");
        dialog.show();
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new EventMessage((byte) 15));
                openActivity(MerchandiseOrderActivity.class);
                finish();
            }
        });
    }

}
