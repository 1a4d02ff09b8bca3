/*
 * Shows a list of nearby attractions with a three-column filter menu above it and pull-to-refresh
 * around it. initView configures the DropDownMenu and wires the refresh callbacks and the back
 * button. It then fills the list with four sample VpGrBean rows built from the parallel imageIds
 * and titles arrays. Menu picks are only logged, and both refresh and load-more report success at
 * once without changing the rows. The screen reuses activity_nearby_hotel, so its views and ids
 * are the same as NearbyHotelActivity's.
 */
package com.torvelio.goworld.main;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.dropdownmenu.DropDownMenu;
import com.torvelio.goworld.dropdownmenu.OnItemSelectedListener;
import com.torvelio.goworld.main.bean.VpGrBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 附近 景点
 */
public class NearbyAttractionActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {


    /**
     * Header view above the toolbar. Its height is one of the three values summed for the menu's
     * view height.
     */
    @Bind(R.id.nearby_hotel_view_top)
    View nearby_hotel_view_top;

    /**
     * Toolbar container; its height also feeds the menu's view height.
     */
    @Bind(R.id.view_tollbar_lr_tou)
    RelativeLayout view_tollbar_lr_tou;

    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.nearby_hotel_refresh)
    PullToRefreshLayout nearby_hotel_refresh;

    @Bind(R.id.nearby_hotel_listview)
    PullableListView nearby_hotel_listview;

    /**
     * Filter menu configured in setupMenu with three columns of options.
     */
    @Bind(R.id.nearby_hotel_menu)
    DropDownMenu nearby_hotel_menu;


    /**
     * Sample row images. setupListView reads titles with the same index, so titles needs an entry
     * for each position here.
     */
    private int[] imageIds = new int[]{R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = new String[]{"古嘐民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"};

    /**
     * Created once per activity and passed by reference to the adapter, so anything added to it
     * appears in the list after the adapter is notified.
     */
    private List<VpGrBean> beans = new ArrayList<>();

    private BaseListAdapter<VpGrBean> adapter = null;

    /**
     * Three column headings, matching setmMenuCount(3) and the three option arrays put into items.
     */
    private String[] menuTitles = { "距离", "价格","星级"};
    /**
     * Each option array has four entries, with the no-limit choice first, so row 0 of every column
     * means no filter.
     */
    private String[] distanceOptions = {"不限", "100米", "200米","300米"};
    private String[] priceOptions = {"不限", "200", "300","400"};
    private String[] starOptions = {"不限", "3.0分", "4.0分","5.0分"};

    /*
     * 初始化菜单
     */
    private void setupMenu() {
        // The menu count of 3 matches menuTitles and the three arrays passed to setmMenuItems
        // below.
        nearby_hotel_menu.setmMenuCount(3);
        nearby_hotel_menu.setmShowCount(6);
        nearby_hotel_menu.setShowCheck(true);
        nearby_hotel_menu.setmMenuTitleTextSize(16);
        nearby_hotel_menu.setmMenuTitleTextColor(ContextCompat.getColor(this,R.color.black));
        nearby_hotel_menu.setmMenuListTextSize(16);
        nearby_hotel_menu.setmMenuListTextColor(Color.BLACK);
        nearby_hotel_menu.setmMenuBackColor(ContextCompat.getColor(this,R.color.white));
        nearby_hotel_menu.setmMenuPressedBackColor(Color.WHITE);
        nearby_hotel_menu.setmMenuPressedTitleTextColor(Color.BLACK);
        // Sums the current heights of the top view, the toolbar and the menu itself.
        // View.getHeight returns 0 for a view that has not been laid out yet, so the sum only
        // reflects the screen once these views are measured.
        nearby_hotel_menu.setViewHeight(nearby_hotel_view_top.getHeight()+view_tollbar_lr_tou.getHeight()+nearby_hotel_menu.getHeight());
        nearby_hotel_menu.setmCheckIcon(R.mipmap.jdmp_blue_gou);
        nearby_hotel_menu.setmUpArrow(R.mipmap.jdmp_up_jt);
        nearby_hotel_menu.setmDownArrow(R.mipmap.jdmp_jt_down);
        // Column order is distance, price, then star rating; column i shows the i-th array in
        // items.
        nearby_hotel_menu.setDefaultMenuTitle(menuTitles);
        nearby_hotel_menu.setShowDivider(false);
        nearby_hotel_menu.setmMenuListBackColor(getResources().getColor(R.color.white));
        nearby_hotel_menu.setmMenuListSelectorRes(R.color.white);
        nearby_hotel_menu.setmArrowMarginTitle(20);

        // This listener only writes the column and row indexes to the log under the tag
        // MainActivity.
        nearby_hotel_menu.setMenuSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int RowIndex, int ColumnIndex) {
                Log.i("MainActivity", "select " + ColumnIndex + " column and " + RowIndex + " row");
            }
        });

        // One String[] per column, added in the same order as menuTitles.
        List<String[]> items = new ArrayList<>();
        items.add(distanceOptions);
        items.add(priceOptions);
        items.add(starOptions);
        nearby_hotel_menu.setmMenuItems(items);
        nearby_hotel_menu.setIsDebug(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_hotel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // setupMenu runs first and reads view heights, so the bound views must already exist when
        // initView is called.
        setupMenu();

        // This activity implements OnRefreshListener itself, so pull gestures come back to
        // onRefresh and onLoadMore below.
        nearby_hotel_refresh.setOnRefreshListener(this);
        tv_title.setText(getString(R.string.vacation_detail_fjjd));
        // The back button closes the screen and then calls finishAnimation, inherited from
        // BaseActivity.
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // The list is filled with the sample beans before loadData runs.
        setupListView();

        loadData();

    }


    private void loadData() {

    }

    private void setupListView() {

        // Adds one bean per drawable to beans. The list is never cleared, so these four are added
        // to whatever it already holds.
        for (int i = 0; i < imageIds.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(imageIds[i]);
            vpGrBean.setTitle(titles[i]);
            beans.add(vpGrBean);
        }

        // Rows use item_attraction_listview. convert looks up six views in each row.
        adapter = new BaseListAdapter<VpGrBean>(this, beans, R.layout.item_attraction_listview) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean o) {
                ImageView item_attarcetion_list_img = (ImageView)holder.getView(R.id.item_attarcetion_list_img);//图片
                TextView item_attarcetion_list_title = (TextView)holder.getView(R.id.item_attarcetion_list_title);//标题
                TextView item_attarcetion_list_jifen = (TextView)holder.getView(R.id.item_attarcetion_list_jifen);//积分位置
                TextView item_attarcetion_list_maney = (TextView)holder.getView(R.id.item_attarcetion_list_maney);//价格位置
                TextView item_attarcetion_list_juli = (TextView)holder.getView(R.id.item_attarcetion_list_juli);//距离位置
                TextView item_attarcetion_list_jddj = (TextView)holder.getView(R.id.item_attarcetion_list_jddj);//酒店等级


                // Only the image, set as a background resource, and the title are filled from the
                // bean; the other four text views keep their layout values.
                item_attarcetion_list_img.setBackgroundResource(o.getImg());
                item_attarcetion_list_title.setText(o.getTitle());

            }
        };

        nearby_hotel_listview.setAdapter(adapter);
        // Every row opens the same detail screen; position and id are not passed on.
        nearby_hotel_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openActivity(NearbyHotelDetailActivity.class);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Ends the pull-down refresh right away as SUCCEED, so the list keeps its four rows.
        nearby_hotel_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-up load-more is likewise finished as succeeded without appending rows.
        nearby_hotel_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
