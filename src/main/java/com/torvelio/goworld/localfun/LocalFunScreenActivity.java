/*
 * Shows a paged, filterable list of local entertainment items for one category and opens a detail
 * screen when a row is tapped. initData reads the category id, wires the list adapter and issues
 * the first request. loadItems builds the query from the category, the stored location and any of
 * the distance, price or sale filters that are set, then hands it to the presenter. The presenter
 * answers through showScreenList on success or showToast on failure; these append rows, build the
 * drop-down menu once from the first response, and post a message to the handler, which ends the
 * refresh or load-more animation and clears the in-progress flags.
 */
package com.torvelio.goworld.localfun;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.dropdownmenu.OnItemSelectedListener;
import com.torvelio.goworld.hotel.bean.HotelTypeBean;
import com.torvelio.goworld.localfun.bean.LocalFunItemBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of LocalFunScreenPresenter and receives pull-to-refresh and load-more
 * callbacks from localfun_screen_refresh.
 */
public class LocalFunScreenActivity extends BaseActivity<LocalFunScreenPresenter, LocalFunScreenModel> implements PullToRefreshLayout.OnRefreshListener, LocalFunScreenView {
    @Bind(R.id.localfun_screen_view_top)
    View localfun_screen_view_top;
    @Bind(R.id.view_tollbar_lr_tou)
    RelativeLayout view_tollbar_lr_tou;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.localfun_screen_refresh)
    PullToRefreshLayout localfun_screen_refresh;
    @Bind(R.id.localfun_screen_search_list)
    PullableListView localfun_screen_search_list;
    @Bind(R.id.localfun_screen_menu)
    DropDownMenu localfun_screen_menu;
    @Bind(R.id.localfun_screen_loading)
    LoadingLayout localfun_screen_loading;

    /**
     * Holds the rows loaded so far across pages. It is replaced with a fresh list on refresh or a
     * menu pick, and passed to the adapter again through setData in showScreenList.
     */
    private List<LocalFunItemBean> items;
    private BaseListAdapter<LocalFunItemBean> adapter = null;
    /**
     * One-based page number sent as "page". It is reset to 1 on refresh or a menu pick, raised by
     * onLoadMore, and lowered again by showToast when a load-more request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * refreshing and loadingMore tell the handler which finish animation to end. Both are cleared
     * after every handled message.
     */
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Category id from the "localfun_main_id" extra. It stays null when the activity starts
     * without extras, and it is still put into the request parameters.
     */
    private String cateId;

    private String[] menuTitles;//标题name 主标题
    private boolean firstLoad;//默认第一页数据被调用

    //距离
    private String[] distanceTitles;//距离的标题
    private String[] distanceIds;//距离的id
    private String distanceType;//距离先选

    //价格
    private String[] priceTitles;//价格的标题
    private String[] priceIds;//价格的id
    private String priceType;//价格先选

    //销量
    private String[] saleTitles;//销量标题
    private String[] saleIds;//销量id
    private String saleType;//销量选中

    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_screen;
    }

    @Override
    public void initPresenter() {
        presenter = new LocalFunScreenPresenter(this);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        // The category id must be read before loadItems below, because every request carries it as
        // "cate_id".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            cateId = b.getString("localfun_main_id");
        }

        localfun_screen_refresh.setOnRefreshListener(this);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.localfun_screen_title));

        // The adapter must exist before the first request, since showScreenList calls
        // adapter.setData on the rows it receives.
        initListView();

        // firstLoad is raised just before the first request so that its response seeds the default
        // filter ids and builds the menu; showScreenList lowers it afterwards.
        firstLoad = true;
        loadItems();
    }

    /**
     * 加载列表数据
     */
    private void loadItems() {
        // Coordinates are added only when stored non-empty, so a device with no saved position
        // sends neither. Each filter is likewise left out when empty, which is how the "" values
        // set in onItemSelected drop the other two filters. Example: after picking price row 1,
        // the map holds cate_id, any coordinates, price_type=priceIds[1], page=1 and pagesize=10.
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", cateId);
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("location_lontitude"))) {
            params.put("longitude", PreferenceHelper.getInstance(this).getString("location_lontitude"));
        }
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"))) {
            params.put("latitude", PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"));
        }
        if (!StringUtils.isEmpty(distanceType)) {
            params.put("distance_type", distanceType);
        }
        if (!StringUtils.isEmpty(priceType)) {
            params.put("price_type", priceType);
        }
        if (!StringUtils.isEmpty(saleType)) {
            params.put("sale_type", saleType);
        }
        params.put("page", pageIndex + "");
        params.put("pagesize", pageSize + "");
        // The map goes through RequestSigner.buildParams with the fixed code "10061" before
        // reaching the presenter. The answer arrives later through showScreenList or showToast.
        presenter.loadScreenList(RequestSigner.buildParams(this, "10061", params));
    }

    /**
     * 数据适配
     */
    private void initListView() {
        // convert fills one row from one item. Each visibility is set explicitly in both branches
        // so that a row reused for another item does not keep the previous item's state.
        adapter = new BaseListAdapter<LocalFunItemBean>(this, items, R.layout.item_local_main_list) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, LocalFunItemBean localFunItemBean) {
                LinearLayout localfun_main_list_lr = (LinearLayout) commonViewHolder.getView(R.id.item_localfun_main_list_lr);
                ImageView localfun_iv_img = (ImageView) commonViewHolder.getView(R.id.item_localfun_iv_img);
                TextView localfun_tv_title = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_title);
                TextView localfun_tv_score = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_score);
                TextView localfun_tv_typess = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_typess);
                TextView localfun_tv_distance = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_distance);
                LinearLayout localfun_lr_dt = (LinearLayout) commonViewHolder.getView(R.id.item_localfun_lr_dt);
                TextView localfun_tv_dt = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_dt);
                LinearLayout localfun_lr_td = (LinearLayout) commonViewHolder.getView(R.id.item_localfun_lr_td);
                TextView localfun_tv_td = (TextView) commonViewHolder.getView(R.id.item_localfun_tv_td);
                RatingBar view_ratingbars = (RatingBar) commonViewHolder.getView(R.id.view_ratingbars);
                final View view_line = (View) commonViewHolder.getView(R.id.item_localfun_view_line);
                // The nested checks reduce to one rule: the divider shows when at least one of
                // coupon money and coupon group is non-empty, and is hidden only when both are
                // empty.
                if (!StringUtils.isEmpty(localFunItemBean.getCoupon_money()) && !StringUtils.isEmpty(localFunItemBean.getCoupon_group())) {
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtils.isEmpty(localFunItemBean.getCoupon_money())) {
                        view_line.setVisibility(View.VISIBLE);
                    } else {
                        if (!StringUtils.isEmpty(localFunItemBean.getCoupon_group())) {
                            view_line.setVisibility(View.VISIBLE);
                        } else {
                            view_line.setVisibility(View.GONE);
                        }
                    }
                }

                // Each coupon block, with its text, is shown only when its own field is non-empty.
                if (!StringUtils.isEmpty(localFunItemBean.getCoupon_money())) {
                    localfun_lr_dt.setVisibility(View.VISIBLE);
                    localfun_tv_dt.setText(localFunItemBean.getCoupon_money());
                } else {
                    localfun_lr_dt.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(localFunItemBean.getCoupon_group())) {
                    localfun_lr_td.setVisibility(View.VISIBLE);
                    localfun_tv_td.setText(localFunItemBean.getCoupon_group());
                } else {
                    localfun_lr_td.setVisibility(View.GONE);
                }

                // The logo value is a path appended to a fixed base address, and the same
                // ic_topimg drawable is passed for both of the last two image arguments.
                ImageLoader.load(LocalFunScreenActivity.this, "http://app.example/data/attachment/advert/" + localFunItemBean.getLogo(), localfun_iv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                localfun_tv_title.setText(localFunItemBean.getTitle());
                //星级
                float score = 0;
                // The score string is parsed to a float. The label shows only the integer part
                // while the bar gets the exact value out of 5 stars; for example, "4.7" gives "4分"
                // and 4.7 stars. An empty score gives 0 stars and "0分".
                if (!StringUtils.isEmpty(localFunItemBean.getScore())) {
                    score = Float.parseFloat(localFunItemBean.getScore());
                    localfun_tv_score.setText((int) score + "分");
                    view_ratingbars.setStar(score);
                    view_ratingbars.setStarCount(5);
                } else {
                    score = 0;
                    view_ratingbars.setStar(score);
                    view_ratingbars.setStarCount(5);
                    localfun_tv_score.setText("0分");
                }
                // Distance is read as meters. Values above 1000 are divided by 1000 and suffixed
                // "km"; for example, 2350 becomes 2.35 before StringUtils.formatDecimal. Exactly
                // 1000 stays in the meters branch, and an empty distance shows "0m".
                if (!StringUtils.isEmpty(localFunItemBean.getDistance())) {
                    Float distanceFloat = Float.parseFloat(localFunItemBean.getDistance());
                    if (distanceFloat > 1000) {
                        localfun_tv_distance.setText(StringUtils.formatDecimal(distanceFloat / 1000) + "km");
                    } else {
                        localfun_tv_distance.setText(StringUtils.formatDecimal(distanceFloat) + "m");
                    }
                } else {
                    localfun_tv_distance.setText("0m");
                }
            }
        };
        localfun_screen_search_list.setAdapter(adapter);

        localfun_screen_search_list.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View v, int pos, long id) {
                Bundle bundle = new Bundle();
                // Positions outside items are ignored, so a position that no longer matches the
                // current list opens nothing. The tapped item's id is passed under the same
                // "localfun_main_id" key that this activity reads its category from.
                if (pos < 0 || pos >= items.size()) {
                    return;
                }
                bundle.putString("localfun_main_id", items.get(pos).getId());
                bundle.putString("localfun_main_title", items.get(pos).getTitle());
                openActivity(LocalFunScreenDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 根据拿到的数据初始化下拉框
     * 目前的menu只有 默认距离远近  默认价格高低 默认销量
     */
    private void initMenu() {
        // Must run only after showScreenList has filled menuTitles and the three title arrays,
        // because it reads menuTitles.length here and the arrays further down. It is called once,
        // from the first response.
        localfun_screen_menu.setmMenuCount(menuTitles.length);
        localfun_screen_menu.setmShowCount(6);
        localfun_screen_menu.setShowCheck(true);
        localfun_screen_menu.setmMenuTitleTextSize(16);
        localfun_screen_menu.setmMenuTitleTextColor(ContextCompat.getColor(this, R.color.black));
        localfun_screen_menu.setmMenuListTextSize(16);

        localfun_screen_menu.setmMenuListTextColor(Color.BLACK);
        localfun_screen_menu.setmMenuBackColor(ContextCompat.getColor(this, R.color.white));
        localfun_screen_menu.setmMenuPressedBackColor(Color.WHITE);
        localfun_screen_menu.setmMenuPressedTitleTextColor(Color.BLACK);
        // The height passed is the sum of the top view, the toolbar and the menu's own height,
        // read when the first response arrives rather than when the activity is created.
        localfun_screen_menu.setViewHeight(localfun_screen_view_top.getHeight() + view_tollbar_lr_tou.getHeight() + localfun_screen_menu.getHeight());
        localfun_screen_menu.setmCheckIcon(R.mipmap.jdmp_blue_gou);
        localfun_screen_menu.setmUpArrow(R.mipmap.jdmp_up_jt);
        localfun_screen_menu.setmDownArrow(R.mipmap.jdmp_jt_down);
        localfun_screen_menu.setDefaultMenuTitle(menuTitles);
        localfun_screen_menu.setShowDivider(false);
        localfun_screen_menu.setmMenuListBackColor(getResources().getColor(R.color.white));
        localfun_screen_menu.setmMenuListSelectorRes(R.color.white);
        localfun_screen_menu.setmArrowMarginTitle(20);

        localfun_screen_menu.setMenuSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int row, int column) {
                Log.i("MainActivity", "select " + column + " column and " + row + " row");
                // Each pick starts over at page 1 with a new empty list. It sets the chosen
                // column's id from the picked row and blanks the other two, so loadItems sends
                // only one filter. For example, column 2 row 0 sets saleType to saleIds[0] and
                // clears price and distance. With an empty id array the previous filters stay and
                // the request is still sent.
                pageIndex = 1;
                items = new ArrayList<LocalFunItemBean>();
                // Column numbers follow the order of menuItems below: 0 is distance, 1 is price
                // and 2 is sale. Any other column changes no filter and sends no request, although
                // page and list have already been reset.
                switch (column) {
                    case 0:
                        if (distanceIds.length != 0) {
                            distanceType = distanceIds[row];
                            saleType = "";
                            priceType = "";
                        }
                        loadItems();
                        break;
                    case 1:
                        if (priceIds.length != 0) {
                            priceType = priceIds[row];
                            saleType = "";
                            distanceType = "";
                        }
                        loadItems();
                        break;
                    case 2:
                        if (saleIds.length != 0) {
                            saleType = saleIds[row];
                            priceType = "";
                            distanceType = "";
                        }
                        loadItems();
                        break;
                }
            }
        });

        //menu里面每个选项的属性(这里面的值应该按照从数据取出来赋值)
        List<String[]> menuItems = new ArrayList<>();//列表
        // This add order fixes the column indexes used by the switch in the selection listener.
        menuItems.add(distanceTitles);//距离
        menuItems.add(priceTitles);//价格
        menuItems.add(saleTitles);//销量
        localfun_screen_menu.setmMenuItems(menuItems);
        localfun_screen_menu.setIsDebug(false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Starts over from page 1 with a new list while keeping the current filters. refreshing
        // makes the handler end the refresh animation.
        items = new ArrayList<>();
        refreshing = true;
        pageIndex = 1;
        loadItems();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // loadingMore lets showToast step the page back on failure and makes the handler call
        // loadMoreFinish instead of refreshFinish.
        loadingMore = true;
        // The page advances before the request is sent, and showToast steps it back if the
        // request fails.
        pageIndex++;
        loadItems();
    }

    public void showToast2(String info) {
        // Shows the base activity's loading indicator with the given text; hideProgress below
        // removes it.
        showLoading(info);
    }

    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 展示生活娱乐分类列表信息
     * 第一次加载数据后才进行menu的加载
     */
    @Override
    public void showScreenList(LocalFunScreenBean bean) {
        // New rows are appended to items and the whole list is handed back to the adapter. A null
        // or empty item list only shows a "没有更多" toast and leaves the rows as they were.
        if (bean.getItem() != null && bean.getItem().size() > 0) {
            if (localfun_screen_loading != null) {
                localfun_screen_loading.showContent();
            }
            items.addAll(bean.getItem());
            adapter.setData(items);
        } else {
            ToastUtils.show(this, "没有更多");
        }

        /*生活娱乐列表*/
        //所有值为空 防止加载下面的menu  先默认加载第一页 获取menu值
        if (bean.getTitle() != null) {
            // The titles are copied again on every response. A null title array becomes an empty
            // one, so menuTitles.length is 0 when initMenu runs.
            menuTitles = new String[bean.getTitle().length];
            for (int i = 0; i < bean.getTitle().length; i++) {
                menuTitles[i] = bean.getTitle()[i];
            }
        } else {
            menuTitles = new String[]{};
        }

        //价格 拿到标题
        if (bean.getValue1() != null && bean.getValue1().size() > 0) {
            // value1 supplies the price column. Ids and titles are filled in parallel, so row i of
            // the menu maps to priceIds[i]. On the first response the first id becomes the
            // default, so later refreshes and page loads send all three filters until a menu pick
            // clears two of them.
            priceTitles = new String[bean.getValue1().size()];
            priceIds = new String[bean.getValue1().size()];
            for (int i = 0; i < bean.getValue1().size(); i++) {
                priceIds[i] = bean.getValue1().get(i).getId();
                priceTitles[i] = bean.getValue1().get(i).getTitle();
            }
            //第一次加载的时候
            if (firstLoad) {
                priceType = bean.getValue1().get(0).getId();
            }
        } else {
            priceTitles = new String[]{};
        }
        //销量 拿到标题
        if (bean.getValue2() != null && bean.getValue2().size() > 0) {
            // value2 supplies the sale column with the same pairing, so menu row i maps to
            // saleIds[i].
            saleTitles = new String[bean.getValue2().size()];
            saleIds = new String[bean.getValue2().size()];
            for (int i = 0; i < bean.getValue2().size(); i++) {
                saleIds[i] = bean.getValue2().get(i).getId();
                saleTitles[i] = bean.getValue2().get(i).getTitle();
            }
            //第一次加载的时候
            if (firstLoad) {
                saleType = bean.getValue2().get(0).getId();
            }
        } else {
            saleTitles = new String[]{};
        }
        //距离 拿到标题
        if (bean.getValue() != null && bean.getValue().size() > 0) {
            // getValue supplies the distance column with the same pairing, so menu row i maps to
            // distanceIds[i].
            distanceTitles = new String[bean.getValue().size()];
            distanceIds = new String[bean.getValue().size()];
            for (int i = 0; i < bean.getValue().size(); i++) {
                distanceIds[i] = bean.getValue().get(i).getId();
                distanceTitles[i] = bean.getValue().get(i).getTitle();
            }
            //第一次加载的时候
            if (firstLoad) {
                distanceType = bean.getValue().get(0).getId();
            }
        } else {
            distanceTitles = new String[]{};
        }
        // initMenu runs once, after all arrays above are filled. Lowering firstLoad here stops
        // later responses from overwriting the filters chosen through the menu with the first ids
        // again.
        if (firstLoad) {
            initMenu();
            firstLoad = false;
        }
        // Message 1 is queued rather than handled immediately, so the finish animation and the
        // empty-state check run after this method returns.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showToast(String info) {
        // Message 2 is only queued, so loadingMore is still true for the check below. Example: a
        // load-more from page 3 raised pageIndex to 4, and the failure brings it back to 3, so the
        // next pull asks for page 4 again. The check also keeps pageIndex from dropping below 1.
        handler.sendEmptyMessage(2);
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.show(this, info);
        if (localfun_screen_loading != null) {
            // The empty state is shown only when no rows exist at all; a failed load-more keeps
            // the rows already on screen.
            if (items.size() == 0) {
                localfun_screen_loading.showEmpty();
            }
        }
    }

    /**
     * 创建handler类
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 means success and 2 means failure. Each ends whichever of refresh or
            // load-more is active, and refresh wins if both are set. Message 1 also switches the
            // loading layout to its empty state when no rows exist.
            super.handleMessage(msg);
            //结束刷新状态: 0成功 1失败
            switch (msg.what) {
                case 1:
                    if (localfun_screen_refresh != null) {
                        if (refreshing) {
                            localfun_screen_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            localfun_screen_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        //生活娱乐列表
                        if (items.size() == 0) {
                            localfun_screen_loading.showEmpty();
                        }
                    }
                    break;
                case 2:
                    if (localfun_screen_refresh != null) {
                        if (refreshing) {
                            localfun_screen_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) {
                            localfun_screen_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // The flags are cleared after any message, success or failure alike. A request started
            // with neither flag set, such as the first load or a menu pick, only gets the empty
            // check.
            refreshing = false;
            loadingMore = false;
        }
    };
}
