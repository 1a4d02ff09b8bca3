/*
 * Shows a hotel's facility list, contact number, introduction and surrounding-traffic HTML from a
 * HotelDetailItemBean passed in the launching intent's extras. initView fills the bound views
 * once, wraps the two HTML fields in a fixed mobile page for the ScrollWebviews, and wires the
 * contact row to a CALL_PHONE permission request. PermissionUtil reports the outcome back through
 * the PermissionCallback methods. These open a reused call dialog for the displayed number, show a
 * toast when the number is empty, or, on denial, point the user to settings. The lifecycle
 * overrides forward resume, pause and release to both web views.
 */
package com.torvelio.goworld.hotel;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.hotel.bean.HotelDetailItemBean;
import com.torvelio.goworld.widgets.ScrollWebview;

import java.util.List;

/**
 * 酒店详情设施页面
 */
public class DetailsHotelFacilitiesActivity extends BaseActivity implements PermissionCallback {
    //    toolbar相关
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    //第一部分
    @Bind(R.id.detailshotelfacilities_tv_jdssxq)//酒店设施详情
            TextView detailshotelfacilities_tv_jdssxq;
    @Bind(R.id.detailshotelfacilities_tv_zzddsj)//最早到达时间
            TextView detailshotelfacilities_tv_zzddsj;
    @Bind(R.id.detailshotelfacilities_tv_zwldsj)//最晚离店时间
            TextView detailshotelfacilities_tv_zwldsj;
    @Bind(R.id.detailshotelfacilities_ll_lxjd)//联系酒店
            LinearLayout detailshotelfacilities_ll_lxjd;
    @Bind(R.id.detailshotelfacilities_tv_sjhm)//手机号码
            TextView detailshotelfacilities_tv_sjhm;
//    第二部分
    @Bind(R.id.detailshotelfacilities_webview)//酒店介绍webview
            ScrollWebview detailshotelfacilities_webview;
//    第三部分
    @Bind(R.id.detailshotelfacilities_tv_zbjt)//周边交通
            ScrollWebview detailshotelfacilities_tv_zbjt;
//    第四部分tv
    @Bind(R.id.detailshotelfacilities_tv_jdss)//酒店设施
            TextView detailshotelfacilities_tv_jdss;
    @Bind(R.id.detailshotelfacilities_tv_lx)//联系
            TextView detailshotelfacilities_tv_lx;
    @Bind(R.id.detailshotelfacilities_tv_js)//介绍
            TextView detailshotelfacilities_tv_js;
    //    拨打电话弹窗
    private LogisticsDialog callDialog;
    /**
     * 酒店详情带过来的对象
     */
    private HotelDetailItemBean hotelDetail;
    /**
     * Hotel title from the extras, combined with fixed text in the page title and in three section
     * labels.
     */
    private String hotelTitle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_detailshotelfacilities;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Extras come under the keys hoteldetail_info and hoteldetail_title. With no extras, both
        // fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            /**
             * 获取酒店详情带过来的对象
             */
            hotelDetail = (HotelDetailItemBean) bundle.getSerializable("hoteldetail_info");
            hotelTitle = bundle.getString("hoteldetail_title");
        }
        //        第一部分
        if(hotelDetail.getSheshi()!=null){
            // Appends each non-empty entry followed by a slash, then cuts off the last slash. For
            // example, {"Wifi", "", "Parking"} gives "Wifi/Parking/" and then "Wifi/Parking". When
            // every entry is empty, the text view keeps its layout text.
            String facilities = "";
            for(int i=0;i<hotelDetail.getSheshi().length;i++){
                if (!StringUtils.isEmpty(hotelDetail.getSheshi()[i])){
                facilities += hotelDetail.getSheshi()[i] + "/";}
            }
            if(facilities.length()!=0){
                detailshotelfacilities_tv_jdssxq.setText(facilities.substring(0,facilities.length()-1));
            }
        }
        //酒店设施
        detailshotelfacilities_tv_jdss.setText(hotelTitle+"设施");
        //联系
        detailshotelfacilities_tv_lx.setText("联系"+hotelTitle+"：");
        //介绍
        detailshotelfacilities_tv_js.setText(hotelTitle+"介绍");
        //手机号码
        detailshotelfacilities_tv_sjhm.setText(hotelDetail.getQuota());

        //        第二部分
        if(!StringUtils.isEmpty(hotelDetail.getInfo())){
            // The wrapper scales images to full width with proportional height, fixes the viewport
            // at device width with zoom disabled, and pads the body by 10px. The same markup is
            // repeated for the traffic section below.
            String start = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >";
            String end = "</body></html>";
            // An empty base URL and UTF-8 encoding are passed, so the formatted HTML is rendered
            // from the string rather than fetched.
            detailshotelfacilities_webview.loadDataWithBaseURL("", start + StringUtils.formatHtml(hotelDetail.getInfo()) + end, "text/html", "utf-8", null);
        }
//        第三部分
        if(!StringUtils.isEmpty(hotelDetail.getTraffic())){
            String start = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >";
            String end = "</body></html>";
            detailshotelfacilities_tv_zbjt.loadDataWithBaseURL("", start + StringUtils.formatHtml(hotelDetail.getTraffic()) + end, "text/html", "utf-8", null);
        }
        tv_title.setText(hotelTitle+"详情");
        detailshotelfacilities_ll_lxjd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
//                申请权限
                requestCallPermission();
            }
        });
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DetailsHotelFacilitiesActivity.this.finish();
                finishAnimation();
            }
        });
    }
    /**
     * 申请拨打电话， 判断有没有权限
     */
    private void requestCallPermission() {
        // Request code 1 with the receive_fc rationale string. The system's answer comes back
        // through onRequestPermissionsResult below.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1,
                Manifest.permission.CALL_PHONE);
    }

    /**
     * Keeps one dialog for the life of the activity. The first call creates it with the number,
     * and later calls only update the number on it.
     */
    private LogisticsDialog getCallDialog(String phone) {
        if (callDialog == null) {
            callDialog = new LogisticsDialog(this, phone);
        } else {
            callDialog.setPhone(phone);
        }

        return callDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionUtil, with this activity as its
        // PermissionCallback.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this
        );
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The number is read back from the text view filled from getQuota in initView, so an empty
        // value shows a toast instead of the dialog.
        if (!StringUtils.isEmpty(detailshotelfacilities_tv_sjhm.getText().toString())) {
            getCallDialog(detailshotelfacilities_tv_sjhm.getText().toString()).show();
        } else {
            ToastUtils.show(this, "暂无电话");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a dialog with the prompt_we_need_ps message, setting and cancel buttons, and the
        // list of denied permissions.
        PermissionUtil.showSettingsDialog(
                this,
                getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each web view is resumed and paused together with the activity. The null checks cover
        // fields the binder has cleared.
        if (detailshotelfacilities_tv_zbjt !=null){detailshotelfacilities_tv_zbjt.onResume();}
        if (detailshotelfacilities_webview !=null){detailshotelfacilities_webview.onResume();}
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (detailshotelfacilities_tv_zbjt !=null){detailshotelfacilities_tv_zbjt.onPause();}
        if (detailshotelfacilities_webview !=null){detailshotelfacilities_webview.onPause();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailshotelfacilities_tv_zbjt !=null){detailshotelfacilities_tv_zbjt.release();}
        if (detailshotelfacilities_webview !=null){detailshotelfacilities_webview.release();}
    }
}
