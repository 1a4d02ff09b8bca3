/*
 * Shows a paged list of balance transactions with pull-to-refresh and load-more. initView attaches
 * the adapter and requests page 1, onRefresh restarts from page 1 with an empty list, and
 * onLoadMore asks for the next page. The BalanceView callbacks either append a returned page or
 * roll back the page number on error. Both post to messageHandler, which ends the pull gesture
 * according to the refreshing and loadingMore flags and then clears them.
 */
package com.torvelio.goworld.mine;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.BalanceListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineBalanceSubsidiaryActivity extends BaseActivity<BalancePresenter,BalanceModel> implements PullToRefreshLayout.OnRefreshListener, BalanceView{

	@Bind(R.id.iv_left)
	LinearLayout iv_left;
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.tbalance_refresh)
	PullToRefreshLayout tbalance_refresh;
	@Bind(R.id.balance_subsidiary_list)
	PullableListView balance_subsidiary_list;
	@Bind(R.id.balance_loading)
	LoadingLayout balance_loading;
	/**
	 * Passed to the adapter, and each returned page is appended to it; onRefresh swaps in a new
	 * empty list instead of clearing this one.
	 */
	private List<BalanceListBean> balanceList = new ArrayList<BalanceListBean>();
	private BaseListAdapter<BalanceListBean> balanceAdapter = null;
	/**
	 * Set by onRefresh and onLoadMore and cleared only in messageHandler, which reads them to know
	 * which gesture to finish. On the first load both are false, so neither gesture is finished.
	 */
	private boolean refreshing;
	private boolean loadingMore;
	private final int pageSize = 10;
	/**
	 * One-based page index sent as "p". onRefresh resets it to 1, onLoadMore raises it, and
	 * showError lowers it again when a load-more fails.
	 */
	private int pageNo = 1;
	private  TextView titleView;
	private  TextView timeView;
	private  TextView moneyView;

	@Override
	public int getLayoutId() {
		return R.layout.activity_balance_subsidiary;
	}

	@Override
	public void initPresenter() {
		presenter = new BalancePresenter(this);
	}

	@Override
	public void initView() {
		tv_title.setText(getString(R.string.balance_subsidiary_yemx));
		iv_left.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				finish();
				finishAnimation();
			}
		});
		tbalance_refresh.setOnRefreshListener(this);
		initList();
		loadBalanceList();
	}

	/**
	 * 请求网络,获取余额明细列表
	 */
	private void loadBalanceList() {
		Map<String, String> params = new HashMap<>();
		params.put("pagesize",String.valueOf(pageSize));
		params.put("p",String.valueOf(pageNo));
		// The page map is passed with the "10109" code through RequestSigner.buildParams, and the
		// presenter receives that result.
		presenter.loadBalanceList(RequestSigner.buildParams(MineBalanceSubsidiaryActivity.this, "10109", params));
	}

	private void initList() {
		balanceAdapter = new BaseListAdapter<BalanceListBean>(this, balanceList,R.layout.item_balance_subsidiary) {
			@Override
			public void convert(CommonViewHolder holder, BalanceListBean balanceItem) {

				titleView = holder.getView(R.id.item_balance_subsidiary_tv_title);
				timeView = holder.getView(R.id.item_balance_subsidiary_tv_time);
				moneyView = holder.getView(R.id.item_balance_subsidiary_tv_money);

				titleView.setText(balanceItem.getType_name());
				// A missing pay time shows a fixed placeholder instead of going through
				// StringUtils.formatDate.
				timeView.setText(StringUtils.isEmpty(balanceItem.getPay_time())?"暂无日期":StringUtils.formatDate(balanceItem.getPay_time()));
				// Codes "1", "4" and "5" prefix the amount with "+", codes "2" and "3" with "-",
				// and only "2" uses black text. An empty type, or any other code, keeps the
				// getType_name() title and leaves the money text and color untouched.
				if (!StringUtils.isEmpty(balanceItem.getType())){
					switch (balanceItem.getType()){
						case "1"://充值
							moneyView.setTextColor(ContextCompat.getColor(MineBalanceSubsidiaryActivity.this, R.color.balance_subsidiary_zxzf));
							moneyView.setText(StringUtils.isEmpty(balanceItem.getOrder_money())?"+¥0.00元":"+"+balanceItem.getOrder_money()+"元");
							titleView.setText("充值");
							break;
						case "2"://消费
							moneyView.setTextColor(ContextCompat.getColor(MineBalanceSubsidiaryActivity.this, R.color.black));
							moneyView.setText(StringUtils.isEmpty(balanceItem.getOrder_money())?"-¥0.00元":"-"+balanceItem.getOrder_money()+"元");
							titleView.setText("消费");
							break;
						case "3"://提现
							moneyView.setTextColor(ContextCompat.getColor(MineBalanceSubsidiaryActivity.this, R.color.balance_subsidiary_zxzf));
							titleView.setText("提现");
							moneyView.setText(StringUtils.isEmpty(balanceItem.getOrder_money())?"-0.00元":"-"+balanceItem.getOrder_money()+"元");
							break;
						case "4":// 退款
							moneyView.setTextColor(ContextCompat.getColor(MineBalanceSubsidiaryActivity.this, R.color.balance_subsidiary_zxzf));
							titleView.setText("退款");
							moneyView.setText(StringUtils.isEmpty(balanceItem.getOrder_money())?"+0.00元":"+"+balanceItem.getOrder_money()+"元");
							break;
						case "5":// 提现驳回
							moneyView.setTextColor(ContextCompat.getColor(MineBalanceSubsidiaryActivity.this, R.color.balance_subsidiary_zxzf));
							titleView.setText("提现驳回");
							moneyView.setText(StringUtils.isEmpty(balanceItem.getOrder_money())?"+0.00元":"+"+balanceItem.getOrder_money()+"元");
							break;
					}
				}
			}
		};
		balance_subsidiary_list.setAdapter(balanceAdapter);
		balance_subsidiary_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		refreshing = true;
		// The adapter gets the fresh list at once, so old rows disappear before the reload and
		// page 1 is appended into an empty list.
		balanceList = new ArrayList<BalanceListBean>();
		balanceAdapter.setData(balanceList);
		pageNo = 1;
		loadBalanceList();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadingMore = true;
		// From page 2 this requests page 3. If that fails, showError sets pageNo back to 2, so the
		// next load-more asks for page 3 again.
		pageNo +=1;
		loadBalanceList();
	}

	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Code 1 finishes the active gesture as SUCCEED and code 2 as FAIL, and a refresh
			// takes precedence over load-more on success. Both flags are cleared after any
			// message, including unknown codes.
			switch (msg.what) {
				case 1:
					if (tbalance_refresh != null) {
						if (refreshing) {
							tbalance_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
						} else if (loadingMore) {
							tbalance_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
						}
					}
					break;
				case 2:
					if (refreshing && tbalance_refresh != null) {
						tbalance_refresh.refreshFinish(PullToRefreshLayout.FAIL);
					}
					if (loadingMore && tbalance_refresh != null) {
						tbalance_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
					}
					break;
				default:
					break;
			}
			refreshing = false;
			loadingMore = false;
		}
	};

	@Override
	public void showBalanceList(List<BalanceListBean> responseList) {
		// The finish message is posted before the list changes and runs later on the handler's
		// looper, so the flags stay set until then.
		messageHandler.sendEmptyMessage(1);
		if (responseList!=null && responseList.size()>0){
			balance_loading.showContent();
			balanceList.addAll(responseList);
			balanceAdapter.setData(balanceList);
		}else{
			// An empty page with nothing loaded yet shows the empty state. With rows already
			// shown, it means the end of the list and only a toast appears.
			if (balanceList.size() == 0){
				balance_loading.showEmpty();
			}else {
				ToastUtils.show(MineBalanceSubsidiaryActivity.this,"没有更多数据");
			}
		}
	}

	@Override
	public void showError(String message) {
		// Only a failed load-more rolls pageNo back; a failed first load or refresh leaves it at
		// 1.
		if (loadingMore) {
			pageNo -= 1;
		}
		messageHandler.sendEmptyMessage(2);
		ToastUtils.show(MineBalanceSubsidiaryActivity.this,message);
	}

	@Override
	public void showToast(String message) {
		showLoadingDialog(message);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showMessage(String message) {
		ToastUtils.show(MineBalanceSubsidiaryActivity.this,message);
	}
}
