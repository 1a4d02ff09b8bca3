/*
 * Hosts the community section as three swipeable tabs, each backed by a child fragment, under a
 * title bar whose left button posts an event. initView builds the fragment list and calls
 * setupViewPager. That method attaches a TabPagerAdapter, links the TabLayout to the pager, gives
 * each tab a custom icon-and-title view and then listens for tab changes to recolor them. The
 * titles, normalIcons and selectedIcons arrays and the fragment list are parallel by index, and
 * the tab handlers map a tab back to its index by comparing title text. The fragment stays
 * registered with EventBus from onCreate to onDestroy.
 */
package com.torvelio.goworld.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommunityMainFragment extends BaseFragment<CommunityPresenter, CommunityModel> implements CommunityView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.community_tourism_circle_tablayout)
    TabLayout community_tourism_circle_tablayout;
    @Bind(R.id.community_tourism_circle_viewpager)
    ViewPager community_tourism_circle_viewpager;

    /**
     * Filled by setupViewPager in tab order; the pager keeps all of them alive.
     */
    private List<Fragment> fragments;
    /**
     * Index-aligned with both icon arrays and the fragment list. The tab handlers find an index by
     * equal title text, so the titles must be distinct.
     */
    private String[] titles = {"精彩游记", "达人玩法", "旅图"};
    private int[] normalIcons = {R.mipmap.shequ_jcyj_normal, R.mipmap.lyq_drwf_check_normal, R.mipmap.lyq_pz_check_normal};
    private int[] selectedIcons = {R.mipmap.shequ_jcyj_select, R.mipmap.lyq_drwf_check_select, R.mipmap.lyq_pz_check_select};
    /**
     * Chooses which tab getTabView draws as selected. "tourismlvpa" picks index 2 and
     * "tourismdaren" picks index 1; any other non-empty value selects none.
     */
    private String tabType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; until then the bus holds a reference to this
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus finds subscriber methods by their onEvent name prefix. This one runs on
     * the main thread for every posted String and does nothing with it.
     */
    public void onEventMainThread(String event) {

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_tourism_circle;
    }

    @Override
    public void initView() {
        // The list is created here, before setupViewPager fills it.
        fragments = new ArrayList<>();
        tv_title.setText(getString(R.string.main_zhihui));
        iv_right.setVisibility(View.GONE);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Posts EventMessage code 3 to the default bus; this fragment does no navigation
                // of its own.
                EventBus.getDefault().post(new EventMessage((byte) 3));
            }
        });
        setupViewPager();
    }

    @Override
    public void initPresenter() {
        this.presenter = new CommunityPresenter(this);
    }

    private void setupViewPager() {
        // A zero-height indicator hides the underline, so selection shows only through the custom
        // view's text color and icon.
        community_tourism_circle_tablayout.setSelectedTabIndicatorHeight(0);

        // Positions 0 and 1 get a WonderfulTravelFragment with types "1" and "2"; position 2 gets
        // a CommunityAllTourismCircleFragment with "3".
        for (int i = 0; i < 3; i++) {
            if (i == 0 || i == 1) {
                fragments.add(WonderfulTravelFragment.newInstance("" + (i + 1)));
            } else {
                fragments.add(CommunityAllTourismCircleFragment.newInstance("" + (i + 1)));
            }
        }
        // With the limit equal to the page count (3), no page is destroyed when the user swipes
        // away from it.
        community_tourism_circle_viewpager.setOffscreenPageLimit(fragments.size());
        community_tourism_circle_viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), titles, fragments));

        // Tabs are created from the adapter here, so setupTabIcons must come after this call;
        // before it, getTabCount finds no tabs to customize.
        community_tourism_circle_tablayout.setupWithViewPager(community_tourism_circle_viewpager);
        community_tourism_circle_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setupTabIcons();
        community_tourism_circle_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CommunityMainFragment.this.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CommunityMainFragment.this.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Requires the custom view set in setupTabIcons. For example, selecting the tab titled 达人玩法
     * matches i = 1, shows selectedIcons[1] and moves the pager to page 1.
     */
    private void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imageView = (ImageView) view.findViewById(R.id.item_viewpager_tab_img);
        TextView title_tv = (TextView) view.findViewById(R.id.item_viewpager_tab_tv_title);
        title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // The loop runs up to getTabCount but indexes titles, so the tab count must not exceed the
        // three titles.
        for (int i = 0; i < community_tourism_circle_tablayout.getTabCount(); i++) {
            if (title_tv.getText().toString().equals(titles[i])) {
                imageView.setImageResource(selectedIcons[i]);
                community_tourism_circle_viewpager.setCurrentItem(i);
            }
        }
    }

    /**
     * Mirrors onTabSelected with black text and the matching normal icon, but does not move the
     * pager.
     */
    private void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imageView = (ImageView) view.findViewById(R.id.item_viewpager_tab_img);
        TextView title_tv = (TextView) view.findViewById(R.id.item_viewpager_tab_tv_title);
        title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        for (int i = 0; i < community_tourism_circle_tablayout.getTabCount(); i++) {
            if (title_tv.getText().toString().equals(titles[i])) {
                imageView.setImageResource(normalIcons[i]);
            }
        }
    }

    private void setupTabIcons() {
        for (int i = 0; i < community_tourism_circle_tablayout.getTabCount(); i++) {
            community_tourism_circle_tablayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    public View getTabView(int position) {
        // Each call inflates a fresh view. position indexes titles and both icon arrays, so it
        // must be in the range 0 to 2.
        View v = getActivity().getLayoutInflater().inflate(R.layout.item_viewpager_tab, null);
        TextView title_tv = (TextView) v.findViewById(R.id.item_viewpager_tab_tv_title);
        title_tv.setText(titles[position]);
        ImageView imageView = (ImageView) v.findViewById(R.id.item_viewpager_tab_img);
        // The icon is forced visible and first given its normal image, which the branches below
        // may overwrite.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(normalIcons[position]);

        // Without a requested tab type the first tab starts selected
        if (StringUtils.isEmpty(tabType)) {
            if (position == 0) {
                title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                imageView.setImageResource(selectedIcons[position]);
            } else {
                title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                imageView.setImageResource(normalIcons[position]);
            }
        } else {
            // A requested tab also moves the pager to its page. Only the matching position is
            // highlighted, so the first tab is then drawn in the normal style.
            if (tabType.equals("tourismlvpa")) {
                if (position == 2) {
                    title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    imageView.setImageResource(selectedIcons[2]);
                    community_tourism_circle_viewpager.setCurrentItem(2);
                } else {
                    title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    imageView.setImageResource(normalIcons[position]);
                }
            } else if (tabType.equals("tourismdaren")) {
                if (position == 1) {
                    title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    imageView.setImageResource(selectedIcons[1]);
                    community_tourism_circle_viewpager.setCurrentItem(1);
                } else {
                    title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    imageView.setImageResource(normalIcons[position]);
                }
            } else {
                // An unrecognized tab type leaves every tab in the normal style and the pager
                // where it is.
                title_tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                imageView.setImageResource(normalIcons[position]);
            }
        }
        return v;
    }


    @Override
    public void showCommunity(CommunityBean communityBean) {

    }

    @Override
    public void showLoadError(String msg) {
        // The only view callback here with behavior; loading, praise and community results are
        // ignored by this fragment.
        ToastUtils.show(getActivity(),msg );
    }

    @Override
    public void showDianZan(CommunityDianZanBean bean) {

    }

    @Override
    public void showPraiseError(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
