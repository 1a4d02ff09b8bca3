/*
 * Shows one hotel room type. initView reads the booking context from the intent extras: dates,
 * ids, price, titles and the availability flag. It fills the price bar and title, disables booking
 * when the type is sold out, and calls loadHouseDetail, which sends the room id through
 * HotelDetailPresenter. showHouseDetail fills the image carousel and three text sections, which
 * are HTML converted to plain text, while showHouseError shows a toast. Both callbacks, and
 * onLoadMore, first set loadingRefresh or loadingMore and then post to messageHandler. That tells
 * the handler which finish call to make on the pull-to-refresh layout. Booking forwards the extras
 * to BookingHotelHomeActivity for a logged-in user and opens the login screen otherwise.
 */
package com.torvelio.goworld.hotel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.adapter.HotelTopImageAdapter;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店房型详情
 */
public class HotelHouseDetailActivity extends BaseActivity<HotelDetailPresenter, HotelDetailModel> implements PullToRefreshLayout.OnRefreshListener, HotelDetailView {

    /**
     * Called from initView and from onRefresh. The request carries only attrId, which is null if
     * the intent had no extras.
     */
    private void loadHouseDetail() {
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("id", attrId); //酒店房型id
        // The parameters are signed with the "10030" code before the presenter sends them.
        presenter.loadHouseDetail(RequestSigner.buildParams(this, "10030", parms));
    }

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.top_vp)
    RollPagerView topVp;
    @Bind(R.id.hotel_house_detail_pullrefresh)
    PullToRefreshLayout hotel_house_detail_pullrefresh;
    @Bind(R.id.hotel_house_detail_pullScroll)
    PullableScrollView hotel_house_detail_pullScroll;
    /**
     * 酒店设施
     */
    @Bind(R.id.hotel_house_detail_tv_blss)
    TextView hotel_house_detail_tv_blss;
    @Bind(R.id.hotel_house_detail_tv_dqss)
    TextView hotel_house_detail_tv_dqss;
    /**
     * 预定细则
     */
    @Bind(R.id.hotel_house_detail_tv_ydxz)
    TextView hotel_house_detail_tv_ydxz;
    /**
     * 底部   合计
     */
    @Bind(R.id.hotel_house_detail_bootom_tv_sumprice)
    TextView hotel_house_detail_bootom_tv_sumprice;
    /**
     * 底部  预订
     */
    @Bind(R.id.hotel_house_detail_bootom_tv_yd)
    TextView hotel_house_detail_bootom_tv_yd;
    /**
     * loadingRefresh is set by showHouseDetail and showHouseError, and loadingMore by onLoadMore.
     * messageHandler clears both after each message.
     */
    private boolean loadingRefresh;
    private boolean loadingMore;

    //结束刷新或加载
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On success a pending refresh takes priority over a pending load-more. If neither
                // flag is set, nothing is finished. The null check covers a layout that is not
                // bound.
                case 1: //加载数据成功
                    if (hotel_house_detail_pullrefresh != null) {
                        if (loadingRefresh)
                            hotel_house_detail_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        else if (loadingMore)
                            hotel_house_detail_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                    break;
                // On failure only a pending refresh is marked FAIL; a pending load-more is not
                // finished in this branch.
                case 2: //加载数据失败
                    if (loadingRefresh && hotel_house_detail_pullrefresh != null)
                        hotel_house_detail_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    break;
            }
            // Both flags are reset after every message, including any unknown what value.
            loadingRefresh = false;
            loadingMore = false;
        }
    };

    /**
     * 房间ID
     */
    private String attrId;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    private String days;
    private String desc;
    private String attrType;
    private String attrTypes;
    /**
     * 房间价格
     */
    private String price;
    /**
     * 房间名称
     */
    private String houseTitle, attrName;
    private String catId;
    private String vacationTitle;
    /**
     * 为空或为"0"时表示该类型已订完
     */
    private String haveFinish;

    /**
     * 图片轮播地址集合
     */
    private List<String> imageUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_house_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelDetailPresenter(this);
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each missing key leaves its field null; the same keys are forwarded when booking.
            haveFinish = bundle.getString("hoteldetail_havefinish");
            vacationTitle = bundle.getString("hotel_vacation_title");
            catId = bundle.getString("hoteldetail_catid");
            houseTitle = bundle.getString("hoteldetail_title");
            price = bundle.getString("hoteldetail_price");
            attrId = bundle.getString("hoteldetail_attrid");
            attrName = bundle.getString("hoteldetail_attr_name");
            startTime = bundle.getString("hoteldetail_starttimer");
            endTime = bundle.getString("hoteldetail_endtimer");
            days = bundle.getString("hoteldetail_days");
            desc = bundle.getString("hoteldetail_desc");
            attrType = bundle.getString("hoteldetail_attrtype");
            attrTypes = bundle.getString("hoteldetail_attrtypes");

        }
        // The price text is shown as received, so "299" stays "299"; an empty or null price shows
        // "0.00".
        if (!StringUtils.isEmpty(price)) {
            hotel_house_detail_bootom_tv_sumprice.setText(price);
        } else {
            hotel_house_detail_bootom_tv_sumprice.setText("0.00");
        }
        // The title comes from attrName, which is null if the intent had no extras.
        tv_title.setText(attrName);

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                HotelHouseDetailActivity.this.finish();
                finishAnimation();
            }
        });


        // Booking is disabled, with a toast, when haveFinish is null, empty or exactly "0". Any
        // other value, such as "3", leaves the button usable. Both branches apply the same three
        // changes.
        if (!StringUtils.isEmpty(haveFinish)) {
            if (haveFinish.equals("0")) {
                ToastUtils.show(HotelHouseDetailActivity.this, "该类型已订完,您可以看看别的类型");
                hotel_house_detail_bootom_tv_yd.setClickable(false);
                hotel_house_detail_bootom_tv_yd.setEnabled(false);
                hotel_house_detail_bootom_tv_yd.setBackgroundColor(ContextCompat.getColor(this, R.color.tip_color));
            }
        } else {
            ToastUtils.show(HotelHouseDetailActivity.this, "该类型已订完,您可以看看别的类型");
            hotel_house_detail_bootom_tv_yd.setClickable(false);
            hotel_house_detail_bootom_tv_yd.setEnabled(false);
            hotel_house_detail_bootom_tv_yd.setBackgroundColor(ContextCompat.getColor(this, R.color.tip_color));
        }


        hotel_house_detail_bootom_tv_yd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The forwarded bundle uses the same keys this activity reads, except
                // hoteldetail_attr_name, which is not passed on.
                if (UserLoginBiz.getInstance(HotelHouseDetailActivity.this).detectUserLoginStatus()) {
                    //跳转到预定界面，传递本页数据
                    Bundle bundle = new Bundle();
                    bundle.putString("hotel_vacation_title", vacationTitle);
                    bundle.putString("hoteldetail_starttimer", startTime);
                    bundle.putString("hoteldetail_endtimer", endTime);
                    bundle.putString("hoteldetail_days", days);
                    bundle.putString("hoteldetail_title", houseTitle);
                    bundle.putString("hoteldetail_catid", catId);
                    bundle.putString("hoteldetail_attrid", attrId);
                    bundle.putString("hoteldetail_price", price);
                    bundle.putString("hoteldetail_desc", desc);
                    bundle.putString("hoteldetail_attrtypes", attrTypes);
                    bundle.putString("hoteldetail_attrtype", attrType);
                    bundle.putString("hoteldetail_havefinish", haveFinish);
                    openActivity(BookingHotelHomeActivity.class, bundle);
                } else {
                    // Without a login the user goes to MemberLoginActivity, and no room data is
                    // passed.
                    openActivity(MemberLoginActivity.class);
                }
            }
        });


        hotel_house_detail_pullrefresh.setOnRefreshListener(this);

        // The load-more footer is replaced with the view_load_empty layout; onLoadMore never
        // fetches anything.
        hotel_house_detail_pullrefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));

        // The adapter receives this list instance. showHouseDetail clears and refills it and then
        // calls initBanner again.
        imageUrls = new ArrayList<>();
        initBanner(imageUrls);

        //加载房型详情
        loadHouseDetail();
    }


    private void initBanner(List<String> list) {
        // Auto-play delay is 3000 ms, and pause() is called immediately after it is set. Each call
        // installs a new adapter over the given list.
        topVp.setPlayDelay(3000);
        topVp.pause();
        topVp.setAdapter(new HotelTopImageAdapter(this, list, false));

    }

    /**
     * The refresh re-runs the same request. loadingRefresh is not set here but in the result
     * callbacks.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        //加载房型详情
        loadHouseDetail();

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No more data exists to load, so load-more reports SUCCEED straight away through message
        // 1.
        loadingMore = true;
        messageHandler.sendEmptyMessage(1);
    }


    /**
     * The message is shown in the base class's loading dialog.
     */
    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showHotelDetail(HotelDetailBean hotelDetailBean) {

    }

    @Override
    public void showError(String message) {

    }

    //房型详情数据处理
    @Override
    public void showHouseDetail(HotelHouseDetailBean hotelHouseDetailBean) {

        // The flag is set before posting, so the handler ends any active refresh as SUCCEED. On
        // the first load there is no active refresh, and the handler's calls have nothing to
        // finish.
        loadingRefresh = true;
        messageHandler.sendEmptyMessage(1);
        //图片轮播处理
        if (hotelHouseDetailBean.getImg() != null && hotelHouseDetailBean.getImg().size() > 0) {
            imageUrls.clear();
            for (int i = 0; i < hotelHouseDetailBean.getImg().size(); i++) {
                // Each entry's url is appended to a fixed base address.
                imageUrls.add("http://images.example/data/attachment/item/" + hotelHouseDetailBean.getImg().get(i).getUrl());
            }
            initBanner(imageUrls);
        }
        // ttr_place is parsed as HTML, and only its plain text (toString drops spans) goes into
        // the facilities view.
        if (!StringUtils.isEmpty(hotelHouseDetailBean.getItem().getTtr_place())) {
            Spanned message;
            // API 24 and above uses the flag-taking fromHtml; older versions use the
            // single-argument form. The same split repeats in each section below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                message = Html.fromHtml(hotelHouseDetailBean.getItem().getTtr_place(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                message = Html.fromHtml(hotelHouseDetailBean.getItem().getTtr_place());
            }
            hotel_house_detail_tv_blss.setText(message.toString());
        }
        //酒店设施
        if (!StringUtils.isEmpty(hotelHouseDetailBean.getItem().getAttr_blss())) {
            // The content is wrapped in an html/head/body document before parsing, but toString
            // keeps only the text.
            String strStyle = "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head>";
            strStyle += "<body style='padding: 10px;' >";// 指定body的样式
            strStyle += StringUtils.formatHtml(hotelHouseDetailBean.getItem().getAttr_blss());
            strStyle += "</body></html>";
            Spanned htmlContent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                htmlContent = Html.fromHtml(strStyle, Html.FROM_HTML_MODE_LEGACY);
            } else {
                htmlContent = Html.fromHtml(strStyle);
            }

            // With no ttr_place this text replaces the view's text; otherwise it is appended after
            // a newline, so place "A" and facilities "B" give "A\nB".
            hotel_house_detail_tv_blss.setText(StringUtils.isEmpty(hotelHouseDetailBean.getItem().getTtr_place())
                    ? htmlContent.toString()
                    : hotel_house_detail_tv_blss.getText() + "\n" + htmlContent.toString());
        }
        // attr_remark goes to its own view, replacing its text rather than appending.
        if (!StringUtils.isEmpty(hotelHouseDetailBean.getItem().getAttr_remark())) {
            String strStyle = "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head>";
            strStyle += "<body style='padding: 10px;' >";// 指定body的样式
            strStyle += StringUtils.formatHtml(hotelHouseDetailBean.getItem().getAttr_remark());
            strStyle += "</body></html>";
            Spanned htmlContent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                htmlContent = Html.fromHtml(strStyle, Html.FROM_HTML_MODE_LEGACY);
            } else {
                htmlContent = Html.fromHtml(strStyle);
            }
            hotel_house_detail_tv_dqss.setText(htmlContent.toString());
        }
        //预定须知
        if (!StringUtils.isEmpty(hotelHouseDetailBean.getItem().getAttr_ydxz())) {
            String strStyle = "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head>";
            strStyle += "<body style='padding: 10px;' >";// 指定body的样式
            strStyle += StringUtils.formatHtml(hotelHouseDetailBean.getItem().getAttr_ydxz());
            strStyle += "</body></html>";
            Spanned htmlContent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                htmlContent = Html.fromHtml(strStyle, Html.FROM_HTML_MODE_LEGACY);
            } else {
                htmlContent = Html.fromHtml(strStyle);
            }

            hotel_house_detail_tv_ydxz.setText(htmlContent.toString());
        }
    }

    @Override
    public void showHouseError(String message) {
        // The refresh flag is set so that message 2 marks a pending refresh as FAIL; the server's
        // message is then shown as a toast.
        loadingRefresh = true;
        messageHandler.sendEmptyMessage(2);
        ToastUtils.show(HotelHouseDetailActivity.this, message);
    }

    @Override
    public void showNotice(String html) {

    }

    @Override
    public void showNoticeError(String message) {

    }
}
