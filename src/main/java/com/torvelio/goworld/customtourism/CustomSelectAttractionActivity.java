/*
 * Shows an attraction picker as five tabs over a pager, with one CustomSelectAttractionFragment
 * per label in titles. initView sets the title and back button, then initTabLayout builds the
 * pages, links the tabs to the pager, gives each tab a custom view from getTabView, adds dividers
 * and installs the selection listener. Selecting a tab recolors its custom title and moves the
 * pager to the page whose label matches. Unselecting turns the title back to black. The pager
 * adapter, the custom tab views and the matching in onTabSelected all read titles, so its order
 * decides page order everywhere.
 */
package com.torvelio.goworld.customtourism;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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

public class CustomSelectAttractionActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.custom_select_attraction_tablayout)
    TabLayout custom_select_attraction_tablayout;
    @Bind(R.id.custom_select_attraction_viewpager)
    ViewPager custom_select_attraction_viewpager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index i here is page i, tab i and the text of tab i's custom view.
     */
    private String[] titles={"全部","2A景点","3A景点","4A景点","5A景点"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_select_attraction;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.custom_select_attraction_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        initTabLayout();
    }

    private void initTabLayout(){
        custom_select_attraction_tablayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titles.length; i++) {
            // Each tab gets its own fragment instance with no arguments, so every page starts with
            // the same content.
            fragments.add(new CustomSelectAttractionFragment());
        }
        // A limit equal to the page count (5) keeps every page's view alive, so switching tabs
        // does not rebuild them or lose their checkbox state.
        custom_select_attraction_viewpager.setOffscreenPageLimit(fragments.size());
        custom_select_attraction_viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views must
        // be attached after this call, which is why setupTabViews follows it.
        custom_select_attraction_tablayout.setupWithViewPager(custom_select_attraction_viewpager);
        custom_select_attraction_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setupTabViews();
        // The first child of a TabLayout is the strip that holds the tab views. The cast to
        // LinearLayout relies on that structure, and the dividers go between those tab views.
        LinearLayout linearLayout = (LinearLayout) custom_select_attraction_tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Tab taps move the pager through the setCurrentItem call in onTabSelected.
        custom_select_attraction_tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener is set after setupTabViews, so every tab already has a custom view
                // when these callbacks read getCustomView.
                CustomSelectAttractionActivity.this.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CustomSelectAttractionActivity.this.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds the page by the tab's displayed text. For example, the tab showing titles[2] sets page
     * 2. If two labels were equal, the last matching index would win.
     */
    private void onTabSelected(TabLayout.Tab tab){
        TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.item_viewpager_tab_tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
        for (int i = 0; i < custom_select_attraction_tablayout.getTabCount(); i++) {
            if (tv_title.getText().toString().equals(titles[i])){
                custom_select_attraction_viewpager.setCurrentItem(i);
            }
        }
    }

    /**
     * Only resets the color; the pager is moved by the newly selected tab.
     */
    private void onTabUnselected(TabLayout.Tab tab){
        TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.item_viewpager_tab_tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    private void setupTabViews() {
        for (int i = 0; i < custom_select_attraction_tablayout.getTabCount(); i++) {
            custom_select_attraction_tablayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    /**
     * Position 0 starts in the selected color because the first tab is already selected before the
     * listener is installed, so no callback colors it.
     */
    public View getTabView(int position) {
        View view = getLayoutInflater().inflate(R.layout.item_viewpager_tab, null);
        TextView tv_title = (TextView) view.findViewById(R.id.item_viewpager_tab_tv_title);
        tv_title.setText(titles[position]);
        if (position==0){
            tv_title.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
        }else {
            tv_title.setTextColor(ContextCompat.getColor(this,R.color.black));
        }
        return view;
    }
}
