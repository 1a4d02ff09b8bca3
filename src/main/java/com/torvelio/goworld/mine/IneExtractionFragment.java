/*
 * Shows a list of three newly created VpGrBean objects inside a LoadingLayout that is switched
 * straight to its content state. initView shows the content, registers the fragment as refresh
 * listener and builds the list. Pulling to refresh or load more fetches nothing and is reported
 * finished with SUCCEED right away.
 */
package com.torvelio.goworld.mine;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.statelayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IneExtractionFragment extends BaseFragment  implements  PullToRefreshLayout.OnRefreshListener{
    private List<VpGrBean> items = new ArrayList<>();
    private BaseListAdapter<VpGrBean> adapter;
    @Bind(R.id.inextraction_loadinglayout)
    LoadingLayout inextraction_loadinglayout;
    @Bind(R.id.inextraction_pullrefresh)
    PullToRefreshLayout inextraction_pullrefresh;
    @Bind(R.id.inextraction_pulllist)
    PullableListView inextraction_pulllist;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inextraction;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Switches the LoadingLayout to content immediately; no other state is set anywhere in
        // this class.
        inextraction_loadinglayout.showContent();

        inextraction_pullrefresh.setOnRefreshListener(this);
        initList();
    }

    private void initList() {
        // Three beans give the list three rows; the loop appends to items, which the adapter keeps
        // using.
        for (int i = 0; i < 3; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            items.add(vpGrBean);
        }


        adapter = new BaseListAdapter<VpGrBean>(getActivity(), items, R.layout.item_inextraction_list) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                // Six row views for amount, time and status are looked up, but none gets text or a
                // checked state here.
                RadioButton rbMoney = (RadioButton) holder.getView(R.id.iteminextraction_rbmaney);
                TextView tvMoney = (TextView) holder.getView(R.id.iteminextraction_tvmaney);
                RadioButton rbTimer = (RadioButton) holder.getView(R.id.iteminextraction_rbtimer);
                TextView tvTimer = (TextView) holder.getView(R.id.iteminextraction_tvtimer);


                RadioButton rbStatus = (RadioButton) holder.getView(R.id.iteminextraction_rbzt);
                TextView tvStatus = (TextView) holder.getView(R.id.iteminextraction_tvzt);
            }
        };
        inextraction_pulllist.setAdapter(adapter);

    }




    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Nothing reloads, so the refresh is closed at once; items stay the three rows from
        // initList.
        inextraction_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        inextraction_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);

    }
}
