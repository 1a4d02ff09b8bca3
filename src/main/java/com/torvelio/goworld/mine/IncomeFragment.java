/*
 * Lists the user's integral records page by page: initView reads the record type, builds the
 * adapter and requests page 1 through MineIntegralPresenter; pull-to-refresh restarts at page 1
 * and load-more asks for the next page. The presenter answers through showIntegralRecords,
 * showMessage or showError, and each answer posts a message to the handler, which closes the
 * pending refresh or load-more with SUCCEED or FAIL and clears both in-progress flags.
 */
package com.torvelio.goworld.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;
import com.torvelio.goworld.mine.bean.MineIntegralRecordListBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncomeFragment extends BaseFragment<MineIntegralPresenter, IntegralRecordModel> implements PullToRefreshLayout.OnRefreshListener, IntegralView {

    @Bind(R.id.group_pullrefreshs)
    PullToRefreshLayout group_pullrefreshs;
    @Bind(R.id.income_list)
    PullableListView income_list;
    /**
     * Sent as the "type" field; stays 0 when no arguments were given.
     */
    private int type;
    private List<MineIntegralRecordListBean> integralRecords = new ArrayList<>();
    private BaseListAdapter<MineIntegralRecordListBean> adapter = null;
    /**
     * 是否正在刷新
     */
    private boolean isRefreshing;
    /**
     * 是否正在加载更多
     */
    private boolean isLoadingMore;
    private int page = 1;
    private int pageSize = 10;

    /**
     * 通过handler处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 follows any delivered page, even an empty one; refresh takes precedence, so
            // only one finish is called.
            if (msg.what == 1) {//成功
                if (group_pullrefreshs != null) {
                    if (isRefreshing) {
                        group_pullrefreshs.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (isLoadingMore) {
                        group_pullrefreshs.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            } else if (msg.what == 2) {//失败
                if (group_pullrefreshs != null) {
                    if (isRefreshing) {
                        group_pullrefreshs.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    if (isLoadingMore) {
                        group_pullrefreshs.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            }
            // Cleared for either message, so the next pull counts as neither refresh nor load-more
            // until it sets its flag.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void initPresenter() {
        presenter = new MineIntegralPresenter(this);
    }

    public static IncomeFragment newInstance(int type) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        group_pullrefreshs.setOnRefreshListener(this);
        initAdapter();
        // The first request runs with neither flag set, so its reply fills the list but the
        // handler finishes nothing.
        loadRecords();
    }

    /**
     * 请求积分记录
     */
    private void loadRecords() {
        // Page and pageSize go out as strings; the map and the "10068" code pass through
        // RequestSigner.buildParams to the presenter.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("p", "" + page);
        params.put("pagesize", "" + pageSize);
        presenter.loadIntegralRecords(RequestSigner.buildParams(getActivity(), "10068", params));
    }

    private void initAdapter() {
        adapter = new BaseListAdapter<MineIntegralRecordListBean>(getActivity(), integralRecords, R.layout.item_income_view) {
            @Override
            public void convert(CommonViewHolder holder, MineIntegralRecordListBean item) {
                TextView tv_title = (TextView) holder.getView(R.id.item_income_tv_title);
                TextView tv_time = (TextView) holder.getView(R.id.item_income_tv_time);
                TextView tv_money = (TextView) holder.getView(R.id.item_income_tv_money);
                tv_title.setText(item.getType());
                tv_time.setText(item.getDetail_time());
                // An integral of 20 shows as "+ 20".
                tv_money.setText("+ " + item.getIntegral());
            }
        };
        income_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isRefreshing = true;
        page = 1;
        // A fresh list replaces the old one, and the adapter is given it at once.
        integralRecords = new ArrayList<>();
        adapter.setData(integralRecords);
        loadRecords();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isLoadingMore = true;
        // Page advances before the request; an empty or failed reply moves it back. For example
        // page 2 becomes 3, an empty reply returns it to 2, and the next load-more asks for 3
        // again.
        page++;
        loadRecords();
    }

    @Override
    public void showIntegralRecords(MineIntegralRecordBean data) {
        if (data.getList() != null && data.getList().size() > 0) {
            integralRecords.addAll(data.getList());
            adapter.setData(integralRecords);
        } else {
            if (isLoadingMore) {
                // Only load-more advanced page, so only load-more is undone; refresh keeps page at
                // 1.
                page--;
            }
            ToastUtils.show(getActivity(), "没有更多啦");
        }
        // An empty page still counts as success, so the pull closes with SUCCEED after the toast.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showMessage(String message) {
        if (isLoadingMore) {
            page--;
        }
        ToastUtils.show(getActivity(), message);
        handler.sendEmptyMessage(2);
    }

    @Override
    public void showError(String message) {
        // Errors take the same path: toast, page rollback and a FAIL finish.
        showMessage(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Only shows a toast; page and the refresh flags stay as they are.
     */
    public void showMessage2(String message) {
        com.torvelio.base.utils.ToastUtils.show(getActivity(), message);
    }
}
