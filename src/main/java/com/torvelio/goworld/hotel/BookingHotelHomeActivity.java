/*
 * Runs a room booking form for two product titles, 酒店 and 度假屋, and works its data out from intent
 * extras. initView copies the extras into string fields, fills the views and installs every
 * listener. Those listeners later read the same fields and the on-screen price text. The
 * verification-code button and the submit button each validate the inputs, then send signed
 * parameters through the presenter. Results come back through the BookingView callbacks:
 * showVerifyCode starts the 60-second countdown and showBookingResult opens the payment screen.
 * The price text at the bottom is both what is submitted and what is passed on, so every price
 * update writes to it.
 */
package com.torvelio.goworld.hotel;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailMoney;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.AmountView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingHotelHomeActivity extends BaseActivity<BookingPresenter, BookingModel> implements BookingView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.bookingvacationhome_rl_top)
    RelativeLayout bookingvacationhome_rl_top;
    @Bind(R.id.bookingvacationhome_tv_kksm)
    TextView bookingvacationhome_tv_kksm;
    @Bind(R.id.view_bottom_text_mx)
    TextView view_bottom_text_mx;
    @Bind(R.id.view_bottom_img)
    ImageView view_bottom_img;
    @Bind(R.id.view_bottom_price_tv_number)
    TextView view_bottom_price_tv_number;
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.bookingvacationhome_tv_title)
    TextView bookingvacationhome_tv_title;
    @Bind(R.id.bookingvacationhome_tv_attr)
    TextView bookingvacationhome_tv_attr;
    @Bind(R.id.bookingvacationhome_tv_attrs)
    TextView bookingvacationhome_tv_attrs;
    @Bind(R.id.bookingvacationhome_tv_timer)
    TextView bookingvacationhome_tv_timer;
    @Bind(R.id.bookingvacationhome_lr_roomnum)
    LinearLayout bookingvacationhome_lr_roomnum;
    @Bind(R.id.bookingvacationhome_view_roomnum)
    View bookingvacationhome_view_roomnum;
    @Bind(R.id.bookingvacationhome_amount_mans)
    AmountView bookingvacationhome_amount_mans;
    @Bind(R.id.bookingvacationhome_tv_tgsm)
    TextView bookingvacationhome_tv_tgsm;
    @Bind(R.id.bookingvacationhome_ed_name)
    EditText bookingvacationhome_ed_name;
    @Bind(R.id.bookingvacationhome_ed_phone)
    EditText bookingvacationhome_ed_phone;
    @Bind(R.id.bookingvacationhome_ed_yzm)
    EditText bookingvacationhome_ed_yzm;
    @Bind(R.id.bookingvacationhome_tv_hqyzm)
    TextView bookingvacationhome_tv_hqyzm;
    //价格详情弹出
    private PopupWindow priceDialog = null;
    /**
     * Built anew over a one-row list each time the price dialog opens.
     */
    private BaseListAdapter<TourismProductDetailMoney> priceAdapter = null;
    //价格明细数据列表
    private List<TourismProductDetailMoney> priceDetails;
    /**
     * Unit price times nights, rounded to two places. It is set only when days is present, stays
     * 0.0 otherwise, and is not updated when the room count changes.
     */
    private double totalPrice;
    @Bind(R.id.bottom_price_lr_mx)
    LinearLayout bottom_price_lr_mx;
    /**
     * Although named differently, this holds view_bottom_price_rl. The price popup is shown in
     * that view's window.
     */
    @Bind(R.id.view_bottom_price_rl)
    RelativeLayout ordertofillin_bottom_price_lr_ss;
    /**
     * All come from intent extras except amount, which holds the room count as text: "1" or "0" at
     * start, then each AmountView change. Without extras they all stay null.
     */
    private String productTitle, productId, attrId, unitPrice, description, storage, amount, startTime, endTime, attrType, days, vacationTitle, extraInfo;

    /**
     * Closes the screen for an EventMessage with code 15 and ignores all other codes.
     */
    public void onEventMainThread(EventMessage message) {
        if (message.getCode() == 15) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookingvacationhome;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its BookingView, so results arrive in the callbacks
        // below.
        presenter = new BookingPresenter(this);
    }

    @Override
    public void initView() {
        // The price details row and its label and arrow, shown further down, are made visible
        // together. Tapping the row opens showPriceDialog.
        bottom_price_lr_mx.setVisibility(View.VISIBLE);
        StatusBarHelper.with(this, bookingvacationhome_rl_top).init();
        // Counts down 60 seconds in one-second ticks. It is only started by showVerifyCode, after
        // a code request has succeeded.
        verifyCodeTimer = new VerifyCodeTimer(60000, 1000);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every extra is read as a String, so price, days and stock must arrive as numeric
            // text for the parsing below.
            attrType = bundle.getString("hoteldetail_attrtype");
            vacationTitle = bundle.getString("hotel_vacation_title");
            startTime = bundle.getString("hoteldetail_starttimer");
            endTime = bundle.getString("hoteldetail_endtimer");
            days = bundle.getString("hoteldetail_days");
            productTitle = bundle.getString("hoteldetail_title");
            productId = bundle.getString("hoteldetail_catid");
            attrId = bundle.getString("hoteldetail_attrid");
            unitPrice = bundle.getString("hoteldetail_price");
            description = bundle.getString("hoteldetail_desc");
            storage = bundle.getString("hoteldetail_havefinish");
            // The secondary attribute line stays hidden unless its extra has text.
            if (!StringUtils.isEmpty(bundle.getString("hoteldetail_attrtypes"))) {
                bookingvacationhome_tv_attrs.setVisibility(View.VISIBLE);
                bookingvacationhome_tv_attrs.setText(bundle.getString("hoteldetail_attrtypes"));
            }
        }

        // Shows start and end joined by a dash, then days placed between two fixed characters.
        bookingvacationhome_tv_timer.setText(startTime + "-" + endTime + " " + "\u5171" + days + "\u665a");
        bookingvacationhome_tv_title.setText(productTitle + ":");
        if (!StringUtils.isEmpty(days)) {
            // Example: unitPrice "120.5" and days "3" give 361.5. Rounding half-up to two places
            // and then doubleValue drops trailing zeros, so 360.00 shows as "360.0". unitPrice
            // must parse here or this throws.
            double price = Double.parseDouble(unitPrice) * Integer.parseInt(days);
            BigDecimal b_price = new BigDecimal(Double.valueOf(price));
            price = b_price.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            totalPrice = price;
            view_bottom_price_tv_number.setText(totalPrice + "");
        } else {
            // Without days the raw unit price text is shown unparsed.
            view_bottom_price_tv_number.setText(unitPrice);
        }
        // For the 度假屋 title the room-count row and its divider are hidden. Its order request also
        // omits the man parameter.
        if (!StringUtils.isEmpty(vacationTitle) && vacationTitle.equals("度假屋")) {
            bookingvacationhome_lr_roomnum.setVisibility(View.GONE);
            bookingvacationhome_view_roomnum.setVisibility(View.GONE);
        }
        bookingvacationhome_tv_attr.setText(attrType);
        if (!StringUtils.isEmpty(description)) {
            // The description is wrapped in an HTML body and parsed. The toString call keeps only
            // the plain text, so no formatting reaches the view.
            String htmlText = "<html><head> </head><body>" + StringUtils.formatHtml(description) + "</body></html>";
            Spanned spanned;
            // From API 24 the mode-taking fromHtml is used; older versions only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(htmlText);
            }
            bookingvacationhome_tv_tgsm.setText(spanned.toString());
        }
        tv_title.setText(getString(R.string.ordertofillin_ddtx));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // With a stock value the count starts at 1. Without one it starts at 0, and amount "0"
        // makes the submit handler refuse the order.
        if (!StringUtils.isEmpty(storage)) {
            bookingvacationhome_amount_mans.setGoods_storage(Integer.parseInt(storage));
            bookingvacationhome_amount_mans.setText("1");
            bookingvacationhome_amount_mans.setAmount(1);
            amount = "1";
        } else {
            bookingvacationhome_amount_mans.setGoods_storage(0);
            bookingvacationhome_amount_mans.setText("0");
            bookingvacationhome_amount_mans.setAmount(0);
            amount = "0";
        }
        bookingvacationhome_amount_mans.setTextColor(ContextCompat.getColor(this, R.color.white));
        bookingvacationhome_amount_mans.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        bookingvacationhome_amount_mans.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amountNum) {
                // Recomputes unit price × rooms × nights with the same two-place rounding, e.g.
                // 120 × 2 × 3 = 720.0. days, when given, must be numeric; without it the unit price
                // is only multiplied by rooms. The result overwrites the price text, which is the
                // value later submitted.
                amount = "" + amountNum;
                double price = Double.parseDouble(unitPrice) * Integer.parseInt(amount) * (StringUtils.isEmpty(days) ? 1 : Integer.parseInt(days));
                BigDecimal b_price = new BigDecimal(Double.valueOf(price));
                price = b_price.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                view_bottom_price_tv_number.setText(price + "");
            }
        });

        bookingvacationhome_tv_hqyzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The phone field is checked for emptiness first and for format second. Only a
                // number passing both is sent.
                if (StringUtils.isEmpty(bookingvacationhome_ed_phone.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(bookingvacationhome_ed_phone.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "手机号格式不正确");
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Only the two known titles add a type. Any other title sends the request
                    // without one, as does a missing title.
                    if ("酒店".equals(vacationTitle)) {
                        map.put("type", "5");
                    } else if ("度假屋".equals(vacationTitle)) {
                        map.put("type", "6");
                    }
                    map.put("mobile", bookingvacationhome_ed_phone.getText().toString());
                    // The map is signed together with the request code before it goes to the
                    // presenter.
                    presenter.fetchVerifyCode(RequestSigner.buildParams(BookingHotelHomeActivity.this, "10043", map));
                }
            }
        });
        //提交订单
        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in order and the first failure shows its toast and stops. Name length
                // is counted in Java chars, so 17 characters are refused.
                if (amount.equals("0")) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "该房类型已定完，您可以看看别的类型");
                } else if (StringUtils.isEmpty(bookingvacationhome_ed_name.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "姓名不能为空");
                } else if (!StringUtils.isValidName(bookingvacationhome_ed_name.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "姓名不能包含数字");
                } else if (bookingvacationhome_ed_name.getText().toString().length() > 16) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "姓名不能超过16位");
                } else if (StringUtils.isEmpty(bookingvacationhome_ed_phone.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "手机号不能为空");
                } else if (!StringUtils.isMobileNumber(bookingvacationhome_ed_phone.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "手机号格式不正确");
                } else if (StringUtils.isEmpty(bookingvacationhome_ed_yzm.getText().toString())) {
                    ToastUtils.show(BookingHotelHomeActivity.this, "验证码不能为空");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("name", bookingvacationhome_ed_name.getText().toString());
                    params.put("mobile", bookingvacationhome_ed_phone.getText().toString());
                    params.put("id", productId);
                    // attr_id is added only when present; id, date and code are always sent, even
                    // if null.
                    if (!StringUtils.isEmpty(attrId)) {
                        params.put("attr_id", attrId);
                    }
                    // Only the 酒店 title sends the room count and type "1". 度假屋 sends type "2", and
                    // any other title sends neither.
                    if ("酒店".equals(vacationTitle)) {
                        params.put("man", amount);
                    }
                    params.put("date", days);
                    params.put("code", bookingvacationhome_ed_yzm.getText().toString());
                    if ("酒店".equals(vacationTitle)) {
                        params.put("type", "1");
                    } else if ("度假屋".equals(vacationTitle)) {
                        params.put("type", "2");
                    }
                    // Both dates go through dateToTimestamp, and the result is sent as its string
                    // form.
                    params.put("date1", "" + StringUtils.dateToTimestamp(startTime));
                    params.put("date2", "" + StringUtils.dateToTimestamp(endTime));
                    // Sends the displayed text: the initial total, or the last recalculation from
                    // the amount listener.
                    params.put("price", view_bottom_price_tv_number.getText().toString());
                    presenter.submitBooking(RequestSigner.buildParams(BookingHotelHomeActivity.this, "10039", params));
                }
            }
        });

        //价格详情
        view_bottom_text_mx.setVisibility(View.VISIBLE);
        view_bottom_img.setVisibility(View.VISIBLE);
        bottom_price_lr_mx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPriceDialog();
            }
        });
    }

    /**
     * 价格详情dialog
     */
    private void showPriceDialog() {
        // The list always has exactly one row, for the selected room type.
        priceDetails = new ArrayList<>();
        TourismProductDetailMoney priceDetail = new TourismProductDetailMoney();
        // A count shown as "0" is listed as 1. The row price is the unit price, not the total.
        if (!bookingvacationhome_amount_mans.getText().toString().equals("0")) {
            priceDetail.setNum(bookingvacationhome_amount_mans.getText().toString());
        } else {
            priceDetail.setNum("1");
        }
        priceDetail.setPrice(unitPrice);
        if (!StringUtils.isEmpty(attrType)) {
            priceDetail.setTitle(attrType);
        } else {
            priceDetail.setTitle(productTitle);
        }
        priceDetails.add(priceDetail);
        priceAdapter = new BaseListAdapter<TourismProductDetailMoney>(this, priceDetails, R.layout.item_mingxi_bottom_dialog) {
            @Override
            public void convert(CommonViewHolder holder, TourismProductDetailMoney tourismProductDetailMoney) {
                TextView item_mingxi_dialog_tv_title = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_title);
                TextView item_mingxi_dialog_tv_price = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_price);
                TextView item_mingxi_dialog_tv_num = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_num);
                item_mingxi_dialog_tv_title.setText(tourismProductDetailMoney.getTitle());
                // An empty price is shown as ¥0.00.
                if (!StringUtils.isEmpty(tourismProductDetailMoney.getPrice()))
                    item_mingxi_dialog_tv_price.setText("¥" + tourismProductDetailMoney.getPrice());
                else item_mingxi_dialog_tv_price.setText("¥" + "0.00");
                item_mingxi_dialog_tv_num.setText(" x " + tourismProductDetailMoney.getNum());
            }
        };
        // Root is null because a PopupWindow supplies its own parent.
        View popView = getLayoutInflater().inflate(R.layout.view_mingxi_bottom_dilog_list, null);
        ImageView mingxi_bootom_img_downjt = (ImageView) popView.findViewById(R.id.mingxi_bootom_img_downjt);
        ListView mingxi_bottom_dialog_listview = (ListView) popView.findViewById(R.id.mingxi_bottom_dialog_listview);
        mingxi_bottom_dialog_listview.setAdapter(priceAdapter);
        RelativeLayout mingxi_bootom_dialog_rl_all = (RelativeLayout) popView.findViewById(R.id.mingxi_bootom_dialog_rl_all);
        // A focusable full-width popup. Outside-touchable plus a background drawable lets a touch
        // outside it close the popup.
        priceDialog = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        priceDialog.setBackgroundDrawable(new BitmapDrawable());
        priceDialog.setAnimationStyle(R.style.__picker_mystyle);
        priceDialog.setOutsideTouchable(true);
        // Shown at the bottom of the window that holds the price bar. Each call creates a new
        // popup and replaces the field.
        priceDialog.showAtLocation(ordertofillin_bottom_price_lr_ss, Gravity.BOTTOM, 0, 0);
        // Tapping the whole layout or the arrow dismisses the popup.
        mingxi_bootom_dialog_rl_all.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                priceDialog.dismiss();
            }
        });
        mingxi_bootom_img_downjt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                priceDialog.dismiss();
            }
        });
    }

    /**
     * Both texts are rebuilt from plain strings, so any earlier spans are lost. Each text needs at
     * least five characters or setSpan throws.
     */
    private void highlightNotes() {
        // 说明文字的前五个字符着色
        SpannableStringBuilder style = new SpannableStringBuilder(bookingvacationhome_tv_tgsm.getText().toString());
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orderdetails_lsblq)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookingvacationhome_tv_tgsm.setText(style);
        SpannableStringBuilder style1 = new SpannableStringBuilder(bookingvacationhome_tv_kksm.getText().toString());
        style1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orderdetails_lsblq)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookingvacationhome_tv_kksm.setText(style1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button after the activity is destroyed.
        if (verifyCodeTimer != null) verifyCodeTimer.cancel();
    }

    @Override
    public void showMessage(String desc) {
        // The message is shown as the loading dialog's text.
        showLoadingDialog(desc);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }


    private VerifyCodeTimer verifyCodeTimer;
    @Override
    public void showBookingResult(BokkingHotelHomeBean mBokkingHotelHomeBean) {
        Bundle mBundle=new Bundle();
        mBundle.putString("hoteldetail_title",vacationTitle);
        mBundle.putString("tourism_productdetail_catid",mBokkingHotelHomeBean.getList().getId());
        mBundle.putString("tourism_price",view_bottom_price_tv_number.getText().toString());
        openActivity(HotelOrderPaymentActivity.class,mBundle);
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }


    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
        // Starts the lockout countdown only after the presenter reports success; a failed request
        // leaves the button usable.
        verifyCodeTimer.start();
        ToastUtils.show(this,"请注意查收验证码");
    }

    @Override
    public void showVerifyError(String error) {
        ToastUtils.show(this, error);
    }

    /**
     * Locks the code button while counting down and shows the seconds left.
     */
    private class VerifyCodeTimer extends CountDownTimer {
        /**
         * Kept here to turn the remaining milliseconds into whole intervals.
         */
        private long intervalMillis;

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.intervalMillis = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables the button again in three ways: dimmed, not clickable, not
            // enabled.
            bookingvacationhome_tv_hqyzm.setAlpha(0.5f);
            bookingvacationhome_tv_hqyzm.setClickable(false);
            bookingvacationhome_tv_hqyzm.setEnabled(false);
            // Integer division truncates, e.g. 45,300 / 1000 shows "45秒".
            bookingvacationhome_tv_hqyzm.setText(millisUntilFinished / intervalMillis + "秒");
        }

        @Override
        public void onFinish() {
            // Restores full opacity, clickability and the original label so a new code can be
            // requested.
            bookingvacationhome_tv_hqyzm.setAlpha(1f);
            bookingvacationhome_tv_hqyzm.setClickable(true);
            bookingvacationhome_tv_hqyzm.setEnabled(true);
            bookingvacationhome_tv_hqyzm.setText("获取验证码");
        }
    }
}
