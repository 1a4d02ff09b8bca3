/*
 * Runs the attraction order form: it reads the chosen attraction and a terms link from the
 * launching intent, shows the title and unit price, and lets the user set a ticket count, pick a
 * travel date, request a verification code for a phone number and submit the order. initView wires
 * all listeners and then builds the date grid, and every later step reads the shared state it
 * leaves behind: attraction, selectedDate, ticketCount and the total shown in order_fillin_tv_zj2.
 * Requests go out through the presenter with parameters built by RequestSigner, and the presenter
 * answers through the OrderFillinView callbacks near the end, which either start the resend
 * countdown or move on to payment.
 */
package com.torvelio.goworld.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.ReservationInformationActivity;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.main.adapter.TourismPriceAdapter;
import com.torvelio.goworld.main.bean.AttractionDetaileAttr;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailMoney;
import com.torvelio.goworld.tourism.bean.TourismProductDetailPrice;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;
import com.torvelio.goworld.widgets.AmountView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景点订单填写界面
 */
public class OrderToFillinActivity extends BaseActivity<OrderFillinPresenter, OrderFillinModel> implements OrderFillinView {

    /**
     * Bound fields are package-private so the generated binder in this package can assign them.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.ordertofillin_rl_top)
    RelativeLayout ordertofillin_rl_top;
    @Bind(R.id.vacation_ordertofillin_lr_timer)
    LinearLayout vacation_ordertofillin_lr_timer;
    @Bind(R.id.vacation_ordertofillin_lr_ryxz)
    LinearLayout vacation_ordertofillin_lr_ryxz;
    //提交订单
    @Bind(R.id.ordertofillin_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.ordertofillin_ll_yc)
    LinearLayout ordertofillin_ll_yc;
    @Bind(R.id.ordertofillin_et_tpyzm)
    EditText ordertofillin_et_tpyzm;
    @Bind(R.id.ordertofillin_img_imgyzm)
    ImageView ordertofillin_img_imgyzm;
    @Bind(R.id.order_fillin_et_yzm)
    EditText ordertofillin_et_dxyzm;
    @Bind(R.id.order_fillin_tv_yzm)
    TextView ordertofillin_tv_hqyzm;

    //提交订单
    @Bind(R.id.ordertofillin_bottom_price_tv_tjdd)
    TextView ordertofillin_bottom_price_tv_tjdd;
    @Bind(R.id.ordertofillin_bottom_price_lr_ss)
    LinearLayout ordertofillin_bottom_price_lr_ss;
    @Bind(R.id.ordertofillin_bottom_price_ll_bottom)
    LinearLayout ordertofillin_bottom_price_ll_bottom;
    @Bind(R.id.order_fillin_tv_name)
    TextView order_fillin_tv_name;
    @Bind(R.id.order_fillin_tv_je)
    TextView order_fillin_tv_je;
    @Bind(R.id.order_fillin_ed_name)
    EditText order_fillin_ed_name;
    @Bind(R.id.order_fillin_ed_phone)
    EditText order_fillin_ed_phone;
    @Bind(R.id.ordertofillin_bottom_price_lr_mx)
    LinearLayout bottom_price_lr_mx;
    @Bind(R.id.order_fillin_scrollgride)
    ScrollGridView order_fillin_scrollgride;
    @Bind(R.id.order_fillin_tv_zj2)
    TextView order_fillin_tv_zj2;
    @Bind(R.id.ordertofillin_bottom_price_tv_je)
    TextView ordertofillin_bottom_price_tv_je;
    @Bind(R.id.order_fillin_amoutview)
    AmountView order_fillin_amoutview;
    @Bind(R.id.order_fillin_tv_timer)
    TextView order_fillin_tv_timer;
    @Bind(R.id.order_fillin_check)
    CheckBox order_fillin_check;
    @Bind(R.id.order_fillin_tv_tiaokuan)
    TextView order_fillin_tv_tiaokuan;

    /**
     * Date cells behind the grid: index 0 is today, and index 1 is tomorrow until a calendar
     * choice replaces it.
     */
    private List<TourismProductDetailPrice> priceList;
    private TourismPriceAdapter dateAdapter = null;
    private String todayDate;
    private String tomorrowDate;
    /**
     * Date the order is for. It stays null until a grid cell is tapped or the calendar returns, so
     * submitting straight away fails the date check.
     */
    private String selectedDate;
    private String termsUrl;
    /**
     * Ticket count as text, kept in step with the amount view. It starts at 1 to match the view's
     * initial value and is sent as the order's nums.
     */
    private String ticketCount = "1";
    private PopupWindow detailPopup = null;
    private BaseListAdapter<TourismProductDetailMoney> detailAdapter = null;
    private List<TourismProductDetailMoney> moneyList;
    /**
     * Created once in initView and shared by the verification-code success callback and onDestroy.
     */
    private VerifyCodeTimer countDownTimer;
    private AttractionDetaileAttr attraction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordertofillin;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderFillinPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the calendar result counts: 201 is the request code the grid passes when opening
        // the calendar, and 200 is the result code expected back. The chosen date replaces the
        // second cell, labelled by StringUtils.getDayLabel, and that cell becomes selected. Today
        // therefore stays in slot 0, and picking from the calendar again overwrites the previous
        // choice.
        if (resultCode == 200 && requestCode == 201) {
            selectedDate = data.getStringExtra("begDate");
            TourismProductDetailPrice productDetailPrice = new TourismProductDetailPrice();
            productDetailPrice.setStart_time(selectedDate);
            productDetailPrice.setPrice(StringUtils.getDayLabel(selectedDate));
            priceList.set(1, productDetailPrice);
            dateAdapter.setSelectedPosition(1);
        }
    }

    @Override
    public void initView() {
        priceList = new ArrayList<>();
        ordertofillin_bottom_price_ll_bottom.setVisibility(View.GONE);
        ordertofillin_bottom_price_lr_ss.setVisibility(View.VISIBLE);
        bottom_price_lr_mx.setVisibility(View.VISIBLE);

        // Callers must put the attraction under this key, since the code below reads its getters
        // without a null check. The terms link may be absent, in which case termsUrl stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            attraction = (AttractionDetaileAttr) bundle.getSerializable("attractiondetail_catid");
            termsUrl = bundle.getString("attractiondetail_ryxz");
        }
        // Sixty seconds, ticking each second; it only starts once the presenter reports that a
        // code was sent.
        countDownTimer = new VerifyCodeTimer(60000, 1000);
        //状态栏
        StatusBarHelper.with(this, ordertofillin_rl_top).init();

        //获取今天的时间
        todayDate = StringUtils.getDateAfterDays(0);
        // Both dates are computed before initDateList runs at the end of this method, which copies
        // them into the grid cells, so that call must stay after these lines.
        tomorrowDate = StringUtils.getDateAfterDays(1);


        //始终显示
        bottom_price_lr_mx.setVisibility(View.VISIBLE);

        tv_title.setText(getString(R.string.ordertofillin_ddtx));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // With no price on the attraction, both the total and the unit price show 0.00, which
        // matches the 0.00 the amount listener falls back to.
        if (!StringUtils.isEmpty(attraction.getPrice())) {
            order_fillin_tv_zj2.setText(attraction.getPrice());
        }else {
            order_fillin_tv_zj2.setText("0.00");
        }
        order_fillin_tv_name.setText(attraction.getTitle());
        if (!StringUtils.isEmpty(attraction.getPrice())) {
            order_fillin_tv_je.setText(attraction.getPrice());
        }else {
            order_fillin_tv_je.setText("0.00");
        }

        vacation_ordertofillin_lr_ryxz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(OrderToFillinActivity.this, ReservationInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("attractiondetail_ryxz", attraction.getSeo_desc());
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open, 0);
            }
        });

        // Checks the phone before asking for a code, first for empty and then for format, each
        // failing check showing its own toast. Only a valid number reaches the presenter. Taps
        // during the countdown are blocked because the timer disables this view.
        ordertofillin_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phone = order_fillin_ed_phone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(OrderToFillinActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(OrderToFillinActivity.this, "手机号格式不对");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "1");
                    params.put("mobile", phone);
                    presenter.loadVerifyCode(RequestSigner.buildParams(OrderToFillinActivity.this, "10043", params));
                }
            }
        });
        view_bottom_text.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                String name = order_fillin_ed_name.getText().toString();
                String phone = order_fillin_ed_phone.getText().toString();
                String verifyCode = ordertofillin_et_dxyzm.getText().toString();
                // Checks run in a fixed order and stop at the first failure: name empty, name
                // rejected by isValidName, name over 16 characters, phone empty, phone format,
                // code empty, no date chosen, terms box unchecked. For example, a valid name and
                // phone with an empty code shows only the code message, even if no date is chosen
                // yet.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show(OrderToFillinActivity.this, "姓名不能为空");
                } else if (!StringUtils.isValidName(name)) {
                    ToastUtils.show(OrderToFillinActivity.this, "姓名不能包含数字");
                } else if (name.length() > 16) {
                    ToastUtils.show(OrderToFillinActivity.this, "姓名不能超过16位");
                } else if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(OrderToFillinActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtils.show(OrderToFillinActivity.this, "手机号格式不对");
                } else if (StringUtils.isEmpty(verifyCode)) {
                    ToastUtils.show(OrderToFillinActivity.this, "验证码不能为空");
                } else if (StringUtils.isEmpty(selectedDate)) {
                    ToastUtils.show(OrderToFillinActivity.this, "请选择日期");
                } else if (!order_fillin_check.isChecked()) {
                    ToastUtils.show(OrderToFillinActivity.this, "请您同意协议");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("tickets_id", attraction.getId());
                    // The date string is turned into a timestamp by StringUtils.dateToTimestamp
                    // and sent as text.
                    params.put("tour_time", "" + StringUtils.dateToTimestamp(selectedDate));
                    params.put("nums", ticketCount);
                    params.put("name", name);
                    params.put("mobile", phone);
                    params.put("verify_code", verifyCode);
                    // The price sent is the total as displayed, not the unit price. After the
                    // count changes it is the rounded product from the amount listener; before any
                    // change it is the unit price or 0.00.
                    params.put("price", order_fillin_tv_zj2.getText().toString());
                    presenter.loadOrderToFillin(RequestSigner.buildParams(OrderToFillinActivity.this, "10044", params));
                }
            }
        });

        order_fillin_tv_tiaokuan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // termsUrl comes from the launch extras and is null when they did not carry it.
                HtmlActivity.start(OrderToFillinActivity.this, termsUrl, "示例旅游网预约条款");
            }
        });

        bottom_price_lr_mx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 获取明细信息数据
                showDetailPopup();
            }
        });

        //赋初始值
        order_fillin_amoutview.setGoods_storage(100);
        // Text and amount both start at 1, matching ticketCount, so an untouched form orders one
        // ticket.
        order_fillin_amoutview.setText("1");
        order_fillin_amoutview.setAmount(1);
        //设置文字和背景的颜色
        order_fillin_amoutview.setTextColor(ContextCompat.getColor(this, R.color.white));
        order_fillin_amoutview.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        //按钮点击事件监听
        order_fillin_amoutview.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                ticketCount = amount + "";
                // Total = unit price × count, rounded half up to two places. For price 12.5 and
                // amount 3 this gives 37.5, and because the rounded BigDecimal is turned back into
                // a double before becoming text, the view reads 37.5 rather than 37.50. A missing
                // price counts as 0.
                double total = Double.parseDouble(StringUtils.isEmpty(attraction.getPrice()) ? "0.00" : attraction.getPrice()) * Integer.parseInt(ticketCount);
                double roundedTotal = new BigDecimal(Double.valueOf(total)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                order_fillin_tv_zj2.setText(roundedTotal + "");
            }
        });
        initDateList();

    }

    /**
     * 初始化日期列表
     */
    private void initDateList() {

        // Builds exactly two cells; the price field carries the day label and start_time carries
        // the date string.
        for (int i = 0; i < 2; i++) {
            TourismProductDetailPrice productDetailPrice = new TourismProductDetailPrice();
            if (i == 0) {
                productDetailPrice.setPrice("今天");
                productDetailPrice.setStart_time(todayDate);
            } else {
                productDetailPrice.setPrice("明天");
                productDetailPrice.setStart_time(tomorrowDate);
            }
            priceList.add(productDetailPrice);
        }
        dateAdapter = new TourismPriceAdapter(this, priceList);
        order_fillin_scrollgride.setAdapter(dateAdapter);
        order_fillin_scrollgride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position inside the list selects that cell and records its date. A position
                // equal to the list size, one past the last cell, instead opens the calendar with
                // request code 201, passing the current choice as startTimer when there is one.
                if (position != priceList.size()) {
                    dateAdapter.setSelectedPosition(position);
                    selectedDate = priceList.get(position).getStart_time();
                } else {
                    Bundle bundle = new Bundle();
                    if (!StringUtils.isEmpty(selectedDate)) {
                        bundle.putString("startTimer", selectedDate);
                    }
                    bundle.putString("startType", "出游");
                    bundle.putString("isSelectDouble", "是否双日期");
                    openActivityForResult(SelectCalenderActivity.class, bundle, 201);
                }
            }
        });
    }

    /**
     * 金额明细
     */
    private void showDetailPopup() {

        // The list is rebuilt on every open and holds a single row for the attraction, so the
        // popup reflects the count at the moment it is opened.
        moneyList = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            TourismProductDetailMoney productDetailMoney = new TourismProductDetailMoney();
            productDetailMoney.setTitle(attraction.getTitle());
            productDetailMoney.setPrice(attraction.getPrice());
            // The count comes from the amount view's text; a value of 0 is shown as 1.
            if (!order_fillin_amoutview.getText().toString().equals("0")) {
                productDetailMoney.setNum(order_fillin_amoutview.getText().toString());
            } else {
                productDetailMoney.setNum("1");
            }
            moneyList.add(productDetailMoney);
        }
        // Each row shows the title, the unit price after a ¥ sign and the count as x n, for
        // example x 3.
        detailAdapter = new BaseListAdapter<TourismProductDetailMoney>(this, moneyList, R.layout.item_mingxi_bottom_dialog) {
            @Override
            public void convert(CommonViewHolder viewHolder, TourismProductDetailMoney item) {
                TextView tv_name = (TextView) viewHolder.getView(R.id.item_mingxi_dialog_tv_title);//名称
                TextView tv_price = (TextView) viewHolder.getView(R.id.item_mingxi_dialog_tv_price);//单价
                TextView tv_num = (TextView) viewHolder.getView(R.id.item_mingxi_dialog_tv_num);//数量

                tv_name.setText(item.getTitle());
                if (!StringUtils.isEmpty(item.getPrice())) {
                    tv_price.setText("¥" + item.getPrice());
                }else {
                    tv_price.setText("¥0.00");
                }
                tv_num.setText(" x " + item.getNum());
            }
        };

        View layoutView = LayoutInflater.from(this).inflate(R.layout.view_mingxi_bottom_dilog_list, null);
        ImageView imageView = (ImageView) layoutView.findViewById(R.id.mingxi_bootom_img_downjt);
        ListView listView = (ListView) layoutView.findViewById(R.id.mingxi_bottom_dialog_listview);
        listView.setAdapter(detailAdapter);
        RelativeLayout relativeLayout = (RelativeLayout) layoutView.findViewById(R.id.mingxi_bootom_dialog_rl_all);

        // Focusable, full width and as tall as its content. The background drawable together with
        // setOutsideTouchable lets a touch outside close the popup, and it is shown at the bottom
        // of the window that holds the bottom price bar.
        detailPopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        detailPopup.setBackgroundDrawable(new BitmapDrawable());
        detailPopup.setAnimationStyle(R.style.__picker_mystyle);
        detailPopup.setOutsideTouchable(true);
        detailPopup.showAtLocation(ordertofillin_bottom_price_lr_ss, Gravity.BOTTOM, 0, 0);

        // Tapping the whole layout or the arrow image also dismisses it. A new popup is created on
        // each open, so these listeners close only the one just shown.
        relativeLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                detailPopup.dismiss();
            }
        });

        imageView.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                detailPopup.dismiss();
            }
        });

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
    public void showErrorTip(String str) {

    }

    /**
     * On a successful order the payment screen receives the order info's id and price, and this
     * form finishes so that going back does not return to it.
     */
    @Override
    public void showOrderToFillin(OrderToFillinBean orderToFillinBean) {
        Bundle bundle = new Bundle();
        bundle.putString("tourism_productdetail_catid", orderToFillinBean.getInfo().getId());
        bundle.putString("tourism_price", orderToFillinBean.getInfo().getPrice());
        openActivity(OrderPaymentActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * The resend countdown starts only on this success path; the error callback just shows a toast
     * and leaves the button enabled.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
        countDownTimer.start();
        ToastUtils.show(OrderToFillinActivity.this, "请注意查收验证码");
    }

    @Override
    public void showVerifyCodeError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Countdown for the code button: every tick disables and dims it and shows the seconds left,
     * and onFinish restores it. interval is kept because the tick divides by it.
     */
    private class VerifyCodeTimer extends CountDownTimer {
        private long interval;

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ordertofillin_tv_hqyzm.setAlpha(0.5f);
            ordertofillin_tv_hqyzm.setClickable(false);
            ordertofillin_tv_hqyzm.setEnabled(false);
            // Integer division truncates, so 59500 ms left with a 1000 ms interval shows 59秒.
            ordertofillin_tv_hqyzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            ordertofillin_tv_hqyzm.setAlpha(1f);
            ordertofillin_tv_hqyzm.setClickable(true);
            ordertofillin_tv_hqyzm.setEnabled(true);
            ordertofillin_tv_hqyzm.setText("获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the code button after the activity is gone;
        // the null check covers a destroy before initView created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
