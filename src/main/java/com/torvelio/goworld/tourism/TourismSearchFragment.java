/*
 * Shows a paged list of tourism products for a search built from the fragment arguments. initData
 * reads title, place id, order and category, wires the pull layout and the list adapter, and
 * requests page 1; onLoadMore raises pageNum and requests the next page. showTourism appends each
 * returned page to searchResults, the list the adapter shares, while showTourismError steps the
 * page back. Both post to the handler, which ends the pull state according to the refreshing and
 * loadingMore flags and then clears them. Tapping a row opens TourismProductDetailActivity for
 * that product.
 */
package com.torvelio.goworld.tourism;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.HotelSearchModel;
import com.torvelio.goworld.hotel.HotelSearchPresenter;
import com.torvelio.goworld.hotel.HotelSearchView;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSearchMemBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TourismSearchFragment extends BaseFragment<HotelSearchPresenter, HotelSearchModel> implements PullToRefreshLayout.OnRefreshListener, HotelSearchView {
    @Bind(R.id.fragment_tourism_search_pullrefresh)
    PullToRefreshLayout fragment_tourism_search_pullrefresh;
    @Bind(R.id.fragment_tourism_search_pulllist)
    PullableListView fragment_tourism_search_pulllist;
    @Bind(R.id.fragment_tourism_search_load)
    LoadingLayout fragment_tourism_search_load;
    /**
     * Built in setupAdapter around searchResults, so that list must exist first; initData creates
     * it before calling setupAdapter.
     */
    private BaseListAdapter<TourismSearchMemBean> adapter;
    /**
     * Accumulates every page shown so far, and row positions index into it directly on click.
     */
    private List<TourismSearchMemBean> searchResults;
    private String title;
    private String placeId;
    private String order;
    private String catId;
    /**
     * One-based page number sent as the page parameter; onLoadMore raises it, and a failed page
     * lowers it again but never below 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read by the handler to choose between finishing a refresh or a load-more; the handler resets
     * both flags after every message.
     */
    private boolean refreshing;
    private boolean loadingMore;

    /**
     * Keys here must match those read in initData; catId is stored under catid but sent to the
     * server as cate_id.
     */
    public static TourismSearchFragment newInstance(String title, String placeId, String order, String catId) {
        TourismSearchFragment fragment = new TourismSearchFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("place_id", placeId);
        args.putString("order", order);
        args.putString("catid", catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tourism_search;
    }

    @Override
    protected void initData() {
        // With no arguments all four filters stay null, so only paging values and a null cate_id
        // are sent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            placeId = bundle.getString("place_id");
            order = bundle.getString("order");
            catId = bundle.getString("catid");
        }

        fragment_tourism_search_pullrefresh.setOnRefreshListener(this);
        fragment_tourism_search_pullrefresh.setCustomRefreshView(LayoutInflater.from(getActivity()).inflate(R.layout.view_load_empty, null, false));
        // Resets paging so the first request after the view is set up asks for page 1.
        pageNum = 1;

        searchResults = new ArrayList<>();

        setupAdapter();
        loadSearchPage(title, placeId, order, catId);

    }

    @Override
    public void initPresenter() {
        presenter = new HotelSearchPresenter(this);
    }

    private void loadSearchPage(String title, String placeId, String order, String catId) {
        // Example: empty title, placeId "5", null order and page 2 give pagesize=10, page=2,
        // place_id=5 and cate_id; empty optional filters are left out entirely.
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(title)) {
            params.put("title", title);
        }
        params.put("pagesize", pageSize + "");
        params.put("page", pageNum + "");
        if (!StringUtils.isEmpty(placeId)) {
            params.put("place_id", placeId);
        }
        if (!StringUtils.isEmpty(order)) {
            params.put("order", order);
        }

        // cate_id is put unconditionally, even when catId is null or empty.
        params.put("cate_id", catId);

        presenter.loadTourism(RequestSigner.buildParams(getActivity(), "10037", params));
    }

    private void setupAdapter() {
        adapter = new BaseListAdapter<TourismSearchMemBean>(getActivity(), searchResults, R.layout.item_fragment_tourism_search_listview) {
            @Override
            public void convert(CommonViewHolder holder, TourismSearchMemBean item) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_fragment_tourism_search_img);
                TextView tagView = (TextView) holder.getView(R.id.item_fragment_tourism_search_tv_jw);
                TextView titleView = (TextView) holder.getView(R.id.item_fragment_tourism_search_tv_title);
                TextView itemhotelsearchtvjf = (TextView) holder.getView(R.id.item_fragment_tourism_search_tv_jf);
                TextView priceView = (TextView) holder.getView(R.id.item_fragment_tourism_search_tv_maney);
                // The image name is appended to a fixed attachment path; the same image serves as
                // placeholder and error image.
                ImageLoader.load(getActivity(), "http://app.example/data/attachment/item/" + item.getImg(), imageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                titleView.setText(item.getTitle());
                // A missing old price shows as ¥0.00 instead of an empty label.
                if (!StringUtils.isEmpty(item.getOldprice()))
                    priceView.setText("¥" + item.getOldprice());
                else priceView.setText("¥0.00");
                // With no titles the tag is set GONE, so the row keeps no empty gap.
                if (!StringUtils.isEmpty(item.getTitles())) {
                    tagView.setText(item.getTitles());
                    tagView.setVisibility(View.VISIBLE);
                } else tagView.setVisibility(View.GONE);
                itemhotelsearchtvjf.setText(item.getUnit());
            }
        };
        fragment_tourism_search_pulllist.setAdapter(adapter);
        fragment_tourism_search_pulllist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The product id goes under the catid key and the titles text becomes the detail
                // title.
                bundle.putString("tourism_productdetail_catid", searchResults.get(position).getId());
                bundle.putString("tourism_title", searchResults.get(position).getTitles());
                openActivity(getActivity(), TourismProductDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Only sets the flag and posts message 1, so the handler ends the refresh as SUCCEED;
        // pageNum and the list stay as they are.
        refreshing = true;
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request; showTourismError steps it back if this page fails.
        pageNum++;
        loadSearchPage(title, placeId, order, catId);
    }

    // Finishes the pull state: 0 reports success, 1 reports failure
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 finishes with SUCCEED and 2 with FAIL; refreshing is checked first, so
            // with both flags set only the refresh is finished. A null layout skips the finish,
            // but the flags are still cleared.
            switch (msg.what) {
                case 1:
                    if (fragment_tourism_search_pullrefresh != null) {
                        if (refreshing) {
                            fragment_tourism_search_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            fragment_tourism_search_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (fragment_tourism_search_pullrefresh != null) {
                        if (refreshing) {
                            fragment_tourism_search_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) {
                            fragment_tourism_search_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            refreshing = false;
            loadingMore = false;
        }
    };

    /**
     * The hotel and attraction callbacks of the shared view interface are left empty; only the
     * tourism callbacks act.
     */
    @Override
    public void showHotelVacation(HotelVacationSearchBean hotelSearchBean) {

    }

    @Override
    public void showHotelVacationError(String error) {

    }

    @Override
    public void showAttractionList(AttractionSearchListBean attractionSearchListBean) {

    }

    @Override
    public void showAttractionListError(String error) {

    }

    @Override
    public void showAttraction(AttractionSearchBean attractionSearchBean) {

    }

    @Override
    public void showAttractionError(String error) {

    }

    @Override
    public void showTourismList(TourismSearchListBean tourismSearchListBean) {

    }

    @Override
    public void showTourismListError(String error) {

    }

    @Override
    public void showTourism(TourismSearchBean hotelSearchBean) {
        // Setting loadingMore before posting message 1 makes the handler finish a pending
        // load-more as succeeded, or a refresh, which it checks first.
        loadingMore = true;
        handler.sendEmptyMessage(1);
        // A non-empty page switches the loading layout to content and appends the page to the
        // shared list before the adapter is given it.
        if (hotelSearchBean.getMem() != null && hotelSearchBean.getMem().size() > 0) {
            fragment_tourism_search_load.showContent();
            searchResults.addAll(hotelSearchBean.getMem());
            adapter.setData(searchResults);
        } else {
            // The empty state appears only when nothing has been loaded at all, while the no-more
            // toast shows for every empty page, the first included.
            if (searchResults.size() == 0) {
                fragment_tourism_search_load.showEmpty();
            }
            ToastUtils.show(getActivity(), "没有更多啦");
        }
    }

    @Override
    public void showTourismError(String error) {
        // Example: page 3 fails, pageNum goes back to 2, and the next onLoadMore asks for 3 again;
        // page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Message 2 makes the handler finish the pull as FAIL.
        loadingMore = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(),error);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorTip(String text) {

    }
}
