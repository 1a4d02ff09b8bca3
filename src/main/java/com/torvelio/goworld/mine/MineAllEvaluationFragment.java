/*
 * Shows a paged, pull-to-refresh list of the user's evaluations. Request parameters are built from
 * the fragment arguments and a page counter and handed to the presenter. Results come back through
 * showEvaluations or showError, which update the shared evaluations list and page. Each of those
 * then posts a message to handler, which closes the pull layout's refresh or load-more state
 * according to the isRefreshing and isLoadingMore flags and then clears both flags. Tapping a row
 * that carries a linked good opens a detail screen chosen by orderType.
 */
package com.torvelio.goworld.mine;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.MultiImageView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.CustomProductDetailsActivity;
import com.torvelio.goworld.greenmall.CommodityDetailsActivity;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.localfun.LocalFunScreenDetailActivity;
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.mine.bean.MineAllEvaluationBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.TourismProductDetailActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价
 */
public class MineAllEvaluationFragment extends BaseFragment<EvaluationPresenter, EvaluationModel> implements PullToRefreshLayout.OnRefreshListener, EvaluationView {
    @Bind(R.id.evaluation_refresh)
    PullToRefreshLayout evaluation_refresh;
    @Bind(R.id.evaluation_list)
    ScrollListView evaluation_list;
    @Bind(R.id.evaluation_loading_layout)
    LoadingLayout evaluation_loading_layout;
    /**
     * Created once in initAdapter over the same evaluations list, so the rows show whatever that
     * list holds when setData is called.
     */
    private BaseListAdapter<MineAllEvaluationBean> adapter = null;
    /**
     * Read from the "type" argument and sent to the server as the "hasimg" parameter; it stays 0
     * when the fragment has no arguments.
     */
    private int type;
    /**
     * Read from "order_type", sent as the "type" parameter, and used by the row click handler to
     * pick a detail screen; values other than 1 to 6 open nothing.
     */
    private int orderType;
    /**
     * 订单评价列表
     */
    private List<MineAllEvaluationBean> evaluations = new ArrayList<MineAllEvaluationBean>();
    /**
     * 是否正在刷新
     */
    private boolean isRefreshing;
    /**
     * 是否正在加载
     */
    private boolean isLoadingMore;
    /**
     * 默认显示条目
     */
    private final int pageSize = 10;
    /**
     * 当前页
     */
    private int page = 1;

    /**
     * The bundle keys written here must match the ones initView reads, or both values silently
     * stay 0.
     */
    public static MineAllEvaluationFragment newInstance(int type, int orderType) {
        MineAllEvaluationFragment fragment = new MineAllEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_evaluation;
    }

    @Override
    public void initPresenter() {
        presenter = new EvaluationPresenter(this);
    }

    @Override
    protected void initView() {
        evaluation_loading_layout.setEmptyText("目前没有评价");
        Bundle bundle = getArguments();
        // Without arguments, type and orderType keep their default of 0 and are still sent in the
        // first request.
        if (bundle != null) {
            type = bundle.getInt("type");
            orderType = bundle.getInt("order_type");
        }
        evaluation_refresh.setOnRefreshListener(this);
        // The adapter must exist before the first request, because showEvaluations calls
        // adapter.setData on every successful response.
        initAdapter();
        requestData();
    }

    /**
     * Uses the current page as set by the caller: page 1 on first load and on refresh, page 2
     * after one load-more, and so on. It sends pageSize 10 and passes the map through
     * RequestSigner.buildParams before the presenter loads it.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", String.valueOf(orderType));
        map.put("hasimg", String.valueOf(type));
        map.put("pagesize", String.valueOf(pageSize));
        map.put("p", String.valueOf(page));
        presenter.loadEvaluations(RequestSigner.buildParams(getActivity(), "10118", map));
    }

    private void initAdapter() {
        adapter = new BaseListAdapter<MineAllEvaluationBean>(getActivity(), evaluations, R.layout.item_tourist_evaluation_list) {
            @Override
            public void convert(CommonViewHolder holder, MineAllEvaluationBean evaluation) {
                CircleImageView item_evaluation_img = (CircleImageView) holder.getView(R.id.item_evaluation_img);
                TextView item_evaluation_title = (TextView) holder.getView(R.id.item_evaluation_title);
                TextView item_evaluation_timer = (TextView) holder.getView(R.id.item_evaluation_timer);
                MultiImageView multiImagView = (MultiImageView) holder.getView(R.id.item_community_multiImagView);
                ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.attraction_detail_expand_text_view);
                TextView attraction_detail_expandable_text = (TextView) holder.getView(R.id.attraction_detail_expandable_text);
                ImageButton attraction_detail_expand_collapse = (ImageButton) holder.getView(R.id.attraction_detail_expand_collapse);
                LinearLayout item_evaluation_lr_dz = (LinearLayout) holder.getView(R.id.item_evaluation_lr_dz);
                TextView item_evaluation_dztv = (TextView) holder.getView(R.id.item_evaluation_dztv);
                ImageView item_community_daimg = (ImageView) holder.getView(R.id.item_community_daimg);
                TextView item_community_tv_title = (TextView) holder.getView(R.id.item_community_tv_title);
                LinearLayout item_community_lr_godetail = (LinearLayout) holder.getView(R.id.item_community_lr_godetail);
                TextView item_community_tv_content = (TextView) holder.getView(R.id.item_community_tv_content);
                // Built fresh for each row; it is final so the image click listener can hand this
                // exact list to the pager.
                final List<String> imageUrls = new ArrayList<>();
                if (evaluation.getImg() != null && evaluation.getImg().size() > 0) {
                    for (int i = 0; i < evaluation.getImg().size(); i++) {
                        // An empty image name still adds an empty entry. For example, with three
                        // records where the second has no name, the list keeps three entries, so a
                        // tap at index 2 still opens the third image.
                        if (!StringUtils.isEmpty(evaluation.getImg().get(i).getImg())) {
                            imageUrls.add("http://app.example/data/attachment/imgs/".concat(evaluation.getImg().get(i).getImg()));
                        } else {
                            imageUrls.add("");
                        }
                    }
                }
                multiImagView.setList(imageUrls);
                multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // The tapped thumbnail's measured size is passed along with the URL list
                        // and the tapped index.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startWithTitle(getActivity(), imageUrls, i, imageSize, "我的评价");
                    }
                });
                // A missing time shows fixed placeholder text instead of being formatted.
                item_evaluation_timer.setText(StringUtils.isEmpty(evaluation.getAdd_time()) ? "暂无日期" : StringUtils.formatTime(evaluation.getAdd_time()));
                // A null avatar becomes an empty suffix so concat has a string to append, and the
                // header mipmap is used as both the placeholder and the error image.
                ImageLoader.load(getActivity(), "http://app.example/data/attachment/avatar/".concat(evaluation.getAvatar() == null ? "" : evaluation.getAvatar()), item_evaluation_img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
                expandableTextView.setText(evaluation.getInfo());
                item_evaluation_title.setText(evaluation.getNickname());
                // The linked-good block appears only when the evaluation has a good, and it is
                // hidden again for recycled rows that have none.
                if (evaluation.getGood() != null) {
                    item_community_lr_godetail.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(evaluation.getGood().getTitle())) {
                        // API 24 and up use the flags overload with the legacy mode. Older
                        // versions use the one-argument form, which is deprecated from 24.
                        item_community_tv_title.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(evaluation.getGood().getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(evaluation.getGood().getTitle()));

                    }
                    ImageLoader.load(getActivity(), "http://app.example/data/attachment/item/".concat(evaluation.getGood().getImg()), item_community_daimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                    // An empty price shows ¥0.00; otherwise the currency sign is prefixed to the
                    // server's price string.
                    item_community_tv_content.setText(StringUtils.isEmpty(evaluation.getGood().getPrice()) ? "¥0.00" : "¥".concat(evaluation.getGood().getPrice()));
                } else {
                    item_community_lr_godetail.setVisibility(View.GONE);
                }
            }
        };
        evaluation_list.setAdapter(adapter);
        evaluation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Bundle bundle = new Bundle();
                // Rows without a good ignore taps, which matches their hidden good block.
                if (evaluations.get(i).getGood() == null) {
                    return;
                }
                // Each case passes the good's id and, except for case 6, a title or category under
                // the keys that the target detail screen expects.
                switch (orderType) {
                    case 1:
                        bundle.putString("tourism_productdetail_catid", evaluations.get(i).getGood().getId());
                        bundle.putString("tourism_title", evaluations.get(i).getGood().getTitle());
                        openActivity(getActivity(), TourismProductDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("hoteldetail_catid", evaluations.get(i).getGood().getId());
                        bundle.putString("hoteldetail_title", evaluations.get(i).getGood().getTitle());
                        openActivity(getActivity(), HotelDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("attractiondetail_catid", evaluations.get(i).getGood().getId());
                        bundle.putString("attractiondetail_title", evaluations.get(i).getGood().getTitle());
                        openActivity(getActivity(), AttractionsDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("greenmall_ids", evaluations.get(i).getGood().getId());
                        bundle.putString("greenmall_id", evaluations.get(i).getGood().getCate_id());
                        // Only good_type values "1", "2" and "3" set greenmall_name. Another
                        // non-empty value leaves the key out, while an empty value falls back to
                        // the same name as "1".
                        if (!StringUtils.isEmpty(evaluations.get(i).getGood().getGood_type())) {
                            switch (evaluations.get(i).getGood().getGood_type()) {
                                case "1":
                                    bundle.putString("greenmall_name", "陶瓷");
                                    break;
                                case "2":
                                    bundle.putString("greenmall_name", "团购");
                                    break;
                                case "3":
                                    bundle.putString("greenmall_name", "积分商城");
                                    break;
                            }
                        } else {
                            bundle.putString("greenmall_name", "陶瓷");
                        }
                        openActivity(getActivity(), CommodityDetailsActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("localfun_main_id", evaluations.get(i).getGood().getId());
                        bundle.putString("localfun_main_title", evaluations.get(i).getGood().getTitle());
                        openActivity(getActivity(), LocalFunScreenDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("custom_tourism_id", evaluations.get(i).getGood().getId());
                        openActivity(getActivity(), CustomProductDetailsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting page to 1 makes showEvaluations clear the old rows before adding the fresh
        // ones.
        isRefreshing = true;
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request. If the request fails, showError steps it back.
        isLoadingMore = true;
        page++;
        requestData();
    }


    @Override
    public void showMessage(String msg) {
        // Presenter progress messages are routed to the base fragment's loading indicator.
        showLoading(msg);
    }

    public void onLoadFinished() {
        hideLoading();
    }

    public void showEmpty(String emptyMessage) {

    }

    /**
     * Page 1 replaces the list and later pages append to it. An empty or null batch leaves the
     * existing rows in place, shows a toast, and switches to the empty view only when no rows
     * exist at all. For example, if page 3 returns nothing, the 20 rows already shown remain.
     */
    @Override
    public void showEvaluations(List<MineAllEvaluationBean> blist) {
        if (page == 1) {
            evaluations.clear();
        }
        if (blist != null && blist.size() > 0) {
            // A non-empty batch always switches the state layout back to content, even if it was
            // showing the empty view before.
            evaluation_loading_layout.showContent();
            evaluations.addAll(blist);
        } else {
            if (evaluations.size() == 0) {
                if (evaluation_loading_layout != null) {
                    evaluation_loading_layout.showEmpty();
                }
            }
            ToastUtils.show(getActivity(), "没有更多啦");

        }
        adapter.setData(evaluations);
        // The success message comes after setData, so the pull layout finishes only once the rows
        // are updated.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showError(String errorMessage) {
        // Only a failed load-more rolls the page back. For example, if page 2 fails, page returns
        // to 1, so the next pull-up asks for page 2 again. A failed refresh is already at page 1.
        if (isLoadingMore && page > 1) {
            page--;
        }
        // The failure message closes whichever pull state is active, and the toast then shows the
        // presenter's error text.
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), errorMessage);
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (evaluation_refresh != null) {
                        // On success, refresh takes precedence through the else-if. On failure,
                        // both flags are checked independently.
                        if (isRefreshing) {
                            evaluation_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isLoadingMore) {
                            evaluation_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                            // After a successful load-more, the empty view is shown again if the
                            // list is still empty.
                            if (evaluations.size() == 0) {
                                if (evaluation_loading_layout != null) {
                                    evaluation_loading_layout.showEmpty();
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (evaluation_refresh != null) {
                        if (isRefreshing) {
                            evaluation_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        if (isLoadingMore) {
                            evaluation_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared after every message, so the next refresh or load-more must
            // set its own flag again.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };


}
