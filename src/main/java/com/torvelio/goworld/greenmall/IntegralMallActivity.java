/*
 * Shows one mall's commodities as a paged grid with pull-to-refresh, load-more and a three-column
 * drop-down filter, and opens a detail screen for a tapped item. initView reads the extras, wires
 * the buttons and grid, and requests page 1 with no filters. Each reply reaches showCommodityList,
 * which appends items and rebuilds the filter columns; on the first reply only, it also picks
 * default filter ids and builds the menu. It then posts to handler, which ends the refresh or
 * load-more animation. Refresh, load-more and filter paths share the filter fields and pageIndex,
 * and every request uses their current values.
 */
package com.torvelio.goworld.greenmall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableGridView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.dropdownmenu.OnItemSelectedListener;
import com.torvelio.goworld.greenmall.bean.CommodityList;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.MyCollectionActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城二级列表
 */

public class IntegralMallActivity extends BaseActivity<CommodityListPresenter, CommodityListModel> implements PullToRefreshLayout.OnRefreshListener, CommodityListView {

    //顶部填充布局
    @Bind(R.id.integral_mall_view_top)
    View integral_mall_view_top;
    //toolbar布局
    @Bind(R.id.view_tollbar_lr_tou)
    RelativeLayout view_tollbar_lr_tou;
    //标题
    @Bind(R.id.tv_title)
    TextView tv_title;
    //返回键
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    //兑换记录
    @Bind(R.id.tv_right)
    TextView tv_right;
    //商城列表
    @Bind(R.id.integral_mall_grideview)
    PullableGridView integral_mall_grideview;
    //筛选数据
    @Bind(R.id.integral_mall_menu)
    DropDownMenu integral_mall_menu;
    @Bind(R.id.integral_mall_refresh)
    PullToRefreshLayout integral_mall_refresh;
    //登录后隐藏
    @Bind(R.id.integral_mall_lr_jfsc)
    LinearLayout integral_mall_lr_jfsc;
    //可使用积分
    @Bind(R.id.integral_mall_tv_jf)
    TextView integral_mall_tv_jf;
    //我的收藏
    @Bind(R.id.integral_mall_tv_mecollection)
    TextView integral_mall_tv_mecollection;
    //加载页
    @Bind(R.id.integral_mall_loading)
    LoadingLayout integral_mall_loading;

    /**
     * Menu header titles from the latest reply's choice_title; their count sets how many columns
     * the menu gets.
     */
    private String[] defaultMenuTitles;//筛选

    /**
     * Holds every item loaded so far across pages; the grid's click position is used directly as
     * an index into this list.
     */
    private List<CommodityList> commodities;
    private BaseListAdapter<CommodityList> commodityAdapter = null;

    private String typeId;//商城类型ID

    private String mallName;//绿色商城类型名称

    /**
     * Each names array pairs by index with its ids array: the menu shows the names, and
     * onItemSelected reads the id at the chosen row. Column 1 ids feed cateId.
     */
    private String[] column1Names;
    private String[] column1Ids;

    /**
     * Column 2 ids feed integralId in the 积分商城 mall and priceType in any other mall.
     */
    private String[] column2Names;
    private String[] column2Ids;

    /**
     * Column 3 ids feed saleTypeId.
     */
    private String[] column3Names;
    private String[] column3Ids;

    /**
     * These four filter values start null, are filled from row 0 of each column by the first
     * reply, and are sent with every later request when not empty.
     */
    private String cateId;//（最好是用户所选数据）一级列表
    private String priceType;//二级列表需要使用的类型
    private String integralId;//（最好是用户所选数据）二级列表必须使用的  类型
    private String saleTypeId;//（最好是用户所选数据）三级列表

    private LoginBean userInfo;

    /**
     * Page numbers start at 1. Refresh and filter changes reset this to 1, load-more raises it,
     * and an empty or failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private boolean hasData;

    /**
     * Set before a refresh request and cleared by handler after the reply, so handler knows which
     * animation to finish.
     */
    private boolean isRefreshing;

    /**
     * Set before a load-more request and cleared by handler; it also decides whether an empty or
     * failed reply steps pageIndex back.
     */
    private boolean isLoadingMore;

    /**
     * True until the first reply is handled; it gates choosing default filter ids and building the
     * menu, which each happen once.
     */
    private boolean isFirstLoad;

    private String greenmallId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integralmall;
    }

    @Override
    public void initPresenter() {
        presenter = new CommodityListPresenter(this);
    }

    @Override
    public void initView() {
        // The extras are read before mallName is used. setupGridView also creates the adapter
        // before the first request, because the reply handler calls commodityAdapter.setData.
        commodities = new ArrayList<>();
        userInfo = UserLoginBiz.getInstance(this).readUserInfo();

        //获取传递过来的绿色商城ID
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // greenmall_ids goes into typeId, which becomes the type_id of every request.
            greenmallId = bundle.getString("greenmall_id");
            mallName = bundle.getString("greenmall_name");
            typeId = bundle.getString("greenmall_ids");
        }

        integral_mall_refresh.setOnRefreshListener(this);

        //判断是否为积分商城
        if (mallName.equals("积分商城")) {
            tv_right.setText(getString(R.string.integralmall_dhjl));
            integral_mall_menu.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        tv_title.setText(mallName);//显示绿色商城的名字

        //我的收藏
        integral_mall_tv_mecollection.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MyCollectionActivity.class);
            }
        });

        //返回
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                IntegralMallActivity.this.finish();
                finishAnimation();
            }
        });

        //跳转兑换记录
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(GreenMallExchangeRecordActivity.class);
            }
        });

        setupGridView();//商城数据适配
        //首次加载
        isFirstLoad = true;
        // The first request sends empty filters, so only type_id, page and pagesize go out.
        // Default filter ids picked from this reply apply from the next request on.
        requestCommodities("", "", "", "", pageIndex);
    }

    /**
     * 二级商城请求
     */
    private void requestCommodities(String cateId, String priceType, String integralId, String saleTypeId, int pageIndex) {
        // The parameters shadow the fields of the same names, and every caller passes those
        // fields. type_id, page and pagesize are always sent; each filter is sent only when it is
        // not empty. Example: cateId "3", priceType "" and saleTypeId "7" send cate_id=3 and
        // sale_type=7, with no price_type.
        Map<String, String> map = new HashMap<>();
        map.put("type_id", typeId);

        if (!StringUtils.isEmpty(cateId)) {
            map.put("cate_id", cateId);
        }

        if (!StringUtils.isEmpty(priceType)) {
            map.put("price_type", priceType);//二级列表需要使用的   类型
        }

        if (!StringUtils.isEmpty(integralId)) {
            map.put("integral_id", integralId);//二级列表属性筛选ID
        }

        if (!StringUtils.isEmpty(saleTypeId)) {
            map.put("sale_type", saleTypeId);
        }

        map.put("page", pageIndex + "");
        map.put("pagesize", pageSize + "");
        // The map is passed with the fixed code "10047" to RequestSigner.buildParams, and the
        // result goes to the presenter; the reply comes back through showCommodityList or
        // showLoadError.
        presenter.loadCommodityList(RequestSigner.buildParams(this, "10047", map));
    }

    /**
     * 设置下拉数据
     */
    private void setupDropDownMenu() {
        // Runs once, from showCommodityList on the first reply, because it needs defaultMenuTitles
        // and the three names arrays that reply fills.
        integral_mall_menu.setmMenuCount(defaultMenuTitles.length);
        integral_mall_menu.setmShowCount(100);
        integral_mall_menu.setShowCheck(true);
        integral_mall_menu.setmMenuTitleTextSize(16);
        integral_mall_menu.setmMenuTitleTextColor(ContextCompat.getColor(this, R.color.black));
        integral_mall_menu.setmMenuListTextSize(16);
        integral_mall_menu.setmMenuListTextColor(Color.BLACK);
        integral_mall_menu.setmMenuBackColor(ContextCompat.getColor(this, R.color.white));
        integral_mall_menu.setmMenuPressedBackColor(Color.WHITE);
        integral_mall_menu.setmMenuPressedTitleTextColor(Color.BLACK);
        integral_mall_menu.setmCheckIcon(R.mipmap.jdmp_blue_gou);
        integral_mall_menu.setmUpArrow(R.mipmap.jdmp_up_jt);
        integral_mall_menu.setmDownArrow(R.mipmap.jdmp_jt_down);
        integral_mall_menu.setDefaultMenuTitle(defaultMenuTitles);
        integral_mall_menu.setShowDivider(false);

        integral_mall_menu.setmMenuListBackColor(ContextCompat.getColor(this, R.color.white));
        integral_mall_menu.setmMenuListSelectorRes(R.color.white);
        integral_mall_menu.setmArrowMarginTitle(20);

        // getHeight reports zero for a view that has not been laid out, so this height depends on
        // running after the first reply rather than in initView.
        integral_mall_menu.setViewHeight(integral_mall_view_top.getHeight() + view_tollbar_lr_tou.getHeight() + integral_mall_menu.getHeight());

        integral_mall_menu.setMenuSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int RowIndex, int ColumnIndex) {
                Log.i("MainActivity", "select " + ColumnIndex + " column and " + RowIndex + " row");
                // A filter choice starts over with page 1 and an empty list. It then sends one
                // request with all current filter values, not just the changed one.
                pageIndex = 1;
                commodities.clear();
                commodityAdapter.setData(commodities);
                switch (ColumnIndex) {
                    case 0:
                        // When the column has no ids, cateId keeps its previous value, but the
                        // request still goes out.
                        if (column1Ids.length != 0) {
                            cateId = column1Ids[RowIndex];
                        }
                        requestCommodities(cateId, priceType, integralId, saleTypeId, pageIndex);
                        break;
                    case 1:
                        // In the points mall, column 2 is a points range that sets integralId.
                        // Elsewhere it sets priceType and clears saleTypeId, so that request
                        // carries price_type without sale_type.
                        if (mallName.equals("积分商城")) {
                            if (column2Ids.length != 0) {
                                integralId = column2Ids[RowIndex];
                            }
                        } else {
                            if (column2Ids.length != 0) {
                                priceType = column2Ids[RowIndex];
                                saleTypeId = "";
                            }
                        }
                        requestCommodities(cateId, priceType, integralId, saleTypeId, pageIndex);
                        break;
                    case 2:
                        // Choosing here clears priceType, the mirror of column 2's non-points
                        // branch. Example: row 1 with ids {"a","b"} sets saleTypeId "b" and sends
                        // no price_type.
                        if (column3Ids.length != 0) {
                            saleTypeId = column3Ids[RowIndex];
                            priceType = "";
                        }
                        requestCommodities(cateId, priceType, integralId, saleTypeId, pageIndex);
                        break;
                    default:
                        break;
                }
            }
        });

        // Columns are added in the order column1, column2, column3, which matches ColumnIndex 0, 1
        // and 2 in the listener. The menu gets this first reply's name arrays, while the listener
        // reads whatever id arrays the latest reply assigned.
        List<String[]> items = new ArrayList<>();
        items.add(column1Names);
        items.add(column2Names);
        items.add(column3Names);

        integral_mall_menu.setmMenuItems(items);

        integral_mall_menu.setIsDebug(false);
    }

    /**
     * 商城适配
     */
    private void setupGridView() {
        commodityAdapter = new BaseListAdapter<CommodityList>(this, commodities, R.layout.item_vpgr) {
            @Override
            public void convert(CommonViewHolder holder, CommodityList commodityList) {
                ImageView ite_vpgr_img = holder.getView(R.id.ite_vpgr_img);
                TextView item_vpgr_tv = holder.getView(R.id.item_vpgr_tv);
                TextView item_vpgr_price = holder.getView(R.id.item_vpgr_price);
                TextView item_vpgr_dhxq = holder.getView(R.id.item_vpgr_dhxq);
                // The image is the full cell width and half the screen width, less
                // DensityUtil.dip2px(context, 30.0F), in height. Example: a 1080px screen where
                // that call returns 90 gives 540 - 90 = 450px.
                LinearLayout.LayoutParams lrParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context) / 2 - DensityUtil.dip2px(context, 30.0F));
                ite_vpgr_img.setLayoutParams(lrParams);

                item_vpgr_dhxq.setVisibility(View.VISIBLE);

                //获取图片
                ImageLoader.load(IntegralMallActivity.this, "http://mall.example/data/attachment/item/" + commodityList.getImg(), ite_vpgr_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                //获取内容
                item_vpgr_tv.setText(commodityList.getTitle());
                //判断类型
                if (mallName.equals("积分商城")) {
                    if (!StringUtils.isEmpty(commodityList.getIntegral())) {
                        item_vpgr_price.setText(commodityList.getIntegral() + "积分");
                    } else {
                        item_vpgr_price.setText("0积分");
                    }
                } else {
                    if (!StringUtils.isEmpty(commodityList.getPrice())) {
                        item_vpgr_price.setText("¥" + commodityList.getPrice());
                    } else {
                        item_vpgr_price.setText("¥0.00");
                    }
                }
                // The counter line follows the same split: Int_nums exchanges in the points mall,
                // Pay_nums payments elsewhere, each falling back to 0.
                if (mallName.equals("积分商城")) {
                    if (!StringUtils.isEmpty(commodityList.getInt_nums())) {
                        item_vpgr_dhxq.setText(commodityList.getInt_nums() + "人兑换");
                    } else {
                        item_vpgr_dhxq.setText("0人兑换");
                    }
                } else {
                    if (!StringUtils.isEmpty(commodityList.getPay_nums())) {
                        item_vpgr_dhxq.setText(commodityList.getPay_nums() + "人付款");
                    } else {
                        item_vpgr_dhxq.setText("0人付款");
                    }
                }
            }
        };
        integral_mall_grideview.setAdapter(commodityAdapter);
        //详情页数据传递
        integral_mall_grideview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen receives the points text shown right now, the item id under
                // greenmall_ids, and typeId and mallName under greenmall_id and greenmall_name.
                CommodityList data = commodities.get(position);
                bundle.putString("greenmall_integral", integral_mall_tv_jf.getText().toString());
                bundle.putString("greenmall_ids", data.getId());
                bundle.putString("greenmall_id", typeId);
                bundle.putString("greenmall_name", mallName);
                openActivity(CommodityDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The list is cleared before the page-1 request because showCommodityList appends.
        // isRefreshing tells handler to finish the refresh animation.
        commodities.clear();
        commodityAdapter.setData(commodities);
        isRefreshing = true;
        pageIndex = 1;
        requestCommodities(cateId, priceType, integralId, saleTypeId, pageIndex);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isLoadingMore = true;
        // pageIndex is raised before the request is sent. Example: after page 3, load-more asks
        // for 4; if that page is empty or fails, pageIndex goes back to 3, so the next pull asks
        // for 4 again.
        pageIndex++;
        requestCommodities(cateId, priceType, integralId, saleTypeId, pageIndex);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String empty) { }

    @Override
    public void showCommodityList(CommodityListBean commodityListBean) {
        hasData = true;
        // Only in the points mall with a logged-in user: hides integral_mall_lr_jfsc and shows
        // member_integral, or 0 when it is empty.
        if (mallName.equals("积分商城") && UserLoginBiz.getInstance(this).detectUserLoginStatus()) {
            integral_mall_lr_jfsc.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(commodityListBean.getMember_integral())) {
                integral_mall_tv_jf.setText(commodityListBean.getMember_integral());
            } else {
                integral_mall_tv_jf.setText("0");
            }
        }

        // Items are appended, so a refresh or filter change must clear commodities before
        // requesting. An empty page leaves the list as it is, shows a toast, and steps a
        // load-more page number back.
        if (commodityListBean.getList() != null && commodityListBean.getList().size() > 0) {
            if (integral_mall_loading != null) {
                integral_mall_loading.showContent();
            }
            commodities.addAll(commodityListBean.getList());
            commodityAdapter.setData(commodities);
        } else {
            if (isLoadingMore && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.show(this, "没有更多");
        }

        //筛选
        //筛选框的数据
        if (commodityListBean.getChoice_title() != null) {
            // The titles and the column arrays below are rebuilt from every reply, including
            // load-more pages.
            defaultMenuTitles = new String[commodityListBean.getChoice_title().length];

            for (int i = 0; i < commodityListBean.getChoice_title().length; i++) {
                defaultMenuTitles[i] = commodityListBean.getChoice_title()[i];
            }
        } else {
            defaultMenuTitles = new String[]{};
        }

        //二级列表
        //各个等级的名称
        if (commodityListBean.getValue2() != null && commodityListBean.getValue2().size() > 0) {
            column2Names = new String[commodityListBean.getValue2().size()];
            column2Ids = new String[commodityListBean.getValue2().size()];
            for (int i = 0; i < commodityListBean.getValue2().size(); i++) {
                column2Ids[i] = commodityListBean.getValue2().get(i).getId();
                if (mallName.equals("积分商城")) {
                    // Example: a min of 100 and a max of 500 give the row name 100-500.
                    column2Names[i] = commodityListBean.getValue2().get(i).getMin_value() + "-"
                            + commodityListBean.getValue2().get(i).getMax_value();//积分范围的处理
                } else {
                    column2Names[i] = commodityListBean.getValue2().get(i).getTitle();
                }
            }
            //点击回调需要使用的id（第一次默认是第0个）
            if (isFirstLoad) {
                if (mallName.equals("积分商城")) {
                    integralId = commodityListBean.getValue2().get(0).getId();
                } else {
                    priceType = commodityListBean.getValue2().get(0).getId();
                }
            }
        } else {
            column2Names = new String[]{};
        }

        //三级列表
        //各个等级的名称
        if (commodityListBean.getValue3() != null && commodityListBean.getValue3().size() > 0) {
            column3Names = new String[commodityListBean.getValue3().size()];
            column3Ids = new String[commodityListBean.getValue3().size()];
            for (int i = 0; i < commodityListBean.getValue3().size(); i++) {
                column3Ids[i] = commodityListBean.getValue3().get(i).getId();
                column3Names[i] = commodityListBean.getValue3().get(i).getTitle();
            }
            //点击回调需要使用的id（第一次默认是第0个）
            if (isFirstLoad) {
                saleTypeId = commodityListBean.getValue3().get(0).getId();
            }
        } else {
            column3Names = new String[]{};
        }

        //一级列表
        //各个等级的名称
        if (commodityListBean.getValue1() != null && commodityListBean.getValue1().size() > 0) {
            column1Names = new String[commodityListBean.getValue1().size()];
            column1Ids = new String[commodityListBean.getValue1().size()];
            for (int i = 0; i < commodityListBean.getValue1().size(); i++) {
                column1Ids[i] = commodityListBean.getValue1().get(i).getId();
                // Column 1 takes its row names from getName; columns 2 and 3 use getTitle.
                column1Names[i] = commodityListBean.getValue1().get(i).getName();
            }
            //点击回调需要使用的id（第一次默认是第0个）
            if (isFirstLoad) {
                cateId = commodityListBean.getValue1().get(0).getId();
            }
        } else {
            column1Names = new String[]{};
        }

        // Menu setup waits until all three columns are filled. isFirstLoad is cleared only here,
        // so later replies skip both the defaults and the menu setup.
        if (isFirstLoad) {
            setupDropDownMenu();
            isFirstLoad = false;
        }
        // Message 1 tells handler the request succeeded.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoadError(String error) {
        // Follows the empty-page path: it steps back a load-more page and posts message 2 so
        // handler reports failure. It shows the empty state only when nothing has loaded yet.
        hasData = false;
        if (isLoadingMore && pageIndex > 1) {
            pageIndex--;
        }
        handler.sendEmptyMessage(2);
        ToastUtils.show(this, error);
        if (integral_mall_loading != null) {
            if (commodities.size() == 0) {
                integral_mall_loading.showEmpty();
            }
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on that thread's Looper. Message 1 ends the running refresh or load-more as
     * succeeded; message 2 ends it as failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 成功
                    if (integral_mall_refresh != null) {
                        // isRefreshing is checked first, so if both flags were set only the
                        // refresh is finished, though both are cleared below.
                        if (isRefreshing) {
                            integral_mall_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isLoadingMore) {
                            integral_mall_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        // After a successful reply that added nothing to an empty list, the
                        // loading layout switches to its empty state.
                        if (commodities.size() == 0) {
                            integral_mall_loading.showEmpty();
                        }
                    }
                    break;
                case 2:
                    // 失败
                    if (integral_mall_refresh != null) {
                        if (isRefreshing) {
                            integral_mall_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (isLoadingMore) {
                            integral_mall_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared for every message, whatever its what value, so each handled
            // reply leaves neither flag set for the next request.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

}
