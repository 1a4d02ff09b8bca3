/*
 * Shows visitor reviews in two tabs over a ViewPager. Each tab holds an AllEvaluationFragment
 * built from the tab index, the order type and the comment id read from the intent extras.
 * initView reads those extras first so that setupViewPager can pass them on, and the back control
 * finishes the activity.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品购买 游客评价列表
 */

public class TouristEvaluationActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回键
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.tourism_evalutaion_tablayout)
    TabLayout tourism_evalutaion_tablayout;//tab
    @Bind(R.id.tourism_evalutaion_viewpager)
    ViewPager tourism_evalutaion_viewpager;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The number of titles sets the number of pages, and each title's position is the index passed
     * to its fragment.
     */
    private String[] tabTitles = {"全部", "有图"};
    private String commentId;
    private int orderType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_evaluation;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentId = bundle.getString("commidey_id");
            // getInt yields 0 when order_type is absent; without any extras, commentId stays null
            // and orderType stays 0.
            orderType = bundle.getInt("order_type");
        }
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.tourist_evaluation_title));
        setupViewPager();
    }

    /**
     * 游客评价
     */
    private void setupViewPager() {
        // fragments is a field that this loop only appends to, and setupViewPager runs once, from
        // initView.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(AllEvaluationFragment.newInstance(i, orderType,commentId));
        }
        tourism_evalutaion_viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        // setupWithViewPager creates the tabs from the pager's adapter, and fixed mode makes both
        // tabs share the bar width.
        tourism_evalutaion_tablayout.setupWithViewPager(tourism_evalutaion_viewpager);
        tourism_evalutaion_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
