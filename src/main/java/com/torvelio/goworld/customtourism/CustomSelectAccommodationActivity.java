/*
 * Shows two accommodation pages, a hotel fragment and a vacation fragment, as swipeable tabs under
 * a title bar with a back control. initView sets the title and back handler, then initViewPager
 * builds the fragment list. It passes that list with the tab titles to a TabPagerAdapter and links
 * the TabLayout to the pager. The presenter is created, but this activity sends no requests
 * itself. Of its view callbacks, only the information error, loading and message ones do anything.
 */
package com.torvelio.goworld.customtourism;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择住宿类
 */
public class CustomSelectAccommodationActivity  extends BaseActivity<CustomTourismPresenter, CustomTourismModel> implements CustomTourismView{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.custom_select_accommodation_tablayout)
    TabLayout custom_select_attraction_tablayout;
    @Bind(R.id.custom_select_accommodation_viewpager)
    ViewPager custom_select_attraction_viewpager;

    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Tab titles pair with fragments by index, so both must keep the same length and order: index
     * 0 is the hotel page and index 1 is the vacation page.
     */
    private String [] tabTitles={"酒店","度假屋"};
    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_select_accommodation;   //选择住宿类
    }

    @Override
    public void initPresenter() {
        presenter=new CustomTourismPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.submitted_success_xzzs));//选择住宿
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                CustomSelectAccommodationActivity.this.finish();
                finishAnimation();
            }
        });

        initViewPager();
    }

    /**
     * 设置显示Fragment
     */
    private void initViewPager() {
        fragments.add(new CustomSelectAccommodationHotelFragment());
        fragments.add(new CustomSelectAccommodationVacationFragment());
        // An off-screen limit equal to the page count keeps both fragments alive while the user
        // switches tabs, so neither is torn down and rebuilt.
        custom_select_attraction_viewpager.setOffscreenPageLimit(fragments.size());
        TabPagerAdapter pagerAdapter=new TabPagerAdapter(getSupportFragmentManager(),tabTitles,fragments);
        custom_select_attraction_viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager fills the tabs from the pager's adapter, so it must come after
        // setAdapter. MODE_FIXED then shows both tabs across the bar at once instead of scrolling.
        custom_select_attraction_tablayout.setupWithViewPager(custom_select_attraction_viewpager);//与ViewPager结合使用
        custom_select_attraction_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /************************************** 网络请求******************************************/
    @Override
    public void showTourism(CustomTourismBean bean) {

    }

    /**
     * The tourism, submit and generic error callbacks do nothing here. Only information errors and
     * plain messages reach the user, as toasts.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSubmitResult(SubmitCustomizedBean submitCustomizedBean) {

    }

    @Override
    public void showSubmitError(String msg) {

    }

    @Override
    public void showInformation(CustomTourismInformationBean customTourismInformationBean) {

    }

    @Override
    public void showInformationError(String msg) {
        ToastUtils.show(CustomSelectAccommodationActivity.this, msg);
    }
    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(CustomSelectAccommodationActivity.this,msg);
    }
}
