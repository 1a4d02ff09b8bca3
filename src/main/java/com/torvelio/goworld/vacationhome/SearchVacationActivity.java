/*
 * Runs a vacation home search screen with a search bar, a grid of text cells, a sample list inside
 * a pull-to-refresh wrapper, a three-column drop-down menu and a floating back-to-top image.
 * initView is the single setup path: it wires click listeners on the bound views, then fills the
 * grid, then the list, then configures the menu. The list's scroll listener and the shared
 * scrolling and lastScrollTop fields together decide when the back-to-top image shows. Refresh and
 * load-more end at once with success, and all content comes from arrays held in this activity.
 */
package com.torvelio.goworld.vacationhome;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.dropdownmenu.OnItemSelectedListener;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.FootprintActivity;
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

public class SearchVacationActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.search_attraction_view_top)
    View search_attraction_view_top;
    @Bind(R.id.search_attraction_lr_header)
    LinearLayout search_attraction_lr_header;
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.search_attraction_fl_lz)
    FrameLayout search_attraction_fl_lz;
    @Bind(R.id.search_attraction_lr_address)
    LinearLayout search_attraction_lr_address;
    @Bind(R.id.attraction_search_refresh)
    PullToRefreshLayout attraction_search_refresh;
    @Bind(R.id.attraction_search_list)
    PullableListView attraction_search_list;
    @Bind(R.id.attraction_search_ed)
    EditText attraction_search_ed;
    @Bind(R.id.search_attraction_img_indexss)
    ImageView search_attraction_img_indexss;
    @Bind(R.id.attraction_img_sousuo)
    ImageView attraction_img_sousuo;
    @Bind(R.id.attraction_lr_sousuo)
    LinearLayout attraction_lr_sousuo;
    @Bind(R.id.attraction_search_gride)
    ScrollGridView attraction_search_gride;
    @Bind(R.id.vaction_hotel_detail_lr_select_timer)
    LinearLayout vaction_hotel_detail_lr_select_timer;
    @Bind(R.id.vaction_hotel_detail_begin)
    TextView vaction_hotel_detail_begin;
    @Bind(R.id.vaction_hotel_detail_end)
    TextView vaction_hotel_detail_end;
    @Bind(R.id.vaction_hotel_detail_sumtv)
    TextView vaction_hotel_detail_sumtv;
    @Bind(R.id.vaction_hotel_menu)
    DropDownMenu vaction_hotel_menu;
    @Bind(R.id.vaction_hotel_view_x)
    View vaction_hotel_view_x;
    @Bind(R.id.search_attraction_lr_timer)
    LinearLayout search_attraction_lr_timer;
    @Bind(R.id.search_attraction_view_line)
    View search_attraction_view_line;
    @Bind(R.id.vaction_hotel_lr_remen_sousuo)
    LinearLayout vaction_hotel_lr_remen_sousuo;
    @Bind(R.id.search_attraction_img_zj)
    ColorFilterImageView search_attraction_img_zj;
    @Bind(R.id.search_attraction_img_top)
    ColorFilterImageView search_attraction_img_top;
    /**
     * True only while the user is dragging the list with a finger down. onScroll ignores every
     * event unless this is set, so a fling never toggles the back-to-top image.
     */
    private boolean scrolling = false;
    /**
     * First visible row recorded by the last onScroll call that saw a change, used to tell
     * downward from upward movement; starts at 0, the top.
     */
    private int lastScrollTop = 0;
    /**
     * initListAdapter reads attractionTitles with the same index as this array, so there must be
     * at least as many titles as images or building the list throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] attractionImageIds = {R.mipmap.jdmp_img1,
            R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] attractionTitles = {"\u53e4\u5610\u6c11\u4fd7\u535a\u89c8\u533a", "景德镇陶瓷馆",
            "得雨生态园", "三宝国际陶艺村"};
    private List<VpGrBean> attractionList = new ArrayList<>();
    private BaseListAdapter<VpGrBean> attractionAdapter = null;

    private List<String> gridItems = new ArrayList<>();
    private BaseListAdapter<String> gridAdapter = null;

    /**
     * Column titles for the menu; they are kept in the same order as the option arrays initMenu
     * adds to items: distance, price, then star.
     */
    private String[] sortOptions = {"距离", "价格", "星级"};
    private String[] distanceOptions = {"不限", "100米", "200米", "300米"};
    private String[] priceOptions = {"不限", "200", "300", "400"};
    private String[] starOptions = {"不限", "3.0分", "4.0分", "5.0分"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_attraction;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The shared search layout is adapted here: the hint text is replaced, the indexss image
        // is shown, and the timer row and its divider line are hidden.
        attraction_search_ed.setHint(getString(R.string.vacation_house_search_ed));
        search_attraction_img_indexss.setVisibility(View.VISIBLE);
        search_attraction_lr_timer.setVisibility(View.GONE);
        search_attraction_view_line.setVisibility(View.GONE);
        attraction_img_sousuo.setImageResource(R.mipmap.white_big_search);
        attraction_search_refresh.setOnRefreshListener(this);
        attraction_search_refresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));
        attraction_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty search box makes the click do nothing. With text, it hides the
                // keyboard, reveals fl_lz, the time row, the menu and view_x, and hides
                // vaction_hotel_lr_remen_sousuo. Nothing reverses these changes, so a later search
                // only repeats them.
                if (!TextUtils.isEmpty(attraction_search_ed.getText().toString())) {
                    ScreenUtils.hideSoftInput(SearchVacationActivity.this, view);
                    search_attraction_fl_lz.setVisibility(View.VISIBLE);
                    vaction_hotel_detail_lr_select_timer.setVisibility(View.VISIBLE);
                    vaction_hotel_menu.setVisibility(View.VISIBLE);
                    vaction_hotel_view_x.setVisibility(View.VISIBLE);
                    vaction_hotel_lr_remen_sousuo.setVisibility(View.GONE);
                }
            }
        });
        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Hides the soft keyboard tied to the tapped view, then closes the activity and
                // runs the base class exit animation.
                ScreenUtils.hideSoftInput(SearchVacationActivity.this, view);
                finish();
                finishAnimation();
            }
        });
        vaction_hotel_detail_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(SelectCalenderActivity.class);
            }
        });
        attraction_search_list.setOnScrollListener(scrollListener);
        // Starts hidden; after setup only the scroll listener below changes its visibility, and
        // tapping it scrolls the list back to row 0.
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
                // The login state is read on each tap rather than stored, so a user who logs in
                // and returns reaches FootprintActivity on the next tap.
                boolean isLogin = UserLoginBiz.getInstance(SearchVacationActivity.this).detectUserLoginStatus();
                if (!isLogin)
                    openActivity(MemberLoginActivity.class);
                else
                    openActivity(FootprintActivity.class);
            }
        });
        initGridAdapter();
        initListAdapter();
        initMenu();
    }

    private void scrollToPosition(int n) {
        // smoothScrollToPosition exists from API level 8 (FROYO), so newer devices animate to row
        // n while older ones jump there with setSelection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            attraction_search_list.smoothScrollToPosition(n);
        } else {
            attraction_search_list.setSelection(n);
        }
    }

    private void initMenu() {
        // Three columns, matching the three titles in sortOptions and the three option arrays
        // added to items below.
        vaction_hotel_menu.setmMenuCount(3);
        vaction_hotel_menu.setmShowCount(6);
        vaction_hotel_menu.setShowCheck(true);
        vaction_hotel_menu.setmMenuTitleTextSize(16);
        vaction_hotel_menu.setmMenuTitleTextColor(ContextCompat.getColor(this, R.color.black));
        vaction_hotel_menu.setmMenuListTextSize(16);
        vaction_hotel_menu.setmMenuListTextColor(Color.BLACK);
        vaction_hotel_menu.setmMenuBackColor(ContextCompat.getColor(this, R.color.white));
        vaction_hotel_menu.setmMenuPressedBackColor(Color.WHITE);
        vaction_hotel_menu.setmMenuPressedTitleTextColor(Color.BLACK);
        // The height given to the menu is the sum of the current heights of the top view, the
        // address row, the header and the menu itself, as read at the moment initMenu runs.
        vaction_hotel_menu.setViewHeight(search_attraction_view_top.getHeight() + search_attraction_lr_address.getHeight() +
                search_attraction_lr_header.getHeight() + vaction_hotel_menu.getHeight());
        vaction_hotel_menu.setmCheckIcon(R.mipmap.jdmp_blue_gou);
        vaction_hotel_menu.setmUpArrow(R.mipmap.jdmp_up_jt);
        vaction_hotel_menu.setmDownArrow(R.mipmap.jdmp_jt_down);
        vaction_hotel_menu.setDefaultMenuTitle(sortOptions);
        vaction_hotel_menu.setShowDivider(false);
        vaction_hotel_menu.setmMenuListBackColor(getResources().getColor(R.color.white));
        vaction_hotel_menu.setmMenuListSelectorRes(R.color.white);
        vaction_hotel_menu.setmArrowMarginTitle(20);

        // Selections are only logged as column and row indexes; the list is not filtered.
        vaction_hotel_menu.setMenuSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int RowIndex, int ColumnIndex) {
                Log.i("MainActivity", "select " + ColumnIndex + " column and " + RowIndex + " row");
            }
        });

        List<String[]> items = new ArrayList<>();
        items.add(distanceOptions);
        items.add(priceOptions);
        items.add(starOptions);
        vaction_hotel_menu.setmMenuItems(items);
        vaction_hotel_menu.setIsDebug(false);
    }

    private void initGridAdapter() {
        // Fills the grid with nine copies of one string; convert only sets that text on each
        // cell's TextView.
        for(int i = 0; i < 9; i++)
            gridItems.add("红颜香精");
        gridAdapter = new BaseListAdapter<String>(this, gridItems, R.layout.item_search_attration) {
            @Override
            public void convert(CommonViewHolder holder, String item) {
                TextView textView = (TextView) holder.getView(R.id.item_sear_attraction_gride_tv);
                textView.setText(item);
            }
        };
        attraction_search_gride.setAdapter(gridAdapter);
    }

    private void initListAdapter() {
        // Builds one VpGrBean per image id, pairing attractionImageIds[i] with
        // attractionTitles[i]; with four images the list holds four rows.
        for (int i = 0; i < attractionImageIds.length; i++){
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(attractionImageIds[i]);
            vpGrBean.setTitle(attractionTitles[i]);
            attractionList.add(vpGrBean);
        }
        attractionAdapter = new BaseListAdapter<VpGrBean>(this, attractionList, R.layout.item_attraction_listview) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                ImageView img = (ImageView) holder.getView(R.id.item_attarcetion_list_img);
                TextView title = (TextView) holder.getView(R.id.item_attarcetion_list_title);
                TextView jifen = (TextView) holder.getView(R.id.item_attarcetion_list_jifen);
                TextView maney = (TextView) holder.getView(R.id.item_attarcetion_list_maney);
                TextView juli = (TextView) holder.getView(R.id.item_attarcetion_list_juli);
                TextView jddj = (TextView) holder.getView(R.id.item_attarcetion_list_jddj);

                // Only the image, applied as the background, and the title come from the bean; the
                // other four row TextViews keep whatever the row layout gives them.
                img.setBackgroundResource(item.getImg());
                title.setText(item.getTitle());
            }
        };
        attraction_search_list.setAdapter(attractionAdapter);
        attraction_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3, the four sample rows, all open the same
                // AttractionsDetailActivity with no extras; any other position does nothing.
                switch (position){
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        openActivity(AttractionsDetailActivity.class);
                        break;
                }
            }
        });
    }

    // 根据列表滑动方向显示或隐藏回到顶部按钮
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    // 当屏幕停止滚动时为滚动状态SCROLL_STATE_IDLE
                    scrolling = false;
                    int lastVisibleItemPosition = attraction_search_list.getLastVisiblePosition();// 获取到当前界面，最后显示的item的位置
                    // Both checks run in turn, so the second wins. When the whole list fits, for
                    // example with four rows, last visible 3 = count 4 - 1 and first visible 0,
                    // the image is first made visible and then hidden again.
                    if (lastVisibleItemPosition == (attraction_search_list.getCount() - 1)) {
                        search_attraction_img_top.setVisibility(View.VISIBLE);
                    }
                    if (attraction_search_list.getFirstVisiblePosition() == 0) {
                        search_attraction_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    // 当屏幕滚动且用户使用的触碰或手指还在屏幕上时为SCROLL_STATE_TOUCH_SCROLL
                    scrolling = true;
                    break;
                case SCROLL_STATE_FLING:  //当用户由于之前划动屏幕并抬起手指，屏幕产生惯性滑动时为SCROLL_STATE_FLING
                    // A fling clears scrolling so the momentum phase cannot flip the image; its
                    // final state is settled when the list reaches IDLE.
                    scrolling = false;
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (scrolling) {
                // Direction tracking applies only when the list view is at least as tall as the
                // screen; shorter lists leave the image to the IDLE checks.
                if (ScreenUtils.getViewHeight(attraction_search_list) >= ScreenUtils.getScreenHeight(SearchVacationActivity.this)) {
                    // Suppose lastScrollTop is 0 and the first visible row becomes 2: the list
                    // moved down, so the image shows and lastScrollTop becomes 2. A later value of
                    // 1 means upward movement and hides the image.
                    if (firstVisibleItem > lastScrollTop) {
                        // 向下滚动
                        search_attraction_img_top.setVisibility(View.VISIBLE);
                    } else if (firstVisibleItem < lastScrollTop) {
                        // 向上滚动
                        search_attraction_img_top.setVisibility(View.INVISIBLE);
                    } else {
                        return;
                    }
                    lastScrollTop = firstVisibleItem;
                }
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // No data is fetched; the pull is closed at once with SUCCEED.
        attraction_search_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more likewise ends immediately with SUCCEED and adds no rows.
        attraction_search_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
