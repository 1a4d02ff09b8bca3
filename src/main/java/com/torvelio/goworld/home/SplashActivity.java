/*
 * Shows a full-screen welcome carousel. initView reads a WelcomePageBean from the launching
 * intent's extras, sets the ishlash flag in the welcome preferences, and gives the bean's image
 * list to a ViewFlow that advances every four seconds. Reaching the last image, either by tapping
 * it or by switching to it, opens MainActivity and closes this screen.
 */
package com.torvelio.goworld.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.goworld.R;
import com.torvelio.goworld.flow.CircleFlowIndicator;
import com.torvelio.goworld.flow.ViewFlow;
import com.torvelio.goworld.home.bean.WelcomePageBean;
import com.torvelio.goworld.home.bean.WelcomePageListBean;
import com.torvelio.goworld.main.adapter.BannerAdapter;

import java.util.List;

public class SplashActivity extends BaseActivity<EmptyPresenter, EmptyModel> implements EmptyView,
        ViewFlow.OnViewSwitchListener {

    @Bind(R.id.splash_mViewFlow)
    ViewFlow splash_mViewFlow;
    @Bind(R.id.splash_mCircleFlowIndicator)
    CircleFlowIndicator splash_mCircleFlowIndicator;
    private WelcomePageBean welcomePage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        presenter = new EmptyPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // initView needs the extras to carry this bean under homepage_shuff, because
            // welcomePage is used below without a null check.
            welcomePage = (WelcomePageBean) bundle.getSerializable("homepage_shuff");
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // apply saves the flag in the background, so the UI thread does not wait for the write.
        getSharedPreferences("welcome", MODE_PRIVATE).edit().putBoolean("ishlash", true).apply();
        setupBanner(welcomePage.getYind());
    }

    private void setupBanner(final List<WelcomePageListBean> banners) {
        BannerAdapter splash_adapter = new BannerAdapter(this, banners);
        splash_mViewFlow.setAdapter(splash_adapter);
        splash_mViewFlow.setmSideBuffer(banners.size());// 实际图片张数
        splash_mViewFlow.setFlowIndicator(splash_mCircleFlowIndicator);
        splash_mCircleFlowIndicator.setStrokeColor(ContextCompat.getColor(this, R.color
                .main_interval_color));
        // Images advance every 4,000 ms. The timer starts only after the adapter, the indicator
        // and the first selection are in place.
        splash_mViewFlow.setTimeSpan(4000);
        splash_mViewFlow.setSelection(0);
        splash_mViewFlow.startAutoFlowTimer();
        splash_adapter.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // With three images the last position is 2, so only a tap on that image leaves the
                // splash.
                if (banners.size() - 1 == position) {
                    openActivity(MainActivity.class);
                    finish();
                }
            }
        });
        splash_mViewFlow.setOnViewSwitchListener(this);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onViewSwitched(View view, int position) {
        // Uses the same last-position test as the tap handler, but reads the list from
        // welcomePage, so switching to the final image also leaves the screen.
        if (welcomePage.getYind().size() - 1 == position) {
            openActivity(MainActivity.class);
            finish();
        }
    }
}
