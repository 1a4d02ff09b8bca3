/*
 * Searches hotel or vacation-home listings and shows them in a paged list with a price and type
 * menu. initView reads the title, category, place, type, dates and keyword from the intent and
 * sends the first request. requestHotelList builds the query for the presenter, and results come
 * back through showHotelVacation or showHotelVacationError. Typing, a new date range or a menu
 * choice resets page to 1 and empties hotelList; load-more only advances page, and each successful
 * page is appended to hotelList. messageHandler closes the refresh layout according to the
 * isPullRefreshing and isLoadingMore flags, and a location listener registered in onStart updates
 * the address line.
 */
package com.torvelio.goworld.hotel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.torvelio.base.utils.NetworkUtil;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.api.App;
import com.torvelio.goworld.api.LocationManager;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.dropdownmenu.OnItemSelectedListener;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchMemBean;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.vacationhome.VacationHouseDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only the hotel-vacation and loading-dialog callbacks of HotelSearchView do work here. The error
 * tip and the tourism and attraction callbacks have empty bodies.
 */
public class SearchHotelActivity extends BaseActivity<HotelSearchPresenter,HotelSearchModel> implements PullToRefreshLayout.OnRefreshListener, HotelSearchView {
    @Bind(R.id.search_attraction_lr_header)
    LinearLayout search_attraction_lr_header;
    @Bind(R.id.search_attraction_view_top)
            View search_attraction_view_top;

    @Bind(R.id.attractions_left)//返回上层
            LinearLayout attractions_left;
    @Bind(R.id.attraction_search_refresh)
    PullToRefreshLayout attraction_search_refresh;
    @Bind(R.id.attraction_search_list)//列表
            PullableListView attraction_search_list;
    @Bind(R.id.attraction_search_ed)//搜索框
            EditText attraction_search_ed;
    @Bind(R.id.attraction_lr_sousuo)//消息
            LinearLayout attraction_lr_sousuo;
    @Bind(R.id.attraction_search_gride)//搜索热门
            ScrollGridView attraction_search_gride;
    @Bind(R.id.search_attraction_lr_timer)//选择时间
            LinearLayout search_attraction_lr_timer;
    @Bind(R.id.search_attraction_lr_starttimer)
    TextView search_attraction_lr_starttimer;
    @Bind(R.id.search_attraction_lr_endtimer)
    TextView search_attraction_lr_endtimer;
    @Bind(R.id.vaction_hotel_detail_sumtv)
            TextView vaction_hotel_detail_sumtv;
    @Bind(R.id.vaction_hotel_menu)//排序下拉框
            DropDownMenu vaction_hotel_menu;
    @Bind(R.id.vaction_hotel_lr_remen_sousuo)//热门搜索
            LinearLayout vaction_hotel_lr_remen_sousuo;
    @Bind(R.id.search_attraction_fl_lz)//浏览轨迹
            FrameLayout search_attraction_fl_lz;
    @Bind(R.id.search_attraction_img_zj)//浏览轨迹按钮
            ColorFilterImageView search_attraction_img_zj;
    @Bind(R.id.search_attraction_loading)//列表提示
            LoadingLayout search_attraction_loading;
    @Bind(R.id.search_attraction_lr_address)
            LinearLayout search_attraction_lr_address;
    @Bind(R.id.search_attraction_tv_address)//地址
            TextView search_attraction_tv_address;
    @Bind(R.id.search_attraction_img_refreshaddress)//刷新地址
            ImageView search_attraction_img_refreshaddress;
    @Bind(R.id.search_attraction_img_top)//悬浮按钮顶部
            ColorFilterImageView search_attraction_img_top;
    @Bind(R.id.vaction_hotel_view_x)
            View vaction_hotel_view_x;
    /**
     * Sent as cate_id with every request. It comes from the intent extras and stays null when no
     * extras were passed.
     */
    private String catId;
    /**
     * Loaded in initView and replayed on the refresh-address icon at each tap.
     */
    private RotateAnimation refreshAnimation;
    /**
     * Taken from the application object in onStart and released in onStop. It is null until the
     * first onStart.
     */
    private LocationManager locationManager;

    /**
     * 开始时间 结束时间
     */
    private String startDate, endDate, pageTitle;

    /**
     * 列表页回顶操作
     */
    private boolean isScrolling = false;
    /**
     * Holds the first visible item position seen when onScroll last changed the back-to-top
     * button; it is an item position, not a pixel offset. onScroll compares each new position with
     * it.
     */
    private int lastScrollY = 0;

    private List<String> gridItems = new ArrayList<>();
    private BaseListAdapter<String> gridAdapter = null;
    private BaseListAdapter<HotelVacationSearchMemBean> listAdapter = null;
    /**
     * Accumulates every page received since the last reset. The list adapter renders this same
     * list and the item click handler indexes into it, so row positions match list indices.
     */
    private List<HotelVacationSearchMemBean> hotelList;
    /**
     * menuTitles, priceMenuItems, typeMenuItems and typeIds are refilled from each successful
     * response. typeIds[i] is the id for the label typeMenuItems[i].
     */
    private String[] menuTitles;
    private String[] priceMenuItems;
    private String[] typeMenuItems;
    private String[] typeIds;
    /**
     * isFirstLoad makes the menu build only once. isPullRefreshing and isLoadingMore tell
     * messageHandler which refresh state to close, and both are cleared after each message.
     * isPriceSorted makes load-more and calendar requests carry the price filter and orderBy.
     */
    private boolean isFirstLoad, isPullRefreshing, isLoadingMore, isPriceSorted;
    /**
     * page is 1-based and sent with each request; pageSize is sent as pagesize.
     */
    private int page = 1, pageSize = 10;
    /**
     * townAddressId and typeId start from the intent, and the type menu can change typeId. orderBy
     * holds the chosen price order or an empty string.
     */
    private String typeId, townAddressId, orderBy, searchKeyword;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the calendar result for request code 201 with result code 200. The new
        // dates replace the old ones, and the request is sent with the box's text and, while a
        // price order is chosen, that order, from page 1 into an emptied list.
        if (resultCode == 200 && requestCode == 201) {
            startDate = data.getStringExtra("begDate");
            endDate = data.getStringExtra("endDate");
            search_attraction_lr_starttimer.setText(startDate);
            search_attraction_lr_endtimer.setText(endDate);
            page = 1;
            // showHotelVacation appends to hotelList, so clearing it here keeps the new first page
            // from landing after the old results.
            hotelList.clear();
            // orderBy is empty when the chosen price row was neither ascending nor descending, and
            // requestHotelList then leaves order out.
            requestHotelList(attraction_search_ed.getText().toString(), isPriceSorted ? "price" : "", isPriceSorted ? orderBy : "");
        }

    }

    /**
     * Every text change, including one made by setText, resets paging, drops the price sort and
     * requests with the whole current text. Typing four characters therefore sends four requests.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            page = 1;
            hotelList.clear();
            isPriceSorted = false;
            requestHotelList(s.toString(), "", "");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Shows the back-to-top button while the user drags toward later rows. Hides it when the user
     * drags back or the list rests at its top.
     */
    private AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // A fling clears isScrolling, so onScroll stops changing the button until the next
                // finger drag.
                case SCROLL_STATE_FLING:
                    //滚动加速
                    isScrolling = false;
                    break;
                case SCROLL_STATE_IDLE:
                    //停止滚动
                    isScrolling = false;
                    // When scrolling stops, reaching the last row shows the button and having row
                    // 0 visible hides it. The top check runs second, so a list short enough to
                    // show both its first and last rows ends with the button hidden.
                    if (attraction_search_list.getLastVisiblePosition() == attraction_search_list.getCount() - 1) {
                        search_attraction_img_top.setVisibility(View.VISIBLE);
                    }

                    // 判断滚动到顶部
                    if (attraction_search_list.getFirstVisiblePosition() == 0) {
                        search_attraction_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    isScrolling = true;
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The button changes only during a finger drag, and only when ScreenUtils reports the
            // list to be at least as tall as the screen.
            if (isScrolling && ScreenUtils.getViewHeight(attraction_search_list) >= ScreenUtils.getScreenHeight(SearchHotelActivity.this)) {
                // Example: with lastScrollY at 3, a first visible item of 5 shows the button and
                // stores 5. A later 4 hides it and stores 4. An unchanged position returns early
                // and stores nothing.
                if (firstVisibleItem > lastScrollY) {
                    //向上滚动
                    search_attraction_img_top.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem < lastScrollY) {
                    //向下滚动
                    search_attraction_img_top.setVisibility(View.INVISIBLE);
                } else {
                    return;
                }
                lastScrollY = firstVisibleItem;
            }
        }
    };
    /**
     * Message 1 marks a finished request as succeeded and message 2 as failed. After either one,
     * both progress flags are cleared.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    if (attraction_search_refresh != null) {

                        // A pull refresh takes priority, so the load-more branch and its empty
                        // check run only when isPullRefreshing is false.
                        if (isPullRefreshing) {
                            attraction_search_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isLoadingMore) {

                            attraction_search_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);

                            // showHotelVacation sets isLoadingMore before sending 1, so this empty
                            // view also appears after a first load that returned no rows.
                            if (hotelList.size() == 0 && search_attraction_loading != null) {
                                search_attraction_loading.showEmpty();
                            }
                        }
                    }

                    break;
                case 2:

                    if (attraction_search_refresh != null) {

                        // Unlike message 1, both finishes run here when both flags are set.
                        if (isPullRefreshing) {
                            attraction_search_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        if (isLoadingMore) {
                            attraction_search_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }

                    break;

            }
            isPullRefreshing = false;
            isLoadingMore = false;
        }
    };
    //  lbs定位
    private BDLocationListener bdLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix or a server error returns early, so the address line keeps its previous
            // text.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }


            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nlocType : ");// 定位类型
            sb.append(location.getLocType());
            sb.append("\nlocType description : ");// *****对应的定位类型说明*****
            sb.append(location.getLocTypeDescription());
            sb.append("\nlatitude : ");// 纬度
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");// 经度
            sb.append(location.getLongitude());
            sb.append("\nradius : ");// 半径
            sb.append(location.getRadius());
            sb.append("\nCountryCode : ");// 国家码
            sb.append(location.getCountryCode());
            sb.append("\nCountry : ");// 国家名称
            sb.append(location.getCountry());
            sb.append("\ncitycode : ");// 城市编码
            sb.append(location.getCityCode());
            sb.append("\ncity : ");// 城市
            sb.append(location.getCity());
            sb.append("\nDistrict : ");// 区
            sb.append(location.getDistrict());
            sb.append("\nStreet : ");// 街道
            sb.append(location.getStreet());
            sb.append("\naddr : ");// 地址信息
            sb.append(location.getAddrStr());
            sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
            sb.append(location.getUserIndoorState());
            sb.append("\nDirection(not all devices have value): "); // 方向
            sb.append(location.getDirection());
            sb.append("\nlocationdescribe: ");// 位置语义化信息
            sb.append(location.getLocationDescribe());
            sb.append("\nPoi: ");// POI信息
            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                for (int i = 0; i < location.getPoiList().size(); i++) {
                    Poi poi = location.getPoiList().get(i);
                    sb.append(poi.getName() + ";");
                }
            }
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());// 速度
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());// 卫星数目
                sb.append("\nheight : ");
                sb.append(location.getAltitude());// 海拔高度
                sb.append("\ngps status : ");
                sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                if (location.hasAltitude()) {// *****如果有海拔高度*****
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());
                }
                sb.append("\noperationers : ");// 运营商信息
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // The address is updated only while a network is connected. Missing parts are left
            // out of the address.
            if (NetworkUtil.isNetworkConnected(SearchHotelActivity.this)) {

                showAddress(LocationManager.detailedAddress(location));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };



    @Override
    public int getLayoutId() {
        return R.layout.activity_search_attraction;
    }


    @Override
    public void initPresenter() {
        // The presenter is given this activity, and requestHotelList sends its loadHotelVacation
        // call through it.
        presenter = new HotelSearchPresenter(this);
    }

    @Override
    public void initView() {

        attraction_lr_sousuo.setVisibility(View.GONE);
        // hotelList must exist before initListAdapter runs, because initListAdapter passes it to
        // the adapter.
        hotelList = new ArrayList<>();
        initListAdapter();
        // Stays true until the first successful response builds the drop-down menu.
        isFirstLoad = true;
        refreshAnimation = (RotateAnimation) AnimationUtils.loadAnimation(this,
                R.anim.rotating_anim);
        LinearInterpolator intepolator = new LinearInterpolator();
        refreshAnimation.setInterpolator(intepolator);
        refreshAnimation.setRepeatCount(0);//不循环

        // The address saved under location_detailed_address is shown at once, before any new fix
        // arrives.
        search_attraction_tv_address.setText(PreferenceHelper.getInstance(this).getString("location_detailed_address"));
        search_attraction_lr_address.setVisibility(View.VISIBLE);
        attraction_search_ed.addTextChangedListener(searchTextWatcher);
        search_attraction_fl_lz.setVisibility(View.VISIBLE);
        vaction_hotel_menu.setVisibility(View.VISIBLE);
        vaction_hotel_view_x.setVisibility(View.VISIBLE);
        // Without extras, no request is sent from here and pageTitle, catId and the dates stay
        // null. The hint built below then contains the text null.
        Bundle bundle = this.getIntent().getExtras();//得到传过来的bundle
        if (bundle != null) {
            pageTitle = bundle.getString("title");
            catId = bundle.getString("catid");
            // Extras replace these fields only when non-empty. An empty place or type id leaves
            // the field null, and requestHotelList leaves that parameter out.
            if (!StringUtils.isEmpty(bundle.getString("town_address_id"))) {
                townAddressId = bundle.getString("town_address_id");
            }

            if (!StringUtils.isEmpty(bundle.getString("hotel_vacation_typeid"))) {
                typeId = bundle.getString("hotel_vacation_typeid");
            }

            startDate = bundle.getString("startTimer");
            endDate = bundle.getString("endTimer");
            // searchTextWatcher is already attached, so setText with a keyword fires it and that
            // sends the first request. Without a keyword, the first request goes out directly with
            // no title, price or order.
            if (!StringUtils.isEmpty(bundle.getString("home_serach_text"))) {
                searchKeyword = bundle.getString("home_serach_text");
                attraction_search_ed.setText(searchKeyword);

            } else {
                requestHotelList("", "", "");
            }

        }
        search_attraction_lr_starttimer.setText(startDate);
        search_attraction_lr_endtimer.setText(endDate);
        // pageTitle, which the item click also compares against the hotel and vacation-home
        // titles, is embedded in the search hint.
        attraction_search_ed.setHint("请输入" + pageTitle + "名称");
        attraction_search_refresh.setOnRefreshListener(this);
        attraction_search_refresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));

        attraction_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineMessageCenterActivity.class);

            }
        });

        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The soft keyboard is hidden before finishing so that it does not stay open over
                // the next screen.
                ScreenUtils.hideSoftInput(SearchHotelActivity.this, v);
                finish();
                finishAnimation();
            }

        });

        attraction_search_list.setOnScrollListener(listScrollListener);

        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("location_detailed_address"))) {
            search_attraction_tv_address.setText(PreferenceHelper.getInstance(this).getString("location_detailed_address"));
        }
        search_attraction_img_top.setVisibility(View.INVISIBLE);
        search_attraction_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scrollToPosition(0);
            }
        });

        search_attraction_img_zj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A user who is not logged in is sent to the login screen instead of the footprint
                // screen.
                if (!UserLoginBiz.getInstance(SearchHotelActivity.this).detectUserLoginStatus()) {

                    openActivity(MemberLoginActivity.class);
                } else {
                    openActivity(FootprintActivity.class);
                }
            }
        });
        search_attraction_img_refreshaddress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The icon spins once and locationManager.start asks for a fix. The fix arrives in
                // bdLocationListener, which onStart registered.
                search_attraction_img_refreshaddress.startAnimation(refreshAnimation);
                locationManager.start();
            }
        });

        search_attraction_lr_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The current dates are passed to the calendar. Its result comes back to
                // onActivityResult under request code 201.
                Bundle bundle = new Bundle();
                bundle.putString("startType", "入住");
                bundle.putString("endType", "离开");
                bundle.putString("startTimer", startDate);
                bundle.putString("endTimer", endDate);
                openActivityForResult(SelectCalenderActivity.class, bundle, 201);
            }
        });
    }


    /**
     * Always sends both dates, cate_id, page and pagesize; sends place_id, type_id, title, price
     * and order only when non-empty. Example: page 2, an empty box and an ascending price sort
     * send date1, date2, cate_id, page 2, pagesize 10, price set to price and order set to price
     * asc, plus place_id and type_id when set. RequestSigner.buildParams then wraps the map with
     * the fixed code before the presenter loads it.
     */
    private void requestHotelList(String searchText, String prices, String order) {
        Map<String, String> paramsnew = new HashMap<>();
        if (!StringUtils.isEmpty(townAddressId)) {
            paramsnew.put("place_id", townAddressId);
        }
        // startDate and endDate hold the shown date strings. dateToTimestamp converts each one and
        // the result is sent as text.
        paramsnew.put("date1", "" + StringUtils.dateToTimestamp(startDate));
        paramsnew.put("date2", "" + StringUtils.dateToTimestamp(endDate));

        if (!StringUtils.isEmpty(typeId)) {
            paramsnew.put("type_id", typeId);
        }
        if (!StringUtils.isEmpty(searchText)) {
            paramsnew.put("title", searchText);
        }
        paramsnew.put("cate_id", catId);
        paramsnew.put("page", page + "");
        paramsnew.put("pagesize", pageSize + "");
        if (!StringUtils.isEmpty(prices)) {
            paramsnew.put("price", prices);
        }
        if (!StringUtils.isEmpty(order)) {
            paramsnew.put("order", order);
        }
        presenter.loadHotelVacation(RequestSigner.buildParams(this,"10035",paramsnew));
    }

    /**
     * 带动画滚动到对应的位置的方法。
     */
    private void scrollToPosition(final int position) {
        // FROYO is API level 8. Below that level the list jumps to the row without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            attraction_search_list.smoothScrollToPosition(position);
        } else {
            attraction_search_list.setSelection(position);
        }
    }


    /**
     * Needs menuTitles and both item arrays from a response, so showHotelVacation calls it only
     * once, after the first successful load.
     */
    private void initDropDownMenu() {
        vaction_hotel_menu.setmMenuCount(menuTitles.length);
        vaction_hotel_menu.setmShowCount(6);//菜单项可见数量

        vaction_hotel_menu.setShowCheck(true);
        vaction_hotel_menu.setmMenuTitleTextSize(16);
        vaction_hotel_menu.setmMenuTitleTextColor(ContextCompat.getColor(this, R.color.black));
        vaction_hotel_menu.setmMenuListTextSize(16);
        vaction_hotel_menu.setmMenuListTextColor(ContextCompat.getColor(this, R.color.black));
        vaction_hotel_menu.setmMenuBackColor(ContextCompat.getColor(this, R.color.white));
        vaction_hotel_menu.setmMenuPressedBackColor(ContextCompat.getColor(this, R.color.white));
        vaction_hotel_menu.setmMenuPressedTitleTextColor(ContextCompat.getColor(this, R.color.black));
        // The menu's view height is the sum of the address bar, header, top view and menu heights,
        // so these views must already be laid out; before layout, getHeight returns 0.
        vaction_hotel_menu.setViewHeight(search_attraction_lr_address.getHeight() + search_attraction_lr_header.getHeight()
                + search_attraction_view_top.getHeight() + vaction_hotel_menu.getHeight());
        vaction_hotel_menu.setmCheckIcon(R.mipmap.jdmp_blue_gou);
        vaction_hotel_menu.setmUpArrow(R.mipmap.jdmp_up_jt);
        vaction_hotel_menu.setmDownArrow(R.mipmap.jdmp_jt_down);
        vaction_hotel_menu.setDefaultMenuTitle(menuTitles);

        vaction_hotel_menu.setShowDivider(false);
        vaction_hotel_menu.setmMenuListBackColor(ContextCompat.getColor(this, R.color.white));
        vaction_hotel_menu.setmMenuListSelectorRes(R.color.white);

        vaction_hotel_menu.setmArrowMarginTitle(20);

        vaction_hotel_menu.setMenuSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(View menuView, int row, int column) {
                // Any menu choice resets paging and empties the list before its request.
                page = 1;
                hotelList.clear();
                if (column == 0) {
                    isPriceSorted = true;
                    // Rows 2 and 3 select ascending and descending price. Any other row still
                    // sends the price filter but an empty order, which requestHotelList omits.
                    // Example: row 3 sends order price desc.
                    if (row == 2) {
                        orderBy = "price asc";
                    } else if (row == 3) {
                        orderBy = "price desc";
                    } else {
                        orderBy = "";
                    }
                    if (!StringUtils.isEmpty(attraction_search_ed.getText().toString())) {
                        requestHotelList(attraction_search_ed.getText().toString(), "price", orderBy);
                    } else {
                        requestHotelList("", "price", orderBy);
                    }

                    //处理价格的筛选

                } else if (column == 1) {
                    // The row indexes typeIds, matching the label at that position in
                    // typeMenuItems. Choosing a type clears the price sort, so later load-more
                    // requests carry no price filter.
                    typeId = typeIds[row];
                    isPriceSorted = false;
                    orderBy = "";
                    if (!StringUtils.isEmpty(attraction_search_ed.getText().toString())) {
                        requestHotelList(attraction_search_ed.getText().toString(), "", orderBy);
                    } else {
                        requestHotelList("", "", orderBy);
                    }

                    //处理类型的筛选

                } else if (column == 0) {
                    isPriceSorted = false;
                    orderBy = "";
                }
                Log.i("MainActivity", "select " + column + " column and " + row + " row");

            }
        });

        //init menuItems
        List<String[]> menuItems = new ArrayList<>();
        // The type column is added only when the response had more than one title. This keeps it
        // in step with the menu count set from menuTitles.length.
        menuItems.add(priceMenuItems);
        if (menuTitles.length > 1) {
            menuItems.add(typeMenuItems);
        }

        vaction_hotel_menu.setmMenuItems(menuItems);
        vaction_hotel_menu.setIsDebug(false);


    }

    private void initGridAdapter() {
        gridAdapter = new BaseListAdapter<String>(this, gridItems, R.layout.item_search_attration) {
            @Override
            public void convert(CommonViewHolder holder, String item) {
                TextView gridatv = (TextView) holder.getView(R.id.item_sear_attraction_gride_tv);
                gridatv.setText(item);

            }
        };
        attraction_search_gride.setAdapter(gridAdapter);
    }

    private void initListAdapter() {
        // Each row shows the image, title, star, count, price and score. An empty price shows
        // ¥0.00 and an empty score shows 0分, while an empty count leaves that text view unchanged.
        listAdapter = new BaseListAdapter<HotelVacationSearchMemBean>(this, hotelList, R.layout.item_attraction_listview) {
            @Override
            public void convert(CommonViewHolder holder, HotelVacationSearchMemBean item) {
                ImageView listimg = (ImageView) holder.getView(R.id.item_attarcetion_list_img);
                TextView listtv = (TextView) holder.getView(R.id.item_attarcetion_list_title);
                TextView jifentv = (TextView) holder.getView(R.id.item_attarcetion_list_jifen);
                TextView maneytv = (TextView) holder.getView(R.id.item_attarcetion_list_maney);
                TextView julitv = (TextView) holder.getView(R.id.item_attarcetion_list_juli);
                TextView jdtv = (TextView) holder.getView(R.id.item_attarcetion_list_jddj);

                // The item's image path is appended to a fixed base address.
                ImageLoader.load(SearchHotelActivity.this, "http://images.example/data/attachment/item/" + item.getImg(), listimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                listtv.setText(item.getTitle());

                if (!StringUtils.isEmpty(item.getPrice())) {
                    maneytv.setText("¥" + item.getPrice());
                } else {
                    maneytv.setText("¥0.00");
                }

                jdtv.setText(item.getStar());
                if (!StringUtils.isEmpty(item.getNums())) {
                    julitv.setText(item.getNums());
                }
                if (!StringUtils.isEmpty(item.getScore())) {
                    jifentv.setText(item.getScore() + "分");
                } else {
                    jifentv.setText("0分");
                }

            }
        };

        attraction_search_list.setAdapter(listAdapter);
        attraction_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("hoteldetail_catid", hotelList.get(position).getId());
                bundle.putString("hoteldetail_title", hotelList.get(position).getTitle());
                // pageTitle decides the detail screen. The hotel title opens hotel detail, the
                // vacation-home title opens vacation-home detail with the price added, and any
                // other title opens nothing.
                if ("酒店".equals(pageTitle)) {
                    openActivity(HotelDetailActivity.class, bundle);
                } else if ("度假屋".equals(pageTitle)) {
                    bundle.putString("hoteldetail_price", hotelList.get(position).getPrice());
                    openActivity(VacationHouseDetailActivity.class, bundle);
                }

            }
        });
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isPullRefreshing = true;
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isLoadingMore = true;
        page++;

        if (isPriceSorted) {
            if (!StringUtils.isEmpty(attraction_search_ed.getText().toString())) {
                requestHotelList(attraction_search_ed.getText().toString(), "price", orderBy);
            } else {
                requestHotelList("", "price", orderBy);
            }
        } else {
            if (!StringUtils.isEmpty(attraction_search_ed.getText().toString())) {
                requestHotelList(attraction_search_ed.getText().toString(), "", "");
            } else {
                requestHotelList("", "", "");
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // The message is shown in the loading dialog from BaseActivity, and hideLoading dismisses
        // it.
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String str) {

    }

    @Override
    public void showHotelVacation(HotelVacationSearchBean hotel) {
        // Rows are appended only when the response has members. Otherwise a toast says there is no
        // more and hotelList is unchanged.
        if (hotel.getMem() != null && hotel.getMem().size() > 0) {

            if (search_attraction_loading != null) {
                search_attraction_loading.showContent();
            }
            hotelList.addAll(hotel.getMem());
            // setData receives the same list the adapter was built with, after the new rows were
            // added.
            listAdapter.setData(hotelList);
        } else {
            ToastUtils.show(this, "没有更多啦");
        }
        // The menu arrays are copied from every response, but the menu is built from them only on
        // the first.
        if (hotel.getTitle() != null) {
            menuTitles = new String[hotel.getTitle().length];
            for (int i = 0; i < hotel.getTitle().length; i++) {
                menuTitles[i] = hotel.getTitle()[i];
            }
        } else {
            menuTitles = new String[0];
        }

        if (hotel.getPrice() != null) {
            priceMenuItems = new String[hotel.getPrice().length];
            for (int i = 0; i < hotel.getPrice().length; i++) {
                priceMenuItems[i] = hotel.getPrice()[i];
            }
        } else {
            priceMenuItems = new String[0];
        }


        // typeIds is rebuilt only when types are present. An empty type list leaves typeIds as an
        // earlier response set it.
        if (hotel.getType() != null && hotel.getType().size() > 0) {
            typeIds = new String[hotel.getType().size()];
            typeMenuItems = new String[hotel.getType().size()];
            for (int i = 0; i < hotel.getType().size(); i++) {
                typeMenuItems[i] = hotel.getType().get(i).getName();
                typeIds[i] = hotel.getType().get(i).getId();
            }
        } else {
            typeMenuItems = new String[0];
        }
        if (isFirstLoad) {
            initDropDownMenu();
            isFirstLoad = false;
        }
        // Forcing isLoadingMore on makes the handler take its load-more branch for every
        // successful response while no pull refresh is active.
        isLoadingMore = true;
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void showHotelVacationError(String err) {
        // Only a failed load-more beyond page 1 steps page back, so the next load-more asks for
        // the same page again.
        if (isLoadingMore && page > 1) {
            page--;
        }
        messageHandler.sendEmptyMessage(2);
        ToastUtils.show(this, err);
        // When there are no rows at all, the loading layout shows its empty state.
        if (search_attraction_loading != null && hotelList.size() == 0) {
            search_attraction_loading.showEmpty();
        }
    }

    @Override
    public void showTourismList(TourismSearchListBean tourList) {

    }

    @Override
    public void showTourismListError(String msg) {

    }

    @Override
    public void showTourism(TourismSearchBean tourList) {

    }

    @Override
    public void showTourismError(String msg) {

    }

    @Override
    public void showAttraction(AttractionSearchBean attraction) {

    }

    @Override
    public void showAttractionError(String msg) {

    }

    @Override
    public void showAttractionList(AttractionSearchListBean attration) {
    }

    @Override
    public void showAttractionListError(String msg) {

    }


    @Override
    protected void onStop() {
        // The listener is removed before the client stops, mirroring onStart, so no fix reaches it
        // while the screen is hidden.
        locationManager.unregisterListener(bdLocationListener);
        locationManager.stop();
        super.onStop();
    }

    @Override

    protected void onStart() {
        super.onStart();
        // locationManager is read again on each start. onStart registers the listener and sets the
        // default option but starts no request; only the refresh-address tap does that.
        locationManager = ((App) getApplication()).locationManager;
        // 注册监听函数
        locationManager.registerListener(bdLocationListener);
        locationManager.setOption(locationManager.getDefaultOption());
    }

    /**
     * post runs the Runnable on the address view's UI thread, and the new thread only performs
     * that post. When the view field is null after unbind, nothing happens.
     */
    public void showAddress(final String address) {
        try {
            if (search_attraction_tv_address != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        search_attraction_tv_address.post(new Runnable() {
                            @Override
                            public void run() {
                                search_attraction_tv_address.setText(address);
                            }
                        });
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
