/*
 * Shows points records in two tabs, titled income and expense, over a ViewPager holding one
 * IncomeFragment per tab. initPresenter creates a MineIntegralPresenter bound to this
 * IntegralView. initView wires the back button and the title, then calls setupViewPager, which
 * fills the fragment list, attaches a TabPagerAdapter and links the TabLayout to the pager. The
 * IntegralView callbacks here only show toasts, show an error, or close the loading dialog.
 */
package com.torvelio.goworld.mine;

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
import com.torvelio.goworld.greenmall.adapter.TabPagerAdapter;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MineIntegralRecordActivity extends BaseActivity<MineIntegralPresenter, IntegralRecordModel> implements IntegralView {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.voucher_tablayout)
    TabLayout voucher_tablayout;
    @Bind(R.id.voucher_viewpager)
    ViewPager voucher_viewpager;

    /**
     * Indexes line up with tabTitles: fragment 0 sits under "收入" and fragment 1 under "支出".
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"收入", "支出"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_viewpager;
    }

    @Override
    public void initPresenter() {
        presenter = new MineIntegralPresenter(this);
    }

    @Override
    public void initView() {
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.integel_record_jfjl));
        setupViewPager();
    }

    private void setupViewPager() {
        // i runs 0 and 1, so the fragments are created with arguments 1 and 2, one for each tab in
        // tabTitles order.
        for (int i = 0; i < 2; i++) {
            fragments.add(IncomeFragment.newInstance(i+1));
        }
        voucher_viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        // The adapter is set first because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        voucher_tablayout.setupWithViewPager(voucher_viewpager);
        // MODE_FIXED shows both tabs at once and shares the width between them instead of
        // scrolling.
        voucher_tablayout.setTabMode(TabLayout.MODE_FIXED);

    }


    @Override
    public void showIntegralRecords(MineIntegralRecordBean response) {
        // The response contents are not read; only a fixed success toast is shown.
        ToastUtils.show(this, "积分记录成功");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(this,msg);
    }

    /**
     * Not part of the IntegralView overrides; it passes the message to showError.
     */
    public void loadIntegralRecords(String msg) {
        showError(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this,msg);
    }
}
