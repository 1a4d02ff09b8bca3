/*
 * Shows the user's saved favourites for one of five categories, chosen from a dropdown under the
 * title, and loads them from the presenter in pages of ten. The user can refresh, load more, open
 * an item's detail screen, or delete an item after confirming. itemType (1–5) sets the request
 * parameters, the adapter's mode and which detail screen opens. pageNo and the two pull flags are
 * set before each request and read when the presenter calls back showMyCollection or
 * showCollectionError. Both callbacks post a message to handler, which ends the pull state and
 * clears the flags; lastItemType lets a failed category switch restore the title and tab
 * selection.
 */
package com.torvelio.goworld.mine;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.CommodityDetailsActivity;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.localfun.LocalFunScreenDetailActivity;
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.main.bean.MainBeanData;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.mine.bean.MyCollectionBean;
import com.torvelio.goworld.mine.ui.MyCollectionAdapter;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.TourismProductDetailActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.torvelio.goworld.widgets.ItemList;
import com.torvelio.goworld.widgets.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏界面
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter, MyCollectionModel>
        implements PullToRefreshLayout.OnRefreshListener, MyCollectionView
{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.view_tollbar_lr_title)
    LinearLayout view_tollbar_lr_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.img_down)
    ImageView img_down;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.my_collection_pullrefresh)
    PullToRefreshLayout my_collection_pullrefresh;
    @Bind(R.id.my_collection_pulllist)
    PullableListView my_collection_pulllist;
    @Bind(R.id.my_collection_rmlistview)
    ScrollListView my_collection_rmlistview;
    @Bind(R.id.my_collection_loadinglayout)
    LoadingLayout my_collection_loadinglayout;
    @Bind(R.id.my_collection_img_top)
    ColorFilterImageView my_collection_img_top;

    private View contentView;

    private ListView popListView;//弹出列表view

    private BottomDialogAdapter2 tabAdapter;//tab列表适配器

    private int selectedTab = 0;//选中的tab标签
    private List<String> tabTitles = new ArrayList<>();//tab标题

    private PopupWindow tabPopupWindow = null;//tab选择pop

    private List<VpGrBean> tabBeans = new ArrayList<>();//标签数据源

    private int[] popImageIds = new int[]{  //tab图片素材ID
            R.mipmap.jdmp_img1,
            R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3,
            R.mipmap.jdmp_img4
    };

    private BaseListAdapter<MainBeanData> mainAdapter = null;

    private List<MainBeanData> mainBeans = new ArrayList<>();
    private int[] mainImageIds = new int[]{
            R.mipmap.index_img1,
            R.mipmap.index_img2,
            R.mipmap.index_img1,
            R.mipmap.index_img2,
            R.mipmap.index_img1,
            R.mipmap.index_img2
    };

    /**
     * Valid values are 1 to 5, matching popup positions 0 to 4; tabTitles and the tab selection
     * are indexed with itemType - 1.
     */
    private int itemType = 1;//收藏类型
    /**
     * Reset to 1 on a category switch, a pull-down or a successful delete, and raised by one on
     * each pull-up.
     */
    private int pageNo = 1;//页码号
    private final int pageSize = 10;//每页条数

    /**
     * Set by onRefresh and onLoadMore respectively; handler clears both after each result message,
     * so they describe only the request still in flight.
     */
    private boolean isPullDownRefreshing;
    private boolean isPullUpLoading;
    /**
     * The category of the last successful load; showCollectionError copies it back into itemType.
     */
    private int lastItemType = 1;

    /**
     * Accumulates every loaded page in display order; the click and long-click handlers read items
     * by list position from it.
     */
    private List<MyCollectionBean> collectionList;
    private MyCollectionAdapter collectionAdapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_my_collection;
    }
    @Override
    public void initPresenter()
    {
        // The presenter receives this activity as its view and calls back showMyCollection,
        // showCollectionError, showDeleteResult and showDeleteError.
        presenter = new MyCollectionPresenter(this);
    }
    @Override
    public void initView()
    {
        // Must exist before initListView hands it to the adapter.
        collectionList = new ArrayList<MyCollectionBean>();
        // One VpGrBean per popup image id.
        for (int i = 0; i < popImageIds.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(popImageIds[i]);
            tabBeans.add(bean);
        }
        my_collection_pullrefresh.setOnRefreshListener(this);
        img_down.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.GONE);
        iv_right.setImageResource(R.mipmap.index_message);
        tv_title.setText("商城");
        iv_left.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                MyCollectionActivity.this.finish();
                // finishAnimation is called right after finish() so the closing screen plays the
                // transition.
                finishAnimation();
            }
        });
        lr_right.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                openActivity(MineMessageCenterActivity.class);
            }
        });
        // This order is the contract for the popup positions and for itemType - 1 lookups, so "酒店"
        // at index 3 pairs with itemType 4.
        tabTitles.add("商城");
        tabTitles.add("景点门票");
        tabTitles.add("旅游");
        tabTitles.add("酒店");
        tabTitles.add("当地玩乐");
        // initPopupWindow creates popListView and tabAdapter, so it must run before the item-click
        // listener below is attached. initListView must run before the first load so that results
        // have an adapter.
        initPopupWindow();
        initListView();
        view_tollbar_lr_title.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // Drops the category popup directly below the title bar.
                tabPopupWindow.showAsDropDown(v);
            }
        });
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Maps popup position to itemType as position + 1; an unknown position leaves
                // itemType unchanged.
                switch (position)
                {
                    case 0:
                        //商城
                        itemType = 1;
                        break;
                    case 1:
                        //景点门票
                        itemType = 2;
                        break;
                    case 2:
                        //旅游
                        itemType = 3;
                        break;
                    case 3:
                        //酒店
                        itemType = 4;
                        break;
                    case 4:
                        //当地玩乐
                        itemType = 5;
                        break;
                    default:
                        break;
                }
                // Reloads only when a different category is picked, comparing the current title
                // text. Example: the title is "商城" and position 3 ("酒店") is tapped, so itemType
                // becomes 4, pageNo 1, and a request is sent. Tapping the current category just
                // closes the popup.
                if (!tv_title.getText().toString().equals(tabTitles.get(position))) {
                    pageNo = 1;
                    loadCollectionList();
                }
                // The title and selection change at once, before the load finishes;
                // showCollectionError sets them back if the load fails.
                tv_title.setText(tabTitles.get(position));
                tabAdapter.setSelectedPosition(position);
                tabPopupWindow.dismiss();
            }
        });
        my_collection_img_top.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                scrollToPosition(0);
            }
        });
        my_collection_pulllist.setOnScrollListener(scrollListener);
        // First load uses the defaults: category 1, page 1.
        loadCollectionList();
    }
    /**
     * 带有动画效果的滑动到某一位置
     *
     * @param position
     */
    private void scrollToPosition(int position)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) { // SDK_INT是8才有smoothScrollToPosition方法
            my_collection_pulllist.smoothScrollToPosition(position);
        }
        else {
            my_collection_pulllist.setSelection(position);
        }
    }
    /**
     * 加载收藏列表
     */
    private void loadCollectionList()
    {
        // Example parameters: type "4", p "2", pagesize "10". RequestSigner.buildParams receives
        // them with the request code, and its result goes to the presenter.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", String.valueOf(itemType));
        map.put("p", "" + pageNo);
        map.put("pagesize", "" + pageSize);
        presenter.loadMyCollection(RequestSigner.buildParams(MyCollectionActivity.this, "10112", map));
    }
    /**
     * 删除收藏
     *
     * @param item_id
     */
    private void deleteCollection(String item_id)
    {
        // Sends the item's id together with the current category; the outcome arrives in
        // showDeleteResult or showDeleteError.
        Map<String, String> map = new HashMap<String, String>();
        map.put("item_id", item_id);
        map.put("type", String.valueOf(itemType));
        presenter.deleteCollection(RequestSigner.buildParams(MyCollectionActivity.this, "10115", map));
    }
    /**
     * 初始化collectionAdapter
     */
    private void initListView()
    {
        // The adapter shares collectionList and starts in the current itemType; later results
        // reach it through updateItems.
        collectionAdapter = new MyCollectionAdapter(this, collectionList, itemType);
        my_collection_pulllist.setAdapter(collectionAdapter);
        my_collection_pulllist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id)
            {
                ConfirmDialog confirmDialog = new ConfirmDialog(MyCollectionActivity.this);
                confirmDialog.setTitle("删除收藏");
                confirmDialog.setMessage("是否删除当前收藏？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        // Reads the item at the captured position when the user confirms, not when
                        // the dialog opened.
                        deleteCollection(collectionList.get(position).getId());
                    }
                });
                return true;
            }
        });
        my_collection_pulllist.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Bundle bundle = new Bundle();
                // itemType picks the detail screen. For category 1, the item's own item_type picks
                // the label: "1" uses the item's type name, "2" uses "团购" and "3" uses "积分商城". All
                // three open CommodityDetailsActivity, and any other value does nothing.
                switch (itemType)
                {
                    case 1:
                        // Items with an empty item_type open nothing.
                        if (StringUtils.isEmpty(collectionList.get(position).getItem_type())) {
                            return;
                        }
                        switch (Integer.parseInt(collectionList.get(position).getItem_type()))
                        {
                            case 1:
                                bundle.putString("greenmall_ids", collectionList.get(position).getId());
                                bundle.putString("greenmall_id", collectionList.get(position).getType_id());
                                bundle.putString("greenmall_name", collectionList.get(position).getType_name());
                                openActivity(CommodityDetailsActivity.class, bundle);
                                break;
                            case 2:
                                bundle.putString("greenmall_ids", collectionList.get(position).getId());
                                bundle.putString("greenmall_id", collectionList.get(position).getType_id());
                                bundle.putString("greenmall_name", "团购");
                                openActivity(CommodityDetailsActivity.class, bundle);
                                break;
                            case 3:
                                bundle.putString("greenmall_ids", collectionList.get(position).getId());
                                bundle.putString("greenmall_id", collectionList.get(position).getType_id());
                                bundle.putString("greenmall_name", "积分商城");
                                openActivity(CommodityDetailsActivity.class, bundle);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        bundle.putString("attractiondetail_catid", collectionList.get(position).getId());
                        bundle.putString("attractiondetail_title", collectionList.get(position).getTitle());
                        openActivity(AttractionsDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("tourism_productdetail_catid", collectionList.get(position).getId());
                        bundle.putString("tourism_title", collectionList.get(position).getTitle());
                        openActivity(TourismProductDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("hoteldetail_catid", collectionList.get(position).getId());
                        bundle.putString("hoteldetail_title", collectionList.get(position).getTitle());
                        openActivity(HotelDetailActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("localfun_main_id", collectionList.get(position).getId());
                        bundle.putString("localfun_main_title", collectionList.get(position).getTitle());
                        openActivity(LocalFunScreenDetailActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * 添加删除menuItem item
     *
     * @param itemList
     */
    private void addDeleteMenuItem(ItemList itemList)
    {
        MenuItem menuItem = new MenuItem(getApplicationContext());
        menuItem.setSelectedIconResource(R.color.group_price_colordark);
        menuItem.setBadgeCount(DensityUtil.dip2px(this, 90.0F));
        menuItem.setMarginLeft(ContextCompat.getColor(this, R.color.white));
        menuItem.setMarginTop(DensityUtil.sp2px(this, 8.0F));
        menuItem.setText("删除");
        itemList.addItem(menuItem);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
    {
        // Page 1 makes showMyCollection clear the list before adding the new results.
        isPullDownRefreshing = true;
        pageNo = 1;
        loadCollectionList();
    }
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
    {
        isPullUpLoading = true;
        // Advanced before the request; showCollectionError steps it back if this load fails.
        pageNo++;
        loadCollectionList();
    }
    @Override
    public void showMessage(String message)
    {
        // Loading feedback goes through showLoading with the presenter's text; hideLoading closes
        // the same dialog.
        showLoading(message);
    }
    @Override
    public void hideLoading()
    {
        dismissLoadingDialog();
    }
    public void showNoData(String message)
    {
    }
    @Override
    public void showMyCollection(List<MyCollectionBean> list)
    {
        // Records the category that just loaded successfully. For values 1–5 the switch assigns
        // itemType the value it already holds.
        lastItemType = itemType;
        switch (lastItemType)
        {
            case 1:
                itemType = 1;
                break;
            case 2:
                itemType = 2;
                break;
            case 3:
                itemType = 3;
                break;
            case 4:
                itemType = 4;
                break;
            case 5:
                itemType = 5;
                break;
            default:
                break;
        }
        // Example: itemType 3 selects tabTitles[2], "旅游".
        tv_title.setText(tabTitles.get(itemType - 1));
        tabAdapter.setSelectedPosition(itemType - 1);
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            collectionList.clear();
        }
        // The full list gets the new items appended, while updateItems receives only this page
        // together with the category.
        if (list != null && list.size() > 0) {
            my_collection_loadinglayout.showContent();
            collectionList.addAll(list);
            collectionAdapter.updateItems(list, itemType);
        }
        else {
            // An empty page shows the empty state only when nothing is loaded at all. Example:
            // page 3 returning nothing keeps pages 1–2 on screen, but the toast still appears.
            if (collectionList.size() == 0 && my_collection_loadinglayout != null) {
                my_collection_loadinglayout.showEmpty();
            }
            ToastUtils.show(this, "没有更多啦");
        }
        // Message 1 finishes the pull state as succeeded.
        handler.sendEmptyMessage(1);
    }
    @Override
    public void showCollectionError(String message)
    {
        // Message 2 finishes the pull state as failed.
        handler.sendEmptyMessage(2);
        // A failed pull-up keeps its page number so the next pull-up asks for the same page.
        if (isPullUpLoading && pageNo > 1) {
            pageNo--;
        }
        // Returns itemType, the title and the popup selection to the last successfully loaded type.
        itemType = lastItemType;
        tv_title.setText(tabTitles.get(itemType - 1));
        tabAdapter.setSelectedPosition(itemType - 1);
        ToastUtils.show(this, message);
    }
    @Override
    public void showDeleteResult(String result)
    {
        ToastUtils.show(this, "删除成功");
        // Reloads from the first page so the deleted item disappears from the list.
        pageNo = 1;
        loadCollectionList();
    }
    @Override
    public void showDeleteError(String message)
    {
        ToastUtils.show(this, message);
    }
    /**
     * 初始化popupWindow
     */
    private void initPopupWindow()
    {
        // The adapter lists tabTitles; its selected position is updated on tab clicks and after
        // each load or failure.
        tabAdapter = new BottomDialogAdapter2(this, tabTitles);
        View view = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.group_pop_rl_shadow);
        popListView = (ListView) view.findViewById(R.id.group_pop_list);
        popListView.setAdapter(tabAdapter);
        // Full width, wrapped height and focusable, so the popup takes touch and key input while
        // shown.
        tabPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with setOutsideTouchable, a non-null background lets a touch outside the popup
        // dismiss it.
        tabPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tabPopupWindow.setAnimationStyle(R.style.__picker_mystyle);
        tabPopupWindow.setOutsideTouchable(true);//点击消失窗口
        // Tapping the shadow area inside the popup layout also dismisses it.
        layout.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                tabPopupWindow.dismiss();
            }
        });
    }
    /**
     * True only while the finger drags the list; onScroll changes the back-to-top button only
     * then, not during a fling.
     */
    private boolean isScrolling = false;
    /**
     * First visible index at the previous drag callback, used to tell scroll direction.
     */
    private int lastFirstVisibleItem = 0;
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            switch (scrollState)
            {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    isScrolling = false;
                    // When the list settles at its last item the button appears, and at its first
                    // item it hides. A short list showing both ends hits both checks, and hiding
                    // wins because it runs second.
                    if (my_collection_pulllist.getLastVisiblePosition() == my_collection_pulllist.getCount() - 1) {
                        my_collection_img_top.setVisibility(View.VISIBLE);
                    }
                    if (my_collection_pulllist.getFirstVisiblePosition() == 0) {
                        my_collection_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    isScrolling = true;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    isScrolling = false;
                    break;
            }
        }
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
            if (isScrolling) {
                // Only lists at least as tall as the screen react. A drag that moves the first
                // visible index from 4 to 6 shows the button, and one from 6 to 4 hides it.
                if (ScreenUtils.getViewHeight(my_collection_pulllist) >= ScreenUtils.getScreenHeight(MyCollectionActivity.this)) {
                    if (firstVisibleItem > lastFirstVisibleItem) {
                        my_collection_img_top.setVisibility(View.VISIBLE);
                    }
                    else if (firstVisibleItem < lastFirstVisibleItem) {
                        my_collection_img_top.setVisibility(View.INVISIBLE);
                    }
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        }
    };
    /**
     * Created with the looper of the thread that constructs the activity. Result callbacks post
     * here instead of touching the refresh layout directly.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    // 加载成功，结束刷新状态（0）
                    if (my_collection_pullrefresh != null) {
                        // Pull-down is checked first, so on success only one of the two finish
                        // calls runs; on failure both checks run independently.
                        if (isPullDownRefreshing) {
                            my_collection_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                        else if (isPullUpLoading) {
                            my_collection_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                            // A pull-up that succeeds with an empty list shows the empty state.
                            if (collectionList.size() == 0 && my_collection_loadinglayout != null) {
                                my_collection_loadinglayout.showEmpty();
                            }
                        }
                    }
                    break;
                case 2:
                    // 加载失败，结束刷新状态（1）
                    if (my_collection_pullrefresh != null) {
                        if (isPullDownRefreshing) {
                            my_collection_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        if (isPullUpLoading) {
                            my_collection_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Cleared after every message, including unknown codes, so the next result message
            // does not finish an already ended pull.
            isPullDownRefreshing = false;
            isPullUpLoading = false;
        }
    };
}
