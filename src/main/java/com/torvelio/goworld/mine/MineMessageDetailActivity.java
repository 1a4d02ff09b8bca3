/*
 * Shows a titled list for one message category. It uses the same activity_message_center layout as
 * the category list, so the same view ids bind. initView takes the title from the "xitongxiaoxi"
 * extra set by MineMessageCenterActivity, wires the back button and pull-to-refresh, then calls
 * setupList to fill four rows. The rows come from detailTitles alone, so every category shows the
 * same four rows. Refresh and load-more only report success.
 */
package com.torvelio.goworld.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description:消息详情
 */
public class MineMessageDetailActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.message_center_pullrefresh)
    PullToRefreshLayout message_center_pullrefresh;
    @Bind(R.id.message_center_pulllistview)
    PullableListView message_center_pulllistview;

    /**
     * Each entry becomes one row's title; the category passed in does not change this list.
     */
    private String[] detailTitles = new String[]{
            "系统消息",
            "订单消息",
            "社区消息",
            "物流消息",
    };
    //消息容器
    private List<VpGrBean> messageBeans = new ArrayList<>();

    private BaseListAdapter<VpGrBean> adapter = null;

    @Override
    public int getLayoutId() {
        // Shares the category screen's layout, which is why the fields carry message_center ids.
        return R.layout.activity_message_center;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //得到传过来的值
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so this line needs the launcher to
        // have put "xitongxiaoxi". If only that key is missing, getString returns null and the
        // title shows as empty.
        String xitongxiaoxi = extras.getString("xitongxiaoxi");
        tv_title.setText(xitongxiaoxi);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        message_center_pullrefresh.setOnRefreshListener(this);
        // 加载更多样式
        View v = getLayoutInflater().inflate(R.layout.view_load_empty, null, false);
        message_center_pullrefresh.setCustomLoadmoreView(v);
        setupList();
    }

    /**
     * Appends one title-only bean per entry, four in all, with no image set; a second call would
     * double the list.
     */
    private void setupList() {
        //填充消息容器
        for (int i = 0; i < detailTitles.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setTitle(detailTitles[i]);
            messageBeans.add(vpGrBean);
        }
        //创建适配器
        adapter = new BaseListAdapter<VpGrBean>(this, messageBeans, R.layout.item_message_detail_list) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean vpGrBean) {
                TextView item_message_detail_list_tv_timer = (TextView) holder.getView(R.id.item_message_detail_list_tv_timer);
                TextView item_message_detail_list_tv_title = (TextView) holder.getView(R.id.item_message_detail_list_tv_title);
                TextView item_message_detail_list_tv_content = (TextView) holder.getView(R.id.item_message_detail_list_tv_content);
                View item_message_detail_list_view = (View) holder.getView(R.id.item_message_detail_list_view);
                LinearLayout item_message_detail_list_lr_detail = (LinearLayout) holder.getView(R.id.item_message_detail_list_lr_detail);
                TextView item_message_detail_list_tv_detail = (TextView) holder.getView(R.id.item_message_detail_list_tv_detail);

                //数据绑定
                item_message_detail_list_tv_title.setText(vpGrBean.getTitle());

            }
        };

        //设置适配器
        message_center_pulllistview.setAdapter(adapter);

    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // No data source is behind the list, so refresh ends with SUCCEED right away, as load-more
        // does below.
        message_center_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        message_center_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
