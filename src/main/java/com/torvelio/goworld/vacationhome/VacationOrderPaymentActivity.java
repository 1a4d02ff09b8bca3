/*
 * Payment confirmation screen with no presenter. initView sets the title and the bottom button
 * text. The back button closes the screen, and confirming opens VacationPayToCompleteActivity.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class VacationOrderPaymentActivity extends BaseActivity {

    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpayment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The title comes from a string resource, while the button text is fixed in code.
        tv_title.setText(getString(R.string.orderpayment_ddzf));
        view_bottom_text.setText("确认支付");
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // Opens the completion screen and then finishes this one, so pressing back from there
        // skips the payment page.
        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(VacationPayToCompleteActivity.class);
                finish();
            }
        });
    }
}
