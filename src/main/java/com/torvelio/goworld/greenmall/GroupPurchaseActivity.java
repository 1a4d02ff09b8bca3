/*
 * Shows a paged list of group-purchase commodities with pull-to-refresh, load-more and a popup
 * filter by sale type. initView reads the mall ids from the intent, builds the popup and the list
 * adapter, and asks for page 1. Each request goes through loadCommodities to the presenter, which
 * answers through showCommodityList or showLoadError. Those callbacks update the shared
 * commodities list, the page counter and the type options, then post to the handler. The handler
 * closes the refresh header or load-more footer according to the refreshing and loadingMore flags.
 */
package com.torvelio.goworld.greenmall;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.CommodityList;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.progressbar.CBProgressBar;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.FixedPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPurchaseActivity extends BaseActivity<CommodityListPresenter, CommodityListModel> implements CommodityListView, PullToRefreshLayout.OnRefreshListener {



    @Bind(R.id.group_pullrefresh)
    PullToRefreshLayout group_pullrefresh;
    @Bind(R.id.group_pulllist)
    PullableListView group_pulllist;
    @Bind(R.id.group_img_top)
    ColorFilterImageView group_img_top;
    @Bind(R.id.group_mall_loading)
    LoadingLayout group_mall_loading;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.view_tollbar_lr_tou)
    RelativeLayout view_tollbar_lr_tou;
    @Bind(R.id.group_mall_view_top)
    View group_mall_view_top;

    /**
     * Filled from the intent extras in initView and left null when there are none. greenmallIds
     * goes out as type_id on every request and is passed on to the details screen.
     */
    private String greenmallName, greenmallId,greenmallIds;

    /**
     * The sale type last picked in the popup; refresh and load-more reuse it so they stay on the
     * same filter.
     */
    private String saleType;

    /**
     * Refresh and type changes replace this with a new list object, so the adapter has to be given
     * the new list each time.
     */
    private List<CommodityList> commodities;

    /**
     * True only while a finger drags the list, which limits onScroll to drag movement.
     */
    private boolean scrolling = false;
    /**
     * First visible row recorded by the last onScroll that changed it, used to tell downward from
     * upward scrolling.
     */
    private int lastFirstVisibleItem = 0;
    private BaseListAdapter<CommodityList> commodityAdapter = null;

    //分页
    private int page = 1;
    private int pageSize = 10;


    /**
     * typeTitles and typeIds are parallel, so typeIds[i] is the id for typeTitles[i]. Both are
     * rebuilt from value3 of a response, and typeIds stays null until one arrives.
     */
    private List<String> typeTitles;
    private String[] typeIds;
    private BottomDialogAdapter2 typeAdapter;
    private ListView typeListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_purchase;
    }

    @Override
    public void initPresenter() {
        presenter = new CommodityListPresenter(this);
    }

    @Override
    public void initView() {

        commodities = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            greenmallId = bundle.getString("greenmall_id");
            greenmallName = bundle.getString("greenmall_name");
            greenmallIds = bundle.getString("greenmall_ids");
        }

        tv_title.setText(getString(R.string.group_title));

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.tg_fl);

        typeTitles = new ArrayList<>();
        // Must come before the next line, because it creates typeListView and typePopup.
        setupTypePopup();
        typeListView.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // A new sale type starts again from page 1 on a fresh list, so its results replace
                // the old ones instead of being appended; the adapter is pointed at the new list
                // at once.
                page = 1;
                commodities = new ArrayList<>();
                commodityAdapter.setData(commodities);
                // The popup row position indexes typeIds directly, which only works while titles
                // and ids share one order.
                saleType = typeIds[position];
                loadCommodities("", "", "", saleType, page);
                typeAdapter.setSelectedPosition(position);
                typePopup.dismiss();
            }
        });

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                typePopup.showAsDropDown(v);
            }
        });
        group_pullrefresh.setOnRefreshListener(this);
        // Creates the adapter over the current commodities list and attaches it to the list view,
        // so the item and refresh handlers find commodityAdapter set.
        setupCommodityAdapter();
        group_pulllist.setOnScrollListener(scrollListener);

        group_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                scrollToPosition(0);
            }
        });

        // First load asks for page 1 with every optional filter empty.
        loadCommodities("", "", "", "", page);
    }



    /**
     * Builds the request map and passes it, together with the fixed code in the call, to
     * RequestSigner.buildParams and then the presenter. The page parameter shadows the field, so a
     * refresh can ask for page 1 without changing page.
     */
    private void loadCommodities(String cate_id, String price_type, String integral_id, String sale_type, int page) {
        Map<String, String> maps = new HashMap<>();
        // type_id is put on every request, while each optional filter is added only when
        // StringUtils.isEmpty reports it non-empty.
        maps.put("type_id", greenmallIds);


        if (!StringUtils.isEmpty(cate_id)) {
            maps.put("cate_id", cate_id);
        }
        if (!StringUtils.isEmpty(price_type)) {
            maps.put("price_type", price_type);
        }
        if (!StringUtils.isEmpty(integral_id)) {
            maps.put("integral_id", integral_id);
        }
        if (!StringUtils.isEmpty(sale_type)) {
            maps.put("sale_type", sale_type);
        }
        // Numbers are sent as strings, so page 2 with a size of 10 becomes page=2 and pagesize=10.
        maps.put("page", page + "");
        maps.put("pagesize", pageSize + "");

        presenter.loadCommodityList(RequestSigner.buildParams(this, "10047", maps));
    }



    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // Fling and idle both clear scrolling, so momentum after the finger lifts does not
                // toggle the image.
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    scrolling = false;

                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    scrolling = false;
                    // At rest on the last row the back-to-top image appears. The first-row check
                    // runs after it, so when the first and last rows are both visible the image
                    // ends hidden.
                    if (group_pulllist.getLastVisiblePosition() == (group_pulllist.getCount() - 1)) {
                        group_img_top.setVisibility(View.VISIBLE);
                    }
                    if (group_pulllist.getFirstVisiblePosition() == 0) {
                        group_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    scrolling = true;

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (scrolling) {
                // Only a list at least as tall as the screen toggles the image here.
                if (ScreenUtils.getViewHeight(group_pulllist) >= ScreenUtils.getScreenHeight(GroupPurchaseActivity.this)) {
                    // Example: when the first visible row moves from 3 to 5, the image shows and 5
                    // is stored; moving back to 2 then hides it.
                    if (firstVisibleItem > lastFirstVisibleItem) {
                        group_img_top.setVisibility(View.VISIBLE);
                    } else if (firstVisibleItem < lastFirstVisibleItem) {
                        group_img_top.setVisibility(View.INVISIBLE);
                    } else {
                        return;
                    }
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        }
    };

    private void scrollToPosition(int position) {
        // smoothScrollToPosition exists from API 8 on; older versions jump with setSelection
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            group_pulllist.smoothScrollToPosition(position);
        } else {
            group_pulllist.setSelection(position);
        }
    }

    private void setupCommodityAdapter() {
        // convert fills one possibly recycled row, so every state set here is set on each call to
        // overwrite what an earlier item left behind.
        commodityAdapter = new BaseListAdapter<CommodityList>(this, commodities, R.layout.item_group_purch_list) {
            @Override
            public void convert(CommonViewHolder helper, final CommodityList item) {


                ImageView img_zhu = (ImageView) helper.getView(R.id.group_purch_img_zhu);
                TextView tv_title = (TextView) helper.getView(R.id.group_purch_tv_title);
                TextView nprice = (TextView) helper.getView(R.id.group_purch_tv_nprice);
                TextView yprice = (TextView) helper.getView(R.id.group_purch_tv_yprice);
                TextView dsfail = (TextView) helper.getView(R.id.item_group_purch_tv_dsfail);
                TextView yg = (TextView) helper.getView(R.id.group_purch_tv_yg);
                LinearLayout lr_msq = (LinearLayout) helper.getView(R.id.group__purch_lr_msq);
                TextView grabText = (TextView) helper.getView(R.id.group_purch_tv_msq);
                ImageView img_right = (ImageView) helper.getView(R.id.group_purch_img_right);
                CBProgressBar progressBar = (CBProgressBar)helper.getView(R.id.item_group_purch_progress);

                // setFlags replaces the paint's flags with strike-through alone, marking the old
                // price.
                yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                progressBar.setMax(100);
                progressBar.setProgress(50);

                ImageLoader.load(GroupPurchaseActivity.this, "http://mall.example/data/attachment/item/" + item.getImg(), img_zhu, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);

                tv_title.setText(item.getTitle());
                // Missing prices and counts are shown as zero instead of keeping a recycled row's
                // old text.
                if(!StringUtils.isEmpty(item.getPrice())){
                    nprice.setText(item.getPrice());
                }else{
                    nprice.setText("0.00");
                }
                if(!StringUtils.isEmpty(item.getOldprice())){
                    yprice.setText("¥"+item.getOldprice());
                }else{
                    yprice.setText("¥0.00");
                }
                if(!StringUtils.isEmpty(item.getActed_nums())){
                    yg.setText("已抢购" + item.getActed_nums() + "件");
                }else{
                    yg.setText("已抢购0件");
                }
                if(!StringUtils.isEmpty(item.getProcess())){
                    // process is parsed as a whole percent against the maximum of 100 set above,
                    // so "75" fills three quarters.
                    progressBar.setProgress(Integer.parseInt(item.getProcess()));
                }else{
                    progressBar.setProgress(0);
                }
                // is_act "0" enables the grab button and shows the arrow; "1" disables it with the
                // sold-out label. Any other value leaves the row as its last item set it.
                if (item.getIs_act().equals("0")) {
                    lr_msq.setEnabled(true);
                    grabText.setText("马上抢");
                    lr_msq.setBackgroundResource(R.drawable.group_grab_select);
                    grabText.setBackgroundResource(R.drawable.group_grab_select);
                    img_right.setVisibility(View.VISIBLE);
                } else if (item.getIs_act().equals("1")) {
                    lr_msq.setEnabled(false);
                    grabText.setText("已抢完...");
                    lr_msq.setBackgroundResource(R.drawable.group_grab_unselect);
                    grabText.setBackgroundResource(R.drawable.group_grab_unselect);
                    img_right.setVisibility(View.GONE);
                }


                // A new listener on each bind, so a click opens details for this row's item rather
                // than a recycled one.
                lr_msq.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Bundle bundle = new Bundle();
                        // The item id goes under greenmall_ids and this screen's greenmallIds
                        // under greenmall_id, with a fixed group-purchase title.
                        bundle.putString("greenmall_ids", item.getId());
                        bundle.putString("greenmall_id",greenmallIds);
                        bundle.putString("greenmall_name","团购");
                        GroupPurchaseActivity.this.openActivity(CommodityDetailsActivity.class,bundle);
                    }
                });


            }

        };
        group_pulllist.setAdapter(commodityAdapter);
    }


    private FixedPopupWindow typePopup = null;

    private void setupTypePopup() {
        typeAdapter = new BottomDialogAdapter2(this, typeTitles);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout emptyView = (RelativeLayout) contentView.findViewById(R.id.group_pop_rl_shadow);
        typeListView = (ListView) contentView.findViewById(R.id.group_pop_list);
        typeListView.setAdapter(typeAdapter);
        // The true argument makes the popup focusable; with the background drawable and
        // outside-touchable set below, a touch outside dismisses it.
        typePopup = new FixedPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setAnimationStyle(R.style.__picker_mystyle);
        typePopup.setOutsideTouchable(true);

        // The shaded area under the list closes the popup as well.
        emptyView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                typePopup.dismiss();
            }
        });
    }

    /**
     * Mark which request is in flight so the handler closes the matching header or footer.
     */
    private boolean refreshing;
    private boolean loadingMore;

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        // The list and page counter are reset in showCommodityList once page 1 arrives.
        refreshing = true;
        loadCommodities("", "", "", saleType, 1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        //上拉加载
        loadingMore = true;
        // page is raised before the request, and showLoadError steps it back if this load fails.
        ++page;
        loadCommodities("", "", "", saleType, page);
    }

    /**
     * What 1 and 2 mean is set by the callbacks: 1 is posted after data arrives and 2 after an
     * error.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if (group_pullrefresh != null ) {
                        if (refreshing) {
                            group_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            group_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        // A success that leaves no rows switches the loading layout to its empty
                        // state.
                        if(commodities.size() == 0) {
                            group_mall_loading.showEmpty();
                        }
                    }
                    break;
                case 2:
                    if (group_pullrefresh != null) {
                        if (refreshing) {
                            group_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) {
                            group_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared after each message, so the next request starts with neither
            // set.
            refreshing = false;
            loadingMore = false;
        }
    };


    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String mag) {

    }

    /**
     * Appends this page and re-points the adapter, since refresh and type changes swap the
     * commodities list object. After a refresh the list starts over; otherwise an empty page only
     * shows a toast and leaves the list as it was.
     */
    @Override
    public void showCommodityList(CommodityListBean data) {// 商品列表
        // A refresh asked for page 1, so page goes back to 1 and the old rows are dropped before
        // the new page is added.
        if (refreshing) {
            commodities = new ArrayList<>();
            page = 1;
            commodityAdapter.setData(commodities);
        }
        if (data.getList() != null && data.getList().size() > 0) {
            if(group_mall_loading != null){
                group_mall_loading.showContent();
            }
            commodities.addAll(data.getList());
            commodityAdapter.setData(commodities);
        } else {
            ToastUtils.show(this, "没有更多");

        }
        // A response without value3 leaves the popup's current types in place.
        if (data.getValue3() != null && data.getValue3().size() > 0) {
            typeTitles.clear();
            typeIds = new String[data.getValue3().size()];
            for (int i = 0; i < data.getValue3().size(); i++) {
                typeIds[i] = data.getValue3().get(i).getId();
                typeTitles.add(data.getValue3().get(i).getTitle());
            }
            typeAdapter.replaceItems(typeTitles);
        }
        // Closing the header or footer is posted to the handler rather than done inline.
        handler.sendEmptyMessage(1);
    }


    @Override
    public void showLoadError(String msg) {
        ToastUtils.show(this, msg);
        // Example: load-more raised page from 2 to 3, and the failure returns it to 2, so the next
        // load-more asks for 3 again. A failed refresh or first load leaves page unchanged.
        if (loadingMore && page > 1) {
            page--;
        }
        handler.sendEmptyMessage(2);
        // The empty state appears only when no rows were loaded before; otherwise earlier rows
        // stay visible.
        if(group_mall_loading!=null&&commodities.size() == 0){
            group_mall_loading.showEmpty();
        }
    }

}
