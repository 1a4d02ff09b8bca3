/*
 * Voucher screen with three tabs, each a fragment shown in a ViewPager and labelled from
 * tabTitles. initData wires the back control and the title, then builds the pager once through
 * setupViewPager. A VouchersPresenter is created, but no method here calls it, and showVouchers
 * and showVouchersError have empty bodies.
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
import com.torvelio.goworld.mine.bean.VouchersBean;

import java.util.ArrayList;
import java.util.List;

public class MineVoucherActivity extends BaseActivity<VouchersPresenter, VouchersModel> implements VouchersView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.voucher_tablayout)
    TabLayout voucher_tablayout;
    @Bind(R.id.voucher_viewpager)
    ViewPager voucher_viewpager;

    /**
     * Listed in the same order as the fragments added in setupViewPager, and passed together with
     * them to TabPagerAdapter.
     */
    private String[] tabTitles = {"待使用", "已使用", "已过期"};
    /**
     * Filled only by setupViewPager, which appends three entries each time it runs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_viewpager;
    }

    @Override
    public void initPresenter() {
        presenter = new VouchersPresenter(this);
    }

    @Override
    public void initData() {
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.voucher_dyq));

        setupViewPager();

    }

    /**
     * 设置viewpager
     */
    private void setupViewPager() {
        //创建要显示的fragment
        fragments.add(new TobeUsedFragment());
        // Pages are added in tab order: to-be-used first, then used, then expired, matching the
        // three titles.
        fragments.add(new HasBeenUsedFragment());
        fragments.add(new ExpiredFragment());

        // The limit equals the page count, 3, so the pager creates all three pages and keeps them
        // while the user switches tabs instead of destroying the far ones.
        voucher_viewpager.setOffscreenPageLimit(fragments.size());
        voucher_viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                tabTitles, fragments));

        // Runs after setAdapter so the tabs are built from the adapter's pages; MODE_FIXED gives
        // the three tabs equal width with no scrolling.
        voucher_tablayout.setupWithViewPager(voucher_viewpager);
        voucher_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    public void onReload() {
        recreate();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showVouchers(VouchersBean vouchersBean) {

    }

    @Override
    public void showVouchersError(String msg) {

    }
}
