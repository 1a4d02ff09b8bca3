/*
 * Screen with a banner header, tabs of HotelFrament pages, and buttons for messages, calling,
 * searching and going back. initView wires the buttons, asks for the call permission, shows an
 * empty banner and requests data. showHotel rebuilds the banner from the ads and the tabs from
 * getYou. showHotelError builds two default tabs instead. Any move to page 1 sends the pager back
 * to page 0 with a toast. The refresh and load-more callbacks set two flags, which the handler
 * clears on its next message.
 */
package com.torvelio.goworld.vacationhome;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.hotel.bean.HotelBean;
import com.torvelio.goworld.hotel.bean.HotelYouBean;
import com.torvelio.goworld.hotel.HotelModel;
import com.torvelio.goworld.hotel.HotelPresenter;
import com.torvelio.goworld.hotel.HotelView;
import com.torvelio.goworld.main.SearchAttractionActivity;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.StickyNavLayout;

import java.util.ArrayList;
import java.util.List;

public class VacationHouseHotelActivity extends BaseActivity<HotelPresenter, HotelModel> implements ViewPager.OnPageChangeListener, PermissionCallback, PullToRefreshLayout.OnRefreshListener, HotelView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.attractions_lr_search)
    LinearLayout attractions_lr_search;
    @Bind(R.id.view_top_search_tv_shu)
    TextView view_top_search_tv_shu;
    @Bind(R.id.attraction_img_info)
    ImageView attraction_img_info;
    @Bind(R.id.attraction_img_phone)
    ImageView attraction_img_phone;
    @Bind(R.id.top_vp)
    RollPagerView header;
    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout vacation_house_tablayout;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager vacation_house_viewpager;
    @Bind(R.id.vacation_house_sticknl)
    StickyNavLayout vacation_house_sticknl;
    /**
     * Rebuilt on every initTabs call, in the same order as tabNames.
     */
    private List<Fragment> fragments;
    /**
     * tabTitles supplies the heading text passed to each page; tabNames supplies the tab labels
     * given to TabPagerAdapter.
     */
    private String[] tabTitles;
    private String[] tabNames;
    private List<AdBean> adList;
    /*是否正在刷新*/
    private boolean isRefreshing;
    /**
     * Created on first use by getCallDialog and reused afterwards.
     */
    private LogisticsDialog callDialog;
    private boolean isLoadingMore;

    /**
     * Clears both flags for any message, whatever its what value; callers send 1 or 2. It is
     * created during field setup, so it runs on the looper of the thread that builds the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_house;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelPresenter(this);
    }

    @Override
    public void initView() {
        attraction_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineMessageCenterActivity.class);
            }
        });
        attraction_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The number is a fixed string; getCallDialog only updates the number on a dialog
                // that already exists.
                getCallDialog("10086").show();
            }
        });
        // Runs on every initView; the result comes back through onRequestPermissionsResult with
        // request code 1.
        requestCallPermission();
        view_top_search_tv_shu.setText(getString(R.string.vacation_house_hotel));
        adList = new ArrayList<>();
        // Shows the banner with an empty list first; showHotel replaces it once ads arrive.
        initBanner(adList);
        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText("住宿");
        attractions_lr_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(SearchAttractionActivity.class);
            }
        });
        // The code matches the fragment's request, but the map is null, so no cid is sent.
        presenter.loadHotel(RequestSigner.buildParams(this, "10012", null));
    }

    private void requestCallPermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity to PermissionUtil as the callback, which leads to
        // onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When permissions are denied, shows a dialog offering the settings screen for the listed
        // permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * Keeps a single dialog: it is built on the first call and later calls only change its phone
     * number.
     */
    private LogisticsDialog getCallDialog(String phone) {
        if (callDialog == null) {
            callDialog = new LogisticsDialog(this, phone);
        } else {
            callDialog.setPhone(phone);
        }
        return callDialog;
    }

    /**
     * Builds a new fragment list and pager adapter on each call; null tabs selects the two
     * built-in tabs.
     */
    private void initTabs(List<HotelYouBean> tabs) {
        fragments = new ArrayList<>();
        if (tabs != null) {
            // Titles are matched to tabs by index, and only two titles exist, so any further tab
            // uses its own name as its title.
            tabTitles = new String[]{"热门酒店", "热门度假屋"};
            // Sized from tabs, so there is always one label per fragment.
            tabNames = new String[tabs.size()];
            for (int i = 0; i < tabs.size(); i++) {
                tabNames[i] = tabs.get(i).getName();
                fragments.add(HotelFrament.newInstance(tabs.get(i).getId(),i < tabTitles.length ? tabTitles[i] : tabs.get(i).getName(),tabs.get(i).getName()));
            }
        } else {
            // The fallback creates two pages with an empty id, each labelled with its matching
            // title and name.
            tabTitles = new String[]{"热门酒店", "热门度假屋"};
            tabNames = new String[]{"酒店", "度假屋"};
            for (int i = 0; i < tabNames.length; i++) {
                fragments.add(HotelFrament.newInstance("",tabTitles[i],tabNames[i]));
            }
        }
        // TabPagerAdapter gets labels and fragments in matching order, and setupWithViewPager then
        // creates one tab per adapter page.
        vacation_house_viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabNames, fragments));
        vacation_house_tablayout.setupWithViewPager(vacation_house_viewpager);
        vacation_house_tablayout.setTabMode(TabLayout.MODE_FIXED);
        vacation_house_viewpager.addOnPageChangeListener(this);
    }

    private void initBanner(List<AdBean> adBeen) {
        /*头部轮播图*/
        header.setPlayDelay(3000);
        // The banner height is one third of the screen width; for example, a width of 1080 gives
        // 360, and 1081 gives 360.33, which the cast below truncates to 360.
        float height = ScreenUtils.getScreenWidth(this) / 3f;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) height);
        header.setLayoutParams(lp);
        header.setHintView(new ColorPointHintView(this, ContextCompat.getColor(this, R.color.colorPrimary), Color.WHITE));
        header.setAdapter(new AdBannerAdapter(this, adBeen, false));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The flag stays set only until the handler processes the message sent just below.
        isRefreshing = true;
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isLoadingMore = true;

        handler.sendEmptyMessage(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost visible page, so as soon as page 1 is leftmost, even partway
        // through a swipe, the pager returns to 0 and shows a toast.
        if (position == 1) {
            ToastUtils.show(this, "正在开发");
            vacation_house_viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Same redirect as in onPageScrolled, for a page chosen by tapping its tab.
        if (position == 1) {
            ToastUtils.show(this, "正在开发");
            vacation_house_viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showHotel(HotelBean hotelBean) {
        // The banner is rebuilt only when the reply has at least one ad; otherwise the current
        // banner stays.
        if (hotelBean.getAd() != null && hotelBean.getAd().size() > 0) {
            initBanner(hotelBean.getAd());
        }
        // The tabs are built only when getYou has entries.
        if (hotelBean.getYou() != null && hotelBean.getYou().size() > 0) {
            initTabs(hotelBean.getYou());
        }

    }

    @Override
    public void showHotelError(String errMsg) {
        // On error, the pager gets the two default tabs; isRefreshing is set and then cleared by
        // the handler's next message.
        initTabs(null);
        isRefreshing = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(this, errMsg);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(this, msg);
    }
}
