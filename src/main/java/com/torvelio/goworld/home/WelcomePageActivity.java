/*
 * Runs the launch screen: it asks for phone-state permission, goes full screen, reads a saved flag
 * and requests the welcome advert through WelcomePagePresenter. Whether the advert arrives or
 * fails, a four-second AdvertCountDownTimer starts, and its onFinish picks the next screen from
 * the stored advert bean and the saved flag. For the presenter, showMessage opens a progress
 * dialog and hideLoading dismisses it. onDestroy cancels the timer so that no screen is opened
 * after the activity is gone.
 */
package com.torvelio.goworld.home;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.bean.WelcomePageBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.List;

public class WelcomePageActivity extends BaseActivity<WelcomePagePresenter, WelcomePageModel> implements PermissionCallbacks.PermissionCallback, WelcomePageView {

    /**
     * Filled in by the view binder when the layout is bound.
     */
    @Bind(R.id.welcome_page_img)
    ImageView welcome_page_img;
    /**
     * Started by whichever of showWelcomePage or showError runs, and null until then.
     */
    private AdvertCountDownTimer countDownTimer;
    private boolean hasAdvert;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_page;
    }

    @Override
    public void initPresenter() {
        presenter = new WelcomePagePresenter(this);

    }

    /**
     * Permission is requested first, but the advert loads right away without waiting for the
     * permission result.
     */
    @Override
    public void initView() {
        requestPhonePermission();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ScreenUtils.getScreenHeight(this);
        // The "welcome" preferences file holds the flag that decides in onFinish whether
        // SplashActivity is skipped.
        SharedPreferences preferences = getSharedPreferences("welcome", MODE_PRIVATE);
        // Defaults to false when the key has never been written, so with no saved key an advert
        // whose getYind() list has entries leads to SplashActivity.
        isFirstLaunch =preferences.getBoolean("ishlash",false);
        loadAdvert();
    }

    /**
     * Kept for onFinish, and stays null if the request failed.
     */
    private WelcomePageBean advertBean;
    private boolean isFirstLaunch;

    private void loadAdvert() {
        // RequestSigner builds the parameter string from this context and the fixed code, with no
        // extra arguments.
        presenter.loadWelcomePage(RequestSigner.buildParams(this, "10117", null));
    }

    @Override
    public void showMessage(String message) {
            showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading(String message) {
    }

    /**
     * Loads the advert image from a fixed address joined with bean.getWel(), stores the bean for
     * onFinish and starts the four-second timer.
     */
    @Override
    public void showWelcomePage(WelcomePageBean bean) {
        ImageLoader.load(this, "http://images.example/data/attachment/advert/" + bean.getWel(),
                welcome_page_img, null, (int[]) null);
        advertBean = bean;
        hasAdvert = true;
        // Runs 4000 ms in total with 1000 ms ticks: onTick fires about once a second and does
        // nothing, and then onFinish routes away.
        countDownTimer = new AdvertCountDownTimer(4000, 1000);
        countDownTimer.start();
    }

    /**
     * With no bean the same four-second wait still runs, and because advertBean stays null,
     * onFinish goes straight to MainActivity.
     */
    @Override
    public void showError(String message) {
        hasAdvert = false;
        countDownTimer = new AdvertCountDownTimer(4000, 1000);
        countDownTimer.start();
    }

    private class AdvertCountDownTimer extends CountDownTimer {


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public AdvertCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Routing works like this: no bean, or a bean whose getYind() list is null or empty, opens
         * MainActivity; otherwise the saved flag decides, with true opening MainActivity and false
         * passing the bean to SplashActivity under "homepage_shuff". Each branch calls finish to
         * close this activity.
         */
        @Override
        public void onFinish() {
            if (advertBean == null) {
                openActivity(MainActivity.class);
                finish();
            } else if (advertBean.getYind() == null || advertBean.getYind().size() <= 0) {
                openActivity(MainActivity.class);
                finish();
            }else {
                if (isFirstLaunch) {
                    openActivity(MainActivity.class);
                    finish();
                }else {
                    Bundle bundle = new Bundle();
                    // The bean goes into the Bundle as a Serializable, so WelcomePageBean has to
                    // stay serializable for this call to compile.
                    bundle.putSerializable("homepage_shuff", advertBean);
                    openActivity(SplashActivity.class, bundle);
                    finish();
                }
            }
        }
    }


    /**
     * Forwards the result to PermissionUtil so that the PermissionCallbacks methods below can
     * receive it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestPhonePermission() {
        // Request code 2 is passed along with this permission and a rationale string.
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc),
                2, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * A denial opens a dialog that points the user to settings; startup goes on anyway, because
     * the timer does not depend on this result.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * Cancelling stops onFinish from opening a screen if the activity closes before the four
     * seconds are up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
