/*
 * Shows a screen whose only behaviour is a titled header with a back control. initView sets the
 * title from a string resource and makes the back row close the activity with the base class exit
 * animation; the layout comes from getLayoutId, and no presenter is set up.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class VacationDetailsOfRefundActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailsofrefund;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.detailsofrefund_tkxq));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
    }
}
