/*
 * Shows one hotel's details, room types and suggested items, and lets the user pick dates, save
 * the hotel as a favourite or go on to booking. initView, and onNewIntent for a reused instance,
 * read the hotel id and title from the extras and set today and tomorrow as the dates. They then
 * call requestDetail, which signs the id into a request for the presenter. The HotelDetailView
 * callbacks take the results: showHotelDetail stores the hotel record, refills attrList and
 * gridItems behind the two adapters and sets hasDetail, which gates the location, facilities and
 * favourite buttons. Picked dates return through onActivityResult, and favourite toggles through
 * showNotice.
 */
package com.torvelio.goworld.hotel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.bean.HotelDetailAttrBean;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelDetailItemBean;
import com.torvelio.goworld.hotel.bean.HotelDetailItemsBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.main.DisplayLocationActivity;
import com.torvelio.goworld.main.HotelPictureBrowseActivity;
import com.torvelio.goworld.main.NearbyAttractionActivity;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店详情页
 */
public class HotelDetailActivity extends BaseActivity<HotelDetailPresenter, HotelDetailModel> implements HotelDetailView{
    //标题栏
    @Bind(R.id.iv_left) LinearLayout iv_left;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.iv_right) ImageView iv_right;
    @Bind(R.id.lr_right) LinearLayout lr_right;

    //主布局scrollview
    @Bind(R.id.nearby_hotel_detail_scroll) PullableScrollView nearby_hotel_detail_scroll;
    //回到顶部图片
    @Bind(R.id.neaby_deatil_img_top) ColorFilterImageView neaby_deatil_img_top;
    //轮播图片
    @Bind(R.id.nearby_hotel_detail_topimg) ImageView nearby_hotel_detail_topimg;
    //轮播区域的标题
    @Bind(R.id.nearby_hotel_detail_toptitle) TextView nearby_hotel_detail_toptitle;
    //轮播区域的张数
    @Bind(R.id.nearby_hotel_detail_topmuch) TextView nearby_hotel_detail_topmuch;
    //具体位置
    @Bind(R.id.nearby_detail_lr_wz) LinearLayout nearby_detail_lr_wz;
    @Bind(R.id.nearby_detail_tv_wz) TextView nearby_detail_tv_wz;
    //收藏按钮
    @Bind(R.id.nearby_hotel_detail_lrcollection) LinearLayout nearby_hotel_detail_lrcollection;
    @Bind(R.id.nearby_hotel_detail_imgcollection) ImageView nearby_hotel_detail_imgcollection;
    //设施和设施详情
    @Bind(R.id.neaby_detail_lrss) LinearLayout neaby_detail_lrss;
    @Bind(R.id.nearby_detail_sstv) TextView nearby_detail_sstv;
    //游客评价
    @Bind(R.id.neaby_detail_lryk) LinearLayout neaby_detail_lryk;
    //选择日期
    @Bind(R.id.nearby_detail_lr_select_timer) LinearLayout nearby_detail_lr_select_timer;
    @Bind(R.id.nearby_hotel_detail_begin) TextView nearby_hotel_detail_begin;
    @Bind(R.id.nearby_hotel_detail_end) TextView nearby_hotel_detail_end;
    @Bind(R.id.nearby_detail_sumtv) TextView nearby_detail_sumtv;
    //找房间
    @Bind(R.id.nearby_detail_list) ScrollListView nearby_detail_list;
    //最早最晚人住
    @Bind(R.id.nearby_detail_tvzuizao) TextView nearby_detail_tvzuizao;
    @Bind(R.id.nearby_detail_tvzuiwan) TextView nearby_detail_tvzuiwan;
    //猜你喜欢
    @Bind(R.id.nearby_detail_gride) ScrollGridView nearby_detail_gride;
    @Bind(R.id.neaby_deatil_lr_jiudian) LinearLayout neaby_deatil_lr_jiudian;
    //附近景点
    @Bind(R.id.nearby_detail_much) LinearLayout nearby_detail_much;


    /**
     * Hotel id from the "hoteldetail_catid" extra. It is sent as "id" in the detail and favourite
     * requests and passed on to the picture, review and booking screens.
     */
    private String catId;
    /**
     * Hotel title from the "hoteldetail_title" extra, shown in the title bar and forwarded to the
     * other screens.
     */
    private String title;
    private String url;
    private String intro;
    //第一张图片地址
    private String imageUrl;
    /**
     * Backing list for gridAdapter. showHotelDetail replaces its contents, and grid clicks read it
     * by position.
     */
    private List<HotelDetailItemsBean> gridItems;
    private BaseListAdapter<HotelDetailItemsBean> gridAdapter = null;
    /**
     * Nights as returned by StringUtils.daysBetween, recomputed whenever the dates change and
     * forwarded as text to the booking screens.
     */
    private int days;
    /**
     * Check-in and check-out dates as text, seeded by getDateAfterDays(0) and getDateAfterDays(1)
     * and replaced by the calendar's "begDate" and "endDate". They are handed back to the calendar
     * as its starting range.
     */
    private String startDate;
    private String endDate;

    //轮播图地址
    private List<String> imageUrls;
    /**
     * Room types in the order the reply lists them. The row adapter and the row click listener
     * both read from it by position.
     */
    private List<HotelDetailAttrBean> attrList;
    private BaseListAdapter<HotelDetailAttrBean> listAdapter = null;
    //传递坐标
    private String longitude;
    /**
     * Must be non-empty together with longitude for the location screen to open.
     */
    private String latitude;
    /**
     * Set only by showHotelDetail and cleared by showError. While false, the buttons that need
     * hotelItem or the coordinates do nothing.
     */
    private boolean hasDetail;
    private HotelDetailItemBean hotelItem;

    public void onEventMainThread(EventMessage event) {
        // Any other event type is ignored.
        if (event.getType() == 15){
            //收到类型为15的事件时关闭页面
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_hotel_detail;
    }

    @Override
    public void initPresenter() {
        this.presenter = new HotelDetailPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the calendar launched with request code 201 from the date row, and only
        // when it returns result code 200. Other results leave the dates untouched.
        if (resultCode == 200 && requestCode == 201) {
            startDate = data.getStringExtra("begDate");
            endDate = data.getStringExtra("endDate");
            nearby_hotel_detail_begin.setText(startDate);
            nearby_hotel_detail_end.setText(endDate);
            // The dates are read back from the TextViews just set, parsed to timestamps and passed
            // end first to daysBetween. The result is shown as "共N晚" and kept in days for the
            // booking bundles.
            String s = nearby_hotel_detail_begin.getText().toString();
            long daybegin = StringUtils.dateToTimestamp(s);
            String s1 = nearby_hotel_detail_end.getText().toString();
            long endday = StringUtils.dateToTimestamp(s1);
            days = StringUtils.daysBetween(endday, daybegin);
            nearby_detail_sumtv.setText("共"+days+"晚");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the hotel id and title only when it carries extras; without extras
        // the same hotel is requested again. The dates reset to today and tomorrow either way.
        Bundle extras = intent.getExtras();
        if (extras!=null){
            catId = extras.getString("hoteldetail_catid");
            title = extras.getString("hoteldetail_title");
        }
        startDate = StringUtils.getDateAfterDays(0);
        endDate = StringUtils.getDateAfterDays(1);
        nearby_hotel_detail_begin.setText(startDate);
        nearby_hotel_detail_end.setText(endDate);
        String s = nearby_hotel_detail_begin.getText().toString();
        long daybegin = StringUtils.dateToTimestamp(s);
        String s1 = nearby_hotel_detail_end.getText().toString();
        long endday = StringUtils.dateToTimestamp(s1);
        days = StringUtils.daysBetween(endday, daybegin);
        nearby_detail_sumtv.setText("共" + days + "晚");
        tv_title.setText(title);
        requestDetail();
    }

    /**
     * Puts catId under "id", has RequestSigner build the parameter string for code "10029" and
     * hands it to the presenter. The reply arrives through showHotelDetail or showError.
     */
    private void requestDetail(){
        Map<String, String> maps = new HashMap<>();
        maps.put("id", catId);
        String params = RequestSigner.buildParams(
                HotelDetailActivity.this, "10029", maps);
        this.presenter.loadHotelDetail(params);
    }

    @Override
    public void initView() {
        //重新设置轮播图布局
        FrameLayout.LayoutParams para1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                ScreenUtils.getScreenWidth(HotelDetailActivity.this) / 2);
        // Gives the top image a height of half the screen width, for example 540 px on a 1080 px
        // wide screen, so it keeps a 2:1 shape at full width.
        nearby_hotel_detail_topimg.setLayoutParams(para1);
        // Created here because showHotelDetail appends to it.
        imageUrls = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            catId = extras.getString("hoteldetail_catid");
            title = extras.getString("hoteldetail_title");
        }
        nearby_hotel_detail_scroll.smoothScrollTo(0, 20);
        startDate = StringUtils.getDateAfterDays(0);
        endDate = StringUtils.getDateAfterDays(1);
        nearby_hotel_detail_begin.setText(startDate);
        nearby_hotel_detail_end.setText(endDate);
        String s = nearby_hotel_detail_begin.getText().toString();
        long daybegin = StringUtils.dateToTimestamp(s);
        String s1 = nearby_hotel_detail_end.getText().toString();
        long endday = StringUtils.dateToTimestamp(s1);
        days = StringUtils.daysBetween(endday, daybegin);
        nearby_detail_sumtv.setText("共"+days+"晚");
        tv_title.setText(title);
        //右侧分享键显示
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);

        //返回键
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        //分享按钮
        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                ShareDialogActivity.start(HotelDetailActivity.this, null);
            }
        });
        //位置
        nearby_detail_lr_wz.setOnClickListener(new OnSingleClickListener() {
            // Does nothing until the detail has loaded. After that it needs both coordinates, or
            // it shows a toast instead of opening the map screen. The address sent is whatever the
            // location TextView currently shows.
            @Override public void onSingleClick(View v) {
                if (hasDetail){
                    if(!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)){
                        Bundle bundle = new Bundle();
                        bundle.putString("location_lontitude",longitude);
                        bundle.putString("LOCATION_LATITUDE",latitude);
                        bundle.putString("localfun_main_address",nearby_detail_tv_wz.getText().toString());
                        bundle.putString("localfun_main_title",title);
                        openActivity(DisplayLocationActivity.class,bundle);
                    }else {
                        ToastUtils.show(HotelDetailActivity.this,"当前经纬度为空");
                    }
                }
            }
        });
        //进入图片浏览
        nearby_hotel_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            // The picture browser gets the hotel id, the title and type "1", not imageUrls, so it
            // works from the id alone.
            @Override public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("hoteldetail_title",title);
                bundle.putString("hoteldetail_catid",catId);
                bundle.putString("hoteldetail_type","1");
                openActivity(HotelPictureBrowseActivity.class,bundle);
            }
        });
        //选择日期
        nearby_detail_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            // Passes the current range to the calendar under request code 201, the code
            // onActivityResult checks for.
            @Override public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("startTimer",startDate);
                bundle.putString("endTimer",endDate);
                bundle.putString("startType","入住");
                bundle.putString("endType","离开");
                openActivityForResult(SelectCalenderActivity.class,bundle,201);
            }
        });
        //进入附近景点
        nearby_detail_much.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                openActivity(NearbyAttractionActivity.class);
            }
        });
        //游客评价
        neaby_detail_lryk.setOnClickListener(new OnSingleClickListener() {
            // Opens reviews with order_type 2 and the hotel id under the key "commidey_id".
            @Override public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_type",2);
                bundle.putString("commidey_id",catId);
                openActivity(TouristEvaluationActivity.class,bundle);
            }
        });
        //附近景点
        nearby_detail_much.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                openActivity(NearbyAttractionActivity.class);
            }
        });
        //设施
        neaby_detail_lrss.setOnClickListener(new OnSingleClickListener() {
            // Puts the whole hotelItem into the bundle as a Serializable, so it runs only once
            // hasDetail shows hotelItem has been set.
            @Override public void onSingleClick(View v) {
                if (hasDetail){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hoteldetail_info",hotelItem);
                    bundle.putSerializable("hoteldetail_title","酒店");
                    openActivity(DetailsHotelFacilitiesActivity.class,bundle);
                }
            }
        });
        //收藏
        nearby_hotel_detail_lrcollection.setOnClickListener(new OnSingleClickListener() {
            // Needs loaded detail and a logged-in user, and sends logged-out users to the login
            // screen. The signed request uses code "10028" with the hotel id and type "4".
            @Override public void onSingleClick(View v) {
                if (hasDetail){
                    if (UserLoginBiz.getInstance(HotelDetailActivity.this).detectUserLoginStatus()){//已登陆
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("id", catId);
                        map.put("type","4");
                        String params = RequestSigner.buildParams(HotelDetailActivity.this,
                                "10028", map);
                        presenter.loadHotelNotice(params);
                    }else {//没登陆
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });
        // The lists are created before initListAdapter and initGridAdapter because both adapters
        // are built over these same list objects.
        attrList = new ArrayList<>();
        gridItems = new ArrayList<>();
        initListAdapter();
        initGridAdapter();
        //回到顶部
        neaby_deatil_img_top.setOnClickListener(new View.OnClickListener() {
            // Scrolls to the top and hides the button at once, without waiting for the scroll
            // listener to see offset 0.
            @Override public void onClick(View v) {
                nearby_hotel_detail_scroll.smoothScrollTo(0, 0);
                neaby_deatil_img_top.setVisibility(View.GONE);
            }
        });
        //监听scrollview滑动高度
        nearby_hotel_detail_scroll.setOnScrollViewChange(new
                                                                 PullableScrollView.OnScrollChangedListener() {
                                                                     // Shows the back-to-top button at any vertical
                                                                     // offset above 0 and hides it at the very top.
                                                                     @Override public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                                                         if (t > 0) {
                                                                             neaby_deatil_img_top.setVisibility(View.VISIBLE);
                                                                         } else {
                                                                             neaby_deatil_img_top.setVisibility(View.GONE);
                                                                         }
                                                                     }
                                                                 });
        // Runs last, after both adapters exist, because showHotelDetail writes through listAdapter
        // and gridAdapter.
        requestDetail();
    }

    /**
     * 猜你喜欢的网格列表
     */
    private void initGridAdapter() {
        // Each cell shows "0.00" when the price is empty and sets the distance only when it is
        // non-empty.
        gridAdapter = new BaseListAdapter<HotelDetailItemsBean>(this, gridItems, R.layout.item_attraction_detail_gride) {
            @Override public void convert(CommonViewHolder holder, HotelDetailItemsBean item) {
                ImageView nearby_detail_gride_img = (ImageView) holder.getView(R.id.item_attraction_detail_gride_img);
                TextView nearby_detail_gride_title = (TextView) holder.getView(R.id.item_attraction_detail_gride_title);
                TextView nearby_detail_gride_price = (TextView) holder.getView(R.id.item_attraction_detail_gride_price);
                TextView nearby_detail_gride_juli = (TextView) holder.getView(R.id.item_attraction_detail_gride_juli);

                ImageLoader.load(HotelDetailActivity.this, "http://img.example/data/attachment/item/"+
                                item.getImg(), nearby_detail_gride_img, null,
                        R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                nearby_detail_gride_title.setText(item.getTitle());
                if (!StringUtils.isEmpty(item.getPrice())){
                    nearby_detail_gride_price.setText(item.getPrice());
                }else {
                    nearby_detail_gride_price.setText("0.00");
                }

                if (!StringUtils.isEmpty(item.getDistance())){
                    nearby_detail_gride_juli.setText(item.getDistance());
                }
            }
        };
        nearby_detail_gride.setAdapter(gridAdapter);
        nearby_detail_gride.setOnItemClickListener(new ItemClickListener() {
            // Opens the attraction detail for the tapped suggestion, taking the id and title from
            // gridItems at the same position.
            @Override public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("attractiondetail_catid",gridItems.get(position).getId());
                bundle.putString("attractiondetail_title",gridItems.get(position).getTitle());
                openActivity(AttractionsDetailActivity.class,bundle);
            }
        });
    }

    /**
     * 房型列表
     */
    private void initListAdapter() {
        // Builds one row per room type, choosing between the booking area zaixian and iv_dw from
        // the remaining count attr_num.
        listAdapter = new BaseListAdapter<HotelDetailAttrBean>(this, attrList, R.layout.item_nearby_detail_list) {
            @Override
            public void convert(CommonViewHolder holder, final HotelDetailAttrBean b) {
                ImageView ivimg = (ImageView) holder.getView(R.id.item_nearby_dteail_img_jd);
                TextView title = (TextView) holder.getView(R.id.item_nearby_dteail_title);
                TextView miaouhsu = (TextView) holder.getView(R.id.item_nearby_dteail_dc);
                TextView yuce = (TextView) holder.getView(R.id.item_nearby_dteail_yc);
                TextView money = (TextView) holder.getView(R.id.item_nearby_dteail_maney);
                ImageView iv_dw = (ImageView) holder.getView(R.id.item_nearby_dteail_imgdw);

                LinearLayout zaixian = (LinearLayout) holder.getView(R.id.nearby_detail_lr_zx);
                TextView bg = (TextView) holder.getView(R.id.item_nearby_dteail_tvyd);
                TextView dqbf = (TextView) holder.getView(R.id.item_nearby_dteail_tvzx);


                // zaixian shows only when attr_num parses above zero, for example "3". For "0" or
                // an empty value it is hidden and iv_dw is shown instead.
                if (!StringUtils.isEmpty(b.getAttr_num())){//有余房数
                    if (Integer.parseInt(b.getAttr_num())>0){//余房大于零
                        zaixian.setVisibility(View.VISIBLE);
                        iv_dw.setVisibility(View.GONE);
                    }else if (Integer.parseInt(b.getAttr_num())==0){//余房=0
                        zaixian.setVisibility(View.GONE);
                        iv_dw.setVisibility(View.VISIBLE);
                    }
                }else {//无余房数
                    zaixian.setVisibility(View.GONE);
                    iv_dw.setVisibility(View.VISIBLE);
                }

                ImageLoader.load(HotelDetailActivity.this, "http://img.example/data/attachment/item/"+b.getImg(), ivimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);

                // Shown with a ¥ prefix, for example "299" becomes "¥299", and an empty price
                // becomes "¥0.00".
                if (!StringUtils.isEmpty(b.getAttr_price())) {
                    money.setText("¥" + b.getAttr_price());
                } else {
                    money.setText("¥0.00");
                }
                title.setText(b.getAttr_name());
                miaouhsu.setText(b.getAttr_value());
                // Repeats the stock check on tap. Logged-out users go to login; with attr_num
                // above zero, such as "2", the booking screen opens; otherwise a sold-out toast
                // appears. hotelItem is non-null here because rows exist only after
                // showHotelDetail has set it.
                zaixian.setOnClickListener(new OnSingleClickListener() {
                    @Override public void onSingleClick(View v) {
                        if (UserLoginBiz.getInstance(HotelDetailActivity.this).detectUserLoginStatus()){//已登陆
                            Bundle bundle = new Bundle();
                            bundle.putString("hotel_vacation_title","酒店");
                            bundle.putString("hoteldetail_starttimer",nearby_hotel_detail_begin.getText().toString());
                            bundle.putString("hoteldetail_endtimer",nearby_hotel_detail_end.getText().toString());
                            bundle.putString("hoteldetail_days",days+"");
                            bundle.putString("hoteldetail_desc",hotelItem.getSeo_desc());
                            // Qualified with HotelDetailActivity.this because the local TextView
                            // named title shadows the field inside convert.
                            bundle.putString("hoteldetail_title",HotelDetailActivity.this.title);
                            bundle.putString("hoteldetail_catid",catId);
                            bundle.putString("hoteldetail_attrtype",b.getAttr_name());
                            bundle.putString("hoteldetail_attrtypes",b.getAttr_value());
                            bundle.putString("hoteldetail_attrid",b.getId());
                            bundle.putString("hoteldetail_price",b.getAttr_price());
                            bundle.putString("hoteldetail_havefinish",b.getAttr_num());
                            if (!StringUtils.isEmpty(b.getAttr_num())){//attr_num不为空
                                if (Integer.parseInt(b.getAttr_num()) > 0) {//余房大于零
                                    openActivity(BookingHotelHomeActivity.class, bundle);
                                }else {//余房小于等于零
                                    ToastUtils.show(HotelDetailActivity.this,"该类型已订完,您可以看看别的类型");
                                }
                            }else {//attr_num为空
                                ToastUtils.show(HotelDetailActivity.this,"该类型已订完,您可以看看别的类型");
                            }
                        }else {//没登陆
                            openActivity(MemberLoginActivity.class);
                        }
                    }
                });
            }
        };
        nearby_detail_list.setAdapter(listAdapter);
        nearby_detail_list.setOnItemClickListener(new ItemClickListener() {
            // Tapping the row itself opens the room detail screen with the same data plus
            // hoteldetail_attr_name. It skips the login and stock checks that the booking button
            // makes.
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("hotel_vacation_title","酒店");
                bundle.putString("hoteldetail_starttimer",nearby_hotel_detail_begin.getText().toString());
                bundle.putString("hoteldetail_endtimer",nearby_hotel_detail_end.getText().toString());
                bundle.putString("hoteldetail_desc",hotelItem.getSeo_desc());
                bundle.putString("hoteldetail_days",days+"");
                bundle.putString("hoteldetail_title",title);
                bundle.putString("hoteldetail_catid",catId);
                bundle.putString("hoteldetail_havefinish",attrList.get(position).getAttr_num());
                bundle.putString("hoteldetail_attrtype",attrList.get(position).getAttr_name());
                bundle.putString("hoteldetail_attrtypes",attrList.get(position).getAttr_value());
                bundle.putString("hoteldetail_attrid",attrList.get(position).getId());
                bundle.putString("hoteldetail_attr_name",attrList.get(position).getAttr_name());
                bundle.putString("hoteldetail_price",attrList.get(position).getAttr_price());
                openActivity(HotelHouseDetailActivity.class,bundle);
            }
        });
    }

    @Override public void showMessage(String msg) {
        showToast(msg);
    }

    @Override public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override public void showErrorTip(String s) {
    }

    /**
     * hasDetail is set first, so the gated buttons work as soon as the reply is applied.
     */
    @Override public void showHotelDetail(HotelDetailBean data) {
        hasDetail = true;
        longitude = data.getItem().getLongitude();
        latitude = data.getItem().getLatitude();
        hotelItem = data.getItem();
        url = data.getItem().getUrl();
        intro = data.getItem().getIntro();
        // Shows the picture count with "张", so "12" becomes "12张"; an empty count becomes "0张".
        if (!StringUtils.isEmpty(data.getNum())){
            nearby_hotel_detail_topmuch.setText(data.getNum()+"张");
        }else {
            nearby_hotel_detail_topmuch.setText("0"+"张");
        }
        // The first image fills the top view and imageUrl. Every image, the first included, is
        // appended to imageUrls in reply order.
        if (data.getImg()!=null&&data.getImg().size()>0){
            imageUrl = "http://img.example/data/attachment/item/"+data.getImg().get(0).getUrl();
            ImageLoader.load(HotelDetailActivity.this, "http://img.example/data/attachment/item/"+
                    data.getImg().get(0).getUrl(), nearby_hotel_detail_topimg, null,
                    R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            for (int i = 0;i<data.getImg().size();i++){
                imageUrls.add("http://img.example/data/attachment/item/"+data.getImg().get(i).getUrl());
            }
        }
        nearby_detail_tv_wz.setText(data.getItem().getUnit());
        // The star follows collect: "0" shows the normal icon and "1" the selected one. An empty
        // or other value leaves the icon as it is.
        if (!StringUtils.isEmpty(data.getItem().getCollect())){
            if (data.getItem().getCollect().equals("0")){
                nearby_hotel_detail_imgcollection.setImageResource(R.mipmap.jdmp_xing_normal);
            }else if (data.getItem().getCollect().equals("1")){
                nearby_hotel_detail_imgcollection.setImageResource(R.mipmap.jdmp_xing_select);
            }
        }
        if (!StringUtils.isEmpty(data.getItem().getType())){
            nearby_hotel_detail_toptitle.setText(data.getItem().getType());
        }
        // The reply's room types replace the rows shown. An empty list leaves none.
        attrList.clear();
        if (data.getAttr()!=null&& data.getAttr().size()>0){
            attrList.addAll(data.getAttr());
        }
        listAdapter.setData(attrList);
        // Suggestions are replaced only when the reply has some. Otherwise the section and grid
        // are hidden and the earlier items stay in gridItems.
        if (data.getItems()!=null&& data.getItems().size()>0){
            neaby_deatil_lr_jiudian.setVisibility(View.VISIBLE);
            nearby_detail_gride.setVisibility(View.VISIBLE);
            gridItems.clear();
            gridItems.addAll(data.getItems());
            gridAdapter.setData(gridItems);
        }else {
            neaby_deatil_lr_jiudian.setVisibility(View.GONE);
            nearby_detail_gride.setVisibility(View.GONE);
        }
        // The hotel text is wrapped in an html body and parsed in legacy mode on API 24 and up, or
        // with the one-argument fromHtml below that. toString then drops all formatting, so only
        // plain text reaches nearby_detail_tvzuizao.
        if (!StringUtils.isEmpty(data.getItem().getHotel())){
            String string = "<html> <head>  </head> <body> "+StringUtils.formatHtml(data.getItem().getHotel())+"</body> </html>";
            CharSequence sp;
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
                sp = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
            } else {
                sp = Html.fromHtml(string);
            }
            nearby_detail_tvzuizao.setText(sp.toString());
        }

    }

    /**
     * Clears hasDetail so the gated buttons stop acting, then shows the message.
     */
    @Override public void showError(String errorMess) {
        hasDetail = false;
        ToastUtils.show(HotelDetailActivity.this,errorMess);
    }

    @Override public void showHouseDetail(HotelHouseDetailBean data) {

    }

    @Override public void showHouseError(String errorMess) {

    }

    /**
     * "1" sets the selected star and "2" the normal one, each with its own toast. An empty or
     * other code changes nothing.
     */
    @Override public void showNotice(String data) {
        if (!StringUtils.isEmpty(data)){
            if (data.equals("1")){
                //收藏成功
                nearby_hotel_detail_imgcollection.setImageResource(R.mipmap.jdmp_xing_select);
                ToastUtils.show(HotelDetailActivity.this,"收藏成功");
            }else if (data.equals("2")){
                //取消收藏
                nearby_hotel_detail_imgcollection.setImageResource(R.mipmap.jdmp_xing_normal);
                ToastUtils.show(HotelDetailActivity.this,"取消收藏");
            }
        }
    }

    /**
     * Only shows the message; the star keeps its current state.
     */
    @Override public void showNoticeError(String erroMess) {
        ToastUtils.show(HotelDetailActivity.this,erroMess);
    }

}
