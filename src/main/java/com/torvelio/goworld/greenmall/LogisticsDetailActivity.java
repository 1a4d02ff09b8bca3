/*
 * Shows one order's shipment: the order id, image path and goods count arrive as intent extras,
 * initView fills the static header and starts a signed request through the presenter, and the
 * presenter answers through showLogistics or showError. Both answers post a message to the
 * handler, which closes a pull-to-refresh only when onRefresh has set the refreshing flag. Tapping
 * a phone number in the trace view stores it and asks for CALL_PHONE. The permission callbacks
 * then either show the shared call dialog for that stored number or a settings prompt.
 */
package com.torvelio.goworld.greenmall;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;
import com.torvelio.goworld.greenmall.bean.LogisticsListBean;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsInformationView;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsDetailActivity extends BaseActivity<LogisticsPresenter, LogisticsModel> implements PermissionCallbacks.PermissionCallback,
        PullToRefreshLayout.OnRefreshListener, LogisticsView {

    @Bind(R.id.logistics_detail_refresh)
    PullToRefreshLayout logistics_detail_refresh;//刷新布局
    @Bind(R.id.logistics_detail_img)
    ImageView mLogisticsDetailImg;
    @Bind(R.id.logistics_detail_tv_goods_num)
    TextView mLogisticsDetailTvGoodsNum;
    @Bind(R.id.logistics_detail_tv_status)
    TextView mLogisticsDetailTvStatus;
    @Bind(R.id.logistics_detail_tv_cy)
    TextView mLogisticsDetailTvCy;
    @Bind(R.id.logistics_detail_tv_sn)
    TextView mLogisticsDetailTvSn;
    @Bind(R.id.logistics_detail_tv_phone)
    TextView mLogisticsDetailTvPhone;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.logistics_detail_lr_phone)
    LinearLayout logistics_detail_lr_phone;
    @Bind(R.id.logistics_InformationView)
    LogisticsInformationView logistics_InformationView;

    /**
     * Set true only by onRefresh and reset by every handler message, so it tells the handler
     * whether a user pull is waiting to be closed.
     */
    private boolean refreshing;

    private String orderId;

    /**
     * Last number tapped in the trace view, read later by onPermissionsGranted once the permission
     * round trip completes.
     */
    private String phoneNumber;//电话

    /**
     * Created once in initInfoView and then refilled in place by showLogistics, so the trace view
     * keeps receiving the same list instance.
     */
    private List<LogisticsListBean> traceList;//物流列表详情

    /**
     * Single lazily created dialog reused for every call prompt; see getPhoneDialog.
     */
    private LogisticsDialog phoneDialog;

    private String imageUrl;

    private String goodsNum;

    /**
     * Message 1 ends a pending refresh as success (refreshFinish(PullToRefreshLayout.SUCCEED)) and message 2 ends it as
     * failure (refreshFinish(PullToRefreshLayout.FAIL)). Every message clears refreshing, so the first automatic load
     * leaves the layout alone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (logistics_detail_refresh != null && refreshing) {
                        logistics_detail_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                    break;
                case 2:
                    if (logistics_detail_refresh != null && refreshing) {
                        logistics_detail_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
            }
            refreshing = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new LogisticsPresenter(this);
    }

    @Override
    public void initView() {
        // Without extras, orderId, imageUrl and goodsNum all stay null and are still used below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("tourism_order_catid");
            imageUrl = bundle.getString("tourism_img");
            goodsNum = bundle.getString("tourism_goods_num");
        }
        // Registering the listener routes pulls to onRefresh and load-more gestures to onLoadMore.
        logistics_detail_refresh.setOnRefreshListener(this);
        //设置加载布局
        logistics_detail_refresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));

        ImageLoader.load(this, "http://img.example/data/attachment/item/" + imageUrl, mLogisticsDetailImg, null, R.mipmap.ic_bigimg, R.mipmap.ic_bigimg);
        mLogisticsDetailTvGoodsNum.setText(goodsNum + "件商品");

        tv_title.setText(getString(R.string.logistics_detail_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        initInfoView();
        //打电话
        logistics_detail_lr_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPhoneDialog("10086").show();
            }
        });
        loadLogisticsData();
    }

    /**
     * 请求数据
     */
    private void loadLogisticsData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        // The id map is handed to RequestSigner.buildParams together with the fixed code string,
        // and the resulting parameters go to the presenter, which reports back through
        // showLogistics or showError.
        presenter.loadLogistics(RequestSigner.buildParams(this, "10096", map));
    }

    private void initInfoView() {
        traceList = new ArrayList<>();
        // The number is not dialled here: it is stored first because the permission result arrives
        // later through a separate callback.
        logistics_InformationView.setOnPhoneClickListener(new LogisticsInformationView.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(String phone) {
                phoneNumber = phone;
                requestCallPermission();
            }
        });
    }

    /**
     * get phone dialog
     *
     * @param phoneNumber
     */
    private LogisticsDialog getPhoneDialog(String phoneNumber) {
        // The first call creates the dialog with the given number and later calls only swap the
        // number, so the header button and the trace view share one dialog and at most one exists.
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this, phoneNumber);
        } else {
            phoneDialog.setPhone(phoneNumber);
        }
        return phoneDialog;
    }

    /**
     * check call permission
     */
    private void requestCallPermission() {
        // Request code 1 is passed through to onPermissionsGranted and onPermissionsDenied, which
        // ignore it.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc),
                1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to PermissionUtil, which dispatches to this activity's
        // PermissionCallback methods.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Uses the number stored by the trace view's click listener, not the header button's
        // number.
        getPhoneDialog(phoneNumber).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Denial only explains why the permission is needed and shows a settings dialog; no call
        // dialog appears.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, list);
    }

    @Override
    public void showLoading(String message) {
        showMessage(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showLogistics(LogisticsBean logisticsBean) {
        // The message is queued and handled after this method returns, so the refresh indicator
        // closes once the texts below are set.
        handler.sendEmptyMessage(1);
            // An empty shipper code or carrier name shows 暂无 instead; for example, an empty
            // express name yields 承运公司: 暂无.
            mLogisticsDetailTvSn.setText(String.format("运单编号: %s", StringUtils.isEmpty(logisticsBean.getMsg().getShipperCode()) ?
                    "暂无" : logisticsBean.getMsg().getShipperCode()));
            mLogisticsDetailTvCy.setText(String.format("承运公司: %s", StringUtils.isEmpty(logisticsBean.getExpress_name()) ? "暂无" : logisticsBean.getExpress_name()));
            // Only a non-empty trace list replaces the shown traces; a null or empty one keeps the
            // previous entries and just shows a toast.
            if (logisticsBean.getMsg().getTraces() != null && logisticsBean.getMsg().getTraces().size() > 0) {
                traceList.clear();
                traceList.addAll(logisticsBean.getMsg().getTraces());
                logistics_InformationView.setLogisticsDataList(traceList);

            } else {
                ToastUtils.show(this, "暂无物流信息");
            }

    }

    @Override
    public void showError(String error) {
        // Message 2 closes a pending pull as failed before the error text is toasted.
        handler.sendEmptyMessage(2);
        ToastUtils.show(this, error);
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Set before the request so that the answer's handler message knows this load came from a
        // pull.
        refreshing = true;
        loadLogisticsData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more has nothing to fetch, so the gesture is closed as successful at once.
        logistics_detail_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);

    }

}
