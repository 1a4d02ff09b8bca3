/*
 * Lists the user's to-be-used vouchers in a pull-to-refresh list. initData wires the refresh
 * listener, builds the adapter over the vouchers list, and asks VouchersPresenter to load vouchers
 * of type "0" with signed parameters. Results come back through showVouchers or showVouchersError.
 * The adapter and showVouchers share the vouchers list, so the adapter must exist before the first
 * response arrives.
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

public class TobeUsedFragment extends BaseFragment<VouchersPresenter, VouchersModel> implements PullToRefreshLayout.OnRefreshListener, VouchersView{

    @Bind(R.id.vocher_tobeused_pullrefresh)
    PullToRefreshLayout vocher_tobeused_pullrefresh;
    @Bind(R.id.voucher_list)
    PullableListView voucher_list;
    @Bind(R.id.vocher_tobeused_loading)
    LoadingLayout vocher_tobeused_loading;

    /**
     * Backing list shared with the adapter; showVouchers refills it in place rather than replacing
     * it.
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
    protected void initData() {

        //下拉刷新，上拉加载更多
        vocher_tobeused_pullrefresh.setOnRefreshListener(this);

        // The adapter has to exist before the load starts, because showVouchers calls
        // adapter.setData.
        setupAdapter();

        HashMap<String,String> params = new HashMap<>();

        // "type" is the only request field; the map goes with the code "10075" to
        // RequestSigner.buildParams, and the presenter receives the result.
        params.put("type","0");

        presenter.loadVouchers(RequestSigner.buildParams(getActivity(),"10075",params));
    }

    private void setupAdapter() {
        adapter = new BaseListAdapter<VouchersListBean>(getActivity(), vouchers, R.layout.item_voucher_tobeused) {

            @Override
            public void convert(CommonViewHolder holder, VouchersListBean ob) {
                ImageView voucher_img = (ImageView) holder.getView(R.id.item_voucher_img);
                TextView vouhcer_title = (TextView) holder.getView(R.id.item_voucher_tv_title);
                TextView voucher_xq = (TextView) holder.getView(R.id.item_voucher_tv_gqrqxq);
                TextView voucher_gqrq = (TextView) holder.getView(R.id.item_voucher_tv_gqrq);
                TextView voucher_money = (TextView) holder.getView(R.id.item_voucher_tv_money);
                TextView voucher_tv_ljsy = (TextView) holder.getView(R.id.item_voucher_tv_ljsy);

                voucher_tv_ljsy.setText(getString(R.string.voucher_ljsy));
                voucher_gqrq.setText(getString(R.string.voucher_gqrq));
                voucher_img.setImageResource(R.mipmap.dyq_pt_img);
                // The title is the coupon type in brackets followed by the title: type "X" and
                // title "Y" give "[X]Y".
                vouhcer_title.setText("["+ob.getCoupon_type() + "]"+ob.getTitle());
                voucher_xq.setText(ob.getValidate_time());//过期日期
                voucher_money.setText(ob.getPrice());
                voucher_tv_ljsy.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Only constructs the dialog; no reference to it is kept.
                        new VoucherDialog(getActivity());
                    }
                });

            }
        };
        voucher_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down and pull-up only close their indicators as succeeded; neither one reloads
        // data.
        vocher_tobeused_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        vocher_tobeused_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void showVouchers(VouchersBean vouchersBean) {
        // A non-empty list replaces the old data and shows the content. An empty or null list
        // shows the empty state only when nothing was loaded before, so earlier vouchers otherwise
        // stay on screen.
        if (vouchersBean.getList()!=null&&vouchersBean.getList().size()>0){
            vouchers.clear();//保证是新数据
            vocher_tobeused_loading.showContent();
            vouchers.addAll(vouchersBean.getList());
            adapter.setData(vouchers);
        }else if (vouchers.size()==0){
            vocher_tobeused_loading.showEmpty();
        }

    }

    @Override
    public void showVouchersError(String msg) {
        ToastUtils.show(getActivity(),msg);
    }

    @Override
    public void showLoading(String s) {
        showLoadingDialog(s);
    }

    /**
     * Not an override here; it only closes the loading dialog opened by showLoading.
     */
    public void onReload() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String s) {
       ToastUtils.show(getActivity(),s);
    }
}
