/*
 * Shows a paged grid of commodities for one listing type taken from the intent, loading pages
 * through the presenter and merging each reply into one list. initData reads the type, sets the
 * title and requests page 1 only for types "4" and "5". Pull-to-refresh resets page to 1 and
 * load-more increments it. Replies arrive in showCommodityList or showLoadError, which read the
 * refreshing and loadingMore flags to decide whether to clear rows or roll back the page.
 * uiHandler then finishes the matching pull gesture and clears both flags.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableGridView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.CommodityDetailsActivity;
import com.torvelio.goworld.greenmall.CommodityListModel;
import com.torvelio.goworld.greenmall.CommodityListPresenter;
import com.torvelio.goworld.greenmall.CommodityListView;
import com.torvelio.goworld.greenmall.bean.CommodityList;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:新品推介火爆热销界面
 */
public class NewHotActivity extends BaseActivity<CommodityListPresenter,CommodityListModel> implements View.OnClickListener,PullToRefreshLayout.OnRefreshListener, CommodityListView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.newhot_grideview)
    PullableGridView newhot_grideview;
    @Bind(R.id.newhot_refresh)
    PullToRefreshLayout newhot_refresh;
    @Bind(R.id.newhot_loading)
    LoadingLayout newhot_loading;

    @Bind(R.id.newhot_lr_zx)
    LinearLayout newhot_lr_zx;
    @Bind(R.id.newhot_tv_zx)
    TextView newhot_tv_zx;
    @Bind(R.id.newhot_zximg_up)
    ImageView newhot_zximg_up;
    @Bind(R.id.newhot_zximg_down)
    ImageView newhot_zximg_down;

    @Bind(R.id.newhot_lr_hb)
    LinearLayout newhot_lr_hb;
    @Bind(R.id.newhot_tv_hb)
    TextView newhot_tv_hb;
    @Bind(R.id.newhot_hbimg_up)
    ImageView newhot_hbimg_up;
    @Bind(R.id.newhot_hbimg_down)
    ImageView newhot_hbimg_down;

    /**
     * Rows shown in the grid. The adapter, the reply handlers and the item click all use this one
     * list, and a click position is an index into it.
     */
    private List<CommodityList> commodityList;
    private BaseListAdapter<CommodityList> commodityAdapter = null;
    /**
     * Listing type from the "homenewhot" extra, sent as type_id. It stays null when there are no
     * extras.
     */
    private String  typeId;
    /**
     * priceType and saleType are added to the request only when they are non-empty.
     */
    private String priceType;
    private String saleType;
    /**
     * One-based page number, sent with a fixed page size of 10 rows.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * refreshing and loadingMore are set by the gesture callbacks, read when the reply comes back,
     * and cleared by uiHandler after each reply.
     */
    private boolean refreshing;
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newhot;
    }

    @Override
    public void initPresenter() {
        presenter = new CommodityListPresenter(this);
    }

    @Override
    public void initData() {

        commodityList = new ArrayList<CommodityList>();
        Bundle extra = getIntent().getExtras();
        if(extra != null){
            typeId = extra.getString("homenewhot");
        }
        // Only types "4" and "5" set a title and start a load. Any other or missing type leaves
        // the title unset, and nothing loads until the user pulls.
        if("4".equals(typeId)){
            tv_title.setText("新品推荐");
            requestCommodities();
        }else if("5".equals(typeId)){
            tv_title.setText("火爆热销");
            requestCommodities();
        }
        newhot_refresh.setOnRefreshListener(this);
        // OnSingleClickListener is the base library's click listener. Its onSingleClick closes the
        // screen and plays the base activity's finish animation.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewHotActivity.this.finish();
                finishAnimation();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // Each cell uses layout item_vpgr. The image URL is a fixed prefix plus item.getImg(),
        // with ic_topimg as both placeholder and error image. An empty price shows "¥0.00",
        // otherwise for example "12.50" shows as "¥12.50". An empty pay count shows "0人付款",
        // otherwise for example "3" shows as "3人付款".
        commodityAdapter = new BaseListAdapter<CommodityList>(this, commodityList, R.layout.item_vpgr) {
            @Override
            public void convert(CommonViewHolder holder, CommodityList item) {
                ImageView item_vpgr_img = (ImageView) holder.getView(R.id.ite_vpgr_img);
                TextView item_vpgr_tv = (TextView) holder.getView(R.id.item_vpgr_tv);
                TextView item_vpgr_price = (TextView) holder.getView(R.id.item_vpgr_price);
                TextView item_vpgr_dhxq = (TextView) holder.getView(R.id.item_vpgr_dhxq);
                item_vpgr_dhxq.setVisibility(View.VISIBLE);
                ImageLoader.load(NewHotActivity.this, "http://api.travelmall.example/data/attachment/item/"+item.getImg(), item_vpgr_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_vpgr_tv.setText(item.getTitle());
                if(!StringUtils.isEmpty(item.getPrice())){
                    item_vpgr_price.setText("¥" + item.getPrice());
                }else {
                    item_vpgr_price.setText("¥0.00");
                }

                if(!StringUtils.isEmpty(item.getPay_nums())){
                    item_vpgr_dhxq.setText(item.getPay_nums() + "人付款");
                }else {
                    item_vpgr_dhxq.setText("0人付款");
                }
            }

        };
        newhot_grideview.setAdapter(commodityAdapter);
        // Opens the detail screen with the row's id and cate_id. greenmall_name is "团购" only when
        // is_group is exactly "1"; any other value, and an empty one, gives "陶瓷".
        newhot_grideview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle extras = new Bundle();
                extras.putString("greenmall_ids",commodityList.get(position).getId());
                extras.putString("greenmall_id",commodityList.get(position).getCate_id());
                if(!StringUtils.isEmpty(commodityList.get(position).getIs_group())){
                    if(commodityList.get(position).getIs_group().equals("1")){
                        extras.putString("greenmall_name","团购");
                    }else {
                        extras.putString("greenmall_name","陶瓷");
                    }
                }else {
                    extras.putString("greenmall_name","陶瓷");
                }
                openActivity(CommodityDetailsActivity.class,extras);
            }
        });
    }

    /**
     * Builds the request from typeId, the optional filters and the page fields, numbers sent as
     * strings. It has RequestSigner.buildParams wrap them with the fixed code "10047" and hands
     * the result to the presenter. For example, typeId "4" on page 2 sends type_id=4, page=2,
     * pagesize=10.
     */
    private void requestCommodities(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("type_id", typeId);
        if(!StringUtils.isEmpty(priceType)){
            params.put("price_type",priceType);
        }
        if(!StringUtils.isEmpty(saleType)){
            params.put("sale_type",saleType);
        }
        params.put("page",page+"");
        params.put("pagesize", pageSize+"");

        presenter.loadCommodityList(RequestSigner.buildParams(this, "10047", params));
    }

    /**
     * Called on a pull-down gesture. The refreshing flag also tells uiHandler to finish the
     * refresh gesture rather than the load-more one.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The reply to page 1 replaces the old rows instead of being appended to them.
        refreshing = true;
        page = 1;
        requestCommodities();
    }

    /**
     * page is advanced before the request goes out. If that request fails, showLoadError steps it
     * back; for example, 3 becomes 4 and returns to 3 on failure.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadingMore = true;
        page++;
        requestCommodities();
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Shows presenter messages as a toast through the base activity.
     */
    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    public void onEmptyMessage(String msg) {
    }

    /**
     * Dismisses the base activity's loading dialog when the presenter reports that loading is
     * done.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCommodityList(CommodityListBean list){
        // A null or empty page adds no rows and shows "没有更多"; either way message 1
        // ends the pull gesture.
        if(refreshing){
            // The same list is cleared and passed back to the adapter, so the old rows are gone
            // from the grid even when the new page turns out to be empty.
            commodityList.clear();
            commodityAdapter.setData(commodityList);
        }
        if(list.getList() != null && list.getList().size() > 0){
            // The null check covers a reply that arrives after unbind has cleared the view field.
            if(newhot_loading != null){
                newhot_loading.showContent();
            }
            commodityList.addAll(list.getList());
            commodityAdapter.setData(commodityList);
        }else{
            ToastUtils.show(this,"没有更多");
        }
        // The gesture is finished from uiHandler's message rather than directly, and that message
        // also resets both flags.
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * Rolls back the page only for a failed load-more past page 1. For example, a failed request
     * for page 4 leaves page at 3, so the next load-more asks for 4 again. A failed refresh keeps
     * page at 1. The empty state is shown only when no rows are held at all.
     */
    @Override
    public void showLoadError(String msg){
        if (loadingMore && page > 1) {
            page--;
        }
        uiHandler.sendEmptyMessage(2);
        ToastUtils.show(NewHotActivity.this, msg);
        if(newhot_loading != null && commodityList.size() == 0){
            newhot_loading.showEmpty();
        }
    }

    /**
     * Created with the looper of the thread that builds the activity. Message 1 means success and
     * 2 means failure. refreshing is checked before loadingMore, so if both are set only the
     * refresh gesture is finished.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 全部完成
                    if (newhot_refresh != null) {
                        if (refreshing) { // 刷新
                            newhot_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) { // 加载更多
                            newhot_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        // After a successful reply with no rows held in total, the empty state is
                        // shown instead of a blank grid.
                        if(commodityList.size() == 0){
                            newhot_loading.showEmpty();
                        }
                    }
                    break;
                case 2:

                    if (newhot_refresh != null) {
                        if (refreshing) { // 刷新
                            newhot_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) { // 加载更多
                            newhot_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared after every message, including unknown what values, so the
            // next reply starts with no gesture marked.
            refreshing = false;
            loadingMore = false;
        }

    };
}
