/*
 * Service screen fragment that shows an ad banner, two hotline numbers and four entries that only
 * show a toast, with pull-to-refresh. Loading starts only when the phone permissions are granted
 * or the user pulls; both paths ask ServicePresenter to load with signed params for code 10011,
 * and the presenter calls back into showService or showError. Those callbacks and onLoadMore set
 * the requesting or loadingMore flag and post a message. The handler reads the flags to close the
 * refresh or load-more indicator and then clears both. One LogisticsDialog is reused to show
 * whichever hotline was tapped.
 */
package com.torvelio.goworld.service;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.service.bean.ServiceBean;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 服务fragment
 */

public class ServiceFragment extends BaseFragment<ServicePresenter, ServiceModel> implements PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener, ServiceView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.service_pull)
    PullToRefreshLayout service_pull;
    @Bind(R.id.mine_lr_pwdz)
    LinearLayout mine_lr_pwdz;
    @Bind(R.id.mine_lr_fwxhz)
    LinearLayout mine_lr_fwxhz;
    @Bind(R.id.mine_lr_yyfwc)
    LinearLayout mine_lr_yyfwc;
    @Bind(R.id.mine_lr_jjjyc)
    LinearLayout mine_lr_jjjyc;
    @Bind(R.id.top_vp)
    RollPagerView header;
    @Bind(R.id.service_lr_fwrx)
    LinearLayout service_lr_fwrx;
    @Bind(R.id.service_tv_fwrx)
    TextView service_fwrx;
    @Bind(R.id.service_lr_tsrx)
    LinearLayout service_lr_tsrx;
    @Bind(R.id.service_tv_tsrx)
    TextView service_tv_tsrx;
    /**
     * Starts empty so the banner can be set up before any data arrives; showService later sets up
     * the banner again with the server's list.
     */
    private List<AdBean> adList;
    private boolean requesting;//是否正在刷新
    private boolean loadingMore;//是否正在加载更多

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initPresenter() {
        presenter = new ServicePresenter(this);
    }

    @Override
    protected void initView() {
        //设置refreshView
        service_pull.setOnRefreshListener(this);
        // Custom load-more footer; load-more itself fetches nothing and is closed straight away by
        // onLoadMore.
        service_pull.setCustomLoadmoreView(LayoutInflater.from(getActivity()).inflate(R.layout.view_load_empty, null, false));

        tv_title.setText(getString(R.string.service_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The left button only posts an EventMessage with code 3 on the default EventBus;
                // this fragment does nothing else with the tap.
                EventBus.getDefault().post(new EventMessage((byte) 3));
            }
        });

        adList = new ArrayList<>();
        // Sets up the banner with the empty list; the first data load waits for the permission
        // result.
        loadAds(adList);

        //申请权限
        requestPhonePermission();

        mine_lr_pwdz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtils.show(getActivity(),"正在开发");
            }
        });
        mine_lr_fwxhz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtils.show(getActivity(),"正在开发");
            }
        });
        mine_lr_yyfwc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtils.show(getActivity(),"正在开发");
            }
        });
        mine_lr_jjjyc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ToastUtils.show(getActivity(),"正在开发");
            }
        });

        service_lr_fwrx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The text shown in the view is what goes to the dialog; an empty text, as before
                // any data has loaded, only shows a toast.
                if (!StringUtils.isEmpty(service_fwrx.getText().toString())) {
                    showPhoneDialog(service_fwrx.getText().toString()).show();
                } else {
                    ToastUtils.show(getActivity(),"暂无电话");
                }
            }
        });

        service_lr_tsrx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!StringUtils.isEmpty(service_tv_tsrx.getText().toString())) {
                    showPhoneDialog(service_tv_tsrx.getText().toString()).show();
                } else {
                    ToastUtils.show(getActivity(),"暂无电话");
                }
            }
        });

    }

    //权限申请
    private void requestPhonePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 1002 must match the check in onPermissionsGranted, or the first load never
        // starts.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1002, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionUtil, with this fragment as the callback target.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1002) {
            // The first data load runs here, not in initView, so it waits for the grant.
            presenter.loadService(RequestSigner.buildParams(getActivity(), "10011", null));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial no load is made here; a pull to refresh still calls loadService.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);

    }

    /**
     * 设置轮播广告
     *
     * @param adList
     */
    private void loadAds(List<AdBean> adList) {

        // Each call repeats the whole banner setup, and setting a new AdBannerAdapter swaps in the
        // given list rather than editing the old one.
        header.setPlayDelay(3000);
        //测量屏幕高度 设置banner为屏幕3份之一的高度 宽度为match_parent
        float bannerHeight = ScreenUtils.getScreenHeight(getContext()) / 3.0f;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bannerHeight);
        header.setLayoutParams(layoutParams);
        //设置指示器（顺序依次）
        header.setHintView(new ColorPointHintView(getContext(), ContextCompat.getColor(getContext(), R.color.colorPrimary), Color.WHITE));
        //设置适配器
        header.setAdapter(new AdBannerAdapter(getActivity(), adList, false));

    }


    /**
     * 结束下拉刷新或上拉加载
     */
    private Handler handler = new Handler() {
        // Messages are handled after the posting method returns, so the flags read here are
        // whatever was set before sendEmptyMessage. Code 1 closes the pending refresh or load-more
        // with SUCCEED; code 2 closes only a refresh, with FAIL.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //控件刷新或者加载更多正确结果
                case 1:
                    // service_pull is nulled when the view binding is undone, so a message handled
                    // late must not touch it.
                    if (service_pull != null) {
                        // Refresh is checked first, so if both flags are set only the refresh
                        // indicator is closed.
                        if (requesting) {
                            service_pull.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            service_pull.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                //刷新异常
                case 2:
                    if (requesting && service_pull != null) {
                        service_pull.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
                default:
                    break;
            }
            // Both flags are cleared after every message, unknown codes included, so each post
            // ends whatever operation was pending.
            requesting = false;
            loadingMore = false;
        }
    };

    private LogisticsDialog logisticsDialog;

    /**
     * Creates the dialog once and afterwards only updates its number, so repeated taps reuse one
     * instance.
     */
    private LogisticsDialog showPhoneDialog(String phone) {

        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(getActivity(), phone);
        } else {
            logisticsDialog.setPhone(phone);

        }
        return logisticsDialog;
    }


    @Override
    public void showService(ServiceBean b) {
        // Set before posting so the handler closes the pull-to-refresh indicator; the first load
        // through the permission path also passes through here.
        requesting = true;
        handler.sendEmptyMessage(1);
        // The ad list replaces the banner contents, and the two texts set below are the numbers
        // the hotline click listeners read.
        loadAds(b.getAd());
        service_fwrx.setText(b.getService());
        service_tv_tsrx.setText(b.getPhone());

    }

    @Override
    public void showError(String errorMsg) {
        // Same flag as on success, so the handler's code 2 marks the refresh as failed.
        requesting = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(),errorMsg);

    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(),msg);

    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Re-requests with the same signed params as the first load; the flags are set later, by
        // showService or showError.
        presenter.loadService(RequestSigner.buildParams(getActivity(), "10011", null));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No data is fetched for load-more; the flag and message only close the footer with
        // SUCCEED.
        loadingMore = true;
        handler.sendEmptyMessage(1);

    }
}
