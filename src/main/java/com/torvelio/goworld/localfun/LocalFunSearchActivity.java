/*
 * Searches local shops by keyword and shows the results as a paged list. A search starts from an
 * intent extra when the screen opens or from the search button, and pulling up fetches the next
 * page with the same keyword. Each request is signed and sent through the presenter, which answers
 * through showSearchResult or showError; results are appended to a list shared with the adapter,
 * and tapping a row opens a detail screen. The refreshing and loadingMore flags, set by the pull
 * callbacks, tell a Handler which finish call to make when message 1 (result) or 2 (error)
 * arrives, and the handler then clears both flags.
 */
package com.torvelio.goworld.localfun;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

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
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.localfun.bean.LocalFunItemBean;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalFunSearchActivity extends BaseActivity<LocalFunSearchPresenter, LocalFunSearchModel>
        implements PullToRefreshLayout.OnRefreshListener, LocalFunSearchView {
    @Bind(R.id.localfun_search_ed)
    EditText localfun_search_ed;
    @Bind(R.id.localfun_search_left)
    LinearLayout localfun_search_left;
    @Bind(R.id.localfun_search_loadinglayout)
    LoadingLayout localfun_search_loadinglayout;
    @Bind(R.id.localfun_search_refresh)
    PullToRefreshLayout localfun_screen_refresh;
    @Bind(R.id.localfun_search_list)
    PullableListView localfun_screen_search_list;
    @Bind(R.id.localfun_search_lr_sousuo)
    LinearLayout localfun_search_lr_sousuo;

    /**
     * Messages are posted with sendEmptyMessage from the pull callbacks and presenter callbacks;
     * what 1 means the request ended normally, with or without rows, and 2 means it failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only one finish call is made here: refreshing wins over loadingMore, and if
                // neither flag is set nothing is finished. A load-more that leaves the list empty
                // switches to the empty state.
                case 1:
                    // The binder's unbind nulls these views, so a message handled after that skips
                    // all UI calls.
                    if (localfun_screen_refresh != null) {
                        if (refreshing) {
                            localfun_screen_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            if (items.size() == 0 && localfun_search_loadinglayout != null) {
                                localfun_search_loadinglayout.showEmpty();
                            }
                            localfun_screen_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (localfun_screen_refresh != null) {

                        // On failure the two flags are checked independently, so both finish calls
                        // can be made for the same message.
                        if (refreshing) {
                            localfun_screen_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        if (loadingMore) {
                            localfun_screen_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }

                    }
                    break;
            }
            // Both flags are cleared after every message, including ones with other what values,
            // so the next pull starts with neither set.
            refreshing = false;
            loadingMore = false;
        }

    };
    private boolean refreshing;// 正在下拉刷新
    private boolean loadingMore;// 正在加载更多
    private BaseListAdapter<LocalFunItemBean> adapter = null;

    /**
     * Accumulates rows across pages; the adapter renders it and the item click handler indexes
     * into it by position.
     */
    private List<LocalFunItemBean> items;
    /**
     * Sent as the page parameter; set back to 1 by a new search, raised by onLoadMore and lowered
     * again by showError when a load-more fails.
     */
    private int page = 1;//首次从1开始
    private int pageSize = 10;
    /**
     * Holds the keyword of the last request so onLoadMore can repeat it for the next page.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_search;
    }

    @Override
    public void initPresenter() {
        presenter = new LocalFunSearchPresenter(this);
    }

    @Override
    public void initView() {
        // When the launching intent carries extras, the search field is filled from
        // "home_serach_text" and a search for that value starts at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyword = bundle.getString("home_serach_text");
            localfun_search_ed.setText(keyword);
            requestSearch(keyword);
        }
        items = new ArrayList<LocalFunItemBean>();
        // The empty state shows until showSearchResult receives a non-empty page and switches to
        // content.
        localfun_search_loadinglayout.showEmpty();
        //上拉加载，下拉刷新
        localfun_screen_refresh.setOnRefreshListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.view_load_empty, null, false);
        localfun_screen_refresh.setCustomRefreshView(view);

        // The back control hides the keyboard before closing the screen.
        localfun_search_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ScreenUtils.hideSoftInput(LocalFunSearchActivity.this, view);
                finish();
                finishAnimation();
            }
        });
        localfun_search_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ScreenUtils.hideSoftInput(LocalFunSearchActivity.this, view);
                // Input is trimmed, so whitespace-only text counts as empty and sends no request.
                // A new search starts from page 1 with an emptied list.
                if (!StringUtils.isEmpty(localfun_search_ed.getText().toString().trim())) {
                    page = 1;
                    items.clear();
                    adapter.notifyDataSetChanged();
                    requestSearch(localfun_search_ed.getText().toString().trim());
                } else {
                    ToastUtils.show(LocalFunSearchActivity.this, "请输入店铺名称");
                }
            }
        });
        // The hint matches the toast shown when the search button is pressed with blank input.
        localfun_search_ed.setHint("请输入店铺名称");
        initAdapter();
    }

    /**
     * keyword, page and pagesize are always sent; longitude and latitude are added only when the
     * stored preference values are non-empty. For example, a first search sends page 1 with
     * pagesize 10, and one pull-up later the same keyword goes out with page 2. The map is signed
     * with the code "10066" before the presenter sends it.
     */
    private void requestSearch(String keyword) {
        this.keyword = keyword;
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", keyword);
        params.put("page", "" + page);
        params.put("pagesize", "" + pageSize);
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("location_lontitude"))) {
            params.put("longitude", PreferenceHelper.getInstance(this).getString("location_lontitude"));
        }
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"))) {
            params.put("latitude", PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"));
        }
        presenter.search(RequestSigner.buildParams(this, "10066", params));

    }

    private void initAdapter() {
        // Rows use item_local_main_list; convert sets every optional view to a visible or hidden
        // state, so nothing left over from an earlier item stays on a recycled row.
        adapter = new BaseListAdapter<LocalFunItemBean>(this, items, R.layout.item_local_main_list) {
            @Override
            public void convert(CommonViewHolder holder, LocalFunItemBean item) {
                LinearLayout item_localfun_main_list_lr = (LinearLayout) holder.getView(R.id.item_localfun_main_list_lr);
                ImageView item_localfun_iv_img = (ImageView) holder.getView(R.id.item_localfun_iv_img);
                TextView item_localfun_tv_title = (TextView) holder.getView(R.id.item_localfun_tv_title);
                TextView item_localfun_tv_score = (TextView) holder.getView(R.id.item_localfun_tv_score);
                TextView item_localfun_tv_typess = (TextView) holder.getView(R.id.item_localfun_tv_typess);
                TextView item_localfun_tv_distance = (TextView) holder.getView(R.id.item_localfun_tv_distance);

                LinearLayout item_localfun_lr_dt = (LinearLayout) holder.getView(R.id.item_localfun_lr_dt);
                TextView item_localfun_tv_dt = (TextView) holder.getView(R.id.item_localfun_tv_dt);
                LinearLayout item_localfun_lr_td = (LinearLayout) holder.getView(R.id.item_localfun_lr_td);
                TextView item_localfun_tv_td = (TextView) holder.getView(R.id.item_localfun_tv_td);

                RatingBar view_ratingbars = (RatingBar) holder.getView(R.id.view_ratingbars);
                View item_localfun_view_line = holder.getView(R.id.item_localfun_view_line);
                // The three branches together show the separator whenever at least one coupon
                // field is non-empty, and hide it only when both are empty.
                if (!StringUtils.isEmpty(item.getCoupon_money()) && !StringUtils.isEmpty(item.getCoupon_group())) {
                    item_localfun_view_line.setVisibility(View.VISIBLE);
                } else if (!StringUtils.isEmpty(item.getCoupon_money())) {
                    item_localfun_view_line.setVisibility(View.VISIBLE);
                } else if (!StringUtils.isEmpty(item.getCoupon_group())) {
                    item_localfun_view_line.setVisibility(View.VISIBLE);
                } else {
                    item_localfun_view_line.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(item.getCoupon_money())) {
                    item_localfun_lr_dt.setVisibility(View.VISIBLE);
                    item_localfun_tv_dt.setText(item.getCoupon_money());
                } else {
                    item_localfun_lr_dt.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getCoupon_group())) {
                    item_localfun_lr_td.setVisibility(View.VISIBLE);
                    item_localfun_tv_td.setText(item.getCoupon_group());
                } else {
                    item_localfun_lr_td.setVisibility(View.GONE);
                }
                // The logo value is appended to a fixed base path to build the image URL.
                ImageLoader.load(LocalFunSearchActivity.this, "http://cdn.example/data/attachment/advert/" + item.getLogo(), item_localfun_iv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_localfun_tv_title.setText(item.getTitle());
                if (!StringUtils.isEmpty(item.getScore())) {
                    // The text drops the fraction while the stars keep it: a score of "4.7" shows
                    // 4分 and 4.7 of 5 stars. An empty score shows 0分 and no stars.
                    float s = Float.parseFloat(item.getScore());
                    item_localfun_tv_score.setText((int) s + "分");
                    view_ratingbars.setStar(s);
                    view_ratingbars.setStarCount(5);
                } else {
                    view_ratingbars.setStar(0.0F);
                    view_ratingbars.setStarCount(5);
                    item_localfun_tv_score.setText("0分");
                }
                //距离超过1000米时以千米显示
                if (!StringUtils.isEmpty(item.getDistance())) {
                    // Distance is in metres; above 1000 it is divided by 1000 and shown in km,
                    // e.g. 2500 gives formatDecimal(2.5) + "km", while exactly 1000 stays in
                    // metres.
                    Float juli = Float.parseFloat(item.getDistance());
                    if (juli > 1000) {
                        item_localfun_tv_distance.setText(StringUtils.formatDecimal(juli / 1000) + "km");
                    } else {
                        item_localfun_tv_distance.setText(StringUtils.formatDecimal(juli) + "m");
                    }
                } else {
                    item_localfun_tv_distance.setText("0m");
                }
            }
        };
        localfun_screen_search_list.setAdapter(adapter);
        localfun_screen_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // The position is used directly as an index into items, and the row's id and title
                // are handed to the detail screen.
                bundle.putString("localfun_main_id", items.get(position).getId());
                bundle.putString("localfun_main_title", items.get(position).getTitle());
                openActivity(LocalFunScreenDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down sends no request: it posts message 1, which reports the refresh as succeeded
        // and leaves the list as it is.
        refreshing = true;
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // This flag makes the handler call loadMoreFinish when the result or error for this page
        // arrives.
        loadingMore = true;
        // The page advances before the request so the next page is fetched, using the keyword of
        // the last search.
        page = page + 1;
        requestSearch(keyword);
    }

    @Override
    public void showLoading(String str) {
        showLoadingDialog(str);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Left empty; errors reach the user through the toast in showError instead.
     */
    @Override
    public void showErrorTip(String str) {

    }

    @Override
    public void showSearchResult(LocalFunSearchBean screenBean) {
        // A non-empty page is appended after the rows already shown, and the adapter gets the same
        // list back. A null or empty page only shows the no-more toast and leaves the page number
        // advanced. Message 1 is posted either way, so the pull gesture always finishes.
        if (screenBean.getItem() != null && screenBean.getItem().size() > 0) {
            if (localfun_search_loadinglayout != null) {
                localfun_search_loadinglayout.showContent();
            }
            items.addAll(screenBean.getItem());
            adapter.setData(items);
        } else {
            ToastUtils.show(this, "没有更多啦");
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg);
        // Only a failed load-more is undone, so the next pull-up asks for the same page again. For
        // example, if page 3 fails, page goes back to 2 and the next pull-up requests 3. The page
        // > 1 guard keeps page at 1 or more.
        if (loadingMore && page > 1) {
            page = page - 1;
        }
        handler.sendEmptyMessage(2);
        // If nothing has loaded yet, the empty state is shown again after a failure.
        if (items.size() == 0 && localfun_search_loadinglayout != null) {
            localfun_search_loadinglayout.showEmpty();
        }
    }


}
