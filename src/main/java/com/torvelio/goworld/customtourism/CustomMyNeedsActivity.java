/*
 * Lists the user's custom-travel requests page by page in a pull-to-refresh list. initView
 * registers the refresh listener, builds the adapter and requests page 1. onRefresh and onLoadMore
 * each set a flag, adjust page and request again through CustomMyNeedsPresenter. The reply arrives
 * in showMyNeeds or showError, which update myNeedsList or page and then post to handler. handler
 * ends the pull gesture and clears both flags. The isRefreshing and isLoadingMore flags decide
 * whether rows are replaced or appended and which gesture gets finished.
 */
package com.torvelio.goworld.customtourism;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomMyNeedsActivity extends BaseActivity<CustomMyNeedsPresenter, CustomMyNeedsModel> implements PullToRefreshLayout.OnRefreshListener, CustomMyNeedsView {

    @Bind(R.id.iv_left)
    LinearLayout mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.custom_my_needs_list)
    PullableListView mCustomMyNeedsList;
    @Bind(R.id.custom_my_needs_refresh)
    PullToRefreshLayout mCustomMyNeedsRefresh;
    @Bind(R.id.custom_my_needs_loading_layout)
    LoadingLayout mCustomMyNeedsLoadingLayout;
    @Bind(R.id.custom_my_needs_tv_add)
    TextView custom_my_needs_tv_add;

    /**
     * The adapter must always hold the same list as myNeedsList, because the item click listener
     * indexes myNeedsList with the adapter's position. For that reason, every reassignment of
     * myNeedsList below is followed by adapter.setData.
     */
    private BaseListAdapter<CustomMyNeedsBean> adapter;
    private List<CustomMyNeedsBean> myNeedsList = new ArrayList<>();
    /**
     * page is the 1-based page number sent as p. pageSize is sent as pagesize and never changes.
     */
    private int page = 1, pageSize = 10;
    /**
     * Set only by onRefresh or onLoadMore and cleared in handler after every reply. The first load
     * from initView has neither flag set, so its rows are simply appended to the empty list.
     */
    private boolean isRefreshing, isLoadingMore;
    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_my_needs;
    }

    @Override
    public void initPresenter() {
        presenter = new CustomMyNeedsPresenter(this);
    }

    @Override
    public void initView() {
        mCustomMyNeedsLoadingLayout.showContent();
        mTvTitle.setText("我的需求");
        mCustomMyNeedsRefresh.setOnRefreshListener(this);
        initAdapter();
        mIvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // The add button closes this screen just as the back button does.
        custom_my_needs_tv_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        loadNeeds();
    }

    private void loadNeeds(){
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as strings under request code "10101": page 2 gives p "2" and pagesize
        // "10".
        params.put("p",""+page);
        params.put("pagesize",""+pageSize);
        presenter.loadMyNeeds(RequestSigner.buildParams(this,"10101",params));
    }

    private void initAdapter(){
        adapter = new BaseListAdapter<CustomMyNeedsBean>(this, myNeedsList, R.layout.item_custom_my_needs_list) {
            @Override
            public void convert(CommonViewHolder helper, CustomMyNeedsBean item) {
                TextView tv_timer = (TextView) helper.getView(R.id.item_custom_need_tv_timer);
                TextView tv_title = (TextView) helper.getView(R.id.item_custom_need_tv_title);
                TextView tv_status = (TextView) helper.getView(R.id.item_custom_need_tv_status);
                // A null status would throw NullPointerException in this string switch, so every
                // item needs a status. Any value other than "0", "1" or "2" is shown the same way
                // as "1".
                switch (item.getStatus()) {
                    case "0":
                        tv_status.setTextColor(ContextCompat.getColor(context,R.color.orderpayment_bottomddzf));
                        tv_status.setText("客服跟进中");
                        break;
                    case "1":
                        tv_status.setTextColor(ContextCompat.getColor(context,R.color.main_gray_color));
                        tv_status.setText("已取消");
                        break;
                    case "2":
                        tv_status.setTextColor(ContextCompat.getColor(context,R.color.main_huobao_color));
                        tv_status.setText("线路推荐>>");
                        break;
                    default:
                        tv_status.setTextColor(ContextCompat.getColor(context,R.color.main_gray_color));
                        tv_status.setText("已取消");
                        break;
                }
                // Six values fill the sentence in order: place, days, travel date, number of
                // people, remark and per-person budget. Only the date gets a placeholder when
                // empty. The others are inserted as returned, so a null value appears as the text
                // null.
                tv_title.setText(String.format("想去%s玩，%s天，出游日期%s，一共%s个人出行，%s，预算是人均%s元",
                        item.getPlace(), item.getDays(), StringUtils.isEmpty(item.getData())?"暂无":StringUtils.formatDate(item.getData()),
                        item.getNumber(), item.getRemark(), item.getPer_capita()));
                // The publish time goes through StringUtils.formatTime, whereas the travel date
                // above uses formatDate.
                tv_timer.setText(String.format("%s",StringUtils.isEmpty(item.getFabu_time())?"暂无日期":StringUtils.formatTime(item.getFabu_time())));
            }
        };
        mCustomMyNeedsList.setAdapter(adapter);
        mCustomMyNeedsList.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Only status "2" leads anywhere: it opens CustomProductDetailsActivity with the
                // row id passed as custom_tourism_id. Status "1" shows a cancelled toast, and "0"
                // or any other value does nothing.
                switch (myNeedsList.get(position).getStatus()){
                    case "0":
                        break;
                    case "1":
                        ToastUtils.show(CustomMyNeedsActivity.this,"线路已取消");
                        break;
                    case "2":
                        Bundle bundle = new Bundle();
                        bundle.putString("custom_tourism_id",myNeedsList.get(position).getId());
                        openActivity(CustomProductDetailsActivity.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showMyNeeds(List<CustomMyNeedsBean> customMyNeedsBeen) {
        // A refresh first hands the adapter a new empty list, so the page-1 rows below replace the
        // old rows instead of following them.
        if (isRefreshing) {
            myNeedsList = new ArrayList<CustomMyNeedsBean>();
            adapter.setData(myNeedsList);
        }
        if (customMyNeedsBeen != null && customMyNeedsBeen.size() > 0) {
            if (mCustomMyNeedsLoadingLayout != null){
                mCustomMyNeedsLoadingLayout.showContent();
            }
            // The rows are appended to a copy rather than to the list in place, and the adapter
            // then gets that copy. For example, with 10 rows shown and page 2 returning 4, the
            // result is a new list of 14.
            myNeedsList = new ArrayList<CustomMyNeedsBean>(myNeedsList);
            myNeedsList.addAll(customMyNeedsBeen);
            adapter.setData(myNeedsList);
        }else {
            // An empty or null reply shows the empty state only when no rows are held, as after a
            // refresh. The no-more toast appears for every empty reply, including the first load.
            if (myNeedsList.size() == 0) {
                if (mCustomMyNeedsLoadingLayout !=null){
                    mCustomMyNeedsLoadingLayout.showEmpty();
                }
            }
            ToastUtils.show(this, "没有更多啦");
        }
        // Both flags are still set at this point. handler reads them to decide which gesture to
        // end, and then clears them.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showError(String error) {
        if (isLoadingMore) {
            // A failed load-more undoes its page++, so the next pull asks for the same page again.
            // For example, if page 2 fails, page goes back to 1 and the next onLoadMore requests
            // page 2 again.
            page--;
        }
        handler.sendEmptyMessage(2);
        ToastUtils.show(this,error);
    }
    // what 1: load succeeded, 2: load failed; finish code 0 is success, 1 is failure
    private Handler handler = new Handler() {
        // The Handler was created along with the activity, so it runs on that thread's Looper, the
        // main thread, and may touch views. On success, refresh is checked before load-more and
        // only one gesture is finished; on failure, both are checked. Only a successful load-more
        // can show the empty state here.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    if (mCustomMyNeedsRefresh != null) {
                        if (isRefreshing) {
                            mCustomMyNeedsRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isLoadingMore) {
                            mCustomMyNeedsRefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                            if(myNeedsList.size() == 0){
                                if (mCustomMyNeedsLoadingLayout != null) {
                                    mCustomMyNeedsLoadingLayout.showEmpty();
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (mCustomMyNeedsRefresh != null) {
                        if (isRefreshing) {
                            mCustomMyNeedsRefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        }
                        if (isLoadingMore) {
                            mCustomMyNeedsRefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared for every message, including replies where neither flag was
            // set, so each reply ends whichever gesture was pending.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isRefreshing = true;
        // A refresh restarts at page 1, and its reply replaces the rows instead of appending to
        // them.
        page = 1;
        loadNeeds();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page is raised before loadNeeds so the request asks for the next page: from page 1 it
        // becomes 2.
        isLoadingMore = true;
        page++;
        loadNeeds();
    }
}
