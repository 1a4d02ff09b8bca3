/*
 * Shows one hotel's pictures split into groups, with one tab and one HotelAllPicturesFragment page
 * per group. newInstance packs the picture bean and the title into the fragment's arguments.
 * initView reads them back and builds the nested pager only when the bean has at least one group.
 * Each tab carries a custom view with the group's title and image count, and selection is shown by
 * text color rather than an indicator. selectTab and deselectTab recolor the views that
 * createTabView made, and selectTab also moves the pager.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片浏览
 */

public class HotelPictureFragment extends BaseFragment {

    @Bind(R.id.fragment_hotel_pictures_tablayout)
    TabLayout fragment_hotel_pictures_tablayout;
    @Bind(R.id.fragment_hotel_pictures_viewpager)
    ViewPager fragment_hotel_pictures_viewpager;

    private HotelPictureBrowseBean pictureBean;
    private String title;
    private FragmentStatePagerAdapter pagerAdapter = null;
    /**
     * setupViewPager fills childFragments, pageTitles and pageCounts together, so index i in each
     * of them refers to the same picture group.
     */
    private List<Fragment> childFragments;

    private String[] pageTitles;
    private String[] pageCounts;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_pictures;
    }

    @Override
    public void initData() {

    }

    /**
     * The bean goes into the Bundle as a Serializable. Because the data travels in the arguments,
     * it is still there when the system recreates the fragment.
     */
    public static HotelPictureFragment newInstance(HotelPictureBrowseBean hotelPictureBean, String title) {
        HotelPictureFragment fragment = new HotelPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hotelPictureBrowseBean", hotelPictureBean);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        pictureBean = (HotelPictureBrowseBean) getArguments().getSerializable("hotelPictureBrowseBean");
        title = getArguments().getString("title");
        // If the group list is absent or empty, the pager gets no adapter and the tab bar gets no
        // tabs.
        if (pictureBean.getImg() != null && pictureBean.getImg().size() > 0) {
            setupViewPager();
        }
    }

    private void setupViewPager() {
        childFragments = new ArrayList<>();

        pageTitles = new String[pictureBean.getImg().size()];
        pageCounts = new String[pictureBean.getImg().size()];
        for (int i = 0; i < pictureBean.getImg().size(); i++) {
            // Each page gets its group's image array and the shared title.
            childFragments.add(HotelAllPicturesFragment.newInstance(pictureBean.getImg().get(i).getImg(),title));
            pageTitles[i]=pictureBean.getImg().get(i).getTitle();
            // The count label is the array length as text, or empty when the group has no array.
            // Groups with 5 images, with an empty array and with no array give "5", "0" and "".
            if(pictureBean.getImg().get(i).getImg()!=null){
                pageCounts[i]=pictureBean.getImg().get(i).getImg().length+"";
            }else{
                pageCounts[i]="";
            }
        }

        // The child fragment manager is used because these pages live inside this fragment and not
        // directly in the activity.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size() == 0 ? 0 : childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        };
        // The offscreen limit equals the page count, so every group page stays created while the
        // user switches tabs. With 3 groups, each side keeps up to 3 neighbours, which covers all
        // of them.
        fragment_hotel_pictures_viewpager.setOffscreenPageLimit(childFragments.size());
        fragment_hotel_pictures_viewpager.setAdapter(pagerAdapter);

        fragment_hotel_pictures_tablayout.setupWithViewPager(fragment_hotel_pictures_viewpager);
        fragment_hotel_pictures_tablayout.setTabMode(TabLayout.MODE_FIXED);
        // An indicator height of 0 hides the underline, so the selected tab is marked only by the
        // colored text.
        fragment_hotel_pictures_tablayout.setSelectedTabIndicatorHeight(0);

        // Runs after setupWithViewPager, because that call is what creates the tabs this method
        // decorates.
        setupTabViews();
        // The listener is attached only after every tab has its custom view, because both handlers
        // work on that view. selectTab sets the pager page itself.
        fragment_hotel_pictures_tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                deselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Colors the tab's title and count with the primary color and turns the pager to that tab's
     * page. For the tab at position 2, the pager moves to page 2.
     */
    private void selectTab(TabLayout.Tab tab) {
        //改变Tab状态
        View view = tab.getCustomView();

        TextView item_hotel_tab_title = (TextView) view.findViewById(R.id.item_hotel_tab_title);
        item_hotel_tab_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        TextView item_hotel_tab_num = (TextView) view.findViewById(R.id.item_hotel_tab_num);
        item_hotel_tab_num.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // The page is found by the tab's position, so each tab maps to its own group.
        for (int i = 0; i < fragment_hotel_pictures_tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                fragment_hotel_pictures_viewpager.setCurrentItem(i);
            }
        }

    }

    /**
     * Resets both texts of the tab that lost selection to black, mirroring selectTab.
     */
    private void deselectTab(TabLayout.Tab tab) {
        //改变Tab状态
        View view = tab.getCustomView();

        TextView item_hotel_tab_title = (TextView) view.findViewById(R.id.item_hotel_tab_title);
        item_hotel_tab_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

        TextView item_hotel_tab_num = (TextView) view.findViewById(R.id.item_hotel_tab_num);
        item_hotel_tab_num.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    //给Tabs的每个Tab添加自定义的view
    private void setupTabViews() {
        // Tab i gets the view built from pageTitles[i] and pageCounts[i]. Both arrays and the tabs
        // come from the same group list, so their sizes match.
        for (int i = 0; i < fragment_hotel_pictures_tablayout.getTabCount(); i++) {
            fragment_hotel_pictures_tablayout.getTabAt(i).setCustomView(createTabView(i));
        }
    }

    public View createTabView(int position) {
        // With a null parent, the root layout parameters of item_hotel_picture_tab are not
        // applied.
        final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_hotel_picture_tab, null);

        TextView item_hotel_tab_title = (TextView) customView.findViewById(R.id.item_hotel_tab_title);
        item_hotel_tab_title.setText(pageTitles[position]);

        TextView item_hotel_tab_num = (TextView) customView.findViewById(R.id.item_hotel_tab_num);
        item_hotel_tab_num.setText(pageCounts[position]);

        //默认第一个选中
        if(position==0){
            // Position 0 starts in the primary color because the first tab is already selected
            // before the listener is attached, so selectTab does not run for it at start.
            item_hotel_tab_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            item_hotel_tab_num.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }else{
            item_hotel_tab_title.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            item_hotel_tab_num.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

        return customView;
    }
}
