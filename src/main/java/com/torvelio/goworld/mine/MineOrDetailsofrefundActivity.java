/*
 * Shows a screen titled from a string resource, with a back row that closes it; every other view
 * the class binds is set to GONE when the view is built.
 */
package com.torvelio.goworld.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

// 退款详情
public class MineOrDetailsofrefundActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.detailsoffrefund_ll_ywx)
    LinearLayout detailsoffrefund_ll_ywx;
    @Bind(R.id.detailsofrefund_tv_lxrxx)
    TextView detailsofrefund_tv_lxrxx;
    @Bind(R.id.detailsofrefund_ll_lxrxx)
    LinearLayout detailsofrefund_ll_lxrxx;
    @Bind(R.id.detailsoffrefund_tv_ywrxx)
    TextView detailsoffrefund_tv_ywrxx;
    @Bind(R.id.detailsoffrefund_ll_ywrxxll)
    LinearLayout detailsoffrefund_ll_ywrxxll;
    @Bind(R.id.detailsoffrefund_view_15dp)
    View detailsoffrefund_view_15dp;

    /**
     * Every id bound above must exist in this layout or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    /**
     * Left empty: no presenter is created, and nothing on this screen calls one.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.detailsofrefund_tkxq));
        // The back row runs finish() first and finishAnimation() second. Keep that order when adding
        // steps to the back action.
        iv_left.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        // GONE, unlike INVISIBLE, removes these six views from the layout so they take no space.
        detailsoffrefund_ll_ywx.setVisibility(View.GONE);
        detailsofrefund_tv_lxrxx.setVisibility(View.GONE);
        detailsofrefund_ll_lxrxx.setVisibility(View.GONE);
        detailsoffrefund_tv_ywrxx.setVisibility(View.GONE);
        detailsoffrefund_ll_ywrxxll.setVisibility(View.GONE);
        detailsoffrefund_view_15dp.setVisibility(View.GONE);
    }
}
