/*
 * Shows a paged, pull-to-refresh list of reviews for one item. newInstance stores the item id,
 * order type and image filter as arguments. initView reads them, wires the refresh listener and
 * adapter, and requests page 1 through EvaluationPresenter. Refresh resets the page to 1 and
 * load-more increments it. showEvaluationResult replaces or appends rows, and showError steps back
 * a failed load-more page. Both callbacks post to a Handler, which finishes the matching animation
 * and clears the two in-flight flags.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.MultiImageView;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.order.EvaluationPresenter;
import com.torvelio.goworld.order.EvaluationUploadModel;
import com.torvelio.goworld.order.EvaluationView;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.order.bean.EvaluationAllListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllEvaluationFragment extends BaseFragment<EvaluationPresenter, EvaluationUploadModel> implements PullToRefreshLayout.OnRefreshListener, EvaluationView {

    @Bind(R.id.evaluation_refresh)

    PullToRefreshLayout evaluation_refresh;
    @Bind(R.id.evaluation_list)

    ScrollListView evaluation_list;
    @Bind(R.id.evaluation_loading_layout)
    LoadingLayout evaluation_loading_layout;

    /**
     * The adapter is built over the evaluations list, and showEvaluationResult passes that same
     * list back through setData after each change.
     */
    private BaseListAdapter<EvaluationAllListBean> adapter = null;
    private List<EvaluationAllListBean> evaluations = new ArrayList<>();

    /**
     * These flags record which gesture started the current request. The handler reads them to
     * choose refreshFinish or loadMoreFinish, then resets both to false.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Sent as pagesize and p. page is the only paging state, so it must stay in step with the rows
     * held in evaluations.
     */
    private final int pageSize = 10;
    private int page = 1;

    /**
     * type is sent as hasimg and also selects the custom refresh view; orderType is sent as the
     * type parameter.
     */
    private int type;
    private int orderType;
    private String itemId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_evaluation;
    }

    /**
     * The argument keys written here must match the ones initView reads back.
     */
    public static AllEvaluationFragment newInstance(int type, int orderType, String itemId) {
        AllEvaluationFragment fragment = new AllEvaluationFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("order_type", orderType);
        args.putString("item_id", itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        Bundle args = getArguments();
        // Without arguments the fields keep 0, 0 and null, and the first request still goes out
        // with those values.
        if (args != null) {
            type = args.getInt("type");
            orderType = args.getInt("order_type");
            itemId = args.getString("item_id");
        }

        evaluation_refresh.setOnRefreshListener(this);
        // Only when type is 4 is a view inflated from view_load_empty set as the custom refresh
        // view.
        if (type == 4) {
            evaluation_refresh.setCustomRefreshView(LayoutInflater.from(getActivity()).inflate(R.layout.view_load_empty, null));
        }
        // The adapter must exist before the first request, because showEvaluationResult calls
        // adapter.setData.
        initAdapter();
        loadEvaluations();
    }


    @Override
    public void initPresenter() {
        presenter = new EvaluationPresenter(this);
    }


    /**
     * Sends the current page. The map is passed through RequestSigner.buildParams with code 10113
     * and then to presenter.uploadImages, and the outcome returns through showEvaluationResult or
     * showError.
     */
    private void loadEvaluations() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("item_id", itemId);
        params.put("type", String.valueOf(orderType));
        params.put("hasimg", String.valueOf(type));
        params.put("pagesize", String.valueOf(pageSize));
        params.put("p", String.valueOf(page));

        presenter.uploadImages(RequestSigner.buildParams(getActivity(), "10113", params), null);
    }

    private void initAdapter() {
        adapter = new BaseListAdapter<EvaluationAllListBean>(getActivity(), evaluations, R.layout.item_tourist_evaluation_list2) {

            @Override
            public void convert(CommonViewHolder holder, EvaluationAllListBean data) {
                CircleImageView img = (CircleImageView) holder.getView(R.id.item_evaluation2_img);
                TextView title = (TextView) holder.getView(R.id.item_evaluation2_title);
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.view_ratingbars);
                TextView timer = (TextView) holder.getView(R.id.item_evaluation2_timer);
                ExpandableTextView info = (ExpandableTextView) holder.getView(R.id.attraction_detail_expand_text_view);
                MultiImageView multiImageView = (MultiImageView) holder.getView(R.id.item_evaluation2_multiImagView);
                TextView attraction_detail_expandable_text = (TextView) holder.getView(R.id.attraction_detail_expandable_text);
                ImageButton attraction_detail_expand_collapse = (ImageButton) holder.getView(R.id.attraction_detail_expand_collapse);

                LinearLayout item_evaluation2_lr_dz = (LinearLayout) holder.getView(R.id.item_evaluation2_lr_dz);
                TextView item_evaluation2_dztv = (TextView) holder.getView(R.id.item_evaluation2_dztv);
                final List<String> listUrl = new ArrayList<String>();
                // Every image keeps its slot: an empty name adds an empty string, so the clicked
                // position still lines up with data.getImg().
                if (data.getImg() != null && data.getImg().size() > 0) {
                    for (int i = 0; i < data.getImg().size(); i++) {
                        if (!StringUtils.isEmpty(data.getImg().get(i).getImg())) {
                            // A non-empty name is appended to a fixed attachment image base URL.
                            listUrl.add("http://app.example/data/attachment/imgs/".concat(data.getImg().get(i).getImg()));
                        } else {
                            listUrl.add("");
                        }
                    }
                }
                multiImageView.setList(listUrl);
                // The star text is parsed as a float, so "3.5" draws 3.5 of 5 stars; non-numeric
                // text throws NumberFormatException.
                if (!StringUtils.isEmpty(data.getStar())) {
                    ratingBar.setStar(Float.parseFloat(data.getStar()));
                    ratingBar.setStarCount(5);
                }
                // A missing add_time shows a placeholder text instead of being formatted.
                timer.setText(StringUtils.isEmpty(data.getAdd_time()) ? "暂无日期" : StringUtils.formatTime(data.getAdd_time()));
                // A null getAvatar is passed to concat as an empty string, so the placeholder shows.
                ImageLoader.load(getActivity(), "http://app.example/data/attachment/avatar/".concat(data.getAvatar() == null ? "" : data.getAvatar()), img, null, R.mipmap.ic_personal_header, R.mipmap.ic_personal_header);
                info.setText(data.getInfo());
                title.setText(data.getNickname());
                // listUrl is final per row, so the listener opens the image pager on this row's
                // URLs at the clicked position.
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startWithTitle(getActivity(), listUrl, position, imageSize, "游客评价");
                    }
                });
            }
        };
        evaluation_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Setting page to 1 makes showEvaluationResult clear the old rows before adding the new
        // ones.
        refreshing = true;
        page = 1;
        loadEvaluations();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request. If it fails, showError steps it back, so page 3
        // failing returns to 2 and the next load-more asks for 3 again.
        loadingMore = true;
        page++;
        loadEvaluations();
    }


    @Override
    public void showLoading(String msg) {
        // The msg argument is ignored and a fixed text is shown.
        showLoadingDialog("正在加载...请稍后");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
    }

    /**
     * what 1 follows a result and what 2 follows an error. Whatever the value, both flags are
     * cleared afterwards, so the next gesture starts from a clean state.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:    // 成功  停止动画
                    if (evaluation_refresh != null) {
                        // On success refresh takes priority: if both flags are set, only
                        // refreshFinish runs.
                        if (refreshing) {
                            evaluation_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            evaluation_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                            // A load-more that leaves the list empty switches the loading layout
                            // to its empty state.
                            if (evaluations.size() == 0) {
                                if (evaluation_loading_layout != null)
                                    evaluation_loading_layout.showEmpty();
                            }
                        }

                    }
                    break;
                case 2:   // 请求失败

                    if (evaluation_refresh != null) {
                        if (refreshing) {
                            evaluation_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        // On failure each flag is checked separately, so both finish calls run
                        // when both are set.
                        if (loadingMore) {
                            evaluation_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            refreshing = false;
            loadingMore = false;
        }
    };


    @Override
    public void showEvaluationResult(EvaluationAllBean data) {
        // Page 1 means the first load or a refresh, so old rows are dropped; later pages append.
        // For example, page 1 gives 10 rows, and page 2 adds 10 more for 20.
        if (page == 1){
            evaluations.clear();
        }
        // An empty response leaves page unchanged. It shows the empty state only if no rows
        // remain, and it shows the no-more toast in every case.
        if (data.getMsg() != null && data.getMsg().size() > 0) {
            evaluation_loading_layout.showContent();
            evaluations.addAll(data.getMsg());
        } else {
            if (evaluations.size() == 0) {
                if (evaluation_loading_layout != null)
                    evaluation_loading_layout.showEmpty();
            }
            ToastUtils.show(getActivity(), "没有更多啦");
        }
        adapter.setData(evaluations);
        // Finishing is posted to the handler rather than done inline, so the animation stops on a
        // later pass of the handler's looper.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showError(String errowMsg) {
        // Only a failed load-more past page 1 is rolled back; a failed refresh keeps page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), errowMsg);
    }
}
