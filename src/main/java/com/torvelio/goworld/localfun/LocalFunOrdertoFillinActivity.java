/*
 * Order-entry screen for a single item, identified by the id passed in the launching intent's
 * extras. initView hides the sections this form does not use, sets up the quantity stepper and
 * click handlers, and then asks the presenter for the item's detail. The presenter answers through
 * the view callbacks: showLocalFunOrder fills in price and notice and sets detailLoaded,
 * showVerifyCode starts the resend countdown, and showOrderToFillin opens the payment screen. The
 * quantity, price and detailLoaded fields, shared by the callbacks and listeners, decide when the
 * total can be recomputed.
 */
package com.torvelio.goworld.localfun;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.main.ReservationInformationActivity;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.AmountView;

import java.util.HashMap;
import java.util.Map;

/**
 * The base activity creates the presenter through initPresenter and inflates the layout given by
 * getLayoutId; the fields below are filled by the generated view binder.
 */
public class LocalFunOrdertoFillinActivity extends BaseActivity<LocalFunOrderPresenter, LocalFunOrderModel> implements
        LocalFunOrderView {

    @Bind(R.id.ordertofillin_rl_top)
    RelativeLayout ordertofillin_rl_top;
    @Bind(R.id.vacation_ordertofillin_lr_timer)
    LinearLayout vacation_ordertofillin_lr_timer;
    @Bind(R.id.order_fillin_tv_name)
    TextView order_fillin_tv_name;
    @Bind(R.id.order_fillin_tv_ryxz)
    TextView order_fillin_tv_ryxz;
    @Bind(R.id.order_fillin_tv_qpxx)
    TextView order_fillin_tv_qpxx;
    @Bind(R.id.order_fillin_vw_1px)
    View order_fillin_vw_1px;
    @Bind(R.id.order_fillin_vw2_1px)
    View order_fillin_vw2_1px;
    @Bind(R.id.order_fillin_ll_sfz)
    LinearLayout order_fillin_ll_sfz;
    @Bind(R.id.order_fillin_ll_tyxy)
    LinearLayout order_fillin_ll_tyxy;
    @Bind(R.id.ordertofillin_bottom_price_lr_ss)
    LinearLayout ordertofillin_bottom_price_lr_ss;
    @Bind(R.id.ordertofillin_bottom_price_ll_bottom)
    LinearLayout ordertofillin_bottom_price_ll_bottom;
    @Bind(R.id.ordertofillin_bottom_price_tv_je)
    TextView ordertofillin_bottom_price_tv_je;
    @Bind(R.id.ordertofillin_bottom_price_tv_tjdd)
    TextView ordertofillin_bottom_price_tv_tjdd;
    @Bind(R.id.order_fillin_tv_je)
    TextView order_fillin_tv_je;
    @Bind(R.id.order_fillin_ed_name)
    EditText order_fillin_ed_name;
    @Bind(R.id.order_fillin_ed_phone)
    EditText order_fillin_ed_phone;
    @Bind(R.id.order_fillin_et_yzm)
    EditText ordertofillin_et_dxyzm;
    @Bind(R.id.order_fillin_tv_yzm)
    TextView ordertofillin_tv_hqyzm;
    @Bind(R.id.vacation_ordertofillin_lr_ryxz)
    LinearLayout vacation_ordertofillin_lr_ryxz;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.order_fillin_amoutview)
    AmountView order_fillin_amoutview;

    /**
     * Created in initView and cancelled in onDestroy, so a running countdown stops touching the
     * button after the screen is gone.
     */
    private LocalFunOrdertoFillinActivity.VerifyCodeTimer countDownTimer;
    private String localfunMainId;
    /**
     * Kept as a string and compared with "0" on submit; it starts at "0" to match the stepper's
     * initial amount.
     */
    private String quantity="0";
    /**
     * Set only by showLocalFunOrder and null until then, which is why the total is recomputed only
     * when detailLoaded is true.
     */
    private String price;
    private String notice;
    /**
     * Becomes true when detail arrives and false when showToast runs; it gates the total recompute
     * and the notice page.
     */
    private boolean detailLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordertofillin;
    }

    @Override
    public void initPresenter() {//初始化相关P类
        presenter = new LocalFunOrderPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initView() {

        // A 60 000 ms timer ticking each 1 000 ms drives the text on the resend button.
        countDownTimer = new LocalFunOrdertoFillinActivity.VerifyCodeTimer(60000, 1000);
        // Without extras, localfunMainId stays null, and null is then sent as the id in both the
        // detail and the order requests.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            localfunMainId = bundle.getString("localfun_main_id");
        }
        StatusBarHelper.with(this, ordertofillin_rl_top).init();

        // The form shares a layout with other order screens, so the timer, ticket, ID-card,
        // agreement and divider sections are hidden here and the bottom price bar is shown.
        vacation_ordertofillin_lr_timer.setVisibility(View.GONE);
        order_fillin_tv_qpxx.setVisibility(View.GONE);
        order_fillin_vw_1px.setVisibility(View.GONE);
        order_fillin_vw2_1px.setVisibility(View.GONE);
        order_fillin_ll_sfz.setVisibility(View.GONE);
        order_fillin_ll_tyxy.setVisibility(View.GONE);
        ordertofillin_bottom_price_lr_ss.setVisibility(View.GONE);
        ordertofillin_bottom_price_ll_bottom.setVisibility(View.VISIBLE);

        order_fillin_amoutview.setMesseage("数量已上限");
        // The stepper starts at 0, in line with the quantity field's initial "0".
        order_fillin_amoutview.setText("0");
        order_fillin_amoutview.setAmount(0);
        order_fillin_amoutview.setTextColor(ContextCompat.getColor(this, R.color.white));
        order_fillin_amoutview.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        order_fillin_amoutview.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                quantity=""+amount;
                if(detailLoaded) {
                    // Example: price "30" and amount 2 give 60.0, which is formatted into the
                    // bottom total.
                    float zje = Float.parseFloat(price) * Integer.parseInt(quantity);
                    ordertofillin_bottom_price_tv_je.setText("" + StringUtils.formatDecimal(zje));
                }
            }
        });
        order_fillin_tv_ryxz.setText("购买须知");
        tv_title.setText(getString(R.string.ordertofillin_ddtx));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        vacation_ordertofillin_lr_ryxz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps before the detail has loaded are ignored, because notice would still be
                // null.
                if(detailLoaded) {
                    Intent intent;
                    intent = new Intent(LocalFunOrdertoFillinActivity.this, ReservationInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("localfun_main_title", "购买须知");
                    bundle.putString("attractiondetail_ryxz", notice);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
        ordertofillin_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String str_et_phone = order_fillin_ed_phone.getText().toString();
                // The phone number is validated before any request; the code is sent only when the
                // number is non-empty and passes isMobileNumber.
                if (StringUtils.isEmpty(str_et_phone)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(str_et_phone)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "手机号格式不对");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", "9");
                    params.put("mobile", str_et_phone);
                    // RequestSigner.buildParams wraps the fields with the request code and the
                    // context; the request is made by the presenter, which answers through
                    // showVerifyCode or showVerifyCodeError.
                    presenter.requestVerifyCode(RequestSigner.buildParams(LocalFunOrdertoFillinActivity.this, "10043", params));
                }
            }
        });

        ordertofillin_bottom_price_tv_tjdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String str_et_name = order_fillin_ed_name.getText().toString();
                String str_et_phone = order_fillin_ed_phone.getText().toString();
                String str_et_yzm = ordertofillin_et_dxyzm.getText().toString();
                // The checks run in order and only the first failure is shown, so quantity is
                // checked first, then name, then phone and then the code.
                if(quantity.equals("0")){
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "请添加数量");
                }else if (StringUtils.isEmpty(str_et_name)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "姓名不能为空");
                } else if (!StringUtils.isValidName(str_et_name)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "姓名不能包含数字");
                }else if (str_et_name.length() > 16) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "姓名不能超过16位");
                }else if (StringUtils.isEmpty(str_et_phone)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(str_et_phone)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "手机号格式不对");
                } else if (StringUtils.isEmpty(str_et_yzm)) {
                    ToastUtils.show(LocalFunOrdertoFillinActivity.this, "验证码不能为空");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", localfunMainId);
                    params.put("nums", quantity);
                    params.put("name", str_et_name);
                    params.put("mobile", str_et_phone);
                    params.put("code", str_et_yzm);
                    // The amount is read from the displayed total, so it is whatever the stepper
                    // listener or showLocalFunOrder last wrote there.
                    params.put("amount", ordertofillin_bottom_price_tv_je.getText().toString());
                    presenter.loadOrderToFillin(RequestSigner.buildParams(LocalFunOrdertoFillinActivity.this, "10065", params));
                }
            }
        });

        // The detail request is sent last, after every listener is in place, so the callback finds
        // the stepper already set up.
        Map<String, Object> params = new HashMap<>();
        params.put("id", localfunMainId);
        presenter.loadLocalFunOrder(RequestSigner.buildParams(this, "10064", params));



    }

    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Left empty, so an empty-data result shows nothing on this screen.
     */
    @Override
    public void showErrorTip(String s) {//数据为空
    }

    @Override
    public void showLocalFunOrder(LocalFunOrdertoFillinBean bean) {
        // Set before parsing, so a later exception from parseFloat or parseInt still leaves
        // detailLoaded true.
        detailLoaded=true;
        notice=bean.getDetail().getNotice();
        if (!StringUtils.isEmpty(bean.getDetail().getUnit())) {
            // The unit string is parsed as an int and given to setGoods_storage; an empty unit
            // leaves the stepper's existing setting unchanged.
            order_fillin_amoutview.setGoods_storage(Integer.parseInt(bean.getDetail().getUnit()));
        }

        order_fillin_tv_name.setText(bean.getDetail().getTitle());
        if (!StringUtils.isEmpty(bean.getDetail().getPrice())) {
            price = bean.getDetail().getPrice();
        } else {
            // The fallback gives parseFloat a number, which makes the total 0 when the response
            // has no price.
            price = "0.00";
        }
        // Uses the current quantity, so an amount chosen before detail arrived is included; for
        // example, quantity "3" and price "12.5" give 37.5.
        float zje = Float.parseFloat(price) * Integer.parseInt(quantity);
        ordertofillin_bottom_price_tv_je.setText(""+ StringUtils.formatDecimal(zje));
        order_fillin_tv_je.setText(price);
    }

    @Override
    public void showToast(String message) {
        // Clearing the flag stops later stepper changes from recomputing the total and blocks the
        // notice page.
        detailLoaded=false;
        ToastUtils.show(LocalFunOrdertoFillinActivity.this, message);
    }

    @Override
    public void showOrderToFillin(OrderToFillinBean bean) {
            // The order id and amount come from the response, not from this form; finish() removes
            // this screen so that back does not return to a submitted form.
            Bundle bundle = new Bundle();
            bundle.putString("tourism_productdetail_catid", bean.getInfo().getId());
            bundle.putString("tourism_price", bean.getInfo().getAmount());
            openActivity(LocalOrderPaymentActivity.class, bundle);
            finish();
        }

    @Override
    public void showOrderError(String message) {
        ToastUtils.show(LocalFunOrdertoFillinActivity.this, message);
    }

    @Override
    public void showVerifyCode(VerifyCodeBean bean) {
        // The countdown starts only after the code was sent successfully; a failed send leaves the
        // button enabled.
        countDownTimer.start();
        ToastUtils.show(LocalFunOrdertoFillinActivity.this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String message) {
        ToastUtils.show(LocalFunOrdertoFillinActivity.this, message);
    }

    /**
     * An inner class, so it can update the resend button of the enclosing activity on every tick.
     */
    private class VerifyCodeTimer extends CountDownTimer {

        /**
         * Stored so that onTick can turn the remaining milliseconds into whole ticks.
         */
        private long interval;

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on each tick, which keeps it locked for the whole
            // countdown.
            ordertofillin_tv_hqyzm.setClickable(false);
            ordertofillin_tv_hqyzm.setAlpha(0.5f);
            ordertofillin_tv_hqyzm.setEnabled(false);
            // Integer division: 45 300 ms left with a 1 000 ms interval shows "45秒".
            ordertofillin_tv_hqyzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the state that onTick changed, so a new code can be requested.
            ordertofillin_tv_hqyzm.setAlpha(1f);
            ordertofillin_tv_hqyzm.setClickable(true);
            ordertofillin_tv_hqyzm.setEnabled(true);
            ordertofillin_tv_hqyzm.setText("获取验证码");
        }
    }
}
