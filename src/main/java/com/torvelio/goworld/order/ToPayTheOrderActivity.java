/*
 * Screen listing pending orders. The list comes from fixed in-class arrays, not from a request.
 * initView sets up the refresh listener, the title and the back button, then builds one DdLbBean
 * per array index and shows them with a BaseListAdapter. Tapping a row shows a toast with its
 * index. Pull to refresh and load more both end at once with success and leave the list unchanged.
 */
package com.torvelio.goworld.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.order.bean.DdLbBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:待支付订单
 */
public class ToPayTheOrderActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.topaytheorder_refresh)
    PullToRefreshLayout topaytheorder_refresh;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.topaytheorder_list)
    PullableListView topaytheorder_list;
    /**
     * The five arrays are parallel: index i of each describes the same row, and the loop length
     * comes from imageRes, so each of the other arrays needs at least as many entries.
     */
    private int[] imageRes = {R.mipmap.dzfdd_jdmp_logo, R.mipmap.dzfdd_jdmp_logo, R.mipmap.dzfdd_jdmp_logo, R.mipmap.dzfdd_jdmp_logo};//图片
    private String[] titles = {"\u53e4\u5610\u6c11\u4fd7\u535a\u89c8\u533a", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"};//标题

    private String[] times = {"2017-04-25", "2017-04-26", "2017-04-27", "2017-04-28"};//时间
    private String[] orderNumbers = {"1111111", "222222", "333333", "444444"};//订单号
    private String[] moneys = {"280", "290", "300", "310"};//金额
    /**
     * Filled once in initListData. Refresh and load more never change it, so the list always shows
     * these four rows.
     */
    private List<DdLbBean> dataList = new ArrayList<>();

    private BaseListAdapter<DdLbBean> adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topaytheorder;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        topaytheorder_refresh.setOnRefreshListener(this);
        tv_title.setText(getString(R.string.topaytheorder_ddlb));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ToPayTheOrderActivity.this.finish();
                ToPayTheOrderActivity.this.finishAnimation();
            }
        });
        initListData();
    }

    private void initListData() {
        // With four entries in imageRes the loop runs for i from 0 to 3, giving four beans in
        // array order.
        for (int i = 0; i < imageRes.length; i++) {
            DdLbBean ddlb = new DdLbBean();
            ddlb.setImg(imageRes[i]);
            ddlb.setTitle(titles[i]);
            ddlb.setTime(times[i]);
            ddlb.setOrdernumber(orderNumbers[i]);
            ddlb.setMoney(moneys[i]);
            dataList.add(ddlb);
        }
        // convert copies one bean into its row: the image as a background resource and the four
        // text fields as plain strings.
        adapter = new BaseListAdapter<DdLbBean>(this, dataList, R.layout.item_topaytheorder_list) {
            @Override
            public void convert(CommonViewHolder helper, DdLbBean item) {
                ImageView item_topaytheorder_list_img = helper.getView(R.id.item_topaytheorder_list_img);
                TextView item_topaytheorder_list_title = helper.getView(R.id.item_topaytheorder_list_title);
                TextView item_topaytheorder_list_time = helper.getView(R.id.item_topaytheorder_list_time);
                TextView item_topaytheorder_list_ordernumber = helper.getView(R.id.item_topaytheorder_list_ordernumber);
                TextView item_topaytheorder_list_money = helper.getView(R.id.item_topaytheorder_list_money);
                // The drawable id stored in the bean is applied as the view's background, not as
                // its image content.
                item_topaytheorder_list_img.setBackgroundResource(item.getImg());
                item_topaytheorder_list_title.setText(item.getTitle());
                item_topaytheorder_list_time.setText(item.getTime());
                item_topaytheorder_list_ordernumber.setText(item.getOrdernumber());
                item_topaytheorder_list_money.setText(item.getMoney());
            }
        };
        topaytheorder_list.setAdapter(adapter);
        topaytheorder_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only positions 0 to 3 have cases, which matches the four rows; any other
                // position does nothing.
                switch (position) {
                    case 0:
                        Toast.makeText(getApplicationContext(), "点击了第0个item", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(getApplicationContext(), "点击了第1个item", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplicationContext(), "点击了第2个item", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplicationContext(), "点击了第3个item", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reports success right away without reloading, so the refresh indicator closes and the
        // data stays the same.
        topaytheorder_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Same as refresh: load more ends with success and adds no rows.
        topaytheorder_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
