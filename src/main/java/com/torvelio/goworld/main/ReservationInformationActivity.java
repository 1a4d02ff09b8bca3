/*
 * Shows a check-in notice from the intent as HTML in a web view, under an optional title, and
 * closes with a custom exit animation. initData wraps the notice in a fixed page and loads it. The
 * lifecycle overrides pass resume and pause on to the web view and release it on destroy.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.widgets.ScrollWebview;

/**
 * @Description:景区预约注意事项
 */
public class ReservationInformationActivity extends BaseActivity {
    @Bind(R.id.reservation_info_tv_fybh)
    TextView reservation_info_tv_fybh;
    @Bind(R.id.reservation_info_tv_ryxz)
    TextView reservation_info_tv_ryxz;
    @Bind(R.id.reservation_info_tv_tggz)
    ScrollWebview reservation_info_tv_tggz;
    @Bind(R.id.reservation_info_img_close)
    ImageView reservation_info_img_close;
    @Bind(R.id.reservation_info_tv_title)
    TextView reservation_info_tv_title;
    /**
     * Taken from the "attractiondetail_ryxz" extra; it stays null when there are no extras.
     */
    private String checkInNotice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        Bundle extras  = getIntent().getExtras();
        if(extras != null){
            checkInNotice = extras.getString("attractiondetail_ryxz");
            if (!StringUtils.isEmpty(extras.getString("localfun_main_title"))) {
                reservation_info_tv_title.setText(extras.getString("localfun_main_title"));
            }
        }

        // An empty or missing notice loads nothing, leaving the web view blank. Otherwise the
        // notice is passed through StringUtils.formatHtml, then wrapped in a page that scales
        // images to full width, fixes the viewport without zoom and adds 10px body padding.
        if (!StringUtils.isEmpty(checkInNotice)) {
            String html = "<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >" + StringUtils.formatHtml(checkInNotice) + "</body></html>";
            // Relative image and link paths in the notice resolve against the base URL given here.
            reservation_info_tv_tggz.loadDataWithBaseURL("http://api.travelmall.example/", html, "text/html", "utf-8", null);
        }

        reservation_info_img_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReservationInformationActivity.this.finish();
            }
        });
    }


    /**
     * Every finish, from the close button or from Back, plays activity_close as the exit animation
     * with no enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards against the field having been cleared by unbind.
        if (reservation_info_tv_tggz != null) {
            reservation_info_tv_tggz.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (reservation_info_tv_tggz != null) {
            reservation_info_tv_tggz.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (reservation_info_tv_tggz != null) {
            reservation_info_tv_tggz.release();
        }
    }
}
