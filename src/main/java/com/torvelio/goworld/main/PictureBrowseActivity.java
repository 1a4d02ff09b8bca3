/*
 * Shows two tabs for a scenic spot, a picture gallery and a VR view, above a ViewPager that swipes
 * between them. initData reads image URLs, the title, a VR URL and an optional first-tab label
 * from the intent. initViewPager then builds the two fragments and links the tab strip to the
 * pager.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:图片浏览界面，景区图片和VR浏览
 */
public class PictureBrowseActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.picture_browse_tablayout)
    TabLayout picture_browse_tablayout;
    @Bind(R.id.picture_browse_viewpager)
    ViewPager picture_browse_viewpager;

    private FragmentStatePagerAdapter pagerAdapter = null;
    /**
     * Filled once in initViewPager. The pager adapter returns these instances instead of creating
     * new ones.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> imageUrls;
    private String title;
    private String vrUrl;
    /**
     * Always two labels. The first is either the default "景区图片" or the catid extra, and the second
     * is always "VR浏览".
     */
    private String[] tabTitles;
    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_browse;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

        tabTitles = new String[]{"景区图片", "VR浏览"};
        Bundle extra = getIntent().getExtras();
        if(extra != null){
            imageUrls = extra.getStringArrayList("attractiondetail_img");
            title = extra.getString("attractiondetail_title");
            vrUrl = extra.getString("attractiondetail_vrurl");
            // A non-empty catid extra replaces only the first tab's label; the VR tab keeps its
            // fixed label.
            if(!StringUtils.isEmpty(extra.getString("attractiondetail_catid"))){
                tabTitles = new String[]{extra.getString("attractiondetail_catid"), "VR浏览"};
            }
        }
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PictureBrowseActivity.this.finish();
                finishAnimation();
            }
        });

        tv_title.setText(title);
        initViewPager();
    }

    private void initViewPager() {

        // Fragment order must match tabTitles: index 0 is pictures, index 1 is VR; getPageTitle(position)
        // reads tabTitles, so both must keep two entries.
        fragments.add(ScenicPicturesFragment.newInstance(imageUrls, tabTitles[0]));
        fragments.add(VRBrowseFragment.newInstance(vrUrl));
        // getItem returns the prebuilt fragment at that index, so positions 0 and 1 map directly
        // to the two entries added above.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Both branches of the conditional give the list size, which is 2 after
                // initViewPager.
                return fragments.size() == 0 ? 0 : fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        picture_browse_viewpager.setAdapter(pagerAdapter);

        // setupWithViewPager builds one tab per page from getPageTitle. MODE_FIXED then splits the
        // strip's width evenly between the two tabs.
        picture_browse_tablayout.setupWithViewPager(picture_browse_viewpager);

        picture_browse_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }


}
