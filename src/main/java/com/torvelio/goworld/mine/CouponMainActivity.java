/*
 * Shows the coupons that can be used for a given tourism price and returns the user's choice to
 * the calling screen as an activity result. initView reads the price and any earlier selection
 * from the intent, sets up the pull-to-refresh list and calls requestCoupons. The presenter then
 * calls back showCoupons or showError. A pull-down sets refreshing, and each callback posts
 * message 1 or 2 to the handler, which ends the refresh animation and clears the flag.
 * selectedPosition is shared: the adapter uses it to mark the chosen row, and the click handlers
 * put it in the result.
 */
package com.torvelio.goworld.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.CouponMainBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponMainActivity extends BaseActivity<CouponPresenter, CouponModel> implements CouponView, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.iv_left)
    LinearLayout mIvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.coupon_tv_not_use)
    TextView mCouponTvNotUse;

    @Bind(R.id.coupon_list)
    PullableListView mCouponList;
    @Bind(R.id.coupon_refresh)
    PullToRefreshLayout mCouponRefresh;
    @Bind(R.id.coupon_loading)
    LoadingLayout mCouponLoading;

    private BaseListAdapter<CouponMainBean> adapter;
    /**
     * Handed to the adapter at construction; showCoupons may swap in a new list on refresh and
     * pass it on through adapter.setData.
     */
    private List<CouponMainBean> coupons;

    private String tourismPrice;//旅游价格
    /**
     * A value of -1 means nothing is chosen yet; the adapter then marks row 0.
     */
    private int selectedPosition = -1;//被选中的状态

    /**
     * Set by onRefresh and cleared by the handler once the refresh animation is ended.
     */
    private boolean refreshing;//是否刷新中

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_main;
    }

    @Override
    public void initPresenter() {
        presenter = new CouponPresenter(this);
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // Without extras, tourismPrice stays null and requestCoupons sends it as the amount value.
        if (extras != null) {
            tourismPrice = extras.getString("custom_tourism_price");
            // Extras without this key leave -1, so no row counts as chosen.
            selectedPosition = extras.getInt("update_coupon_select_position", -1);
        }

        mTvTitle.setText("选择优惠券");

        mCouponRefresh.setOnRefreshListener(this);
        // Load-more never fetches a page: onLoadMore reports success at once, so this view is all
        // a pull-up shows.
        mCouponRefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));

        mIvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Leaves without setResult, so the caller gets RESULT_CANCELED and keeps its
                // previous coupon.
                finish();
                finishAnimation();
            }
        });

        // Must exist before setupList, because the adapter is built over this same list.
        coupons = new ArrayList<>();
        setupList();
        requestCoupons();
    }

    private void requestCoupons() {
        Map<String, String> params = new HashMap<>();
        params.put("amount", tourismPrice);
        // The price is the only parameter; RequestSigner.buildParams wraps it with the request
        // code before the presenter sends it.
        presenter.loadCoupons(RequestSigner.buildParams(this, "10104", params));
    }

    private void setupList() {
        adapter = new BaseListAdapter<CouponMainBean>(this, coupons, R.layout.item_coupon_list) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, CouponMainBean couponMainBean) {
                TextView price = (TextView) commonViewHolder.getView(R.id.item_coupon_tv_price);
                TextView have = (TextView) commonViewHolder.getView(R.id.item_coupon_tv_have);
                TextView title = (TextView) commonViewHolder.getView(R.id.item_coupon_tv_title);
                TextView timer = (TextView) commonViewHolder.getView(R.id.item_coupon_tv_timer);
                ImageView ivSelect = (ImageView) commonViewHolder.getView(R.id.item_coupon_img_select);

                // With nothing chosen, the first row shows the tick. For example, with three
                // coupons, -1 marks row 0 and 2 marks only row 2. Each branch sets both states, so
                // a row never keeps an old tick.
                if (selectedPosition == -1) {//没选中的
                    if (commonViewHolder.getPosition() == 0)
                        ivSelect.setVisibility(View.VISIBLE);
                    else
                        ivSelect.setVisibility(View.GONE);
                } else {//选中的
                    if (selectedPosition == commonViewHolder.getPosition())
                        ivSelect.setVisibility(View.VISIBLE);
                    else
                        ivSelect.setVisibility(View.GONE);
                }

                // Empty amount or threshold values fall back to "0.00", and an empty validity time
                // shows a fixed placeholder instead of being formatted.
                price.setText(StringUtils.isEmpty(couponMainBean.getAmount()) ? "0.00" : couponMainBean.getAmount());
                have.setText(String.format("满%s可用", StringUtils.isEmpty(couponMainBean.getFull()) ? "0.00" : couponMainBean.getFull()));
                title.setText(couponMainBean.getTitle());
                timer.setText(StringUtils.isEmpty(couponMainBean.getValidate_time()) ? "有效期: 暂无日期" : "有效期: " + StringUtils.formatDate(couponMainBean.getValidate_time()));
            }
        };
        mCouponList.setAdapter(adapter);

        mCouponList.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already chosen closes without a new result, so the
                // caller keeps what it had.
                if (selectedPosition == position) {
                    finish();
                } else {
                    selectedPosition = position;
                    adapter.notifyDataSetChanged();

                    Intent i = new Intent();
                    i.putExtra("update_coupon", true);
                    i.putExtra("update_coupon_select_position", selectedPosition);
                    // The id and amount come from the current list at the tapped index. This index
                    // matches the adapter's data only while coupons is the list last passed to
                    // setData.
                    i.putExtra("update_coupon_id", coupons.get(position).getId());
                    i.putExtra("update_coupon_amount", coupons.get(position).getAmount());
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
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

    }

    @Override
    public void showCoupons(List<CouponMainBean> coupons) {
        if (refreshing) {
            // The message is only queued and is handled after this method returns, so refreshing
            // is still true when the list is replaced below.
            handler.sendEmptyMessage(1);
        }

        if (coupons != null && coupons.size() > 0) {
            mCouponLoading.showContent();
            if (refreshing)
                this.coupons = new ArrayList<>();

            int mSize = coupons.size();
            for (int i = 0; i < mSize; i++) {
                // Only coupons with status "1" are kept; others get no row. Results are appended
                // to this.coupons, and a refresh swaps in a new list first so it does not
                // duplicate rows.
                if (!StringUtils.isEmpty(coupons.get(i).getStatus())) {//如果是可用优惠券
                    if (coupons.get(i).getStatus().equals("1"))
                        this.coupons.add(coupons.get(i));
                }
            }

            adapter.setData(this.coupons);
        } else {
            // An empty answer keeps rows already shown. The empty state appears only when no
            // coupons have been loaded at all.
            if (this.coupons.size() == 0)
                mCouponLoading.showEmpty();
        }
    }

    @Override
    public void showError(String message) {
        if (refreshing) {
            // Marks the refresh as failed; the toast is shown whether or not a refresh was
            // running.
            handler.sendEmptyMessage(2);
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        // The next non-empty showCoupons starts from a new list instead of appending to the old
        // rows.
        requestCoupons();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        mCouponRefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @OnClick(R.id.coupon_tv_not_use)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_tv_not_use:
                // Returns update_coupon false with the current selectedPosition, which is -1 if no
                // row was ever chosen.
                Intent i = new Intent();
                i.putExtra("update_coupon_select_position", selectedPosition);
                i.putExtra("update_coupon", false);
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    /**
     * Runs on the thread that created the activity, so refresh-finish calls happen there. Message
     * 1 ends the refresh as succeeded and 2 as failed. The null check covers views already cleared
     * by unbind.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://成功刷新
                    if (mCouponRefresh != null && refreshing) mCouponRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    break;
                case 2://刷新异常
                    if (mCouponRefresh != null && refreshing) mCouponRefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    break;
            }
            // Cleared for any message, so the next showCoupons appends instead of replacing until
            // another pull-down.
            refreshing = false;
        }
    };
}
