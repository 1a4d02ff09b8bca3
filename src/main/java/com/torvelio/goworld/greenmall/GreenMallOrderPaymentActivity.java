/*
 * Lets the user pick a payment method for a green-mall order, submits it through
 * TourismPaymentPresenter, then carries out the method-specific step once the server replies.
 * initView reads the order id and price from the intent and wires the controls. The confirm button
 * calls submitPayment, and the reply comes back through showPaymentResult or showPaymentError.
 * showPaymentResult saves the returned order ids into fields that payHandler and the EventBus
 * callback later forward to GreenMallPaytoCompleteActivity. Leaving by the back key or the title
 * arrow goes through a confirm dialog.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.pay.AlipayResult;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.mine.MineSetPaymentPasswordActivity;
import com.torvelio.goworld.mine.ui.PasswordKeypadPopup;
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
 * 绿色商城订单支付
 */

public class GreenMallOrderPaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel> implements TourismPaymentView {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.orderpayment_radiogroup)
    RadioGroup orderpayment_radiogroup;


    /**
     * Starts at 4 (balance) until the radio group reports another choice. It decides both the
     * zf_type sent and which branch showPaymentResult takes.
     */
    private int payType = 4; //支付方式 1-微信 2-支付宝 3-银联 4-余额

    private String orderId;//商城订单id
    private UserLoginBiz userLoginBiz;

    /**
     * These three are set only by showPaymentResult when the reply carries res, and stay null
     * until then.
     */
    private String ordersId;//订单id
    private String itemId;//商品id
    private String orderType;//订单类型

    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;
    private String price;//价格

    @Override
    public void initPresenter() {
        presenter = new TourismPaymentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    /**
     * A missing extras bundle leaves orderId and price null, and the price label then falls back
     * to "0.00".
     */
    @Override
    public void initView() {
        registerEventBus();

        userLoginBiz = UserLoginBiz.getInstance(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("tourism_productdetail_catid");
            price = bundle.getString("tourism_price");
        }

        if (!StringUtils.isEmpty(price)) {
            view_bottom_price_tv_number.setText(price);
        } else {
            view_bottom_price_tv_number.setText("0.00");
        }

        tv_title.setText(getString(R.string.orderpayment_ddzf));
        view_bottom_text.setText(getString(R.string.orderpayment_qrzf));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showExitDialog();
            }
        });

        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Balance payment needs the stored payment password. If it is empty, the user is
                // sent to set one; "0" does the same with a notice; any other value opens the
                // keypad, and the completed entry is submitted. Other methods submit at once with
                // an empty password.
                if (payType == 4) {
                    if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
                        if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
                            ToastUtils.show(GreenMallOrderPaymentActivity.this, "支付密码未设置");
                            openActivity(MineSetPaymentPasswordActivity.class);
                        } else {
                            new PasswordKeypadPopup(GreenMallOrderPaymentActivity.this, view_bottom_text, 1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
                                @Override
                                public void onPasswordComplete(String password) {
                                    submitPayment(password);
                                }
                            });
                        }
                    } else {
                        openActivity(MineSetPaymentPasswordActivity.class);
                    }
                } else {
                    submitPayment("");
                }
            }
        });

        orderpayment_radiogroup.setOnCheckedChangeListener(payTypeListener);

    }

    /**
     * Builds the request from payType, the fixed type "4" and orderId, and adds pay_pwd only for a
     * non-empty password. It hands the map to RequestSigner with the request code before the
     * presenter sends it. An empty string, as passed for non-balance methods, leaves pay_pwd out
     * entirely.
     */
    private void submitPayment(String paypass) {
        Map<String, String> params = new HashMap<>();
        params.put("zf_type", payType + "");
        params.put("type", "4");
        if (!StringUtils.isEmpty(paypass)) {
            params.put("pay_pwd", paypass);
        }
        // orderId is null when the activity was started without extras.
        params.put("id", orderId);
        presenter.submitPayment(RequestSigner.buildParams(this, "10042", params));
    }

    /**
     * Passes the text to showLoadingDialog rather than showing a toast.
     */
    @Override
    public void showToast(String text) {
        showLoadingDialog(text);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String text) {

    }

    /**
     * EventBus calls this on the main thread for each posted EventMessage, but only code 11 acts.
     * It opens the complete screen with the ids saved by showPaymentResult, then closes this one.
     */
    public void onEventMainThread(EventMessage message) {
        if (message.getCode() == 11) {
            Bundle bundle = new Bundle();
            bundle.putString("tourism_order_catid", ordersId);
            bundle.putString("tourism_productdetail_catid", itemId);
            bundle.putString("order_type", orderType);
            openActivity(GreenMallPaytoCompleteActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Confirming posts an EventMessage with code 15, opens MerchandiseOrderActivity and finishes
     * this screen.
     */
    private void showExitDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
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

    @Override
    public void showPaymentResult(final TourismOrderPaymentBean paymentBean) {
        // A reply without res is treated as a bad order: a toast is shown and the screen closes.
        // Otherwise the ids are stored first, so that payHandler and onEventMainThread can forward
        // them later.
        if (paymentBean.getRes() != null) {
            ordersId = paymentBean.getRes().getOrders_id();
            itemId = paymentBean.getRes().getItem_id();
            orderType = paymentBean.getRes().getOrder_type();
            if (payType == 2) {
                if (!StringUtils.isEmpty(paymentBean.getPay_info())) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and posts the result map to payHandler for the main thread. An empty
                    // pay_info skips payment with no message.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(GreenMallOrderPaymentActivity.this);
                            Map<String, String> result = alipay.payV2(paymentBean.getPay_info(), true);

                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (payType == 1) {
                final String appId = paymentBean.getAppid();
                final String partnerId = paymentBean.getPartnerid();
                final String prepayId = paymentBean.getPrepayid();
                final String nonceStr = paymentBean.getNoncestr();
                final String timeStamp = paymentBean.getTimestamp();
                final String sign = paymentBean.getSign();
                final String packageValue = paymentBean.getPackagename();


                // WeChat payment needs the client app; without it a toast is shown and no request
                // is sent. registerApp runs before sendReq, and every PayReq field is copied
                // unchanged from the server reply, including sign.
                IWXAPI api;
                api = WXAPIFactory.createWXAPI(this, null);
                if (api == null || !api.isWXAppInstalled()) {
                    ToastUtils.show(this, "请先安装微信客户端");
                } else {
                    api.registerApp(appId);
                    PayReq req = new PayReq();
                    req.appId = appId;
                    req.partnerId = partnerId;
                    req.prepayId = prepayId;
                    req.nonceStr = nonceStr;
                    req.timeStamp = timeStamp;
                    req.packageValue = packageValue;
                    req.sign = sign;
                    api.sendReq(req);
                }
            } else if (payType == 4) {//余额支付
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", paymentBean.getRes().getOrders_id());
                bundle.putString("tourism_productdetail_catid", paymentBean.getRes().getItem_id());
                bundle.putString("order_type", paymentBean.getRes().getOrder_type());
                openActivity(GreenMallPaytoCompleteActivity.class, bundle);
                finish();
            } else {
                ToastUtils.show(this, "暂不支持银联支付");
            }
        } else {
            ToastUtils.show(this, "订单有误,请重新下单");
            finish();
        }
    }

    @Override
    public void showPaymentError(String text) {
        ToastUtils.show(this, text);
    }

    /**
     * Maps each radio id to its payType code; an unknown id leaves the current value unchanged.
     */
    private RadioGroup.OnCheckedChangeListener payTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.orderpayment_rt_yezf: //余额支付方式
                    payType = 4;
                    break;
                case R.id.orderpayment_rt_wxzf: //微信支付方式
                    payType = 1;
                    break;
                case R.id.orderpayment_rt_zfbzf: //支付宝支付方式
                    payType = 2;
                    break;
                case R.id.orderpayment_rt_ylzf: //银联支付方式
                    payType = 3;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Created with the activity on the main thread, so handleMessage runs there even though the
     * Alipay result is sent from a worker thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Status "9000" is treated as success and forwards the stored ids to the complete
            // screen. "6001" shows a cancel notice, and any other value, including null, shows a
            // failure notice; in both cases the user stays here.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(GreenMallOrderPaymentActivity.this, "支付成功");
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(GreenMallPaytoCompleteActivity.class, bundle);
                finish();
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(GreenMallOrderPaymentActivity.this, "支付取消");
                } else {
                    ToastUtils.show(GreenMallOrderPaymentActivity.this, "支付失败");
                }
            }
        }
    };
}
