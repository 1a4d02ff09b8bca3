/*
 * Shows tourism search results as one tab per category, each tab a TourismSearchFragment built
 * with keyword, area, order and category id. initView reads the starting keyword from the intent,
 * builds the sort and place popups and asks the presenter for the list. showTourismList then fills
 * the place and order choices, stores the reply in searchBean and builds the tabs. Later searches,
 * place picks and sort picks all rebuild the tabs from that stored reply through
 * loadCategoryFragments. The three bottom buttons share onClick, which closes any open popup
 * before opening the chosen one.
 */
package com.torvelio.goworld.tourism;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.KeyboardUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.HotelSearchModel;
import com.torvelio.goworld.hotel.HotelSearchPresenter;
import com.torvelio.goworld.hotel.HotelSearchView;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.adapter.TourismFragmentPagerAdapter;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListCateBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游搜索结果
 */

public class TourismSearchActivity extends BaseActivity<HotelSearchPresenter, HotelSearchModel> implements View.OnClickListener, HotelSearchView {

    @Bind(R.id.tourism_search_lr_left)
    LinearLayout tourism_search_lr_left;
    @Bind(R.id.tourism_search_ed)
    EditText tourism_search_ed;
    @Bind(R.id.tourism_search_lr_sousuo)
    LinearLayout tourism_search_lr_sousuo;
    @Bind(R.id.fragment_tourism_tablayout)
    TabLayout fragment_tourism_tablayout;
    @Bind(R.id.fragment_tourism_viewpager)
    ViewPager fragment_tourism_viewpager;
    @Bind(R.id.tourism_search_loadinglayout)
    LoadingLayout tourism_search_loadinglayout;
    @Bind(R.id.tourism_search_lr_bootom)
    LinearLayout tourism_search_lr_bootom;
    @Bind(R.id.tourism_search_lr_qy)
    LinearLayout tourism_search_lr_qy;
    @Bind(R.id.tourism_search_lr_price)
    LinearLayout tourism_search_lr_price;
    @Bind(R.id.tourism_search_lr_ql)
    LinearLayout tourism_search_lr_ql;

    private PopupWindow pricePopup = null;
    /**
     * sortPopup, sortListView and sortAdapter are set by initSortPopup, and the place trio by
     * initPlacePopup, both during initView.
     */
    private PopupWindow sortPopup = null;
    private PopupWindow placePopup = null;
    private ListView cateListView = null;
    private ListView sortListView = null;
    private ListView placeListView = null;
    private BottomDialogAdapter2 priceAdapter = null;
    private BottomDialogAdapter2 sortAdapter = null;
    private BottomDialogAdapter2 placeAdapter = null;

    /**
     * Keyword passed in from the intent; the first showTourismList applies it once and then sets
     * it to null.
     */
    private String searchKeyword;
    private TourismFragmentPagerAdapter cateAdapter;
    private List<String> tabTitles;
    private List<Fragment> fragmentList;
    private TourismFragmentStatePagerAdapter tabPagerAdapter;
    /**
     * Sort labels from the server reply; the adapter shows these, while the sort strings actually
     * sent come from the item positions in the click handler.
     */
    private List<String> orderList;
    /**
     * placeList and placeIdList are filled in step, so index i gives both the shown name and the
     * id sent as area.
     */
    private List<String> placeList;
    private List<String> placeIdList;
    /**
     * Last list reply; every rebuild of the tabs reads its categories.
     */
    private TourismSearchListBean searchBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourism_search;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelSearchPresenter(this);
    }

    @Override
    public void initView() {
        // Extras may be absent; then the search box stays blank and no keyword is applied.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchKeyword = bundle.getString("home_serach_text");
            tourism_search_ed.setText(searchKeyword);
        }

        // The lists must exist before the popup init methods run, since the adapters are built on
        // these same list objects.
        tabTitles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        placeList = new ArrayList<>();
        orderList = new ArrayList<>();
        placeIdList = new ArrayList<>();

        // Back button: hides the keyboard, closes the screen and runs the exit animation.
        tourism_search_lr_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(TourismSearchActivity.this, v);
                TourismSearchActivity.this.finish();
                TourismSearchActivity.this.finishAnimation();
            }
        });
        tourism_search_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(TourismSearchActivity.this, v);
                // The text is trimmed first, so input of only spaces counts as empty and triggers
                // the toast instead of a search.
                if (StringUtils.isEmpty(tourism_search_ed.getText().toString().trim())) {
                    ToastUtils.show(TourismSearchActivity.this, "请输入旅游线路名称");
                    return;
                }
                // Does nothing until showTourismList has set searchBean.
                loadCategoryFragments(searchBean, tourism_search_ed.getText().toString().trim(), "", "");
            }
        });

        initFilterPlaceholder();
        initSortPopup();
        initPlacePopup();

        // Must follow initSortPopup, which creates sortListView.
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 map to fixed order strings, whatever label the server gave
                // them. Any other position reloads nothing but still closes the popup and marks
                // the item. The keyword passed is empty, so the text in the search box is not
                // carried into a sort.
                switch (position) {
                    case 0:
                        loadCategoryFragments(searchBean, "", "", "oldprice asc");
                        break;
                    case 1:
                        loadCategoryFragments(searchBean, "", "", "oldprice desc");
                        break;
                    case 2:
                        loadCategoryFragments(searchBean, "", "", "sales desc");
                        break;
                }
                sortPopup.dismiss();
                sortAdapter.setSelectedPosition(position);
            }
        });

        placeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // placeIdList matches placeList by index, so picking position 2 sends the id of
                // the third place name as area, with empty keyword and order.
                loadCategoryFragments(searchBean, "", placeIdList.get(position), "");
                placePopup.dismiss();
                placeAdapter.setSelectedPosition(position);
            }
        });

        tourism_search_lr_qy.setOnClickListener(this);
        tourism_search_lr_price.setOnClickListener(this);
        tourism_search_lr_ql.setOnClickListener(this);
        // The reply comes back through showTourismList or showTourismListError.
        presenter.loadTourismList(RequestSigner.buildParams(this, "10038", null));
    }

    /**
     * Rebuilds the tabs with one fragment per entry of bean.getCate(). Each gets the same keyword,
     * area and order plus its own category id. Without bean or its category list, before the reply
     * or when it has none, nothing changes.
     */
    private void loadCategoryFragments(TourismSearchListBean bean, String searchKeyword, String area, String order) {
        if (bean == null || bean.getCate() == null) {
            return;
        }
        // A non-empty list means an earlier build has run and set tabPagerAdapter, so that adapter
        // is non-null here. It is handed the current list before the list is cleared and refilled.
        if (fragmentList.size() > 0) {
            tabPagerAdapter.setFragments(fragmentList);
        }
        fragmentList.clear();
        tabTitles.clear();
        for (int i = 0; i < bean.getCate().size(); i++) {
            tabTitles.add(bean.getCate().get(i).getName());
            //			添加Viewpager件
            fragmentList.add(TourismSearchFragment.newInstance(searchKeyword, area, order, bean.getCate().get(i).getId()));
        }
        // The limit equals the number of tabs, so with 4 categories all 4 pages stay alive while
        // swiping.
        fragment_tourism_viewpager.setOffscreenPageLimit(fragmentList.size());//设置缓存
        // A new adapter on each rebuild; setupWithViewPager then recreates the tabs from its
        // titles.
        tabPagerAdapter = new TourismFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        fragment_tourism_viewpager.setAdapter(tabPagerAdapter);
        fragment_tourism_tablayout.setupWithViewPager(fragment_tourism_viewpager);
        fragment_tourism_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initFilterPlaceholder() {
    }

    /**
     * Builds the sort list inside a bottom sheet layout that is shown as a popup.
     */
    private void initSortPopup() {

        sortAdapter = new BottomDialogAdapter2(this, orderList);

        View contentView = LayoutInflater.from(TourismSearchActivity.this).inflate(R.layout.view_attraction_bottomsheet_dialog, null);
        RelativeLayout rl_menu_shadow = (RelativeLayout) contentView.findViewById(R.id.rl_menu_shadow);
        sortListView = (ListView) contentView.findViewById(R.id.bottomsheet_dialog_list);
        sortListView.setAdapter(sortAdapter);
        // Full width, content height and focusable. The background drawable set next, together
        // with setOutsideTouchable, lets a touch outside the popup close it.
        sortPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setAnimationStyle(R.style.__picker_mystyle);
        sortPopup.setOutsideTouchable(true);
        // Tapping the shaded area of the sheet closes the popup without changing the selection.
        rl_menu_shadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sortPopup.dismiss();
            }
        });
    }

    /**
     * Same sheet layout and settings as the sort popup, but bound to placeList.
     */
    private void initPlacePopup() {

        placeAdapter = new BottomDialogAdapter2(this, placeList);

        View contentView = LayoutInflater.from(TourismSearchActivity.this).inflate(R.layout.view_attraction_bottomsheet_dialog, null);
        RelativeLayout rl_menu_shadow = (RelativeLayout) contentView.findViewById(R.id.rl_menu_shadow);
        placeListView = (ListView) contentView.findViewById(R.id.bottomsheet_dialog_list);
        placeListView.setAdapter(placeAdapter);
        placePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        placePopup.setBackgroundDrawable(new BitmapDrawable());
        placePopup.setAnimationStyle(R.style.__picker_mystyle);
        placePopup.setOutsideTouchable(true);
        rl_menu_shadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                placePopup.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each bottom button first closes whichever popup is open, so only one shows at a time,
        // then opens its own at the bottom of the window, anchored to tourism_search_lr_bootom.
        switch (v.getId()) {
            case R.id.tourism_search_lr_qy://集合地
                if (pricePopup != null && pricePopup.isShowing()) {
                    pricePopup.dismiss();
                }
                if (sortPopup != null && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }
                if (placePopup != null && placePopup.isShowing()) {
                    placePopup.dismiss();
                }
                // placePopup was created in initView, so it is set by the time a click arrives.
                placePopup.showAtLocation(tourism_search_lr_bootom, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tourism_search_lr_price://价格
                if (pricePopup != null && pricePopup.isShowing()) {
                    pricePopup.dismiss();
                }
                if (sortPopup != null && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }
                if (placePopup != null && placePopup.isShowing()) {
                    placePopup.dismiss();
                }
                // the price popup is never created
                if (pricePopup != null) {
                    pricePopup.showAtLocation(tourism_search_lr_bootom, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tourism_search_lr_ql://排列
                if (pricePopup != null && pricePopup.isShowing()) {
                    pricePopup.dismiss();
                }
                if (sortPopup != null && sortPopup.isShowing()) {
                    sortPopup.dismiss();
                }
                if (placePopup != null && placePopup.isShowing()) {
                    placePopup.dismiss();
                }
                // sortPopup, like placePopup, exists from initView onward.
                sortPopup.showAtLocation(tourism_search_lr_bootom, Gravity.BOTTOM, 0, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Showing and ending the loading state are handled by BaseActivity's showLoading and
        // hideLoading.
        showLoading(message);
    }

    @Override
    public void stopLoading() {
        hideLoading();
    }

    /**
     * These HotelSearchView callbacks are left empty; this screen acts only on the tourism list
     * replies.
     */
    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showHotelVacation(HotelVacationSearchBean bean) {

    }

    @Override
    public void showHotelVacationError(String message) {

    }

    @Override
    public void showTourismList(TourismSearchListBean bean) {
        // Stored first, so that later search, sort and place handlers can rebuild the tabs from
        // it.
        searchBean = bean;
        tourism_search_loadinglayout.showContent();
//        [area、place] 区域id可在此处float浮层输入搜索。
        if (bean.getPlace() != null && bean.getPlace().size() > 0) {
            // Reached only with a non-empty place list; otherwise the previous names and ids stay.
            placeList.clear();
            placeIdList.clear();
            for (int i = 0; i < bean.getPlace().size(); i++) {
                placeList.add(bean.getPlace().get(i).getName());
                placeIdList.add(bean.getPlace().get(i).getId());
            }
            placeAdapter.replaceItems(placeList);
        }
//        [order]排序规则
        if (bean.getOrder() != null) {
            // A null order array keeps the previous labels, while an empty one clears them.
            orderList.clear();
            for (int i = 0; i < bean.getOrder().length; i++) {
                orderList.add(bean.getOrder()[i]);
            }
            sortAdapter.replaceItems(orderList);
        }
        if (bean.getCate() != null && bean.getCate().size() > 0) {
            // Builds the tabs with no keyword, area or order first.
            loadCategoryFragments(bean, "", "", "");
        }
        if (!StringUtils.isEmpty(searchKeyword)) {
            // An intent keyword rebuilds the tabs once more with that keyword. Setting it to null
            // afterwards means later replies do not apply it again.
            loadCategoryFragments(searchBean, searchKeyword, "", "");
            searchKeyword = null;
        }
    }

    @Override
    public void showTourismListError(String message) {
        // The error text is shown as a toast, and the loading layout is not switched to content.
        ToastUtils.show(this, message);
    }

    /**
     * The single-item and attraction callbacks below are also left empty on this screen.
     */
    @Override
    public void showTourism(TourismSearchBean bean) {

    }

    @Override
    public void showTourismError(String message) {

    }

    @Override
    public void showAttraction(AttractionSearchBean bean) {

    }

    @Override
    public void showAttractionError(String message) {

    }

    @Override
    public void showAttractionList(AttractionSearchListBean bean) {

    }

    @Override
    public void showAttractionListError(String message) {

    }
}
