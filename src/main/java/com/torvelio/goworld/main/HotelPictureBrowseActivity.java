/*
 * Shows the picture pages of one hotel. initView reads the title, type and category id from the
 * intent extras, picks the tab titles and asks HotelPicturePresenter to load the pictures. The
 * presenter answers through the HotelPictureView callbacks. showPictures builds a two-page pager,
 * with the image groups in HotelPictureFragment and the VR value in VRBrowseFragment, so there are
 * no pages until a load succeeds.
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
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.HotelPictureView;
import com.torvelio.goworld.hotel.HotelPicturePresenter;
import com.torvelio.goworld.hotel.HotelPictureModel;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelPictureBrowseActivity extends BaseActivity<HotelPicturePresenter, HotelPictureModel> implements HotelPictureView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;//返回
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.picture_browse_tablayout)
    TabLayout picture_browse_tablayout;//TabLayout容器
    @Bind(R.id.picture_browse_viewpager)
    ViewPager picture_browse_viewpager;//ViewPager容器

    private FragmentStatePagerAdapter pagerAdapter = null;
    /**
     * Holds the pager's pages in tab order; the adapter reads it on every getItem and getCount.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String hotelTitle;
    private String hotelType;
    private String hotelCatId;

    private String[] tabTitles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_browse;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelPicturePresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            hotelTitle = bundle.getString("hoteldetail_title");
            hotelType = bundle.getString("hoteldetail_type");
            hotelCatId = bundle.getString("hoteldetail_catid");
        }
        // An empty type gets the same titles as type "1". Type "2" changes only the first title,
        // and the second title stays the VR tab in both cases.
        if (StringUtils.isEmpty(hotelType)) {
            tabTitles = new String[]{"酒店图片", "VR浏览"};
        } else {
            if (hotelType.equals("1")) {
                //酒店
                tabTitles = new String[]{"酒店图片", "VR浏览"};
            } else if (hotelType.equals("2")) {
                //度假屋
                tabTitles = new String[]{"度假屋图片", "VR浏览"};
            }
        }

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HotelPictureBrowseActivity.this.finish();
                HotelPictureBrowseActivity.this.finishAnimation();
            }
        });

        tv_title.setText(hotelTitle + "");

        // The category id is the only request parameter. RequestSigner.buildParams combines it
        // with the request code and this context, and the presenter loads with the result.
        Map<String, String> params = new HashMap<>();
        params.put("id", hotelCatId);
        presenter.loadPictures(RequestSigner.buildParams(this, "10034", params));
    }

    private void initViewPager(HotelPictureBrowseBean hotelPictureBean, String hotelVr) {

        // Page order must match tabTitles. Page 0 gets tabTitles[0] both as its tab label and as
        // the title HotelPictureFragment receives, and page 1 is the VR page.
        fragments.add(HotelPictureFragment.newInstance(hotelPictureBean, tabTitles[0]));
        fragments.add(VRBrowseFragment.newInstance(hotelVr));

        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Both branches of the conditional give the list size, so an empty list yields
                // zero pages.
                return fragments.size() == 0 ? 0 : fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        picture_browse_viewpager.setAdapter(pagerAdapter);

        // Runs after setAdapter so that the tabs are built from the two pages and labelled through
        // getPageTitle. MODE_FIXED spreads the tabs evenly across the bar.
        picture_browse_tablayout.setupWithViewPager(picture_browse_viewpager);
        picture_browse_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void showMessage(String msg) {
        // Progress messages from the presenter open the loading dialog with that text, and
        // hideLoading closes it.
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void onEmptyResult(String msg) {

    }

    @Override
    public void showPictures(HotelPictureBrowseBean hotelPictureBean) {
        initViewPager(hotelPictureBean, hotelPictureBean.getVr());
    }

    @Override
    public void showPictureError(String msg) {
        // Errors are only shown as a toast, and the pager is not built.
        ToastUtils.show(this, msg);
    }
}
