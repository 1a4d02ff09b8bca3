/*
 * Takes the payment method chosen in the radio group and sends a signed payment request through
 * TourismPaymentPresenter, then reacts when the presenter calls back into the TourismPaymentView
 * methods. The chosen method is kept in paymentType, which both the confirm button and
 * showPaymentResult read. showPaymentResult saves the order, item and order-type IDs into fields
 * that payHandler and onEventMainThread later pass to CustomPaytoCompleteActivity. Leaving the
 * screen goes through a confirmation dialog rather than a direct finish.
 */
package com.torvelio.goworld.customtourism;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torvelio.goworld.greenmall.MerchandiseOrderActivity;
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
 * Payment screen for a custom tourism order. Balance (4) needs a payment password from a keypad.
 * Alipay runs PayTask on a worker thread and reports back through payHandler. WeChat hands off to
 * the client app. Balance goes straight to the completion page.
 */
public class CustomOrderPaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel> implements TourismPaymentView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回按钮
    @Bind(R.id.tv_title)
    TextView tv_title;//文字标题
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;//底部文字
    @Bind(R.id.orderpayment_radiogroup)
    RadioGroup orderpayment_radiogroup;//支付方式按钮组
    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;//底部金额

    /**
     * Read from the launching intent and sent as the id parameter of the payment request.
     */
    private String productDetailCatId;//产品详情ID
    /**
     * ordersId, itemId and orderType start null and are filled by showPaymentResult. The Alipay
     * handler and the event callback hand these values to the completion page.
     */
    private String ordersId;
    private String itemId;
    private String orderType;
    /**
     * Only displayed at the bottom; requestPayment does not put the amount into the request.
     */
    private String price;

    /**
     * Starts at balance, so the confirm button takes the balance path until the radio group
     * reports a different checked button.
     */
    private int paymentType = 4;//支付方式：1-微信 2-支付宝 3-银联 4-余额
    private UserLoginBiz userLoginBiz;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismPaymentPresenter(this);
    }

    /**
     * 接收EventBus事件，类型为11时跳转到支付完成页
     */
    public void onEventMainThread(EventMessage eventMessage) {
        // The extras here are the values saved by the last showPaymentResult. The WeChat branch
        // there does not open the completion page itself, whereas this handler does, and finish
        // removes the unpaid screen from the back stack.
        if (eventMessage.getType() == 11) {
            Bundle bundle = new Bundle();
            bundle.putString("tourism_order_catid", ordersId);
            bundle.putString("tourism_productdetail_catid", itemId);
            bundle.putString("order_type", orderType);
            openActivity(CustomPaytoCompleteActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void initView() {
        com.torvelio.base.status.StatusBarHelper.with(this).init();

        userLoginBiz = UserLoginBiz.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // Without extras both fields stay null: the price falls back to 0.00 below, and the
        // request sends a null id.
        if (extras != null) {
            productDetailCatId = extras.getString("tourism_productdetail_catid");//产品详情ID
            price = extras.getString("tourism_price");//订单金额
        }

        // For example, a missing or empty tourism_price shows 0.00, while "128.00" is shown
        // unchanged.
        if (!StringUtils.isEmpty(price)) {
            view_bottom_price_tv_number.setText(price);
        } else {
            view_bottom_price_tv_number.setText("0.00");
        }

        tv_title.setText(getString(R.string.orderpayment_ddzf));//订单支付
        view_bottom_text.setText("确认支付");

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showExitDialog();
            }
        });

        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Balance needs a stored payment password: an empty value sends the user to set
                // one, "0" does the same after a toast, and any other value opens the keypad.
                if (paymentType == 4) {
                    if (StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
                        openActivity(MineSetPaymentPasswordActivity.class);
                        return;
                    }
                    // A stored value of "0" is handled like an unset password. For example,
                    // zf_pass "0" gives the toast plus the password-setting page, and no request
                    // is sent.
                    if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
                        ToastUtils.show(CustomOrderPaymentActivity.this, "支付密码未设置");
                        openActivity(MineSetPaymentPasswordActivity.class);
                    } else {
                        // requestPayment only runs from the completion callback, so no balance
                        // request is sent before the password has been fully entered.
                        new PasswordKeypadPopup(CustomOrderPaymentActivity.this, view_bottom_text, 1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
                            @Override
                            public void onPasswordComplete(String pass) {
                                requestPayment(pass);
                            }
                        });
                    }
                } else {
                    // Other methods pass an empty password, so requestPayment leaves pay_pwd out
                    // of the map.
                    requestPayment("");
                }
            }
        });

        //支付方式选择监听
        orderpayment_radiogroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * 请求支付
     */
    private void requestPayment(String password) {
        Map<String, String> params = new HashMap<>();

        // zf_type carries the numeric method as text; for example, Alipay selected gives "2".
        params.put("zf_type", "" + paymentType);
        params.put("type", "6");
        if (!StringUtils.isEmpty(password))
            params.put("pay_pwd", password);

        params.put("id", productDetailCatId);

        // RequestSigner turns the map into the final parameter set before the presenter submits
        // it. The presenter answers through showPaymentResult or showPaymentError.
        presenter.submitPayment(RequestSigner.buildParams(this, "10042", params));
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes the screen by itself;
        // only confirming the dialog does.
        showExitDialog();
    }

    /**
     * 显示退出dialog
     */
    private void showExitDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("操作提示");
        confirmDialog.setMessage("当前订单未支付，您确定需要退出吗？");
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // On confirm, a type-15 event is posted before the screen opens
                // MerchandiseOrderActivity and closes itself.
                EventBus.getDefault().post(new EventMessage((byte) 15));
                openActivity(MerchandiseOrderActivity.class);
                finish();
            }
        });
    }

    /**
     * 监听支付方式选择
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked ID other than the four below leaves paymentType unchanged.
            switch (checkedId) {//1-微信2-支付宝3-银联4-余额
                case R.id.orderpayment_rt_wxzf:
                    paymentType = 1;//微信支付
                    break;

                case R.id.orderpayment_rt_zfbzf:
                    paymentType = 2;//支付宝支付
                    break;

                case R.id.orderpayment_rt_ylzf:
                    paymentType = 3;//银联支付
                    break;

                case R.id.orderpayment_rt_yezf:
                    paymentType = 4;//余额支付
                    break;

            }
        }
    };

    @Override
    public void showMessage(String message) {
        // The presenter's message becomes the loading dialog's text.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showPaymentResult(final TourismOrderPaymentBean paymentBean) {
        // A reply without res stops every payment method and closes the screen after a toast.
        if (paymentBean.getRes() != null) {
            // These are saved before branching because the Alipay result and the type-11 event
            // arrive later and read them from the fields.
            ordersId = paymentBean.getRes().getOrders_id();
            itemId = paymentBean.getRes().getItem_id();
            orderType = paymentBean.getRes().getOrder_type();

            if (paymentType == 2) {//2-支付宝
                // An empty pay_info makes this branch do nothing: no thread starts and no toast
                // appears.
                if (!StringUtils.isEmpty(paymentBean.getPay_info())) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until Alipay returns, so it runs on its own thread. The
                            // result map is passed to payHandler as message 0 instead of touching
                            // the UI from this thread.
                            PayTask payTask = new PayTask(CustomOrderPaymentActivity.this);
                            Map<String, String> result = payTask.payV2(paymentBean.getPay_info(), true);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if (paymentType == 1) {
                //微信
                String appId = paymentBean.getAppid(); // 应用APPID
                String partnerId = paymentBean.getPartnerid(); // 商户号
                String prepayId = paymentBean.getPrepayid();// 预支付交易会话ID
                String nonceStr = paymentBean.getNoncestr(); // 随机字符串
                String timeStamp = paymentBean.getTimestamp(); // 时间戳
                String paySign = paymentBean.getSign(); // 签名
                String orderId = paymentBean.getOrder_id();//商户订单号
                String packageValue = paymentBean.getPackagename();
                // The handle is created without an app ID and is registered with the appId from
                // the reply just before the request is sent.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(CustomOrderPaymentActivity.this, null);
                // If WeChat is not installed, only a toast is shown and the screen stays open.
                if (msgApi != null && msgApi.isWXAppInstalled()) {
                    msgApi.registerApp(appId); // 将该app注册到微信
                    PayReq request = new PayReq();
                    request.appId = appId;
                    request.partnerId = partnerId;
                    request.prepayId = prepayId;
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.packageValue = packageValue;
                    request.sign = paySign;
                    msgApi.sendReq(request); // 打开微信客户端并将请求发送
                } else {
                    ToastUtils.show(this, "请先安装微信客户端");
                }

            } else if (paymentType == 4) {
                // Balance (4) counts as paid as soon as res is present.
                ToastUtils.show(this, "支付成功");

                // Unlike the Alipay path, the bundle is filled straight from res rather than from
                // the fields; at this point both hold the same values.
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", paymentBean.getRes().getOrders_id());
                bundle.putString("tourism_productdetail_catid", paymentBean.getRes().getItem_id());
                bundle.putString("order_type", paymentBean.getRes().getOrder_type());
                openActivity(CustomPaytoCompleteActivity.class, bundle);
                finish();
            }

        } else {
            ToastUtils.show(this, "订单有误,请重新下单");
            finish();
        }
    }

    @Override
    public void showPaymentError(String message) {
        ToastUtils.show(this, message);
    }


    /**
     * 接收AliPay支付返回结果
     */
    private Handler payHandler = new Handler() {
        // Created with the no-argument Handler constructor while the activity is constructed, so
        // it binds to the UI thread's looper. handleMessage therefore runs there even though the
        // worker thread sends the message.
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map that payV2 returned on the worker thread.
            AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
            // 判断resultStatus 为9000则代表支付成功
            String resultStatus = alipayResult.getResultStatus();

            // Only status 9000 moves on to the completion page. 6001 shows a cancel toast and any
            // other status shows a failure toast; in both cases the user stays on this screen and
            // can pay again.
            if ("9000".equals(resultStatus)) {
                ToastUtils.show(CustomOrderPaymentActivity.this, "支付成功");

                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(CustomPaytoCompleteActivity.class, bundle);
                finish();
            } else if ("6001".equals(resultStatus)) {
                ToastUtils.show(CustomOrderPaymentActivity.this, "支付取消");
            } else {
                ToastUtils.show(CustomOrderPaymentActivity.this, "支付失败");
            }
        }
    };
}
