/*
 * Shows a pull-to-refresh list of point records requested from MineIntegralPresenter. initView
 * registers the refresh listener, attaches an adapter backed by the records list, and sends one
 * signed request with code "10068" and type "2". The presenter answers through
 * showIntegralRecords, showMessage or showToast. Pulling to refresh or to load more only ends the
 * gesture with success and sends no new request.
 */
package com.torvelio.goworld.mine;

import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;
import com.torvelio.goworld.mine.bean.MineIntegralRecordListBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支出
 */

public class SpendingFragment extends BaseFragment<MineIntegralPresenter, IntegralRecordModel> implements PullToRefreshLayout.OnRefreshListener, IntegralView {
    @Bind(R.id.group_pullrefreshs)
    PullToRefreshLayout group_pullrefreshs;
    @Bind(R.id.income_list)
    PullableListView    income_list;

    private String[] titles = {"注册送积分",
            "注册送积分",
            "注册送积分",
            "注册送积分",
            };
    private String[] times = {"04-25  15:15",
            "04-25  15:15",
            "04-25  15:15",
            "04-25  15:15",
    };
    private String[] amounts = {"+236",
            "+236",
            "+235",
            "+235",
            };
    /**
     * Backing list of the adapter; it is refilled in place, so the adapter and this field keep
     * referring to the same list.
     */
    private List<MineIntegralRecordListBean> records=new ArrayList<>();
    private BaseListAdapter<MineIntegralRecordListBean> recordAdapter=null;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public void initPresenter() {
        presenter=new MineIntegralPresenter(this);
    }

    @Override
    protected void initView() {
        group_pullrefreshs.setOnRefreshListener(this);
        // The adapter must exist before the request goes out, since showIntegralRecords hands new
        // rows to it when the reply arrives.
        initAdapter();
        Map<String,String> params=new HashMap<>();
        params.put("type","2");
        presenter.loadIntegralRecords(RequestSigner.buildParams(getActivity(), "10068", params));
    }
    private void initAdapter() {
        recordAdapter=new BaseListAdapter<MineIntegralRecordListBean>(getActivity(),records,R.layout.item_income_view) {
            @Override
            public void convert(CommonViewHolder holder, MineIntegralRecordListBean item) {
                TextView item_income_tv_title = (TextView)holder.getView(R.id.item_income_tv_title);
                TextView item_income_tv_time = (TextView)holder.getView(R.id.item_income_tv_time);
                TextView item_income_tv_money = (TextView)holder.getView(R.id.item_income_tv_money);
                item_income_tv_title.setText(item.getType());
                item_income_tv_time.setText(item.getDetail_time());
                // The points value gets a leading "+ "; for example, an integral of 20 reads "+
                // 20".
                item_income_tv_money.setText("+ "+item.getIntegral());
            }
        };
        income_list.setAdapter(recordAdapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Ends the refresh gesture at once with SUCCEED; no data is reloaded.
        group_pullrefreshs. refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        group_pullrefreshs.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void showIntegralRecords(MineIntegralRecordBean bean) {
        // A null or empty list leaves the rows already shown untouched. A non-empty list replaces
        // them completely rather than appending.
        if (bean.getList()!=null&&bean.getList().size()>0){
            records.clear();
            records.addAll(bean.getList());
            recordAdapter.setData(records);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(),message);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(),message);
    }
}
