/*
 * Runs the screen where a user fills in and submits an order for a custom tour, identified by the
 * "custom_tourism_id" extra. initView wires the click handlers and asks the presenter for the
 * order details. The presenter answers through the TourismOrderFillInView callbacks, and
 * showCustomOrderFillIn stores the prices, coupon count and protocol URL and sets dataLoaded.
 * Choosing a coupon opens CouponMainActivity for a result and reloads the details with that
 * coupon. Requesting a verification code starts a 60-second countdown on its button. A valid,
 * logged-in submission ends in showCustomOrderCommit, which moves on to the payment screen.
 */
package com.torvelio.goworld.customtourism;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.CouponMainActivity;
import com.torvelio.goworld.tourism.TourismOrderFillInModel;
import com.torvelio.goworld.tourism.TourismOrderFillInPresenter;
import com.torvelio.goworld.tourism.TourismOrderFillInView;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;

import java.util.HashMap;
import java.util.Map;

public class CustomOrdertoFillinActivity extends BaseActivity<TourismOrderFillInPresenter, TourismOrderFillInModel> implements TourismOrderFillInView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tourism_order_tofillin_rl_top)
    RelativeLayout ordertofillin_rl_top;
    @Bind(R.id.order_fillin_tv_ydrxx)
    TextView order_fillin_tv_ydrxx;
    @Bind(R.id.order_fillin_et_xm)
    EditText order_fillin_et_xm;
    @Bind(R.id.order_fillin_et_sjh)
    EditText order_fillin_et_sjh;
    @Bind(R.id.order_fillin_et_sfzh)
    EditText order_fillin_et_sfzh;

    @Bind(R.id.order_fillin_lr_cyrxz)
    LinearLayout order_fillin_lr_cyrxz;
    @Bind(R.id.order_fillin_tv_cyrxz)
    TextView order_fillin_tv_cyrxz;

    @Bind(R.id.order_fillin_cb_mztj)
    CheckBox order_fillin_cb_mztj;
    @Bind(R.id.order_fillin_cb_xy)
    CheckBox order_fillin_cb_xy;

    @Bind(R.id.order_fillin_tv_je)
    TextView order_fillin_tv_je;

    @Bind(R.id.order_fillin_bottom_price_lr_mx)
    LinearLayout order_fillin_bottom_price_lr_mx;
    @Bind(R.id.order_fillin_bottom_img)
    ImageView order_fillin_bottom_img;
    @Bind(R.id.order_fillin_bottom_text)
    TextView order_fillin_bottom_text;

    @Bind(R.id.ordertofillin_bottom_price_lr_ss)
    LinearLayout ordertofillin_bottom_price_lr_ss;

    @Bind(R.id.order_fillin_et_yzm)
    EditText order_fillin_et_yzm;
    @Bind(R.id.order_fillin_tv_yzm)
    TextView order_fillin_tv_yzm;

    @Bind(R.id.tourism_order_tofillin_tv_tiaokuai)
    TextView tourism_order_tofillin_tv_tiaokuai;
    @Bind(R.id.order_fillin_lr_coupon)
    LinearLayout order_fillin_lr_coupon;
    @Bind(R.id.order_fillin_tv_coupon_num)
    TextView order_fillin_tv_coupon_num;

    /**
     * Created once in initView, started only when a verification code was sent, and cancelled in
     * onDestroy.
     */
    private CodeCountdownTimer countDownTimer;
    private String customTourismId;
    /**
     * The undiscounted price from the last successful load. It is sent to the coupon screen and
     * restored as payAmount when the coupon is removed.
     */
    private String totalPrice;
    /**
     * The amount to pay, shown in order_fillin_tv_je and sent with the order. It is "0.00" when
     * the server returns nothing.
     */
    private String payAmount;
    /**
     * An empty value means no coupon, and then neither requestFillinInfo nor the submit handler
     * sends an "id" key.
     */
    private String couponId;
    private String couponCount;
    private String protocolUrl; //旅游协议
    /**
     * Set true by showCustomOrderFillIn and false by showFillInLoadError. The verification code
     * and terms buttons check it before acting.
     */
    private boolean dataLoaded; //当前页面数据加载成功以后
    /**
     * Declared final with a constant value so it can serve as a case label in onActivityResult.
     */
    private final int couponRequestCode = 111;
    /**
     * The coupon list position chosen last, with -1 for none. It is handed to the coupon screen so
     * that screen can show the current choice, and read back from its result.
     */
    private int selectedCouponPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourism_order_to_fill_in;
    }

    @Override
    public void initPresenter() {
        this.presenter = new TourismOrderFillInPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with couponRequestCode changes state; cancelled or other results leave
        // the coupon and prices as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case couponRequestCode:
                        boolean couponState = data.getBooleanExtra("update_coupon", false);
                        selectedCouponPosition = data.getIntExtra("update_coupon_select_position", -1);
                        Log.e("onActivityResult", String.valueOf(selectedCouponPosition));
                        // With a coupon, the label shows the discount, e.g. amount "20" gives
                        // "-¥20". The details are then reloaded with the coupon so the server
                        // returns the new payAmount.
                        if (couponState) {
                            couponId = data.getStringExtra("update_coupon_id");

                            String couponAmount = data.getStringExtra("update_coupon_amount");
                            // 使用优惠券
                            order_fillin_tv_coupon_num.setText(String.format("-¥%s", couponAmount));

                            requestFillinInfo(couponId, couponAmount);
                        } else {
                            // 不使用优惠券
                            couponId = "";
                            payAmount = StringUtils.isEmpty(totalPrice) ? "0.00" : totalPrice;

                            order_fillin_tv_je.setText(payAmount);

                            order_fillin_tv_coupon_num.setText(String.format("%s张可用", StringUtils.isEmpty(couponCount) ? "0" : couponCount));

                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        order_fillin_lr_coupon.setVisibility(View.VISIBLE);
        order_fillin_bottom_price_lr_mx.setVisibility(View.GONE);
        // A 60000 ms span with 1000 ms steps, so the button counts down roughly one second per
        // tick.
        countDownTimer = new CodeCountdownTimer(60000, 1000);

        Bundle b = this.getIntent().getExtras();
        // Without extras, customTourismId stays null, and every request sends that null as
        // "tuijian_id".
        if (b != null) {
            customTourismId = b.getString("custom_tourism_id");
        }

        StatusBarHelper.with(this, ordertofillin_rl_top).init();
        tv_title.setText(getString(R.string.ordertofillin_ddtx));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        order_fillin_lr_coupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle b = new Bundle();
                b.putString("custom_tourism_price", totalPrice);
                b.putInt("update_coupon_select_position", selectedCouponPosition);
                openActivityForResult(CouponMainActivity.class, b, couponRequestCode);
            }
        });

        order_fillin_tv_yzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The screen reloads without a coupon rather than sending a code, clearing
                // couponId and selectedCouponPosition so the reloaded prices match.
                if (!dataLoaded) { // 数据加载完毕后再发送验证码
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "重新加载数据");
                    couponId = "";
                    selectedCouponPosition = -1;
                    requestFillinInfo("", "");
                    return;
                }

                String tel = order_fillin_et_sjh.getText().toString();
                if (StringUtils.isEmpty(tel)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNumber(tel)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "手机号格式不对");
                    return;
                }
                // The mobile number is checked before the request is built. The code button stays
                // usable until showVerifyCode starts the countdown.
                Map<String, String> params = new HashMap<>();
                params.put("type", "15");
                params.put("mobile", tel);
                presenter.loadVerifyCode(RequestSigner.buildParams(CustomOrdertoFillinActivity.this, "10043", params));
            }
        });

        tourism_order_tofillin_tv_tiaokuai.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!dataLoaded) { // 数据加载完毕后再查看条款
                    return;
                }

                HtmlActivity.start(CustomOrdertoFillinActivity.this, protocolUrl, "示例平台预约条款");
            }
        });

        order_fillin_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in a fixed order, and the first failure shows a toast and stops.
                // The login check comes last, so a user is sent to the login screen only once the
                // form is complete.
                String name = order_fillin_et_xm.getText().toString();
                String tel = order_fillin_et_sjh.getText().toString();
                String yzm = order_fillin_et_yzm.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请输入姓名");
                    return;
                }
                if (!StringUtils.isValidName(name)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "姓名不能包含数字");
                    return;
                }
                // Counts Java chars, so a 17-character name is rejected.
                if (name.length() > 16) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "姓名不能超过16位");
                    return;
                }
                if (StringUtils.isEmpty(tel)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNumber(tel)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "手机号格式不对");
                    return;
                }
                if (StringUtils.isEmpty(yzm)) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请输入验证码");
                    return;
                }
                if (!order_fillin_cb_mztj.isChecked()) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请您确定勾选是否满足出游的条件");
                    return;
                }
                if (!order_fillin_cb_xy.isChecked()) {
                    ToastUtils.show(CustomOrdertoFillinActivity.this, "请您同意协议");
                    return;
                }

                // Not being logged in opens the login screen and leaves the form as filled. The
                // user has to press submit again afterwards.
                if (!UserLoginBiz.getInstance(CustomOrdertoFillinActivity.this).detectUserLoginStatus()) {
                    openActivity(MemberLoginActivity.class);
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("mobile", tel);
                params.put("verify_code", yzm);
                // payAmount holds the amount shown: the last load's, or totalPrice with no coupon.
                params.put("amount", payAmount);
                params.put("tuijian_id", customTourismId);
                if (!StringUtils.isEmpty(couponId)) {
                    params.put("id", couponId);
                }

                presenter.submitCustomOrder(RequestSigner.buildParams(CustomOrdertoFillinActivity.this, "10105", params));
            }
        });
        // The first load is always coupon-free, so dataLoaded stays false until its answer
        // arrives.
        requestFillinInfo("", "");
    }

    /**
     * Builds the details request for the current tour. An empty couponId or couponAmount leaves
     * its key out, so requestFillinInfo("", "") asks for undiscounted prices and ("7", "20") adds
     * both "id" and "amount".
     */
    private void requestFillinInfo(String couponId, String couponAmount) {
        Map<String, String> params = new HashMap<>();
        params.put("tuijian_id", customTourismId);

        if (!StringUtils.isEmpty(couponId)) {
            params.put("id", couponId);
        }
        if (!StringUtils.isEmpty(couponAmount)) {
            params.put("amount", couponAmount);
        }

        presenter.loadCustomOrderToFillIn(RequestSigner.buildParams(this, "10103", params));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the code button after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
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

    @Override
    public void showTourismOrderFillIn(TourismOrderToFillInBean model) {
    }

    @Override
    public void showSubmitError(String error) {
        ToastUtils.show(CustomOrdertoFillinActivity.this, error);
    }

    /**
     * Called once the code was sent. Starting the timer disables the code button until onFinish.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean model) {
        countDownTimer.start();
        ToastUtils.show(CustomOrdertoFillinActivity.this, "请注意查收验证码");
    }

    @Override
    public void showVerifyError(String error) {
        ToastUtils.show(CustomOrdertoFillinActivity.this, error);
    }

    /**
     * Marks the data as loaded and stores the protocol URL, coupon count and both prices,
     * replacing an empty price with "0.00".
     */
    @Override
    public void showCustomOrderFillIn(CustomOrderToFillInBean model) {
        dataLoaded = true;
        protocolUrl = model.getProtocol();
        couponCount = model.getCount();

        totalPrice = StringUtils.isEmpty(model.getTotal()) ? "0.00" : model.getTotal();
        payAmount = StringUtils.isEmpty(model.getTotal_for()) ? "0.00" : model.getTotal_for();

        // The count label is written only when no discount applies, e.g. total "100.00" and
        // total_for "100.00". If total_for is "80.00", the "-¥" label set from the coupon result
        // stays.
        if (totalPrice.equals(payAmount)) {
            order_fillin_tv_coupon_num.setText(String.format("%s张可用", StringUtils.isEmpty(couponCount) ? "0" : couponCount));
        }

        order_fillin_tv_je.setText(payAmount);

        // The restriction text is wrapped in an HTML body, parsed, and shown as plain text through
        // toString, which drops any styling. Android N and above use the overload that takes a
        // flag.
        if (!StringUtils.isEmpty(model.getAstrict())) {
            String html = "<html> <head>  </head> <body> " + StringUtils.formatHtml(model.getAstrict()) + "</body> </html>";
            Spanned data = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                data = Html.fromHtml(html);
            }
            order_fillin_tv_cyrxz.setText(data.toString());
        } else {
            order_fillin_tv_cyrxz.setText("暂无");
        }
    }

    /**
     * Clearing dataLoaded makes the next tap on the code button reload the details instead of
     * sending a code.
     */
    @Override
    public void showFillInLoadError(String info) {
        dataLoaded = false;
        ToastUtils.show(CustomOrdertoFillinActivity.this, info);
    }

    /**
     * Passes the created order's id and amount to the payment screen, then finishes so that going
     * back does not return to the filled form.
     */
    @Override
    public void showCustomOrderCommit(CustomOrderCommitBean model) {
        Bundle b = new Bundle();
        b.putString("tourism_productdetail_catid", model.getInfo().getId());
        b.putString("tourism_price", model.getInfo().getAmount());
        openActivity(CustomOrderPaymentActivity.class, b);
        finish();
    }

    @Override
    public void showCommitError(String message) {
        ToastUtils.show(CustomOrdertoFillinActivity.this, message);
    }

    /**
     * Drives the countdown label on the verification code button. It keeps the tick interval to
     * turn the remaining milliseconds into seconds.
     */
    private class CodeCountdownTimer extends CountDownTimer {
        private long intervalMillis;

        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.intervalMillis = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            order_fillin_tv_yzm.setClickable(false);
            order_fillin_tv_yzm.setEnabled(false);
            order_fillin_tv_yzm.setAlpha(0.5f);
            order_fillin_tv_yzm.setText((millisUntilFinished / intervalMillis) + "秒");
        }

        @Override
        public void onFinish() {
            order_fillin_tv_yzm.setClickable(true);
            order_fillin_tv_yzm.setEnabled(true);
            order_fillin_tv_yzm.setAlpha(1f);
            order_fillin_tv_yzm.setText("获取验证码");
        }
    }
}
