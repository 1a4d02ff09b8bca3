/*
 * Runs the mall product search screen: a keyword box with suggestion chips, a paged grid of
 * results with pull-to-refresh and load-more, and back-to-top and footprint shortcuts. User
 * actions call requestKeywordSuggestions or loadSearchResults, which pass their parameters through
 * RequestSigner.buildParams to the SearchPresenter. The presenter answers through the SearchView
 * callbacks showSearchList, showSearchResult and their error versions. Results are appended to
 * productList, which the grid adapter shares, and pageIndex holds the page to request. The
 * refreshing and loadingMore flags record which pull gesture is pending; handler message 1 or 2
 * ends it as success or failure and then clears both flags.
 */
package com.torvelio.goworld.greenmall;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableGridView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;
import com.torvelio.goworld.greenmall.bean.MallMainProductListBean;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.FootprintActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.HorFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */

public class GreenMallSearchActivity extends BaseActivity<SearchPresenter,SearchModel> implements PullToRefreshLayout.OnRefreshListener,SearchView{
    @Bind(R.id.greenmall_left)
    LinearLayout greenmall_left;//回退按钮
    @Bind(R.id.greenmall_search_refresh)
    PullToRefreshLayout greenmall_search_refresh;//刷新
    @Bind(R.id.greenmall_search_ed)
    EditText greenmall_search_ed;//输入框
    @Bind(R.id.greenmall_lr_sousuo)
    LinearLayout greenmall_lr_sousuo;//搜索按钮
    @Bind(R.id.greenmall_searchloading)
    LoadingLayout greenmall_searchloading;//加载
    @Bind(R.id.greenmall_lr_remen_sousuo)
    LinearLayout greenmall_lr_remen_sousuo;//热搜
    @Bind(R.id.greenmall_search_img_zj)
    ColorFilterImageView greenmall_search_img_zj;//足迹
    @Bind(R.id.greenmall_search_img_top)
    ColorFilterImageView greenmall_search_img_top;//回顶部
    @Bind(R.id.greenmall_search_fl_lz)
    FrameLayout greenmall_search_fl_lz;//搜索的布局
    @Bind(R.id.greenmall_search_pullgride)
    PullableGridView greenmall_search_pullgride;//搜索商品列表
    @Bind(R.id.greenmall_search_flowlayout)
    HorFlowLayout greenmall_search_flowlayout;//热搜布局
    /**
     * True only during a finger drag (SCROLL_STATE_TOUCH_SCROLL), so onScroll moves the top button
     * only for direct drags, not for flings.
     */
    private boolean isScrolling = false;
    /**
     * Last keyword given to loadSearchResults; onLoadMore reuses it to fetch the next page of the
     * same search.
     */
    private String searchText;
    /**
     * First visible position seen at the previous qualifying onScroll, used to tell the scroll
     * direction.
     */
    private int lastFirstVisibleItem = 0;
    /**
     * Created in initView before setupProductAdapter, handed to the adapter, and indexed by the
     * item click listener, so its order must match the grid.
     */
    private List<MallMainProductListBean> productList;
    private BaseListAdapter<MallMainProductListBean> productAdapter = null;
    /**
     * Set by onRefresh and cleared by the handler after it finishes the pull-down.
     */
    private boolean refreshing;
    /**
     * Set by onLoadMore; showSearchError reads it to decide whether to step pageIndex back.
     */
    private boolean loadingMore;
    /**
     * 1-based page sent as p: reset to 1 for a new search, raised by onLoadMore, lowered again
     * when a load-more fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:// 闲置状态

                    isScrolling = false;
                    // On idle at the last item the button shows, e.g. 20 items with last visible
                    // position 19. The first-position check runs afterwards, so a list short
                    // enough to show both ends leaves the button hidden.
                    if (greenmall_search_pullgride.getLastVisiblePosition() ==
                            greenmall_search_pullgride.getCount() - 1) {
                        // 底部
                        greenmall_search_img_top.setVisibility(View.VISIBLE);
                    }
                    if (greenmall_search_pullgride.getFirstVisiblePosition() == 0) {
                        // 顶部
                        greenmall_search_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:// 移动
                    isScrolling = true;// 标记滚动事件来源于用户的触屏行为
                    break;
                case SCROLL_STATE_FLING:// 惯性滑
                    isScrolling = false;
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 如果此时正在滚动
            if (isScrolling) {
                // Grids shorter than the screen never toggle the button here.
                if (ScreenUtils.getViewHeight(greenmall_search_pullgride) >= ScreenUtils.getScreenHeight(GreenMallSearchActivity.this)) {

                    // E.g. firstVisibleItem moving from 4 to 6 means the content moved up, so the
                    // button shows; 6 to 4 hides it; an equal value leaves it as it is.
                    if (firstVisibleItem > lastFirstVisibleItem) {
                        // 上滚页面
                        greenmall_search_img_top.setVisibility(View.VISIBLE);

                    } else if (firstVisibleItem < lastFirstVisibleItem) {
                        // 下滚页面
                        greenmall_search_img_top.setVisibility(View.INVISIBLE);
                    }
                    // Updated only inside the height check, so direction is measured between
                    // qualifying events.
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        }
    };
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every edit, including the setText from a chip tap, and asks for suggestions
            // for the whole current text.
            requestKeywordSuggestions(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Sends the same code string as loadSearchResults but only with the keyword; the reply arrives
     * through loadSearchList at showSearchList.
     */
    private void requestKeywordSuggestions(String hint) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", hint);

        presenter.loadSearchList(RequestSigner.buildParams(this, "10056", params));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenmall_search;

    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this);
    }

    @Override
    public void initView() {
        // A keyword passed in the launching intent under home_serach_text is put in the box and
        // searched at once; the text watcher is attached later, so this setText requests no
        // suggestions.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String search = bundle.getString("home_serach_text");
            searchText = search;
            greenmall_search_ed.setText(search);
            loadSearchResults(searchText);
        }
        // Must exist before setupProductAdapter, which hands this list to the adapter.
        productList = new ArrayList<>();
        greenmall_search_ed.setHint(getString(R.string.mall_main_qsrspm));
        greenmall_search_refresh.setOnRefreshListener(this);
        greenmall_search_refresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));

        //搜索按钮
        greenmall_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty box only shows a toast. Otherwise old results are cleared and the grid
                // notified before the request, so page 1 of the new keyword replaces them instead
                // of being appended to them.
                if (StringUtils.isEmpty(greenmall_search_ed.getText().toString())) {
                    ToastUtils.show(GreenMallSearchActivity.this, "请输入商品名称");
                } else {
                    productList.clear();
                    pageIndex = 1;
                    productAdapter.notifyDataSetChanged();
                    ScreenUtils.hideSoftInput(GreenMallSearchActivity.this, v);
                    loadSearchResults(greenmall_search_ed.getText().toString());
                }
            }
        });
        //回退
        greenmall_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //收起软件盘
                ScreenUtils.hideSoftInput(GreenMallSearchActivity.this, v);
                finish();
                // Called after finish to apply the exit transition.
                finishAnimation();
            }
        });
        //监听滚动
        greenmall_search_pullgride.setOnScrollListener(onScrollListener);
        // Starts hidden; the scroll listener shows and hides it afterwards.
        greenmall_search_img_top.setVisibility(View.INVISIBLE);
        //返回顶部监听
        greenmall_search_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scrollToPosition(0);
            }
        });
        //跳转足迹
        greenmall_search_img_zj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The footprint screen needs a logged-in user; otherwise the login screen opens
                // instead.
                if (!UserLoginBiz.getInstance(GreenMallSearchActivity.this).detectUserLoginStatus()) {
                    openActivity(MemberLoginActivity.class);
                } else {
                    openActivity(FootprintActivity.class);
                }
            }
        });

        setupProductAdapter();
        greenmall_search_ed.addTextChangedListener(searchTextWatcher);
        // An empty keyword at start fills the hot-search chips before anything is typed.
        requestKeywordSuggestions("");

        greenmall_search_flowlayout.setOnGotoFlowListener(new HorFlowLayout.OnGotoFlowListener() {
            @Override
            public void onGotoFlow(View view, int position, String name) {
                // A chip does the same reset as the search button. Its setText also triggers the
                // watcher, so suggestions for that name are requested too.
                greenmall_search_ed.setText(name);
                productList.clear();
                pageIndex = 1;
                productAdapter.notifyDataSetChanged();
                ScreenUtils.hideSoftInput(GreenMallSearchActivity.this, view);
                loadSearchResults(greenmall_search_ed.getText().toString());
            }
        });
    }

    /**
     * 加载搜索结果
     *
     * @param text 搜索关键字
     */
    private void loadSearchResults(String text) {
        // Stores the text so load-more continues this keyword. pageIndex is sent as it stands, so
        // callers reset or raise it first; e.g. two load-mores after a new search send p=3 with
        // pagesize=10.
        searchText = text;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", text);
        params.put("p", "" + pageIndex);
        params.put("pagesize", "" + pageSize);

        presenter.search(RequestSigner.buildParams(this, "10056", params));
    }

    /**
     * 滚动到指定位置
     *
     * @param position
     */
    @SuppressLint("NewApi")
    private void scrollToPosition(int position) {
        // smoothScrollToPosition exists from API 8 (FROYO); older platforms jump there with
        // setSelection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            greenmall_search_pullgride.smoothScrollToPosition(position);
        } else {
            greenmall_search_pullgride.setSelection(position);
        }
    }

    /**
     * 初始化商品相关
     */
    private void setupProductAdapter() {
        // Fills one grid cell: the image path from the bean is appended to a fixed attachment
        // prefix, with ic_topimg as placeholder and error image, and the order count is followed
        // by a paid-buyers label.
        productAdapter = new BaseListAdapter<MallMainProductListBean>(this, productList, R.layout.item_vpgr) {

            @Override
            public void convert(CommonViewHolder holder, MallMainProductListBean entity) {
                ImageView imgTop = (ImageView) holder.getView(R.id.ite_vpgr_img);
                TextView tvTitle = (TextView) holder.getView(R.id.item_vpgr_tv);
                TextView tvPrice = (TextView) holder.getView(R.id.item_vpgr_price);
                TextView tvNav = (TextView) holder.getView(R.id.item_vpgr_dhxq);
                tvNav.setVisibility(View.VISIBLE);

                ImageLoader.load(context,
                        "http://shop.example/data/attachment/item/" + entity.getImg(),
                        imgTop, null,
                        R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                tvTitle.setText(entity.getTitle());
                // The price is shown as given after the currency sign, e.g. "12.5" becomes ¥12.5.
                // An empty price shows ¥0.00.
                if (!StringUtils.isEmpty(entity.getPrice())){
                    tvPrice.setText("¥" + entity.getPrice());
                }else{
                    tvPrice.setText("¥" + "0.00");
                }

                tvNav.setText(entity.getOrder_nums() + "人付款");

            }
        };
        greenmall_search_pullgride.setAdapter(productAdapter);
        //条目点击
        greenmall_search_pullgride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                bundle.putString("greenmall_ids", productList.get(i).getId());
                bundle.putString("greenmall_id", productList.get(i).getType_id());
                bundle.putString("greenmall_name", productList.get(i).getType());
                openActivity(CommodityDetailsActivity.class, bundle);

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
    public void showError(String msg) {
    }

    /**
     * Sends no new request: it marks the pull-down pending and posts message 1 at once, which
     * finishes it as a success.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadingMore = true;
        // The page is advanced before the request, so the request asks for the next page of the
        // last searched text.
        pageIndex++;
        loadSearchResults(searchText);
    }

    @Override
    public void showSearchResult(GreenMallSearchBean greenMallSearchBean) {
        // Both containers are made visible on every reply, even an empty one.
        greenmall_search_pullgride.setVisibility(View.VISIBLE);
        greenmall_search_fl_lz.setVisibility(View.VISIBLE);
        // A non-empty page is appended, e.g. a second page of 10 items gives 20 in total. An empty
        // or missing list only shows the no-more toast.
        if (greenMallSearchBean.getList()!=null&&greenMallSearchBean.getList().size()>0){
            if (greenmall_searchloading != null) {
                greenmall_searchloading.showContent();
            }
            productList.addAll(greenMallSearchBean.getList());
            productAdapter.setData(productList);
        }else{
            ToastUtils.show(this,"没有更多啦");
        }
        // Ends whichever gesture is pending; after a plain search, with no gesture, the handler
        // only clears the flags.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showSearchError(String msg) {
        ToastUtils.show(this,msg);
        // The empty state appears only when nothing is loaded, so results already shown stay on a
        // later failure.
        if (productList.size() == 0 && greenmall_searchloading != null) {
            greenmall_searchloading.showEmpty();
        }
        // Stepping back lets the next pull ask for the same page again, e.g. page 3 fails,
        // pageIndex returns to 2, and the next pull requests 3.
        if (loadingMore) {
            pageIndex--;
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void showSearchList(GreenMallSearchListBean greenMallSearchListBean) {
        // Each entry's title becomes one chip; a null or empty list leaves the previous chips and
        // the section's visibility unchanged.
        if (greenMallSearchListBean.getList()!=null&&greenMallSearchListBean.getList().size()>0){
            greenmall_lr_remen_sousuo.setVisibility(View.VISIBLE);
            List<String> stringList=new ArrayList<>();
            for (int i = 0; i < greenMallSearchListBean.getList().size(); i++) {
                stringList.add(greenMallSearchListBean.getList().get(i).getTitle());
            }
            greenmall_search_flowlayout.setData(stringList);
        }
    }

    @Override
    public void showSearchListError(String msg) {
        ToastUtils.show(this,msg);
    }

    /**
     * Built while the activity is being created, so its messages run on the main thread and may
     * touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:  // 刷新/加载更多 成功
                    if (greenmall_search_refresh != null) {
                        if (refreshing) {
                            greenmall_search_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            // A load-more that ends with nothing loaded at all switches to the
                            // empty state.
                            if (productList.size() == 0) {
                                if (greenmall_searchloading != null) {
                                    greenmall_searchloading.showEmpty();
                                }
                            }
                            greenmall_search_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;

                case 2:  // 刷新/加载更多 失败
                    if (refreshing && greenmall_search_refresh != null) {
                        greenmall_search_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    if (loadingMore && greenmall_search_refresh != null) {
                        greenmall_search_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
            }

            // Both flags are cleared after every message, so each message ends at most one pending
            // gesture.
            refreshing = false;
            loadingMore = false;
        }
    };

}
