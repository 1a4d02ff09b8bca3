/*
 * Shows a pull-to-refresh list built from ten newly created VpGrBean objects held in memory.
 * initView registers the fragment as the refresh listener and then builds the list. No request is
 * made, and both refresh and load-more are reported finished as soon as they start, so the items
 * never change after setup.
 */
package com.torvelio.goworld.mine;

import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

public class HaveExtractedFragment extends BaseFragment implements  PullToRefreshLayout.OnRefreshListener {
    private List<VpGrBean> items = new ArrayList<>();
    private BaseListAdapter<VpGrBean> adapter = null;
    @Bind(R.id.have_extracted_refresh)
    PullToRefreshLayout have_extracted_refresh;
    @Bind(R.id.view_list_ty)
    ScrollListView view_list_ty;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_extracted;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        have_extracted_refresh.setOnRefreshListener(this);
        initList();

    }

    /**
     * Runs once from initView; each call would append ten more beans to items, which the adapter
     * shares.
     */
    private void initList() {
        for (int i = 0; i <10 ; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            items.add(vpGrBean);
        }
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), items, R.layout.item_fragment_haveextracted_list) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                // The row's time and amount views are looked up but given no text, so each row
                // keeps whatever those views already show.
                TextView timer = (TextView) holder.getView(R.id.item_have_extracted_tvtimer);
                TextView money = (TextView) holder.getView(R.id.item_have_extracted_tvmoney);
            }
        };
        view_list_ty.setAdapter(adapter);

    }





    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reports SUCCEED immediately, since there is nothing to fetch.
        have_extracted_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        have_extracted_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);

    }
}
