/*
 * Pays for a hotel or holiday-home product chosen on an earlier screen. initView reads the product
 * id, price and title from the launching intent. The radio group sets payType, and the confirm
 * button sends a signed request through the presenter. The reply arrives in showPaymentResult,
 * which stores the order id, item id and type and then branches on payType. For Alipay it runs the
 * SDK on a worker thread and hands the result to payHandler on the main thread; for WeChat it
 * sends a pay request; for balance it opens the completion screen at once. An EventBus event with
 * code 11 also opens that screen, using the stored ids.
 */
package com.torvelio.goworld.hotel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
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
 * The activity is its own radio-group listener and the presenter's view, so payment method changes
 * and server replies both land in this class.
 */
public class HotelOrderPaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel>
        implements RadioGroup.OnCheckedChangeListener, TourismPaymentView {

    /**
     * These fields are package-visible and left unassigned here, because the ViewBinder fills them
     * before initView runs.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;
    @Bind(R.id.orderpayment_radiogroup)
    RadioGroup orderpayment_radiogroup;

    /**
     * Set in initView; the confirm handler reads the stored user info from it to decide whether a
     * payment password exists.
     */
    private UserLoginBiz userLoginBiz;

    private String productDetailId;//产品ID
    private String price;//价格
    private String hotelTitle;//酒店标题
    /**
     * Codes follow onCheckedChanged: 1 WeChat, 2 Alipay, 3 UnionPay, 4 balance. Starting at 4
     * means balance is used until the user picks another button.
     */
    private int payType = 4;//支付方式

    /**
     * These three are assigned only in showPaymentResult. payHandler and onEventMainThread later
     * copy them into the completion screen's extras.
     */
    private String ordersId;//完成支付的订单ID
    private String itemId;//完成支付的项目ID
    private String orderType;//完成支付的订单类型

    //支付宝支付回调
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // The Handler is created with the activity on the main thread, so this runs there and may
        // show toasts and start activities.
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2 on the pay thread; the cast is
            // unchecked because Message holds a plain Object.
            @SuppressWarnings("unchecked")
            AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultStatus = alipayResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(HotelOrderPaymentActivity.this, "支付成功");
                // These extra keys must match those read in HotelPayToCompleteActivity.initView,
                // or that screen gets null ids.
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(HotelPayToCompleteActivity.class, bundle);
                finish();
            } else if (TextUtils.equals(resultStatus, "6001")) {// 取消支付
                // On cancel or failure the activity stays open, so the user can choose a method
                // and confirm again.
                ToastUtils.show(HotelOrderPaymentActivity.this, "支付取消");
            } else {
                // 支付失败
                ToastUtils.show(HotelOrderPaymentActivity.this, "支付失败");
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    @Override
    public void initPresenter() {
        // The presenter is handed this activity as its view, so it calls showLoading,
        // showPaymentResult and showPaymentError back here.
        presenter = new TourismPaymentPresenter(this);
    }

    /**
     * EventBus calls this method by its name on the main thread. Only code 11 is handled, and any
     * other code is ignored.
     */
    public void onEventMainThread(EventMessage event) {
        switch (event.getCode()) {
            case 11:
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", ordersId);
                bundle.putString("tourism_productdetail_catid", itemId);
                bundle.putString("order_type", orderType);
                openActivity(HotelPayToCompleteActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        com.torvelio.base.status.StatusBarHelper.with(this).init();
        userLoginBiz = UserLoginBiz.getInstance(this);
        // With no extras, productDetailId, price and hotelTitle stay null and the price text keeps
        // its layout value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productDetailId = bundle.getString("tourism_productdetail_catid");
            price = bundle.getString("tourism_price");
            hotelTitle = bundle.getString("hoteldetail_title");
            // An empty price is shown as "0.00" instead of blank.
            view_bottom_price_tv_number.setText(StringUtils.isEmpty(price) ? "0.00" : price);
        }
        tv_title.setText(getString(R.string.orderpayment_ddzf));
        view_bottom_text.setText("确认支付");

        /******************************************左边的返回键的点击事件*****************************************/
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showExitDialog();
            }
        });

        /******************************************确认支付的点击事件*****************************************/
        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only balance payment asks for a payment password; any other method submits at
                // once with an empty one.
                if (payType == 4) {
                    //到这里就要先判断支付密码是否存在了
                    if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
                        // A stored value of "0", like an empty one, means no password is set, so
                        // the user is sent to the setup screen instead of the keypad.
                        if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
                            ToastUtils.show(HotelOrderPaymentActivity.this, "支付密码未设置");
                            openActivity(MineSetPaymentPasswordActivity.class);
                        } else {
                            // The keypad popup is anchored to the confirm text, and the entered
                            // password goes to payWithPassword once input is complete.
                            new PasswordKeypadPopup(HotelOrderPaymentActivity.this, view_bottom_text, 1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
                                @Override
                                public void onPasswordComplete(String password) {
                                    payWithPassword(password);
                                }
                            });
                        }
                    } else {
                        openActivity(MineSetPaymentPasswordActivity.class);
                    }
                } else {
                    // An empty password makes payWithPassword leave pay_pwd out of the request.
                    payWithPassword("");
                }
            }
        });

        /******************************************设置单选择的按钮*****************************************/
        orderpayment_radiogroup.setOnCheckedChangeListener(this);

    }

    /**
     * 根据密码进行支付
     */
    private void payWithPassword(String password) {
        // zf_type carries payType as text; for example, balance sends "4".
        Map<String, String> map = new HashMap<>();
        map.put("zf_type", payType + "");//支付方式
        // The request type depends on the exact title: "度假屋" sends 6, "酒店" sends 2, and any other
        // title sends no type at all.
        if ("度假屋".equals(hotelTitle)) {
            map.put("type", "6");
        } else if ("酒店".equals(hotelTitle)) {
            map.put("type", "2");
        }
        if (!StringUtils.isEmpty(password)) {
            map.put("pay_pwd", password);//支付密码
        }
        // The product id is null here if the intent had no extras.
        map.put("id", productDetailId);//产品ID
        // The map goes through RequestSigner.buildParams with the fixed code before submission.
        // The answer returns through showPaymentResult or showPaymentError.
        presenter.submitPayment(RequestSigner.buildParams(HotelOrderPaymentActivity.this, "10042", map));
    }

    /*****************************监听微信、支付宝、银联、余额支付*****************************/
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id not listed below leaves payType at its previous value.
        switch (checkedId) {
            case R.id.orderpayment_rt_wxzf:
                payType = 1;
                break;
            case R.id.orderpayment_rt_zfbzf:
                payType = 2;
                break;
            case R.id.orderpayment_rt_ylzf:
                payType = 3;
                break;
            case R.id.orderpayment_rt_yezf:
                payType = 4;
                break;
            default:
                break;
        }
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
    public void showError(String errorStr) {

    }

    /******************************************点击返回键的点击事件*****************************************/
    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the title-bar back button instead of
        // closing at once.
        showExitDialog();
    }

    /**
     * Confirming posts an EventMessage with code 15, opens the merchandise order list and closes
     * this screen. Without confirmation the user stays on this screen.
     */
    private void showExitDialog() {
        final ConfirmDialog exitDialog = new ConfirmDialog(this);
        exitDialog.setTitle("操作提示");
        exitDialog.setMessage("当前订单未支付，您确定需要退出吗？");
        exitDialog.show();
        exitDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new EventMessage((byte) 15));
                openActivity(MerchandiseOrderActivity.class);
                finish();
            }
        });
    }

    /********************************************跳转至订单支付成功********************************************/
    @Override
    public void showPaymentResult(final TourismOrderPaymentBean tourismOrderPaymentBean) {
        // A reply without res is treated as a bad order: the user is told to order again and the
        // screen closes whatever payType is.
        if (tourismOrderPaymentBean.getRes() != null) {
            this.ordersId = tourismOrderPaymentBean.getRes().getOrders_id();//成功后的订单ID
            this.itemId = tourismOrderPaymentBean.getRes().getItem_id();//成功后的项目ID
            this.orderType = tourismOrderPaymentBean.getRes().getOrder_type();//成功后的订单类型
            // Alipay is started only when pay_info is non-empty; otherwise the reply produces no
            // visible action.
            if (payType == 2) {//支付宝支付

                //判断请求支付是否成功
                if (!StringUtils.isEmpty(tourismOrderPaymentBean.getPay_info())) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the
                    // result map is passed to payHandler for the UI work.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            //构造PayTask对象
                            PayTask alipay = new PayTask(HotelOrderPaymentActivity.this);
                            //调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(tourismOrderPaymentBean.getPay_info(), true);
                            Message msg = new Message();
                            // payHandler does not check what; it reads only obj.
                            msg.what = 0;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();//支付宝支付的线程
                }
            } else if (payType == 1) {//微信支付
                // Every field the WeChat pay request needs comes from the server reply unchanged.
                String appId = tourismOrderPaymentBean.getAppid();
                String partnerId = tourismOrderPaymentBean.getPartnerid();
                String prepayId = tourismOrderPaymentBean.getPrepayid();
                String nonceStr = tourismOrderPaymentBean.getNoncestr();
                String timeStamp = tourismOrderPaymentBean.getTimestamp();
                String sign = tourismOrderPaymentBean.getSign();
                String orderId = tourismOrderPaymentBean.getOrder_id();
                String packageStr = tourismOrderPaymentBean.getPackagename();
                //判断微信是否安装
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
                if (iwxapi != null && iwxapi.isWXAppInstalled()) {
                    iwxapi.registerApp(appId); //注册APPID
                    PayReq payReq = new PayReq();
                    payReq.appId = appId;
                    payReq.partnerId = partnerId;
                    payReq.prepayId = prepayId;
                    payReq.nonceStr = nonceStr;
                    payReq.timeStamp = timeStamp;
                    payReq.packageValue = packageStr;
                    payReq.sign = sign;
                    iwxapi.sendReq(payReq);
                } else {
                    ToastUtils.show(HotelOrderPaymentActivity.this, "请先安装微信客户端");
                }
            } else if (payType == 4) {//余额支付
                // For balance payment the successful reply itself means the order is paid, so the
                // completion screen opens straight away with the ids from the reply.
                ToastUtils.show(HotelOrderPaymentActivity.this, "支付成功");
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", tourismOrderPaymentBean.getRes().getOrders_id());
                bundle.putString("tourism_productdetail_catid", tourismOrderPaymentBean.getRes().getItem_id());
                bundle.putString("order_type", tourismOrderPaymentBean.getRes().getOrder_type());
                openActivity(HotelPayToCompleteActivity.class, bundle);
                finish();
            }
        } else {
            ToastUtils.show(HotelOrderPaymentActivity.this, "订单有误,请重新下单");
            finish();
        }
    }

    @Override
    public void showPaymentError(String msg) {
        // The server's message is shown and the screen stays open for another attempt.
        ToastUtils.show(HotelOrderPaymentActivity.this, msg);
    }
}
