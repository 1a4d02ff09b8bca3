/*
 * Shows a filterable screen of scenic spots made of an ad banner, a grid of hot spots and a main
 * list, all refilled from one presenter request. initView builds the adapters and three filter
 * popups, then sends the first request with the current place, star and type filters. The
 * presenter answers through showAttractions or showError, which refill the shared lists in place
 * and rebuild the popup labels and their parallel id lists. Picking a popup row changes one filter
 * field and re-requests with all three, so the choices combine. The pull-to-refresh header and
 * footer are closed through refreshHandler, which reads the pullDownPending and loadingMore flags
 * set just before each message.
 */
package com.torvelio.goworld.main;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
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
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.main.bean.AttractionItemBean;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;
import com.torvelio.goworld.main.bean.AttractionsHotitemBean;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, refresh and permission listener, and as the AttractionsView that the
 * presenter calls back with results. BaseActivity is parameterised with the presenter and model
 * types used here.
 */
public class AttractionsActivity extends BaseActivity<AttractionsPresenter, AttractionsModel> implements View.OnClickListener,
        PermissionCallback, PullToRefreshLayout.OnRefreshListener, AttractionsView {
    /**
     * These view fields are filled by the binder from the layout. They must stay non-private, and
     * they are null after unbind.
     */
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.attractions_lr_search)
    LinearLayout attractions_lr_search;
    @Bind(R.id.attraction_img_info)
    ImageView attraction_img_info;
    @Bind(R.id.attraction_img_phone)
    ImageView attraction_img_phone;
    @Bind(R.id.attraction_refresh)
    PullToRefreshLayout attraction_refresh;
    @Bind(R.id.attraction_pullscroll)
    PullableScrollView attraction_pullscroll;
    @Bind(R.id.top_vp)
    RollPagerView header;
    @Bind(R.id.attraction_grideview_top)
    ScrollGridView attraction_grideview_top;
    @Bind(R.id.attraction_lr_bootom)
    LinearLayout attraction_lr_bootom;
    @Bind(R.id.attraction_lr_qy)
    LinearLayout attraction_lr_qy;
    @Bind(R.id.attraction_lr_type)
    LinearLayout attraction_lr_type;
    @Bind(R.id.attraction_listview)
    ScrollListView attraction_listview;
    @Bind(R.id.attraction_lr_dj)
    LinearLayout attraction_lr_dj;
    @Bind(R.id.attraction_img_top)
    ColorFilterImageView attraction_img_top;
    /**
     * This is the backing list for the banner. showAttractions clears and refills this same list
     * object rather than replacing it.
     */
    private List<AdBean> adBeans;
    private List<AttractionsHotitemBean> hotItems;///热门景区
    private List<AttractionItemBean> attractionItems;///景区列表
    /**
     * Both adapters wrap the very list objects held in attractionItems and hotItems. The click
     * handlers can therefore index those lists by row position.
     */
    private BaseListAdapter<AttractionItemBean> itemAdapter = null;//景区列表适配器
    private BaseListAdapter<AttractionsHotitemBean> hotAdapter = null;//热门景区适配器
    /**
     * The dialog is created on the first phone tap and then reused, with only the number swapped
     * on later taps.
     */
    private LogisticsDialog phoneDialog;
    /**
     * Each popup is built once in initView and kept for the activity's life. Opening one first
     * dismisses whichever popup is showing.
     */
    private PopupWindow starPopup = null;
    private PopupWindow typePopup = null;
    private PopupWindow placePopup = null;
    private ListView starListView = null;
    private ListView typeListView = null;
    private ListView placeListView = null;
    private List<String> starLabels;//星级标签
    private List<String> typeLabels;//分类标签
    private List<String> placeLabels;//区域标签
    /**
     * placeIds and typeIds run parallel to placeLabels and typeLabels: row i of a popup shows
     * label i and selects id i. Both lists are therefore always cleared and filled together.
     */
    private List<String> placeIds;//区域标签偶挂id
    private List<String> typeIds;//分类标签偶挂id
    private BottomDialogAdapter2 starAdapter = null;
    private BottomDialogAdapter2 typeAdapter = null;
    private BottomDialogAdapter2 placeAdapter = null;
    /**
     * These are the current filters sent with every request. A filter changes when a popup row is
     * picked, or is taken from the first server option if it is empty when a response arrives.
     */
    private String placeId = "0";//区域
    private String typeId = "0";//分类
    private String starFilter = "不限";//星级
    /**
     * Set from the last successful response and null before it, so until then the phone button
     * shows a toast instead of the dialog.
     */
    private String phoneNumber;
    /**
     * Tells refreshHandler whether to finish the pull-down header or the load-more footer. The
     * handler resets both flags after every message it handles.
     */
    private boolean pullDownPending = false;
    private boolean loadingMore = false;
    /**
     * True only between a successful response and the next error. While it is false the three
     * filter buttons do nothing, so a popup is never opened before showAttractions has given it
     * labels.
     */
    private boolean dataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attractions;
    }

    @Override
    public void initPresenter() {
        presenter = new AttractionsPresenter(this);
    }

    /**
     * The order of steps matters. The lists must exist before the adapters and popups wrap them,
     * and the init*Popup calls must run before the ListView click listeners are attached, because
     * those calls assign starListView, typeListView and placeListView.
     */
    @Override
    public void initView() {
        attractionItems = new ArrayList<>();
        hotItems = new ArrayList<>();
        starLabels = new ArrayList<>();
        typeLabels = new ArrayList<>();
        placeLabels = new ArrayList<>();
        placeIds = new ArrayList<>();
        typeIds = new ArrayList<>();
        attraction_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineMessageCenterActivity.class);
            }
        });
        attraction_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isEmpty(phoneNumber)) {
                    getPhoneDialog(phoneNumber).show();
                } else {
                    ToastUtils.show(AttractionsActivity.this, "暂无电话");
                }
            }
        });

        // Asks for CALL_PHONE on entry with request code 1. The outcome comes back through
        // onRequestPermissionsResult.
        requestCallPermission();

        attraction_refresh.setOnRefreshListener(AttractionsActivity.this);
        // Replaces the load-more footer with an empty view. onLoadMore fetches nothing and only
        // closes that footer again.
        attraction_refresh.setCustomLoadmoreView(LayoutInflater.from(AttractionsActivity.this).inflate(R.layout.view_load_empty, null, false));
        attraction_lr_type.setOnClickListener(this);
        attraction_lr_qy.setOnClickListener(this);
        attraction_lr_dj.setOnClickListener(this);

        adBeans = new ArrayList<>();
        // Sets up the banner with an empty list so it already has its height and an adapter before
        // any data arrives. showAttractions calls setHeaderAds again once real ads are received.
        setHeaderAds(adBeans);
        initHotList();
        initItemList();
        initStarPopup();
        initTypePopup();
        initPlacePopup();
        // Each popup row sets one filter and re-sends all three, so the other two choices are
        // kept. For example, with placeId "3" already chosen, picking a type whose id is "5" sends
        // place_id 3 together with type 5. The selected row is highlighted only after the popup
        // closes.
        starListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The star filter holds the label text itself rather than an id, because the star
                // options arrive as plain strings.
                starFilter = starLabels.get(position);
                loadAttractions(placeId, starFilter, typeId);
                starPopup.dismiss();
                starAdapter.setSelectedPosition(position);
            }
        });
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeId = typeIds.get(position);
                loadAttractions(placeId, starFilter, typeId);
                typePopup.dismiss();
                typeAdapter.setSelectedPosition(position);
            }
        });
        placeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                placeId = placeIds.get(position);
                loadAttractions(placeId, starFilter, typeId);
                placePopup.dismiss();
                placeAdapter.setSelectedPosition(position);
            }
        });

        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        attractions_lr_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(SearchAttractionActivity.class);
            }
        });

        attraction_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attraction_pullscroll.smoothScrollTo(0, 0);
                attraction_img_top.setVisibility(View.GONE);
            }
        });
        // t is the new vertical scroll offset. Any offset above 0 shows the back-to-top button,
        // and returning to offset 0 hides it.
        attraction_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t > 0) {
                    attraction_img_top.setVisibility(View.VISIBLE);
                } else {
                    attraction_img_top.setVisibility(View.GONE);
                }
            }
        });

        // Sends the first request using the initial values of placeId, starFilter and typeId.
        loadAttractions(placeId, starFilter, typeId);
    }

    /**
     * 加载数据
     *
     * @param placeId
     * @param star
     * @param type
     */
    private void loadAttractions(String placeId, String star, String type) {
        // Only non-empty filters are added, so a null or empty value drops that key from the
        // request instead of sending a blank one. The star label goes under the key start. The map
        // and the request code are passed to RequestSigner.buildParams, and its result is what the
        // presenter receives.
        Map<String, String> paramsMap = new HashMap<>();
        if (!StringUtils.isEmpty(placeId)) {
            paramsMap.put("place_id", placeId);
        }
        if (!StringUtils.isEmpty(star)) {
            paramsMap.put("start", star);
        }
        if (!StringUtils.isEmpty(type)) {
            paramsMap.put("type", type);
        }
        presenter.loadAttractions(RequestSigner.buildParams(AttractionsActivity.this, "10013", paramsMap));
    }


    private void requestCallPermission() {
        // The same request code 1 is reported back in the permission callbacks. The rationale text
        // shown to the user is the receive_fc string.
        PermissionUtil.requestPermissions(this, AttractionsActivity.this.getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to PermissionUtil with this activity as the PermissionCallback.
        // That is how onPermissionsGranted and onPermissionsDenied below are reached.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, AttractionsActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a settings dialog listing the denied permissions, with setting and cancel buttons.
        // The screen itself keeps working after the denial.
        PermissionUtil.showSettingsDialog(AttractionsActivity.this, getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

    /**
     * Reuses a single dialog. It is built with the number the first time, and later taps only pass
     * the current number through setPhone, so repeated taps do not create new dialogs.
     */
    private LogisticsDialog getPhoneDialog(String phoneNumber) {
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(AttractionsActivity.this, phoneNumber);
        } else {
            phoneDialog.setPhone(phoneNumber);
        }
        return phoneDialog;
    }

    /**
     * 初始化星级弹窗
     */
    private void initStarPopup() {
        // The three init*Popup methods differ only in their label list, adapter, ListView and
        // popup fields. Each one inflates its own copy of the bottom-sheet layout, so the popups
        // do not share views.
        starAdapter = new BottomDialogAdapter2(AttractionsActivity.this, starLabels);
        View view = LayoutInflater.from(AttractionsActivity.this).inflate(R.layout.view_attraction_bottomsheet_dialog, null);
        RelativeLayout rlSdadow = (RelativeLayout) view.findViewById(R.id.rl_menu_shadow);
        starListView = (ListView) view.findViewById(R.id.bottomsheet_dialog_list);
        starListView.setAdapter(starAdapter);
        // Creates a focusable popup at full screen width whose height follows its content. The
        // empty BitmapDrawable background together with setOutsideTouchable lets a tap outside the
        // content close it.
        starPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        starPopup.setBackgroundDrawable(new BitmapDrawable());
        starPopup.setAnimationStyle(R.style.__picker_mystyle);
        starPopup.setOutsideTouchable(true);
        // Tapping the shadow area around the list closes the popup without changing the filter.
        rlSdadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                starPopup.dismiss();
            }
        });
    }

    /**
     * 初始化分类弹窗
     */
    private void initTypePopup() {
        // Works like initStarPopup, but uses the type labels. The row-to-id mapping for these rows
        // comes from typeIds.
        typeAdapter = new BottomDialogAdapter2(AttractionsActivity.this, typeLabels);
        View view = LayoutInflater.from(AttractionsActivity.this).inflate(R.layout.view_attraction_bottomsheet_dialog, null);
        RelativeLayout rlSdadow = (RelativeLayout) view.findViewById(R.id.rl_menu_shadow);
        typeListView = (ListView) view.findViewById(R.id.bottomsheet_dialog_list);
        typeListView.setAdapter(typeAdapter);
        typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setAnimationStyle(R.style.__picker_mystyle);
        typePopup.setOutsideTouchable(true);
        rlSdadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                typePopup.dismiss();
            }
        });
    }

    /**
     * 初始化区域弹框
     */
    private void initPlacePopup() {
        // Works like initStarPopup, but uses the place labels. The row-to-id mapping for these
        // rows comes from placeIds.
        placeAdapter = new BottomDialogAdapter2(AttractionsActivity.this, placeLabels);
        View view = LayoutInflater.from(AttractionsActivity.this).inflate(R.layout.view_attraction_bottomsheet_dialog, null);
        RelativeLayout rlSdadow = (RelativeLayout) view.findViewById(R.id.rl_menu_shadow);
        placeListView = (ListView) view.findViewById(R.id.bottomsheet_dialog_list);
        placeListView.setAdapter(placeAdapter);
        placePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        placePopup.setBackgroundDrawable(new BitmapDrawable());
        placePopup.setAnimationStyle(R.style.__picker_mystyle);
        placePopup.setOutsideTouchable(true);
        rlSdadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                placePopup.dismiss();
            }
        });
    }

    /**
     * 初始化景区列表数据
     */
    private void initItemList() {
        // Fills one list row from an AttractionItemBean. If price, title, distance or cate is
        // empty, that TextView is left unchanged. An empty score instead shows 0分. For example,
        // price "120" becomes ¥120 and a score of "4.5" becomes 4.5分.
        itemAdapter = new BaseListAdapter<AttractionItemBean>(AttractionsActivity.this, attractionItems, R.layout.item_attraction_listview) {
            @Override
            public void convert(CommonViewHolder helper, AttractionItemBean item) {
                ImageView item_attarcetion_list_img = (ImageView) helper.getView(R.id.item_attarcetion_list_img);
                TextView item_attarcetion_list_title = (TextView) helper.getView(R.id.item_attarcetion_list_title);
                TextView item_attarcetion_list_jifen = (TextView) helper.getView(R.id.item_attarcetion_list_jifen);
                TextView item_attarcetion_list_maney = (TextView) helper.getView(R.id.item_attarcetion_list_maney);
                TextView item_attarcetion_list_juli = (TextView) helper.getView(R.id.item_attarcetion_list_juli);
                TextView item_attarcetion_list_jddj = (TextView) helper.getView(R.id.item_attarcetion_list_jddj);
                // The item's image path is appended to a fixed base URL. ic_topimg is used both as
                // the placeholder and as the error image.
                ImageLoader.load(AttractionsActivity.this, "http://media.example/data/attachment/item/" + item.getImg(), item_attarcetion_list_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                if (!StringUtils.isEmpty(item.getPrice())) {
                    item_attarcetion_list_maney.setText("¥" + item.getPrice());
                }
                if (!StringUtils.isEmpty(item.getTitle())) {
                    item_attarcetion_list_title.setText(item.getTitle());
                }
                if (!StringUtils.isEmpty(item.getDegress())) {
                    item_attarcetion_list_jifen.setText(item.getDegress() + "分");
                } else {
                    item_attarcetion_list_jifen.setText("0分");
                }
                if (!StringUtils.isEmpty(item.getDistance())) {
                    item_attarcetion_list_juli.setText(item.getDistance());
                }
                if (!StringUtils.isEmpty(item.getCate())) {
                    item_attarcetion_list_jddj.setText(item.getCate());
                }

            }
        };
        attraction_listview.setAdapter(itemAdapter);
        // position indexes attractionItems directly, which is valid because the adapter displays
        // that same list. The detail screen receives the item's id and title in the bundle.
        attraction_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("attractiondetail_catid", attractionItems.get(position).getId());
                bundle.putString("attractiondetail_title", attractionItems.get(position).getTitle());
                openActivity(AttractionsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化景区热门数据
     */
    private void initHotList() {
        // Uses the same adapter pattern for the hot grid, where each cell shows only an image and
        // a title.
        hotAdapter = new BaseListAdapter<AttractionsHotitemBean>(AttractionsActivity.this, hotItems, R.layout.item_attraction_gride_top) {
            @Override
            public void convert(CommonViewHolder helper, AttractionsHotitemBean item) {
                ImageView item_attractiontop_img = (ImageView) helper.getView(R.id.item_attractiontop_img);
                TextView item_attractiontop_tv = (TextView) helper.getView(R.id.item_attractiontop_tv);
                ImageLoader.load(AttractionsActivity.this, "http://media.example/data/attachment/item/" + item.getImg(), item_attractiontop_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_attractiontop_tv.setText(item.getTitle());
            }
        };
        attraction_grideview_top.setAdapter(hotAdapter);
        // Tapping a cell reads the hot item at that position and passes its id and title to the
        // detail screen under the same keys the main list uses.
        attraction_grideview_top.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("attractiondetail_catid", hotItems.get(position).getId());
                bundle.putString("attractiondetail_title", hotItems.get(position).getTitle());
                openActivity(AttractionsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化对应的广告页
     */
    private void setHeaderAds(List<AdBean> adBeans) {

        // The banner height is one third of the screen width, with the float result truncated by
        // the cast. For example, a 1080 px wide screen gives 360 px, and a 1081 px screen gives
        // 360.33, which becomes 360.
        float h = ScreenUtils.getScreenWidth(AttractionsActivity.this) / 3f;
        int height = (int) h;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        header.setLayoutParams(params);
        // The page indicator dots use the primary colour and white.
        header.setHintView(new ColorPointHintView(AttractionsActivity.this, ContextCompat.getColor(AttractionsActivity.this, R.color.colorPrimary), Color.WHITE));
        // A new adapter is built on every call. Calling this method again is how the banner picks
        // up a changed ad list.
        AdBannerAdapter adBannerAdapter = new AdBannerAdapter(AttractionsActivity.this, adBeans, false);
        header.setAdapter(adBannerAdapter);
    }

    /**
     * A pull-down re-sends the current filters. The header is closed later, when showAttractions
     * or showError posts a message to refreshHandler.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadAttractions(placeId, starFilter, typeId);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No further page is requested here. The flag is set and message 1 is posted at once, so
        // the footer closes as succeeded almost immediately.
        loadingMore = true;
        refreshHandler.sendEmptyMessage(1);
    }

    /**
     * Each filter button first closes any popup that is open, then shows its own popup at the
     * bottom of the window, using attraction_lr_bootom as the anchor. Nothing happens until
     * dataLoaded is true.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attraction_lr_dj://点击星级

                if (dataLoaded) {
                    if (starPopup != null && starPopup.isShowing()) {
                        starPopup.dismiss();
                    }
                    if (typePopup != null && typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    if (placePopup != null && placePopup.isShowing()) {
                        placePopup.dismiss();
                    }
                    starPopup.showAtLocation(attraction_lr_bootom, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.attraction_lr_qy://点击区域
                if (dataLoaded) {
                    if (starPopup != null && starPopup.isShowing()) {
                        starPopup.dismiss();
                    }
                    if (typePopup != null && typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    if (placePopup != null && placePopup.isShowing()) {
                        placePopup.dismiss();
                    }
                    placePopup.showAtLocation(attraction_lr_bootom, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.attraction_lr_type://点击分类
                if (dataLoaded) {
                    if (starPopup != null && starPopup.isShowing()) {
                        starPopup.dismiss();
                    }
                    if (typePopup != null && typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    if (placePopup != null && placePopup.isShowing()) {
                        placePopup.dismiss();
                    }
                    typePopup.showAtLocation(attraction_lr_bootom, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void showAttractions(AttractionsBean bean) {
        // dataLoaded unlocks the filter buttons. pullDownPending makes message 1 close the refresh
        // header as succeeded. The message is handled only after this method returns, because
        // sendEmptyMessage queues it on the handler's looper.
        dataLoaded = true;
        pullDownPending = true;
        refreshHandler.sendEmptyMessage(1);
        phoneNumber = bean.getTel();
        // The ad list is cleared on every response, but the banner is rebuilt only when the
        // response has at least one ad.
        adBeans.clear();
        if (bean.getAd() != null && bean.getAd().size() > 0) {
            adBeans.addAll(bean.getAd());
            setHeaderAds(adBeans);
        }
        // Hot items and list items are replaced in place so the adapters keep their list objects.
        // A null or empty part of the response empties that section.
        if (bean.getHotitem() != null && bean.getHotitem().size() > 0) {
            hotItems.clear();
            hotItems.addAll(bean.getHotitem());
            hotAdapter.setData(hotItems);
        } else {
            hotItems.clear();
            hotAdapter.setData(hotItems);
        }
        if (bean.getItem() != null && bean.getItem().size() > 0) {
            attractionItems.clear();
            attractionItems.addAll(bean.getItem());
            itemAdapter.setData(attractionItems);
        } else {
            attractionItems.clear();
            itemAdapter.setData(attractionItems);
        }
        // The no-data toast needs both parts to be present and empty. If either part is null, the
        // toast is skipped.
        if (bean.getHotitem() != null && bean.getItem() != null && bean.getHotitem().size() == 0 && bean.getItem().size() == 0) {
            ToastUtils.show(AttractionsActivity.this, "暂无数据");
        }
        // For place options, the first place id becomes the filter only when placeId is empty.
        // Labels and ids are rebuilt together so that row i still maps to id i.
        if (bean.getPlace() != null && bean.getPlace().size() > 0) {
            if (StringUtils.isEmpty(placeId)) {
                placeId = bean.getPlace().get(0).getId();
            }
            placeLabels.clear();
            placeIds.clear();
            for (int i = 0; i < bean.getPlace().size(); i++) {
                placeLabels.add(bean.getPlace().get(i).getName());
                placeIds.add(bean.getPlace().get(i).getId());
            }
            placeAdapter.replaceItems(placeLabels);
        }
        // Star options arrive as a String array and are copied into starLabels. Unlike place and
        // type, only null is checked here, so an empty array clears the star labels.
        if (bean.getStar() != null) {
            if (StringUtils.isEmpty(starFilter)) {
                starFilter = bean.getStar()[0];
            }
            starLabels.clear();
            for (int i = 0; i < bean.getStar().length; i++) {
                starLabels.add(bean.getStar()[i]);
            }
            starAdapter.replaceItems(starLabels);
        }
        // Type options follow the same rule as places: the first id is taken only when typeId is
        // empty, and labels and ids are refilled in parallel.
        if (bean.getType() != null && bean.getType().size() > 0) {
            if (StringUtils.isEmpty(typeId)) {
                typeId = bean.getType().get(0).getId();
            }
            typeLabels.clear();
            typeIds.clear();
            for (int i = 0; i < bean.getType().size(); i++) {
                typeLabels.add(bean.getType().get(i).getName());
                typeIds.add(bean.getType().get(i).getId());
            }
            typeAdapter.replaceItems(typeLabels);
        }
    }

    @Override
    public void showError(String message) {
        // Locks the filter buttons again, closes the refresh header as failed through message 2,
        // and then shows the server message.
        dataLoaded = false;
        pullDownPending = true;
        refreshHandler.sendEmptyMessage(2);
        ToastUtils.show(AttractionsActivity.this, message);
    }

    @Override
    public void showAttractionsDetail(AttractionsDetaileBean bean) {

    }

    @Override
    public void showDetailError(String message) {

    }

    @Override
    public void showText(String text) {

    }

    @Override
    public void showTextError(String message) {

    }

    @Override
    public void showLoading(String message) {
        // The presenter drives the loading dialog and error toasts through these BaseActivity
        // helpers.
        showLoadingDialog(message);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {
        ToastUtils.show(AttractionsActivity.this, message);
    }

    // 1: 请求成功, 2: 请求失败
    private Handler refreshHandler = new Handler() {
        // Message 1 means success and message 2 means failure. A pending pull-down takes priority
        // over load-more, so only one of the two indicators is finished per message.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // attraction_refresh is checked because unbind sets it to null, and a queued
                    // message can still arrive after that.
                    if (attraction_refresh != null) {
                        if (pullDownPending) {
                            attraction_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            attraction_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (attraction_refresh != null) {
                        if (pullDownPending) {
                            attraction_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) {
                            attraction_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are reset after every message, whatever its code, so the next request
            // starts with no pending indicator.
            pullDownPending = false;
            loadingMore = false;
        }
    };
}
