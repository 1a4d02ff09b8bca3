/*
 * Shows a paged list of tourism items for one category, with an ad banner above it,
 * pull-to-refresh and load-more. initView reads the category id and title from the arguments set
 * by newInstance, sets up the banner, the list and a scroll-to-top button, then requests page 1
 * through the presenter. showTourism merges each page into the shared items list, and
 * showColumnError handles failure. Both tell the handler to end an active gesture, and the handler
 * clears the refreshing and loadingMore flags. Because of this, a gesture callback must set its
 * flag and page before it sends a request.
 */
package com.torvelio.goworld.tourism;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;
import com.torvelio.goworld.tourism.bean.TourismItemBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter drives this fragment through the TourismListView callbacks, and the
 * pull-to-refresh layout calls onRefresh and onLoadMore.
 */
public class TourismMainFragment extends BaseFragment<TourismPresenter, TourismModel> implements PullToRefreshLayout.OnRefreshListener, TourismListView {
    @Bind(R.id.top_vp)
    RollPagerView header;
    /**
     * This starts as an empty list for the first banner setup, and the banner is rebuilt when a
     * response carries ads.
     */
    private List<AdBean> ads;

    @Bind(R.id.tourism_main_img_top)
    ColorFilterImageView tourism_main_img_top;

    @Bind(R.id.tourism_main_pullscroll)
    PullableScrollView tourism_main_pullscroll;

    @Bind(R.id.tourism_main_grideview)
    ScrollGridView tourism_main_grideview;

    @Bind(R.id.tourism_main_listview)
    ScrollListView tourism_main_listview;

    @Bind(R.id.tourism_main_tv_zztitle)
    TextView tourism_main_tv_zztitle;

    /**
     * The adapter is created over the same items list that the click listener indexes, so the list
     * on screen and the click positions come from one list.
     */
    private BaseListAdapter<TourismItemBean> itemAdapter = null;
    private List<TourismItemBean> items;
    /**
     * The gesture callbacks set these flags and the handler clears them. While either one is set,
     * showTourism posts the finish message.
     */
    private boolean refreshing;
    private boolean loadingMore;
    @Bind(R.id.tourism_main_pullrefresh)
    PullToRefreshLayout tourism_main_pullrefresh;

    private int[] headerImageIds = new int[]{
            R.mipmap.index_img1, R.mipmap.index_img2,
            R.mipmap.index_img1, R.mipmap.index_img2,
            R.mipmap.index_img1, R.mipmap.index_img2
    };

    //gride
    private int[] gridImageIds = new int[]{
            R.mipmap.jdmp_img1, R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3, R.mipmap.jdmp_img4
    };

    //标题
    private String[] gridTitles = new String[]{
            "\u53e4\u5610\u6c11\u4fd7\u535a\u89c8\u533a", "景德镇陶瓷馆",
            "得雨生态园", "三宝国际陶艺村"
    };
    /**
     * Each initGridView call appends one bean per image id to this list.
     */
    private List<VpGrBean> gridItems = new ArrayList<>();
    /**
     * 适配器
     */
    private BaseListAdapter<VpGrBean> gridAdapter = null;
    /**
     * These keep their empty defaults when the fragment has no arguments, and the request then
     * carries an empty Id.
     */
    private String categoryId = "";
    private String title = "";
    /**
     * Pages are 1-based and are sent as "p" with a page size of 10 as "pagesize".
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * The keys "id" and "titles" must match the keys initView reads back.
     */
    public static TourismMainFragment newInstance(String id, String title) {
        TourismMainFragment fragment = new TourismMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("titles", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tourism_main;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view, so its callbacks land in the methods
        // below.
        presenter = new TourismPresenter(this);
    }

    /**
     * Message 1 follows a finished load and ends whichever gesture is active. Message 2 ends it as
     * failed. Each passes a different code to the refresh layout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The layout can be null if a message arrives after unbind, so this check
                    // keeps the handler from touching a cleared view.
                    if (tourism_main_pullrefresh != null) {
                        // refreshing is tested first, so if both flags were set, only
                        // refreshFinish would run.
                        if (refreshing) {
                            tourism_main_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            tourism_main_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (refreshing && tourism_main_pullrefresh != null) {
                        tourism_main_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    } else if (loadingMore && tourism_main_pullrefresh != null) {
                        tourism_main_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
                default:
                    break;

            }
            // The flags are cleared after every message, including unknown codes, so the next
            // gesture starts from idle.
            refreshing = false;
            loadingMore = false;
        }
    };

    @Override
    protected void initView() {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            title = getArguments().getString("titles");
        }
        tourism_main_tv_zztitle.setText(title);
        tourism_main_pullrefresh.setOnRefreshListener(this);
        ads = new ArrayList<>();
        // The banner starts with no ads and is replaced once a response supplies some.
        initBanner(ads);

        //条目
        items = new ArrayList<>();
        initListView();
        //点击效果
        tourism_main_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to the top also drives the scroll listener back to 0, which hides the
                // button as well.
                tourism_main_pullscroll.smoothScrollTo(0, 0);
                tourism_main_img_top.setVisibility(View.GONE);
            }
        });
        //设置回滚监听
        tourism_main_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int scrollY, int oldl, int oldScrollY) {
                // Any offset above the top shows the button. For example, scrollY 1 shows it and
                // scrollY 0 hides it.
                if (scrollY > 0) {
                    tourism_main_img_top.setVisibility(View.VISIBLE);
                } else {
                    tourism_main_img_top.setVisibility(View.GONE);
                }
            }
        });
        loadTourismList();
    }

    private void loadTourismList() {
        // The request carries the category, page and page size. These are passed with the activity
        // and a fixed request code to RequestSigner.buildParams, whose result goes to the
        // presenter.
        Map<String, String> map = new HashMap<>();
        map.put("Id", categoryId);
        map.put("p", page + "");
        map.put("pagesize", pageSize + "");
        presenter.loadTourismList(RequestSigner.buildParams(getActivity(), "10022", map));
    }

    /**
     * listview
     */
    private void initListView() {
        // Each row is filled from the TourismItemBean at its position.
        itemAdapter = new BaseListAdapter<TourismItemBean>(getActivity(), items, R.layout.item_home_list_in) {

            @Override
            public void convert(CommonViewHolder holder, TourismItemBean item) {
                ImageView item_home_in_img = (ImageView) holder.getView(R.id.item_home_in_img);
                TextView item_home_in_lytv = (TextView) holder.getView(R.id.item_home_in_lytv);
                TextView item_home_in_price_tv = (TextView) holder.getView(R.id.item_home_in_price_tv);

                // The title is limited to two lines and ends in an ellipsis when it is longer.
                item_home_in_lytv.setLines(2);//设置显示的行数
                item_home_in_lytv.setEllipsize(TextUtils.TruncateAt.END);//末尾显示以省略号

                // The two-argument fromHtml exists only from API 24; older versions use the
                // single-argument form.
                item_home_in_lytv.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(item.getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(item.getTitle()));
                // The image path is a fixed base URL plus the item's img value, and the same
                // mipmap is passed for both of the loader's fallback image arguments.
                ImageLoader.load(getActivity(), "http://images.example/data/attachment/item/" + item.getImg(), item_home_in_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                // When StringUtils.isEmpty reports the old price empty, the row shows "0.00"
                // instead.
                if (!StringUtils.isEmpty(item.getOldprice())) {
                    item_home_in_price_tv.setText(item.getOldprice());
                } else {
                    item_home_in_price_tv.setText("0.00");
                }

            }
        };
        tourism_main_listview.setAdapter(itemAdapter);
        tourism_main_listview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position is used directly as an index into items, so it depends on
                // list positions matching that list.
                bundle.putString("tourism_productdetail_catid", items.get(position).getId());
                bundle.putString("tourism_title", title);
                openActivity(getActivity(), TourismProductDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 九宫格
     */
    private void initGridView() {
        // Titles are taken from gridTitles at the same index, so gridTitles needs at least as many
        // entries as gridImageIds.
        for (int i = 0; i < gridImageIds.length; i++) {
            VpGrBean vpgBean = new VpGrBean();
            vpgBean.setImg(gridImageIds[i]);
            vpgBean.setTitle(gridTitles[i]);
            gridItems.add(vpgBean);
        }
        gridAdapter = new BaseListAdapter<VpGrBean>(getActivity(), gridItems, R.layout.item_attraction_gride_top) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                ImageView item_attractiontop_img = (ImageView) holder.getView(R.id.item_attractiontop_img);
                TextView item_attractiontop_tv = (TextView) holder.getView(R.id.item_attractiontop_tv);
                item_attractiontop_img.setBackgroundResource(item.getImg());
                item_attractiontop_tv.setText(item.getTitle());
            }
        };
        tourism_main_grideview.setAdapter(gridAdapter);
        tourism_main_grideview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Grid clicks open the detail screen without a bundle, unlike list clicks, which
                // pass the item id and title.
                openActivity(getActivity(), TourismProductDetailActivity.class);
            }
        });
    }


    private void initBanner(List<AdBean> ads) {
        // The banner advances every 3000 ms.
        header.setPlayDelay(3000);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // The banner height is one third of the screen width. For example, a 1080 px wide screen
        // gives a 360 px tall banner.
        float height = screenWidth / 3f;
        // LinearLayout params are set here, so the banner's parent must be a LinearLayout for them
        // to take effect.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        header.setLayoutParams(params);
//set indicator color
        header.setHintView(new ColorPointHintView(getContext(), ContextCompat.getColor(getContext(), R.color
                .colorPrimary), Color.WHITE));

        // A new adapter is built on each call, so a new ad list replaces the old banner content
        // instead of merging with it.
        header.setAdapter(new AdBannerAdapter(getActivity(), ads, false));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        // Resetting to page 1 makes showTourism clear items before adding the fresh page.
        page = 1;
        loadTourismList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The flag is set before the request, so showTourism sees a load-more response and keeps
        // the banner and the existing items.
        loadingMore = true;
        // The page advances before the request and is stepped back if the request fails.
        page++;
        loadTourismList();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showColumn(TourismColumnBean data) {

    }

    @Override
    public void showTourismError(String msg) {

    }

    @Override
    public void showTourism(TourismBean data) {
        // Page 1 covers both the first load and a refresh. A refresh after page 3, for example,
        // resets page to 1, clears items and then adds up to 10 new items.
        if (page == 1) {
            items.clear();
        }
        // The banner is rebuilt only outside load-more and only when ads arrive, so paging leaves
        // it as it is.
        if (!loadingMore && data.getAd() != null && data.getAd().size() > 0) {
            initBanner(data.getAd());
        }
        if (data.getItem() != null && data.getItem().size() > 0) {
            items.addAll(data.getItem());
        } else {
            // An empty page shows the "no more" toast only during load-more. On the first load or
            // a refresh, the list just stays empty.
            if (loadingMore) {
                ToastUtils.show(getActivity(), "没有更多");
            }
        }
        // The adapter receives the same items instance after each merge so that it redraws.
        itemAdapter.setData(items);
        // On the first load neither flag is set, so no message is sent because the layout has no
        // gesture to end.
        if (loadingMore || refreshing) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void showColumnError(String msg) {
        // The error steps a load-more page back and ends the pending gesture through message 2,
        // then shows the server message.
        if (loadingMore && page > 1) {
            // The page > 1 check keeps page from going below 1. For example, a failed load of page
            // 3 goes back to page 2.
            page--;
        }
        // This is sent even when no gesture is active. In that case the handler only clears the
        // flags.
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), msg);
    }
}
