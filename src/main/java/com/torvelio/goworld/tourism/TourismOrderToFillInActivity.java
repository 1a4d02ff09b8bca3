/*
 * Runs the order form for a tourism product. It takes the chosen date, prices and a calendar bean
 * from the launching intent, shows the total and any restriction text, and validates the contact
 * form. Valid input is signed by RequestSigner and passed to the presenter, once to request an SMS
 * code and once to submit the order. The presenter reports back through the view callbacks: a sent
 * code starts a 60-second countdown on the code button, and a created order opens the payment
 * screen with the new order's id and price. A bottom popup lists the price line items from the
 * same calendar bean.
 */
package com.torvelio.goworld.tourism;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailMoney;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view. The presenter is created in initPresenter, and its results arrive
 * on the show* callbacks near the end of the class.
 */
public class TourismOrderToFillInActivity extends BaseActivity<TourismOrderFillInPresenter,TourismOrderFillInModel> implements TourismOrderFillInView{


    /**
     * Serves only as the anchor view for showing the price-detail popup at the bottom of the
     * window.
     */
    @Bind(R.id.ordertofillin_bottom_price_lr_ss)
    LinearLayout ordertofillin_bottom_price_lr_ss;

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

    @Bind(R.id.order_fillin_et_yzm)
    EditText order_fillin_et_yzm;
    @Bind(R.id.order_fillin_tv_yzm)
    TextView order_fillin_tv_yzm;

    @Bind(R.id.order_fillin_lr_cyrxz)
    LinearLayout order_fillin_lr_cyrxz;
    @Bind(R.id.order_fillin_tv_cyrxz)
    TextView order_fillin_tv_cyrxz;
    @Bind(R.id.order_fillin_cb_mztj)
    CheckBox order_fillin_cb_mztj;
    @Bind(R.id.order_fillin_cb_xy)
    CheckBox order_fillin_cb_xy;
    @Bind(R.id.tourism_order_tofillin_tv_tiaokuai)
    TextView tourism_order_tofillin_tv_tiaokuai;


    @Bind(R.id.order_fillin_tv_je)
    TextView order_fillin_tv_je;
    @Bind(R.id.order_fillin_bottom_price_lr_mx)
    LinearLayout order_fillin_bottom_price_lr_mx;
    @Bind(R.id.order_fillin_bottom_img)
    ImageView order_fillin_bottom_img;
    @Bind(R.id.order_fillin_bottom_text)
    TextView order_fillin_bottom_text;


    /**
     * Sent as "id" when the order is submitted.
     */
    private String productId;//产品id
    /**
     * Must come from the intent extras because initView reads it right away; it supplies the
     * total, restriction text, terms content, traveller counts and price lines.
     */
    private TourismSelectCalenderBean calendarBean;//日期选择
    /**
     * Sent unchanged as "start_time" in the order request.
     */
    private String timerDate;//出行时间
    private String manPrice;//成人价
    private String childPrice;//儿童价
    /**
     * Created in initView, started only when a code request succeeds, and cancelled in onDestroy.
     */
    private VerifyCodeTimer verifyTimer;//倒计时器


    //==================================展示价格明细的 popupwinow==========================================
    private PopupWindow priceDetailPopup = null;
    /**
     * A new adapter and backing list replace these each time the price popup is opened.
     */
    private BaseListAdapter<TourismProductDetailMoney> priceDetailAdapter = null;
    private List<TourismProductDetailMoney> priceDetailList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourism_order_to_fill_in;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismOrderFillInPresenter(this);
    }

    @Override
    public void initView() {
        // Total time 1 * 60 * 1000 = 60000 ms with a tick every 1000 ms, so the code button counts
        // down about 60 seconds.
        verifyTimer = new VerifyCodeTimer(1 * 60 * 1000, 1000);
        //接收数据
        Bundle bundle = getIntent().getExtras();
        // If the extras are missing, every field here stays null, and the next statement reads
        // calendarBean without a null check.
        if (bundle != null) {
            timerDate = bundle.getString("timer_date");
            productId = bundle.getString("tourism_productdetail_catid");
            calendarBean = (TourismSelectCalenderBean) bundle.getSerializable("tourism_ljyd");
            childPrice = bundle.getString("tourism_chiled_price");
            manPrice = bundle.getString("tourism_man_price");
        }

        order_fillin_tv_je.setText(calendarBean.getZong());
        // A non-empty restriction text is wrapped in a minimal HTML document and parsed, and only
        // its plain text is shown; an empty one hides the whole restriction row.
        if (!StringUtils.isEmpty(calendarBean.getXianzhi())) {

            String data ="<html> <head>  </head> <body> " + StringUtils.formatHtml(calendarBean.getXianzhi()) + "</body> </html>";
            Spanned spanned;
            // API 24 and later require the flags overload of Html.fromHtml, and legacy mode
            // matches what the one-argument form does on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(data);
            }

            // toString drops every span, so links and styling from the HTML are lost and only the
            // text remains.
            order_fillin_tv_cyrxz.setText(spanned.toString());
        } else {
            order_fillin_lr_cyrxz.setVisibility(View.GONE);
        }

        StatusBarHelper.with(this, ordertofillin_rl_top).init();
        tv_title.setText(getString(R.string.ordertofillin_ddtx));

        // Back closes the screen, and finishAnimation runs right after finish to apply the exit
        // transition.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The phone field is checked in two steps, first for emptiness and then for format. Only a
        // valid number produces the request map with type "8" and the mobile, signed under the
        // code "10043".
        order_fillin_tv_yzm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String phoneNumber = order_fillin_et_sjh.getText().toString();
                if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请输入手机号");
                } else if (!StringUtils.isMobileNumber(phoneNumber)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "手机号格式不对");
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("type", "8");
                    map.put("mobile", phoneNumber);
                    presenter.loadVerifyCode(RequestSigner.buildParams(TourismOrderToFillInActivity.this, "10043", map));
                }

            }
        });
        // Opens the booking terms in HtmlActivity, passing calendarBean.getInfo() as its content.
        tourism_order_tofillin_tv_tiaokuai.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HtmlActivity.start(TourismOrderToFillInActivity.this, calendarBean.getInfo(), "示例旅游网预约条款");
            }
        });
        // The checks run in a fixed order and stop at the first failure, each showing its own
        // toast. The login check comes last, so a logged-out user with a valid form is sent to the
        // login screen without a submit, and must tap again after signing in.
        order_fillin_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                String name = order_fillin_et_xm.getText().toString();
                String phoneNumber = order_fillin_et_sjh.getText().toString();
                String cardNumber = order_fillin_et_sfzh.getText().toString();
                String code = order_fillin_et_yzm.getText().toString();

                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请输入姓名");
                }
                else if(!StringUtils.isValidName(name)){
                    ToastUtils.show(TourismOrderToFillInActivity.this, "姓名不能包含数字");
                }
                else if(name.length()>16){
                    ToastUtils.show(TourismOrderToFillInActivity.this, "姓名不能超过16位");
                }
                else if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请输入手机号");
                } else if (!StringUtils.isMobileNumber(phoneNumber)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "手机号格式不对");
                } else if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请输入验证码");
                } else if (!order_fillin_cb_mztj.isChecked()) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请您确定勾选是否满足出游的条件");
                } else if (!order_fillin_cb_xy.isChecked()) {
                    ToastUtils.show(TourismOrderToFillInActivity.this, "请您同意协议");
                } else if (!UserLoginBiz.getInstance(TourismOrderToFillInActivity.this).detectUserLoginStatus()) {
                    openActivity(MemberLoginActivity.class);
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("id", productId);
                    map.put("mobile", phoneNumber);//手机号
                    map.put("name", name);//姓名
                    // The ID number is optional: an empty field leaves "id_code" out of the
                    // request entirely, rather than sending an empty value.
                    if (!StringUtils.isEmpty(cardNumber)) {
                        map.put("id_code", cardNumber);//身份证号
                    }

                    map.put("verify", code);//验证码

                    // The traveller counts and the total come from calendarBean, while the date
                    // and the per-person prices come from the intent extras.
                    map.put("mans", calendarBean.getMans());
                    map.put("man", calendarBean.getMan());
                    map.put("price", calendarBean.getZong());//总价
                    map.put("start_time", timerDate);//日期
                    map.put("price1", manPrice); //成人价
                    map.put("price2", childPrice); //儿童价

                    // Signs the map under "10024". The outcome comes back as
                    // showTourismOrderFillIn on success or showSubmitError on failure.
                    presenter.submitTourismOrder(RequestSigner.buildParams(TourismOrderToFillInActivity.this, "10024", map));
                }
            }
        });
        order_fillin_bottom_price_lr_mx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPriceDetailDialog();
            }
        });


    }

    //获取验证码的倒计时器
    private class VerifyCodeTimer extends CountDownTimer {

        /**
         * Kept so that onTick can turn the remaining milliseconds into whole tick counts.
         */
        private long interval;

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.interval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables and dims the button again, so it cannot be pressed while the
            // countdown runs.
            order_fillin_tv_yzm.setClickable(false);
            order_fillin_tv_yzm.setEnabled(false);
            order_fillin_tv_yzm.setAlpha(0.5f);
            // Integer division truncates: with 59999 ms left and an interval of 1000, the label
            // shows "59秒".
            order_fillin_tv_yzm.setText(millisUntilFinished / interval + "秒");
        }

        @Override
        public void onFinish() {
            // Undoes each tick's changes so the user can request a new code.
            order_fillin_tv_yzm.setClickable(true);
            order_fillin_tv_yzm.setEnabled(true);
            order_fillin_tv_yzm.setAlpha(1f);
            order_fillin_tv_yzm.setText("获取验证码");
        }
    }

    //页面销毁时关闭倒计时器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the activity is gone.
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
    }

    //展示明细dialog
    private void showPriceDetailDialog() {
        // The list is rebuilt from calendarBean.getMingxi() on every open, so repeated opens never
        // append duplicate rows.
        priceDetailList = new ArrayList<TourismProductDetailMoney>();
        priceDetailList.addAll(calendarBean.getMingxi());

        priceDetailAdapter = new BaseListAdapter<TourismProductDetailMoney>(this, priceDetailList, R.layout.item_mingxi_bottom_dialog) {

            @Override
            public void convert(CommonViewHolder holder, TourismProductDetailMoney bean) {
                LinearLayout lr_item = (LinearLayout) holder.getView(R.id.item_mingxi_dialog_lr);
                TextView item_title = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_title);
                TextView item_price = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_price);
                TextView item_num = (TextView) holder.getView(R.id.item_mingxi_dialog_tv_num);

                // A row with an empty count or a count of "0" is hidden but keeps its adapter
                // position, so only items actually ordered are visible.
                if (StringUtils.isEmpty(bean.getNum())) {
                    lr_item.setVisibility(View.GONE);
                } else {
                    if (bean.getNum().equals("0")) {
                        lr_item.setVisibility(View.GONE);
                    } else {
                        lr_item.setVisibility(View.VISIBLE);
                    }
                }

                item_title.setText(bean.getTitle());
                // An empty price shows as ¥0.00; otherwise the server string is shown as given,
                // after the ¥ sign.
                if (StringUtils.isEmpty(bean.getPrice())) {
                    item_price.setText("¥" + "0.00");
                } else {
                    item_price.setText("¥" + bean.getPrice());
                }
                item_num.setText(" x "+bean.getNum());

            }
        };


        View contentView = LayoutInflater.from(this).inflate(R.layout.view_mingxi_bottom_dilog_list, null);
        ImageView img_down = (ImageView) contentView.findViewById(R.id.mingxi_bootom_img_downjt);
        ListView priceDetaillist = (ListView) contentView.findViewById(R.id.mingxi_bottom_dialog_listview);
        priceDetaillist.setAdapter(priceDetailAdapter);

        RelativeLayout rl_all = (RelativeLayout) contentView.findViewById(R.id.mingxi_bootom_dialog_rl_all);

        // The popup is focusable, spans the full width and wraps its height. A background drawable
        // is set together with outside-touchable so that a tap outside it dismisses it.
        priceDetailPopup = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        priceDetailPopup.setBackgroundDrawable(new BitmapDrawable());
        priceDetailPopup.setAnimationStyle(R.style.__picker_mystyle);
        priceDetailPopup.setOutsideTouchable(true);
        // Anchoring on the bottom price bar only identifies the window; Gravity.BOTTOM with zero
        // offsets puts the popup at the bottom edge of the screen.
        priceDetailPopup.showAtLocation(ordertofillin_bottom_price_lr_ss, Gravity.BOTTOM, 0, 0);

        // Both the full-area layout and the down arrow close the popup.
        rl_all.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                priceDetailPopup.dismiss();
            }
        });
        img_down.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                priceDetailPopup.dismiss();
            }
        });


    }

    /**
     * The message is shown in the base activity's loading dialog rather than as a toast, and
     * hideLoading dismisses that same dialog.
     */
    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * On a successful order, the new order's id and price go to the payment screen. This screen
     * then finishes, so Back does not return to the submitted form.
     */
    @Override
    public void showTourismOrderFillIn(TourismOrderToFillInBean tourismOrderToFillInBean) {
        Bundle bundle = new Bundle();
        bundle.putString("tourism_productdetail_catid", tourismOrderToFillInBean.getId());
        bundle.putString("tourism_price", tourismOrderToFillInBean.getPrice());
        openActivity(TourismOrderpaymentActivity.class, bundle);
        finish();
    }

    @Override
    public void showSubmitError(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * The countdown starts only after the server confirms the code was sent. A failed request
     * leaves the button enabled and shows the error through showVerifyError.
     */
    @Override
    public void showVerifyCode(VerifyCodeBean verifyCodeBean) {
        verifyTimer.start();
        ToastUtils.show(this, "请注意查收验证码");
    }

    @Override
    public void showVerifyError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showCustomOrderFillIn(CustomOrderToFillInBean customOrderToFillInBean) {

    }

    @Override
    public void showFillInLoadError(String message) {

    }

    @Override
    public void showCustomOrderCommit(CustomOrderCommitBean customOrderCommitBean) {

    }

    @Override
    public void showCommitError(String message) {

    }
}
