/*
 * Shows the user's score on a wave-style view and links to IntegralMallActivity and
 * MineIntegralRecordActivity. initView wires the back, mall and record buttons, then requests user
 * info through MinePresenter. The presenter answers through the MineView callbacks: showUserInfo
 * writes the score into the wave view, and showUserInfoError shows it as a toast. The presenter is
 * created in initPresenter, so initPresenter must run before initView or requestPoints would use a
 * null presenter.
 */
package com.torvelio.goworld.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.IntegralMallActivity;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.WaveLoadingView;

public class MyPointsActivity extends BaseActivity<MinePresenter, MineModel> implements MineView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.my_points_lr_sc)
    LinearLayout my_points_lr_sc;
    @Bind(R.id.my_points_lr_jl)
    LinearLayout my_points_lr_jl;
    @Bind(R.id.my_points_tv_ydk)
    TextView my_points_tv_ydk;
    @Bind(R.id.my_points_tv_sm)
    TextView my_points_tv_sm;

    @Bind(R.id.my_point_waveLoadingView)
    WaveLoadingView my_point_waveLoadingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_points;
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        // The wave view starts at a fixed progress value of 50, and later code changes only its
        // bottom title.
        my_point_waveLoadingView.setProgressValue(50);
        tv_title.setText(getString(R.string.my_points_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        my_points_lr_sc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // openActivity passes three fixed string extras to the mall screen; the keys and
                // values are constants here, not read from any loaded data.
                Bundle bundle = new Bundle();
                bundle.putString("greenmall_ids", "164");
                bundle.putString("greenmall_id", "1");
                bundle.putString("greenmall_name", "积分商城");
                MyPointsActivity.this.openActivity(IntegralMallActivity.class, bundle);

            }
        });
        my_points_lr_jl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineIntegralRecordActivity.class);

            }
        });
        // The request is sent last, after all listeners are set. Its result arrives later through
        // showUserInfo or showUserInfoError.
        requestPoints();
    }

    private void requestPoints() {
        // RequestSigner.buildParams builds the request parameters from this context, the fixed
        // code "10007" and a null extra argument; loadUserInfo then sends them.
        presenter.loadUserInfo(RequestSigner.buildParams(MyPointsActivity.this, "10007", null));
    }

    @Override
    public void showUserInfo(LoginBean loginBean) {
        // Only the score from the returned LoginBean is shown; the wave's progress value keeps its
        // starting value.
        my_point_waveLoadingView.setBottomTitle(loginBean.getScore());
    }

    @Override
    public void showUserInfoError(String err) {
        ToastUtils.show(MyPointsActivity.this, err);
    }

    @Override
    public void showSignInResult(MineSignInBean signInResult) {

    }

    @Override
    public void showSignInError(String err) {

    }

    @Override
    public void showLoading(String msg) {
        // Loading and toast requests from the presenter map directly onto the base activity's
        // dialog helpers and ToastUtils.
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }
}
