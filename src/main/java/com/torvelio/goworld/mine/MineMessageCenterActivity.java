/*
 * Shows a fixed list of four message categories and opens the detail screen for the one tapped.
 * initView sets the title and back button, makes this activity the pull-to-refresh listener, then
 * calls setupList. setupList builds one VpGrBean per icon and title pair, wraps them in an adapter
 * and attaches a click listener. A tap passes the row's title in a Bundle to
 * MineMessageDetailActivity. Refresh and load-more have no data behind them and report success at
 * once.
 */
package com.torvelio.goworld.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
 * description:消息中心
 */
public class MineMessageCenterActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.message_center_pullrefresh)
    PullToRefreshLayout message_center_pullrefresh;
    @Bind(R.id.message_center_pulllistview)
    PullableListView message_center_pulllistview;

    /**
     * Index-aligned with messageTitles: entry i of both arrays forms row i. setupList loops over
     * this array's length, so messageTitles must be at least as long.
     */
    private int[] messageIcons = new int[]{
            R.mipmap.message_xtxx,//系统消息
            R.mipmap.message_ddtz,//订单通知
            R.mipmap.message_sqxx,//社区消息
            R.mipmap.message_wlxx,//物流消息
    };
    private String[] messageTitles = new String[]{
            "系统消息",
            "订单消息",
            "社区消息",
            "物流消息",
    };
    //消息容器
    private List<VpGrBean> messageBeans = new ArrayList<>();

    /**
     * Created once in setupList over messageBeans; it stays null until initView has run.
     */
    private BaseListAdapter<VpGrBean> adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    /**
     * This screen issues no requests, so the presenter is left unset.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.mine_message_center_title));
        // Closes this screen and then runs the base class's exit animation.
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
        // The view is inflated without a parent, so its root layout params are dropped; the
        // refresh layout then uses it as the load-more footer.
        message_center_pullrefresh.setCustomLoadmoreView(v);
        setupList();
    }

    /**
     * Appends to messageBeans rather than replacing it, so a second call would list every category
     * twice; initView calls it once. For i = 1 the bean holds message_ddtz and "订单消息".
     */
    private void setupList() {
        //填充消息容器
        for (int i = 0; i < messageIcons.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(messageIcons[i]);
            vpGrBean.setTitle(messageTitles[i]);
            messageBeans.add(vpGrBean);
        }
        //创建适配器
        adapter = new BaseListAdapter<VpGrBean>(this, messageBeans, R.layout.item_message_center_list) {
            // Called for each row with its bean. Only the icon and the title are filled; the
            // img_yuan, timer and content views found above keep what the item layout gives them.
            @Override
            public void convert(CommonViewHolder holder, VpGrBean vpGrBean) {
                ImageView item_message_center_list_img = (ImageView) holder.getView(R.id.item_message_center_list_img);
                ImageView item_message_center_list_img_yuan = (ImageView) holder.getView(R.id.item_message_center_list_img_yuan);
                TextView item_message_center_list_tv_title = (TextView) holder.getView(R.id.item_message_center_list_tv_title);
                TextView item_message_center_list_tv_timer = (TextView) holder.getView(R.id.item_message_center_list_tv_timer);
                TextView item_message_center_list_tv_content = (TextView) holder.getView(R.id.item_message_center_list_tv_content);
                //数据绑定
                //图标
                item_message_center_list_img.setImageResource(vpGrBean.getImg());
                //标题
                item_message_center_list_tv_title.setText(vpGrBean.getTitle());

            }
        };

        //设置适配器
        message_center_pulllistview.setAdapter(adapter);
        //设置Item监听
        message_center_pulllistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every case does the same thing: it puts the tapped row's title under the key
                // "xitongxiaoxi", which MineMessageDetailActivity reads as its title, and opens
                // that screen. Tapping position 2 sends "社区消息". A position outside 0 to 3 falls to
                // default and does nothing.
                switch (position) {
                    case 0://系统消息
                        Bundle bundle = new Bundle();
                        bundle.putString("xitongxiaoxi", messageBeans.get(position).getTitle());
                        openActivity(MineMessageDetailActivity.class, bundle);
                        break;
                    case 1://订单消息
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("xitongxiaoxi", messageBeans.get(position).getTitle());
                        openActivity(MineMessageDetailActivity.class, bundle1);
                        break;
                    case 2://社区消息
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("xitongxiaoxi", messageBeans.get(position).getTitle());
                        openActivity(MineMessageDetailActivity.class, bundle2);
                        break;
                    case 3://物流消息
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("xitongxiaoxi", messageBeans.get(position).getTitle());
                        openActivity(MineMessageDetailActivity.class, bundle3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Nothing is reloaded; the refresh is ended with SUCCEED straight away.
        message_center_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // With a fixed four-row list there is nothing more to fetch, so load-more also ends at
        // once with SUCCEED.
        message_center_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
