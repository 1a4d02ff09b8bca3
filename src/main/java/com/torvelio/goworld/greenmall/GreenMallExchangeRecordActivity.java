/*
 * Shows a paged list of exchange records with pull-to-refresh, load-more and a back-to-top button.
 * loadRecords sends the current page and page size through the presenter, and the reply comes back
 * through showExchangeRecords or showLoadError. Those update infoList and the adapter, then post a
 * message to messageHandler. The handler finishes the refresh or load-more gesture according to
 * the isRefreshing and isLoadingMore flags and then clears both, so a gesture callback must set
 * its flag before calling loadRecords. The scroll listener decides when the back-to-top button is
 * visible from the drag state and the direction of scrolling.
 */
package com.torvelio.goworld.greenmall;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordInfoBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenMallExchangeRecordActivity extends BaseActivity<ExchangeRecordPresenter,ExchangeRecordModel> implements PullToRefreshLayout.OnRefreshListener,ExchangeRecordView{
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initPresenter() {
        presenter = new ExchangeRecordPresenter(this);
    }

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.exchange_pulllist)
    PullableListView exchange_pulllist;
    @Bind(R.id.exchange_pullrefresh)
    PullToRefreshLayout exchange_pullrefresh;
    @Bind(R.id.exchange_loadinglayout)
    LoadingLayout exchange_loadinglayout;
    @Bind(R.id.exchange_img_top)
    ColorFilterImageView exchange_img_top;
    /**
     * True only while a finger is dragging the list; onScroll changes the back-to-top button only
     * in that state, so flings leave it alone.
     */
    private boolean isScrolling = false; //判断拖动的过程
    /**
     * First visible row stored by the last onScroll call that saw it change during a drag,
     * compared with the current row to tell the scroll direction.
     */
    private int lastFirstVisible = 0; //判断滑动的位置
    private List<GreenMallExchangeRecordInfoBean> infoList;
    private BaseListAdapter<GreenMallExchangeRecordInfoBean> adapter = null;
    /**
     * Mark which gesture started the pending request; messageHandler reads them to finish the
     * matching gesture. page starts at 1 and advances by one per load-more.
     */
    private boolean isRefreshing,isLoadingMore;  //控制下拉刷新或者上拉加载  默认为false
    //第几页  让其默认加载第一页
    private int page=1;
    //每页加载条数默认加载十条
    private int pageSize=10;

    @Override
    public void showLoading(String string) {
        showLoadingDialog(string);
    }

    @Override
    public void showErrorTip(String string) {

    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.integralmall_dhjl));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        exchange_pulllist.setOnScrollListener(scrollListener);
        exchange_img_top.setVisibility(View.INVISIBLE);      //先将手机置于顶部的按钮隐藏起来
        exchange_img_top.setOnClickListener(new OnSingleClickListener() {   //设置置顶按钮的点击事件
            @Override
            public void onSingleClick(View v) {
                //调用一键置顶的方法
                scrollToPosition(0);
            }
        });
        exchange_pullrefresh.setOnRefreshListener(this);
        // infoList must exist before initAdapter hands it to the adapter, and the adapter must
        // exist before loadRecords, because showExchangeRecords writes into both.
        infoList = new ArrayList<>();
        initAdapter();
        //加载数据
        loadRecords();
    }

    //加载数据
    private void loadRecords(){
        // Page number and page size go out as strings under the keys p and pagesize, and the map
        // is signed together with the fixed code 10058 before it reaches the presenter. For
        // example, a second load-more after the first page sends p=3 and pagesize=10.
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + page);
        map.put("pagesize", "" + pageSize);
        presenter.loadExchangeRecords(RequestSigner.buildParams(this, "10058", map));
    }

    //滚动到指定位置
    private void scrollToPosition(int position) {
        //判断手机系统的版本  Build.VERSION.SDK_INT获取当前手机版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {  //Build.VERSION_CODES.FROYO就是API8的版本号
            //smoothScrollToPosition()也可以显示到你想去的位置，只不过没有setSelection()那么快速。
            exchange_pulllist.smoothScrollToPosition(position);
        } else {
            // Below API 8 the list jumps to the row at once instead of animating.
            exchange_pulllist.setSelection(position);
        }
    }

    //设置监听滑动的监听事件
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // When the list comes to rest, the button is shown if the last row is on screen
                // and then hidden if the first row is. When the whole list fits, both hold and the
                // button ends hidden: with 5 rows all visible, last visible 4 equals count-1 and
                // shows it, then first visible 0 hides it.
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:  //当不滚动时
                    isScrolling = false;  //不拖动
                    //当滑到底部时显示一键置顶的按钮
                    if (exchange_pulllist.getLastVisiblePosition() == exchange_pulllist.getCount() - 1) {
                        exchange_img_top.setVisibility(View.VISIBLE);
                    }
                    //当滑到顶端时隐藏一键置顶的按钮
                    if (exchange_pulllist.getFirstVisiblePosition() == 0) {
                        exchange_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:  //当手指触摸正在滚动时
                    isScrolling = true;  //拖动
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:  //当用户由于之前划动屏幕并抬起手指，View由于惯性滑动
                    // A fling counts as not dragging, so onScroll stops changing the button until
                    // the next touch.
                    isScrolling = false;  //不拖动
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The button is toggled only while dragging, and only when the list is at least as
            // tall as the screen as measured by ScreenUtils.
            if (isScrolling && ScreenUtils.getViewHeight(exchange_pulllist) >= ScreenUtils.getScreenHeight(GreenMallExchangeRecordActivity.this)){
                // A higher first visible row means the list moved down its content, so the button
                // appears, and a lower row hides it. Starting from lastFirstVisible 0, reaching
                // row 3 shows the button and stores 3; dropping back to row 1 hides it and stores
                // 1.
                if (firstVisibleItem > lastFirstVisible) {
                    // 向上滑动
                    exchange_img_top.setVisibility(View.VISIBLE);     //显示一键置顶按钮
                } else if (firstVisibleItem < lastFirstVisible) {
                    // 向下滑动
                    exchange_img_top.setVisibility(View.INVISIBLE);   //隐藏一键置顶按钮
                } else {
                    // Same row as before: return without touching the button or lastFirstVisible.
                    return;
                }
                lastFirstVisible = firstVisibleItem;
            }
        }
    };

    //设置适配器
    private void initAdapter() {
        // Each row is bound from one record. The adapter is built on infoList itself, and later
        // changes are pushed through setData.
        adapter = new BaseListAdapter<GreenMallExchangeRecordInfoBean>(this, infoList, R.layout.item_exchange_list){
            @Override
            public void convert(CommonViewHolder holder, GreenMallExchangeRecordInfoBean item) {
                TextView tv_dd_type = (TextView) holder.getView(R.id.item_exchange_tv_dd_type);  //订单状态
                TextView tv_jjsp = (TextView) holder.getView(R.id.item_exchange_tv_jjsp);    // 共n件商品
                ImageView img = (ImageView) holder.getView(R.id.item_green_orderdetail_img);        // 商品图片
                TextView tv_title = (TextView) holder.getView(R.id.item_green_orderdetail_tv_title);   // 商品标题
                TextView tv_color = (TextView) holder.getView(R.id.item_green_orderdetail_tv_color);   // 商品颜色
                TextView tv_num = (TextView) holder.getView(R.id.item_green_orderdetail_tv_num);       // 商品数量
                TextView tv_price = (TextView) holder.getView(R.id.item_green_orderdetail_tv_price);   // 商品价格
                TextView tv_sumprice = (TextView) holder.getView(R.id.item_exchange_tv_sumprice);    // 商品合计价格
                TextView tv_cancledd = (TextView) holder.getView(R.id.item_exchange_tv_cancledd);    // 取消订单
                TextView tv_gofk = (TextView) holder.getView(R.id.item_exchange_tv_gofk);     // 去付款
                TextView tv_deletedd = (TextView) holder.getView(R.id.item_exchange_tv_deletedd);    // 删除订单
                TextView tv_shentk = (TextView) holder.getView(R.id.item_exchange_tv_shentk);      // 申请退款
                TextView tv_lookwl = (TextView) holder.getView(R.id.item_exchange_tv_lookwl);    // 查看物流
                TextView tv_quesh = (TextView) holder.getView(R.id.item_exchange_tv_quesh);      // 确认收货
                TextView tv_pj = (TextView) holder.getView(R.id.item_exchange_tv_pj);        // 去评价
                TextView tv_lookdetail = (TextView) holder.getView(R.id.item_exchange_tv_lookdetail);    // 查看详情
                // The image path is the record's img value appended to a fixed address prefix,
                // with ic_topimg passed for both fallback image arguments.
                ImageLoader.load(GreenMallExchangeRecordActivity.this, "http://images.example/data/attachment/item/" + item.getImg(), img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                if (!StringUtils.isEmpty(item.getIntegral())) {
                    tv_price.setText(item.getIntegral()+ "积分");
                } else {
                    tv_price.setText("0积分");
                }
                tv_title.setText(item.getItem_name());
                if (!StringUtils.isEmpty(item.getAttr_name())) {
                    tv_color.setText(item.getAttr_name());
                } else {
                    tv_color.setText("");
                }
                // For example, a record with number 2 and integral 50 reads 共2件商品, 合计:50积分 and ×2.
                tv_jjsp.setText("共" + item.getNumber() + "件商品");
                tv_sumprice.setText("合计:" + item.getIntegral() + "积分");
                tv_num.setText("×" + item.getNumber());
                // Status codes are compared as strings. Every button is hidden first; then "1"
                // shows only the pay button, "2" only cancel, "3" confirm receipt and logistics,
                // "4" evaluate, and "8" logistics, evaluate and delete. "5" to "7" show none. An
                // empty status leaves the row's text and buttons as they were.
                if (!StringUtils.isEmpty(item.getEng_status())) {
                    tv_cancledd.setVisibility(View.GONE);     // 取消订单
                    tv_deletedd.setVisibility(View.GONE);     // 删除订单
                    tv_shentk.setVisibility(View.GONE);       // 申请退款
                    tv_lookwl.setVisibility(View.GONE);       // 查看物流
                    tv_quesh.setVisibility(View.GONE);        // 确认收货
                    tv_pj.setVisibility(View.GONE);           // 去评价
                    tv_lookdetail.setVisibility(View.GONE);   // 查看详情
                    tv_gofk.setVisibility(View.GONE);       // 去付款
                    if (item.getEng_status().equals("1")) {           // 未付款
                        tv_dd_type.setText("未付款");
                        tv_gofk.setVisibility(View.VISIBLE);       // 去付款

                    } else if (item.getEng_status().equals("2")) {     // 待发货
                        tv_dd_type.setText("待发货");
                        tv_cancledd.setVisibility(View.VISIBLE);      // 取消订单

                    } else if (item.getEng_status().equals("3")) {
                        tv_dd_type.setText("确认收货");
                        tv_quesh.setVisibility(View.VISIBLE);     // 确认收货
                        tv_lookwl.setVisibility(View.VISIBLE);    // 查看物流

                    } else if (item.getEng_status().equals("4")) {
                        tv_dd_type.setText("待评价");
                        tv_pj.setVisibility(View.VISIBLE);        // 去评价

                    }else if (item.getEng_status().equals("5")){
                        tv_dd_type.setText("申请退货");
                    }else if (item.getEng_status().equals("6")){
                        tv_dd_type.setText("申请驳回");
                    }else if (item.getEng_status().equals("7")){
                        tv_dd_type.setText("申请成功");
                    }else if (item.getEng_status().equals("8")){
                        tv_dd_type.setText("交易成功");
                        tv_lookwl.setVisibility(View.VISIBLE);    //查看物流
                        tv_pj.setVisibility(View.VISIBLE);        //评价
                        tv_deletedd.setVisibility(View.VISIBLE);  //删除订单

                    }
                }

                // These listeners are set on every bind whether or not the button is visible. Each
                // only opens a screen and passes no record data.
                tv_pj.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(GreenMallEvaluationActivity.class);
                    }
                });
                tv_lookdetail.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(GreenMallDetailsRefundActivity.class);
                    }
                });

                tv_lookwl.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(LogisticsDetailActivity.class);
                    }
                });

            }

        };
        exchange_pulllist.setAdapter(adapter);

    }

    /**
     * The toast always shows, but the error layout replaces the list only when nothing has been
     * loaded yet.
     */
    @Override
    public void showLoadError(String error) {
        ToastUtils.show(this,error);
        if (infoList.size() == 0 && exchange_loadinglayout != null){
            exchange_loadinglayout.showError();
        }
        if (isRefreshing || isLoadingMore) {
            if (isLoadingMore) {
                // A failed load-more undoes the page increment so the next pull asks for the same
                // page again. For example, if page 2 fails, page returns to 1 and the next
                // load-more requests 2.
                page--;
            }
            // Message 2 finishes the pending gesture with FAIL. A load that no gesture started
            // sets neither flag and posts nothing here.
            messageHandler.sendEmptyMessage(2);
        }

    }

    @Override
    public void showExchangeRecords(GreenMallExchangeRecordBean bean) {
        // Page 1 means the first load or a refresh, so earlier rows are dropped before the new
        // ones are appended. Later pages append to what is already there.
        if (page == 1){
            infoList.clear();
            adapter.setData(infoList);
        }
        if (bean.getInfo() != null && bean.getInfo().size() > 0){
            if (exchange_loadinglayout != null){
                exchange_loadinglayout.showContent();
            }
            infoList.addAll(bean.getInfo());  //将获取的数据添加集合中
            adapter.setData(infoList);   // 在这里实现数据的更新
        }else {
                // An empty or missing info list leaves infoList and page unchanged and only shows
                // a toast.
                ToastUtils.show(this,"没有更多数据啦");
        }
        // Posted on both branches, so any pending refresh or load-more gesture is finished with
        // SUCCEED.
        messageHandler.sendEmptyMessage(1);

    }

    //下拉刷新

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        // Set before the request so messageHandler calls refreshFinish when the reply arrives.
        isRefreshing = true; //控制是否进行下拉刷新
        page = 1; //让其每次从第一页开始加载

        loadRecords();
    }

    //上拉加载
    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {
        isLoadingMore = true; //控制进行上拉加载
        // Raised before loadRecords reads it; showLoadError lowers it again if this request fails.
        page++;   //控制让其每次开始加载的页数加一
        loadRecords();

    }

    /**
     * Built while the activity is constructed, so messages run on that thread's looper after the
     * current callback returns. msg.what 1 means data arrived and 2 means the request failed.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:    //成功获取数据
                    // The null checks cover views that unbind has already cleared.
                    if (exchange_pullrefresh != null){
                        //当没有数据时加载失败
                        if (infoList.size() == 0){    // 当内容为空时显示失败界面
                            if (exchange_loadinglayout != null){
                                exchange_loadinglayout.showError();
                            }
                        }
                        // Only one finish call is made here, with refresh taking precedence when
                        // both flags are set.
                        if (isRefreshing){
                            exchange_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);   // 0: 成功
                        }else if (isLoadingMore){
                            exchange_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);  // 0: 成功
                        }
                    }
                    break;
                case 2:    //获取数据失败
                    // Unlike the success case, both finish calls run when both flags are set.
                    if (exchange_pullrefresh != null){
                        if (isRefreshing){
                            exchange_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);   // 1: 失败
                        }
                        if (isLoadingMore){
                            exchange_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);  // 1: 失败
                        }
                    }
                default:
                    break;
            }
            // Both flags are cleared for every message, including any what value other than 1 and
            // 2.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };
}
