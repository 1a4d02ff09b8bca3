/*
 * Tourism screen with a top bar (left button, search box, message and phone icons) above a
 * scrollable tab row that drives a view pager of TourismMainFragment pages, one page per column
 * the presenter returns. At setup, and whenever a String event arrives, it requests the call-phone
 * and phone-state permissions. The column load starts when request 1001 is granted, or from the
 * retry action after an error, and the presenter answers through showColumn or showColumnError.
 * showColumn rebuilds the tab lists and the pager, then selects the tab whose title matches the
 * last event's name.
 */
package com.torvelio.goworld.tourism;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.MyViewPager;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;
import com.torvelio.goworld.tourism.bean.TourismYouBean;
import com.torvelio.goworld.util.RequestSigner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游
 */
public class TourismFragment extends BaseFragment<TourismPresenter, TourismModel> implements PermissionCallbacks.PermissionCallback,TourismListView {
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
    /**
     * Created lazily by showPhoneDialog and then reused; later calls only update its phone number.
     */
    private LogisticsDialog phoneDialog;

    @Bind(R.id.fragment_tourism_tablayout)
    TabLayout fragment_tourism_tablayout;//页签
    @Bind(R.id.fragment_tourism_viewpager)
    MyViewPager fragment_tourism_viewpager;//滑动对象

    @Bind(R.id.tourism_loadinglayout)
    LoadingLayout tourism_loadinglayout;
    private TourismFragmentStatePagerAdapter tabAdapter;//适配器
    /**
     * tabFragments and tabTitles are parallel lists: index i in each describes the same tab, so
     * they are filled in one loop and cleared together.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Written by onEventMainThread before the columns reload and read at the end of setupTabs;
     * null or empty means no tab is preselected.
     */
    private String selectedTabName;//事件传入的选中页签名

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tourism;
    }

    @Override
    public void initPresenter() {
        presenter = new TourismPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除绑定
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新页签事件
     */
    public void onEventMainThread(String tabName) {
        selectedTabName = tabName;
        initPresenter();
        requestPhonePermissions();
    }

    @Override
    protected void initData() {
        //右边信息
        attraction_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), MineMessageCenterActivity.class);
            }
        });
        //右边电话
        attraction_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each click reuses the one dialog instance and shows it again.
                showPhoneDialog("10086").show();
            }
        });
        // This request is what starts the column load at startup; without it the tabs would stay
        // empty until an event arrives.
        requestPhonePermissions();

        view_top_search_tv_shu.setText("旅游线路名称");

        //通过事件总线发送通知
        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hands the click to EventBus subscribers of EventMessage; the fragment takes no
                // further action of its own here.
                EventBus.getDefault().post(new EventMessage((byte) 3));
            }
        });

        //搜索
        attractions_lr_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(),TourismSearchActivity.class);
            }
        });
    }

    /**
     * 请求获取手机号码、拨打电话权限
     */
    private void requestPhonePermissions() {
        // 1001 is the request code that onPermissionsGranted matches to start the column load.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1001,
                new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this fragment as the callback, so the outcome comes back through
        // onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Grants for any other request code are ignored.
            case 1001:
                //加载旅游栏目
                presenter.loadTourismColumns(RequestSigner.buildParams(getActivity(),"10010",null));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the permissions are denied, no columns load; the dialog points the user to the
        // settings screen instead.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * 显示电话弹窗
     */
    private LogisticsDialog showPhoneDialog(String phone) {
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(getActivity(),phone);
        } else {
            phoneDialog.setPhone(phone);
        }
        return phoneDialog;
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String newStatus) {

    }

    /**
     * 初始化页签
     */
    private void setupTabs(List<TourismYouBean> data) {
        // Each column yields one page built from its id and name, plus its name as the tab title.
        // Both are appended to the lists that showColumn cleared.
        for (int i = 0; i < data.size(); i++) {
            tabFragments.add(TourismMainFragment.newInstance(data.get(i).getId(),data.get(i).getName() ));
            tabTitles.add(data.get(i).getName());
        }
        // Setting the limit to the tab count keeps every page alive once it has been created; for
        // example, 5 columns keep all 5 pages.
        fragment_tourism_viewpager.setOffscreenPageLimit(tabFragments.size());
        tabAdapter = new TourismFragmentStatePagerAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        fragment_tourism_viewpager.setAdapter(tabAdapter);
        //页签与适配器关联
        fragment_tourism_tablayout.setupWithViewPager(fragment_tourism_viewpager);
        //设置滑动时候只显示一部分
        fragment_tourism_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Exact title match, where the first match wins; if nothing matches, the pager keeps its
        // default first tab.
        if (!StringUtils.isEmpty(selectedTabName)) {
            for (int i = 0, j = tabTitles.size(); i < j; i++) {
                if (tabTitles.get(i).equals(selectedTabName)) {
                    scrollToTab(i);
                    break;
                }
            }
        }
    }

    /**
     * 滑动到指定下标
     */
    private void scrollToTab(final int index) {
        // getTabAt returns null for an index outside the tab range, so the selection is guarded.
        if (fragment_tourism_tablayout.getTabAt(index) != null) {
            fragment_tourism_tablayout.getTabAt(index).select();//选中tab
        }
        //滚动到指定下标
        final int offset = (int) (calculateTabOffset(index) * getActivity().getResources().getDisplayMetrics().density);
        fragment_tourism_tablayout.post(new Runnable() {
            @Override
            public void run() {
                fragment_tourism_tablayout.smoothScrollTo(offset, 0);
            }
        });
    }

    /**
     * 计算每个tab偏移距离
     */
    private int calculateTabOffset(int index) {
        // Estimates the left edge of a tab as 14 dp per character of all earlier titles plus 12 dp
        // per earlier tab. For example, with titles "AB" and "CDE" and index 2, the concatenated
        // length is 5, giving 5*14+2*12 = 94 dp, or 188 px at density 2.
        String currentTab = "";
        for (int i = 0; i < index; i++) {
            currentTab = currentTab + tabTitles.get(i);
        }
        return currentTab.length() * 14 + index * 12;
    }

    @Override
    public void showColumn(TourismColumnBean data) {
        tourism_loadinglayout.showContent();
        // A null or empty column list leaves the current tabs in place.
        if (data.getYou() != null && data.getYou().size() > 0) {
            if ( tabFragments.size() > 0){
                tabAdapter.setFragments(tabFragments);
            }
            // setupTabs only appends, so without these clears a reload would duplicate every tab.
            tabFragments.clear();
            tabTitles.clear();
            setupTabs(data.getYou());//添加页签
        }
    }

    @Override
    public void showColumnError(String err) {
        ToastUtils.show(getActivity(),err);
        // The error view's retry action repeats the same column request as the permission grant.
        tourism_loadinglayout.showError();
        tourism_loadinglayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载旅游栏目
                presenter.loadTourismColumns(RequestSigner.buildParams(getActivity(),"10010",null));
            }
        });
    }

    @Override
    public void showTourism(TourismBean data) {
    }

    @Override
    public void showTourismError(String err) {

    }

}
