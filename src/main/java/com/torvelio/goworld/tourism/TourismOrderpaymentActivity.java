/*
 * Lets the user pick a payment method for a tourism order, submits it, then completes the payment
 * by channel. The checked radio button sets payType, and the confirm button turns it into a signed
 * request through the presenter. showPaymentResult reads the server reply: balance payment
 * succeeds at once, Alipay runs on a worker thread and reports back through payHandler, and WeChat
 * is handed to its app. The order id, item id and order type saved from that reply are what the
 * completion screen receives, whether the Alipay handler opens it or an EventBus event of type 11
 * does.
 */
package com.torvelio.goworld.tourism;

import android.annotation.SuppressLint;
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
import com.torvelio.goworld.greenmall.MerchandiseOrderActivity;
import com.torvelio.goworld.mine.MineSetPaymentPasswordActivity;
import com.torvelio.goworld.mine.ui.PasswordKeypadPopup;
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
 * 功    能：旅游支付功能的实现
 */
public class TourismOrderpaymentActivity extends BaseActivity<TourismPaymentPresenter, TourismPaymentModel>
	implements TourismPaymentView {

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
	private UserLoginBiz userLoginBiz;
	//支付价格
	private String payPrice;
	/**
	 * Starts at 4, so pressing confirm without touching the radio group takes the balance-password
	 * path. The same value is sent as zf_type and chooses the branch in showPaymentResult.
	 */
	private int payType = 4;//用来判断是哪种支付方式(1是微信支付;2是支付宝支付;3是银联支付;4是余额支付)
	/**
	 * Read from the tourism_productdetail_catid extra and sent as the request id. It stays null if
	 * the activity was started without extras.
	 */
	private String productDetailCatId;
	/**
	 * Together with itemId and orderType, this is filled only by showPaymentResult when the reply
	 * has a res object. Before that all three are null, so opening the completion screen earlier
	 * would pass null extras.
	 */
	private String ordersId;//订单号
	private String itemId;
	private String orderType;//订单类型

	/**
	 * Maps the checked button id to payType, and an unknown id keeps the previous value. For
	 * example, checking the WeChat button sets 1, which submitPayment later sends as zf_type "1".
	 */
	private RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			switch (checkedId) {
				case R.id.orderpayment_rt_yezf://余额支付
					payType = 4;
					break;
				case R.id.orderpayment_rt_wxzf://微信支付
					payType = 1;
					break;
				case R.id.orderpayment_rt_zfbzf://支付宝支付
					payType = 2;
					break;
				case R.id.orderpayment_rt_ylzf://银联支付
					payType = 3;
					break;
				default:
					break;
			}
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_orderpayment;
	}

	@Override
	public void initPresenter() {
		presenter = new TourismPaymentPresenter(this);
	}

	/**
	 * When EventBus delivers an event, this runs on the main thread. Only type 11 acts: it sends
	 * the saved order fields to the completion screen and closes this one, so it relies on
	 * showPaymentResult having stored them first.
	 */
	public void onEventMainThread(EventMessage event) {
		if (event.getType() == 11) {
			//关闭支付订单界面,跳转到订单完成页面
			Bundle bundle = new Bundle();
			bundle.putString("tourism_order_catid",ordersId);
			bundle.putString("tourism_productdetail_catid",itemId);
			bundle.putString("order_type",orderType);
			openActivity(TourismPaytoCompleteActivity.class,bundle);
			finish();
		}
	}

	@Override
	public void initView() {
		com.torvelio.base.status.StatusBarHelper.with(this).init();
		userLoginBiz = UserLoginBiz.getInstance(this);
		// Extras may be absent. In that case productDetailCatId and payPrice stay null and the
		// price shown falls back to 0.00.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			productDetailCatId = bundle.getString("tourism_productdetail_catid");
			payPrice = bundle.getString("tourism_price");
		}
		//显示价格
		if (!StringUtils.isEmpty(payPrice)) {
			view_bottom_price_tv_number.setText(payPrice);
		} else {
			view_bottom_price_tv_number.setText("0.00");
		}
		//设置标题
		tv_title.setText(getString(R.string.orderpayment_ddzf));
		view_bottom_text.setText("确认支付");
		iv_left.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				showExitConfirm();
			}
		});
		//确认支付
		view_bottom_text.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Balance payment needs a payment password. An empty zf_pass opens the
				// set-password screen, and the value "0" does the same after a notice. Any other
				// value opens the keypad popup, whose completion submits the entered password.
				// Other methods submit at once with an empty password.
				if (payType == 4) {//余额支付
					if (!StringUtils.isEmpty(userLoginBiz.readUserInfo().getZf_pass())) {
						if (userLoginBiz.readUserInfo().getZf_pass().equals("0")) {
							ToastUtils.show(TourismOrderpaymentActivity.this, "支付密码未设置");
							openActivity(MineSetPaymentPasswordActivity.class);
						} else {
							new PasswordKeypadPopup(TourismOrderpaymentActivity.this,
								view_bottom_text,1, new PasswordKeypadPopup.OnPasswordCompleteListener() {
								@Override
								public void onPasswordComplete(String passwords) {
									submitPayment(passwords);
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
		//选择支付方式
		orderpayment_radiogroup.setOnCheckedChangeListener(radioCheckedListener);
	}

	/**
	 * Builds the request map: zf_type is payType as text, type is fixed at 1, pay_pwd is added
	 * only for a non-empty password, and id is the product detail id. RequestSigner wraps the map
	 * with the request code 10042 before the presenter sends it. For example, Alipay gives
	 * zf_type=2, type=1 and the detail id, with no pay_pwd.
	 */
	private void submitPayment(String passwords) {
		Map<String, String> maps = new HashMap<>();
		maps.put("zf_type", payType + "");//支付方式(1微信;2支付宝;3银联;4余额)
		maps.put("type", "1");
		if (!StringUtils.isEmpty(passwords)) {
			maps.put("pay_pwd", passwords);
		}
		maps.put("id", productDetailCatId);
		presenter.submitPayment(RequestSigner.buildParams(TourismOrderpaymentActivity.this, "10042", maps));
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showErrorTip(String str) {

	}

	/**
	 * Back press does not close the screen directly. It asks for confirmation, just as the left
	 * title button does.
	 */
	@Override
	public void onBackPressed() {
		showExitConfirm();
	}

	/**
	 * On confirm, posts an EventMessage of type 15, opens MerchandiseOrderActivity and closes this
	 * screen.
	 */
	private void showExitConfirm() {
		ConfirmDialog confirmDialog = new ConfirmDialog(this);
		confirmDialog.setTitle("操作提示");
		confirmDialog.setMessage("当前订单未支付，您确定需要退出吗？");
		confirmDialog.show();
		confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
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
		// A reply without res is treated as a bad order: the user is told to order again and the
		// screen closes.
		if (paymentBean.getRes() != null) {
			ordersId = paymentBean.getRes().getOrders_id();//订单号
			itemId = paymentBean.getRes().getItem_id();
			orderType = paymentBean.getRes().getOrder_type();
			// PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and
			// hands the result map to payHandler for main-thread handling.
			if (payType == 2) {//支付宝支付
				if (!StringUtils.isEmpty(paymentBean.getPay_info())) {
					Thread payThread = new Thread(new Runnable() {
						@Override
						public void run() {
							PayTask alipay = new PayTask(TourismOrderpaymentActivity.this);
							Map<String, String> result = alipay.payV2(paymentBean.getPay_info(), true);
							Message msg = new Message();
							msg.what = 0;
							msg.obj = result;
							payHandler.sendMessage(msg);
						}
					});
					payThread.start();
				}
			} else if (payType == 1) {//微信支付
				String appId = paymentBean.getAppid();
				String partnerId = paymentBean.getPartnerid();
				String prepayId = paymentBean.getPrepayid();
				String nonceStr = paymentBean.getNoncestr();
				String timeStamp = paymentBean.getTimestamp();
				String sign = paymentBean.getSign();
				String order_info = paymentBean.getOrder_id();
				String wxPackage = paymentBean.getPackagename();
				// WeChat payment needs the app installed. The request is registered with the appId
				// from the server and filled field by field from the reply. This method does not
				// wait for the outcome of sendReq or read it.
				IWXAPI api = WXAPIFactory.createWXAPI(this, null);
				if (api != null && api.isWXAppInstalled()) {
					api.registerApp(appId);
					PayReq req = new PayReq();
					req.appId = appId;
					req.partnerId = partnerId;
					req.prepayId = prepayId;
					req.nonceStr = nonceStr;
					req.timeStamp = timeStamp;
					req.packageValue = wxPackage;
					req.sign = sign;
					api.sendReq(req);
				} else {
					ToastUtils.show(this, "请先安装微信客户端");
				}
			} else if (payType == 4) {//余额支付
				// Balance payment needs no outside app. The reply itself is taken as success, and
				// the completion screen opens with the ids from the reply.
				ToastUtils.show(this, "支付成功");
				Bundle bundle = new Bundle();
				bundle.putString("tourism_order_catid", paymentBean.getRes().getOrders_id());
				bundle.putString("tourism_productdetail_catid", paymentBean.getRes().getItem_id());
				bundle.putString("order_type", paymentBean.getRes().getOrder_type());
				openActivity(TourismPaytoCompleteActivity.class, bundle);
				finish();
			}
		} else {
			ToastUtils.show(this,"订单有误,请重新下单");
			finish();
		}
	}

	@Override
	public void showPaymentError(String message) {
		ToastUtils.show(this, message);
	}

	/**
	 * Created as a field while the activity is built on the main thread, so it delivers Alipay
	 * results on the UI thread. Status 9000 opens the completion screen with the saved order
	 * fields, and 6001 only shows a cancel notice. Any other status, null included, shows a
	 * failure notice.
	 */
	@SuppressLint("HandlerLeak")
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			@SuppressWarnings("unchecked")
			AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
			String resultStatus = payResult.getResultStatus();
			if (TextUtils.equals(resultStatus, "9000")) {//支付成功
				ToastUtils.show(TourismOrderpaymentActivity.this, "支付成功");
				//支付成功跳转到支付完成界面
				Bundle bundle = new Bundle();
				bundle.putString("tourism_order_catid",ordersId);
				bundle.putString("tourism_productdetail_catid",itemId);
				bundle.putString("order_type",orderType);
				openActivity(TourismPaytoCompleteActivity.class,bundle);
				finish();
				return;
			}
			if (TextUtils.equals(resultStatus, "6001")) {//支付取消
				ToastUtils.show(TourismOrderpaymentActivity.this, "支付取消");
				return;
			}
			ToastUtils.show(TourismOrderpaymentActivity.this, "支付失败");
		}
	};

}
