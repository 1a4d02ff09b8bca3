/*
 * Lists the user's used vouchers. initView attaches the refresh listener, builds the adapter over
 * the vouchers list and asks the presenter for vouchers. The presenter calls back showVouchers or
 * showVouchersError. Pull-down and pull-up only end their animations at once and never fetch
 * again. Each row's button constructs a VoucherDialog for the host activity.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.VouchersBean;
import com.torvelio.goworld.mine.bean.VouchersListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已使用
 */

public class HasBeenUsedFragment extends BaseFragment<VouchersPresenter, VouchersModel> implements PullToRefreshLayout.OnRefreshListener, VouchersView {
    @Bind(R.id.vocher_tobeused_pullrefresh)
    PullToRefreshLayout vocher_tobeused_pullrefresh;
    @Bind(R.id.vocher_tobeused_loading)
    LoadingLayout vocher_tobeused_loading;
    @Bind(R.id.voucher_list)
    PullableListView voucher_list;

    /**
     * The same instance stays with the adapter for the fragment's life; showVouchers clears and
     * refills it instead of replacing it.
     */
    private List<VouchersListBean> vouchers = new ArrayList<>();
    private BaseListAdapter<VouchersListBean> adapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.vovher_list_tobeused;
    }

    @Override
    public void initPresenter() {
        presenter = new VouchersPresenter(this);
    }

    @Override
    protected void initView() {
        vocher_tobeused_pullrefresh.setOnRefreshListener(this);
        setupAdapter();
        Map<String, String> params = new HashMap<>();
        // The type value is the only difference from ExpiredFragment's request, which sends "1"
        // with the same request code.
        params.put("type", "2");
        presenter.loadVouchers(RequestSigner.buildParams(getActivity(), "10075", params));
    }

    private void setupAdapter() {
        adapter = new BaseListAdapter<VouchersListBean>(getActivity(), vouchers, R.layout.item_voucher_tobeused) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, VouchersListBean couponBean) {
                ImageView iv_msg_img = (ImageView) commonViewHolder.getView(R.id.item_voucher_img);
                TextView tv_msg_title = (TextView) commonViewHolder.getView(R.id.item_voucher_tv_title);
                TextView tv_msg_details = (TextView) commonViewHolder.getView(R.id.item_voucher_tv_gqrqxq);
                TextView tv_accessStore = (TextView) commonViewHolder.getView(R.id.item_voucher_tv_gqrq);
                TextView tv_money = (TextView) commonViewHolder.getView(R.id.item_voucher_tv_money);
                TextView tv_mandatory = (TextView) commonViewHolder.getView(R.id.item_voucher_tv_ljsy);

                // Labels and image are fixed for every row; only title, validity time and price
                // come from the bean.
                tv_mandatory.setText(getString(R.string.voucher_zcgm));
                tv_accessStore.setText(getString(R.string.voucher_syrq));

                iv_msg_img.setImageResource(R.mipmap.dyq_ysy_img);

                // The title puts the coupon type in brackets before it, so type "A" and title "B"
                // show as "[A]B".
                tv_msg_title.setText("[" + couponBean.getCoupon_type() + "]" + couponBean.getTitle());
                tv_msg_details.setText(couponBean.getValidate_time());
                tv_money.setText(couponBean.getPrice());

                tv_mandatory.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The dialog gets only the activity and no voucher data, so every row's
                        // button builds the same dialog.
                        new VoucherDialog(getActivity());
                    }
                });
            }
        };
        voucher_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Ends the pull-down at once as succeeded without asking the presenter again, so the list
        // does not change.
        vocher_tobeused_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        vocher_tobeused_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void showVouchers(VouchersBean vouchersBean) {
        // Expects a non-null bean. A non-empty list replaces all rows. An empty or null list keeps
        // rows already shown and shows the empty state only when there are none.
        if (vouchersBean.getList() != null && vouchersBean.getList().size() > 0) {
            vocher_tobeused_loading.showContent();
            vouchers.clear();
            vouchers.addAll(vouchersBean.getList());
            adapter.setData(vouchers);
        } else {
            if (vouchers.size() == 0)
                vocher_tobeused_loading.showEmpty();
        }
    }

    @Override
    public void showVouchersError(String m) {
        // Only a toast is shown; the loading layout keeps whatever state it had.
        ToastUtils.show(getActivity(), m);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

}
