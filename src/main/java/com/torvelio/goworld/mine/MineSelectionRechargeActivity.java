/*
 * Takes a recharge amount from the intent, tracks the payment method picked in a radio group, and
 * on confirm asks RechargePresenter for a recharge order. showRecharge, the RechargeView callback,
 * uses payType at that moment to start Alipay's payV2 on a worker thread or to send a WeChat
 * PayReq. Alipay results return to payHandler on the main thread. A success there, like an
 * EventBus type 11, posts type 12 and closes the screen.
 */
package com.torvelio.goworld.mine;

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
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.mine.bean.RechargeBean;
import com.torvelio.goworld.pay.AlipayResult;
import com.torvelio.goworld.util.RequestSigner;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class MineSelectionRechargeActivity extends BaseActivity<RechargePresenter, RechargeModel> implements RechargeView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.selectionrecharge_radiogroup)
    RadioGroup selectionrecharge_radiogroup;
    @Bind(R.id.selectionrecharge_tv_qd)
    TextView selectionrecharge_tv_qd;

    /**
     * Stays null when the intent has no extras or no czprice string, and is then put into the
     * request map as null.
     */
    private String payAmount;//充值金额
    /**
     * The values 1, 2 and 3 follow the three radio buttons; the default 1 leads to the WeChat
     * branch of showRecharge.
     */
    private int payType = 1;//支付方式
    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Other ids, including the -1 that RadioGroup reports when its check is cleared, leave
            // payType as it was.
            switch (checkedId) {
                case R.id.selectionrecharge_rt_wxzf:
                    payType = 1;
                    break;
                case R.id.selectionrecharge_rt_zfbzf:
                    payType = 2;
                    break;
                case R.id.selectionrecharge_rt_yhkzf:
                    payType = 3;
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_modessss;
    }

    @Override
    public void initPresenter() {
        presenter = new RechargePresenter(this);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payAmount = extras.getString("czprice");
        }
        tv_title.setText(getString(R.string.selection_recharge_xztxfs));
        iv_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // The listener only hears changes, so payType stays 1 until the user changes the
        // selection, whatever button the layout checks first.
        selectionrecharge_radiogroup.setOnCheckedChangeListener(checkedListener);
        //去充值
        selectionrecharge_tv_qd.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                // A fresh map is built on each tap, so it carries payType and payAmount as they
                // are at that moment; for example, Alipay selected sends zf_type "2".
                Map<String, String> map = new HashMap<>();
                map.put("zf_type", "" + payType);
                map.put("amount", payAmount);
                // buildParams gets this activity, the literal "10070" and the map, and its result
                // is what loadRecharge receives.
                presenter.loadRecharge(RequestSigner.buildParams(MineSelectionRechargeActivity.this, "10070", map));
            }
        });
    }

    @Override
    public void showRecharge(final RechargeBean rechargeBean) {
        // payType is read when the response arrives, not when the request was sent. A radio change
        // in between switches the payment path. Type 3, the bank card, is not supported yet.
        if (payType == 2) {// 支付宝
            // When StringUtils reports pay_info as empty, this branch does nothing: no toast and
            // no thread.
            if (!StringUtils.isEmpty(rechargeBean.getPay_info())) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, so it must stay off the main
                        // thread; the argument true asks the SDK to show its own loading view.
                        PayTask alipay = new PayTask(MineSelectionRechargeActivity.this);
                        Map<String, String> result = alipay.payV2(rechargeBean.getPay_info(), true);

                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        // The main thread gets the result through payHandler, where toasts and
                        // finish can run.
                        payHandler.sendMessage(msg);
                    }
                };
                new Thread(payRunnable).start();
            }
        } else if (payType == 1) {// 微信
            String appid = rechargeBean.getAppid();
            String partnerid = rechargeBean.getPartnerid();
            String prepayid = rechargeBean.getPrepayid();
            String noncestr = rechargeBean.getNoncestr();
            String timestamp = rechargeBean.getTimestamp();
            String sign = rechargeBean.getSign();
            rechargeBean.getOrder_id();
            String packagename = rechargeBean.getPackagename();
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            if (api != null && api.isWXAppInstalled()) {
                api.registerApp(appid);
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.packageValue = packagename;
                req.sign = sign;
                // The WeChat outcome does not return through this method, and the screen stays
                // open after sending.
                api.sendReq(req);
            } else {
                ToastUtils.show(this, "请先安装微信客户端");
            }
        } else {
            ToastUtils.show(this, "暂不支持银联支付");
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg);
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
        ToastUtils.show(this, message);
    }

    /**
     * 支付宝支付结果回调
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map from payV2, cast without a check, so only that worker's messages
            // may be sent to this handler.
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // resultStatus 为“9000”代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(MineSelectionRechargeActivity.this, "支付成功");
                // Posts type 12 before finishing, as the type 11 branch below does, so subscribers
                // get the same event from both paths.
                EventBus.getDefault().post(new EventMessage((byte) 12));
                finish();
            } else {
                // “6001”代表支付取消，其余代表支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show(MineSelectionRechargeActivity.this, "支付取消");
                } else {
                    ToastUtils.show(MineSelectionRechargeActivity.this, "支付失败");
                }
            }
        }
    };

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread for each posted
     * EventMessage while the activity is registered; only type 11 acts, and other types are
     * ignored.
     */
    public void onEventMainThread(EventMessage event) {
        switch (event.getType()) {
            case 11:
                EventBus.getDefault().post(new EventMessage((byte) 12));
                finish();
                break;
        }
    }
}
