/*
 * Lets the user pay for an order with one of four methods and opens the completion screen on
 * success. The radio group sets payType (1 to 4, starting at 4), and the bottom button starts
 * payment. Method 4 first checks the stored payment-password flag and asks for the password on a
 * keypad popup; the other methods submit at once. submitPayment signs the request for the
 * presenter, whose result reaches showPaymentResult: it stores the order ids, then either runs the
 * Alipay SDK on a worker thread, sends a WeChat pay request, or completes directly for method 4.
 * Leaving through back or the title button requires confirmation.
 */
package com.torvelio.goworld.order;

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

public class OrderPaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel> implements TourismPaymentView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.orderpayment_radiogroup)
    RadioGroup orderpayment_radiogroup;
    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;
    /**
     * Selected method: 1, 2, 3 or 4 according to the checked radio button; it is 4 until the
     * selection changes.
     */
    private int payType=4;
    /**
     * productDetailId is the id sent with the payment; price only fills the total label.
     */
    private String productDetailId, price;
    private UserLoginBiz userLoginBiz;
    /**
     * Set from the payment response, then reused by the event callback and payHandler to open the
     * completion screen; they are null before a response arrives.
     */
    private String ordersId, productId, orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    @Override
    public void initPresenter() {
        presenter=new TourismPaymentPresenter(this);
    }

    /**
     * Event-bus callback: type 11 opens the completion screen with the stored order fields and
     * closes this one; any other type is ignored.
     */
    public void onEventMainThread(EventMessage event) {
        if (event.getType()==11){
            Bundle bundle = new Bundle();
            bundle.putString("tourism_order_catid", ordersId);
            bundle.putString("tourism_productdetail_catid", productId);
            bundle.putString("order_type", orderType);
            openActivity(PayToCompleteActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void initView() {
        com.torvelio.base.status.StatusBarHelper.with(this).init();
        userLoginBiz=UserLoginBiz.getInstance(this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            productDetailId=bundle.getString("tourism_productdetail_catid");
            price=bundle.getString("tourism_price");
        }
        // An empty or missing price shows 0.00.
        if (!StringUtils.isEmpty(price)){
            view_bottom_price_tv_number.setText(price);
        }else{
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
                // Only method 4 needs the payment password. When the stored flag is empty or "0",
                // the user is sent to set a password instead of paying.
                if (payType==4) {
                    if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
                        if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
                            ToastUtils.show(OrderPaymentActivity.this, "支付密码未设置");
                            openActivity(MineSetPaymentPasswordActivity.class);
                        } else {
                            // The popup calls back with the entered password, which becomes
                            // pay_pwd in the request.
                            new PasswordKeypadPopup(OrderPaymentActivity.this, view_bottom_text, 1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
                                @Override
                                public void onPasswordComplete(String password) {
                                    submitPayment(password);
                                }
                            });
                        }
                    } else {
                        openActivity(MineSetPaymentPasswordActivity.class);
                    }
                }else{
                    // Other methods pass an empty password, which submitPayment leaves out of the
                    // request.
                    submitPayment("");
                }
            }
        });
        orderpayment_radiogroup.setOnCheckedChangeListener(payTypeListener);
    }

    /**
     * Maps each radio id to payType; an id outside these four leaves payType unchanged.
     */
    private RadioGroup.OnCheckedChangeListener payTypeListener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.orderpayment_rt_wxzf:
                    payType=1;
                    break;
                case R.id.orderpayment_rt_zfbzf:
                    payType=2;
                    break;
                case R.id.orderpayment_rt_ylzf:
                    payType=3;
                    break;
                case R.id.orderpayment_rt_yezf:
                    payType=4;
                    break;
            }
        }
    };

    /**
     * Example: method 2 with no password sends zf_type=2, type=3 and id=productDetailId, signed
     * with code 10042. pay_pwd is added only when non-empty.
     */
    private void submitPayment(String payPwd){
        Map<String,String> data=new HashMap<>();
        data.put("zf_type",""+payType);
        data.put("type","3");
        if (!StringUtils.isEmpty(payPwd)){
            data.put("pay_pwd",payPwd);
        }
        data.put("id",productDetailId);
        presenter.submitPayment(RequestSigner.buildParams(this,"10042",data));
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Back goes to the same confirmation as the title button, so the screen does not close without
     * it.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Only confirming posts an EventMessage of type 15, opens MerchandiseOrderActivity and closes
     * this screen.
     */
    private void showExitDialog(){
        ConfirmDialog confirmDialog=new ConfirmDialog(this);
        confirmDialog.setTitle("操作提示");
        confirmDialog.setMessage("当前订单未支付，您确定需要退出吗？");
        confirmDialog.show();
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new EventMessage( (byte) 15));
                openActivity(MerchandiseOrderActivity.class);
                finish();
            }
        });
    }

    @Override
    public void showPaymentResult(TourismOrderPaymentBean response) {
        // A response without res closes the screen with an error toast. With res present, the ids
        // are stored first so that the later Alipay and event paths can use them.
        if (response.getRes() != null) {
            ordersId = response.getRes().getOrders_id();
            productId = response.getRes().getItem_id();
            orderType = response.getRes().getOrder_type();
            // payV2 blocks until the payment ends, so it runs on its own thread and hands the
            // result map to payHandler. Nothing happens if pay_info is empty.
            if (payType==2){
                if (!StringUtils.isEmpty(response.getPay_info())) {
                    Thread alipayThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderPaymentActivity.this);
                            Map<String, String> result = alipay.payV2(response.getPay_info(), true);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    });
                    alipayThread.start();
                }
            }else if (payType==1){
                // Fields from the response are copied into a PayReq, which is sent only when the
                // WeChat app is installed.
                String appid=response.getAppid();
                String partnerid=response.getPartnerid();
                String prepayid=response.getPrepayid();
                String noncestr=response.getNoncestr();
                String timestamp=response.getTimestamp();
                String sign=response.getSign();
                String orderid=response.getOrder_id();
                String packagename=response.getPackagename();
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
                boolean isPaySupported=msgApi!=null && msgApi.isWXAppInstalled();
                if (isPaySupported){
                    // The app is registered with the response's appid before sendReq.
                    msgApi.registerApp(appid);
                    PayReq req=new PayReq();
                    req.appId=appid;
                    req.partnerId=partnerid;
                    req.prepayId=prepayid;
                    req.nonceStr=noncestr;
                    req.timeStamp=timestamp;
                    req.packageValue=packagename;
                    req.sign=sign;
                    msgApi.sendReq(req);
                }else{
                    ToastUtils.show(this,"请先安装微信客户端");
                }
            }else if (payType==4){
                ToastUtils.show(this, "支付成功");
                Bundle bundle = new Bundle();
                bundle.putString("tourism_order_catid", response.getRes().getOrders_id());
                bundle.putString("tourism_productdetail_catid", response.getRes().getItem_id());
                bundle.putString("order_type", response.getRes().getOrder_type());
                openActivity(PayToCompleteActivity.class, bundle);
                finish();
            }
        }else{
            ToastUtils.show(this,"订单有误,请重新下单");
            finish();
        }
    }

    @Override
    public void showPaymentError(String errorMsg) {
        ToastUtils.show(this,errorMsg);
    }

    /**
     * Handles the Alipay result on the main thread. Status 9000 opens the completion screen with
     * the ids stored in showPaymentResult; 6001 and any other status each show their own toast and
     * stay on this screen.
     */
    private Handler payHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // msg.obj is the map posted by the Alipay thread; msg.what is not checked because that
            // thread is the only sender.
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(OrderPaymentActivity.this, "支付成功");
                Bundle bundle=new Bundle();
                bundle.putString("tourism_order_catid",ordersId);
                bundle.putString("tourism_productdetail_catid",productId);
                bundle.putString("order_type",orderType);
                openActivity(PayToCompleteActivity.class,bundle);
                finish();
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(OrderPaymentActivity.this, "支付取消");
                } else {
                    ToastUtils.show(OrderPaymentActivity.this, "支付失败");
                }
            }
        }
    };
}
