/*
 * Shows a product's reviews as two swipeable tabs. newInstance stores an order type and an item id
 * as arguments. initData reads them and builds one AllEvaluationFragment per tab title, passing
 * the tab index with both values, then links the pager and the tab strip through a
 * TabPagerAdapter.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;
import com.torvelio.goworld.main.AllEvaluationFragment;
import com.torvelio.goworld.widgets.ViewpagerTab;

import java.util.ArrayList;
import java.util.List;

public class MallCommodityEvaluationFragment extends BaseFragment implements ViewPager.OnPageChangeListener{
    @Bind(R.id.fragment_mall_commod_tablayout)
    TabLayout tourism_evalutaion_tablayout;
    @Bind(R.id.fragment_mall_commod_viewpager)
    ViewpagerTab tourism_evalutaion_viewpager;

    /**
     * initTabs appends one entry per title, keeping the pages aligned with tabTitles by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"全部", "有图"};
    private String itemId;
    private int orderType;


    public static MallCommodityEvaluationFragment newInstance(int type,String id) {
        MallCommodityEvaluationFragment fragment = new MallCommodityEvaluationFragment();
        Bundle args = new Bundle();
        args.putInt("order_type",type);
        args.putString("item_id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_commodity_evaluation;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Missing arguments leave orderType at 0 and itemId null, and the tabs are still built
        // with those values.
        if (bundle != null) {
            orderType = bundle.getInt("order_type");
            itemId = bundle.getString("item_id");
        }
        initTabs();
    }

    /**
     * 初始化滑动页面
     */
    private void initTabs() {
        tourism_evalutaion_tablayout.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.light_gray));
        tourism_evalutaion_tablayout.setSelectedTabIndicatorHeight(0);
        tourism_evalutaion_tablayout.setTabTextColors(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.black),
                android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.mall_commod_eva_color));
        for (int i= 0;i<tabTitles.length;i++){
            // The loop index is passed as the first argument, so page 0 gets 0 and page 1 gets 1,
            // matching the order of the titles.
            fragments.add(AllEvaluationFragment.newInstance(i, orderType,itemId));
        }
        // A limit equal to the page count (2) keeps both child fragments alive, so switching tabs
        // does not recreate them.
        tourism_evalutaion_viewpager.setOffscreenPageLimit(fragments.size());
        tourism_evalutaion_viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabTitles, fragments));
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps selection
        // in sync in both directions, which is why the adapter must be set first.
        tourism_evalutaion_tablayout.setupWithViewPager(tourism_evalutaion_viewpager);
        tourism_evalutaion_tablayout.setTabMode(TabLayout.MODE_FIXED);
        tourism_evalutaion_viewpager.addOnPageChangeListener(this);
        tourism_evalutaion_viewpager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
       tourism_evalutaion_viewpager.setCurrentItem(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
