/*
 * Screen shown once a vacation-home payment is done: it sets the title and gives the back control
 * and two buttons single-click handlers. The view fields are filled by the matching ViewBinder,
 * and initView dereferences them, so binding must have run before it.
 */
package com.torvelio.goworld.vacationhome;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.home.MainActivity;

public class VacationPayToCompleteActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initView() {
        tv_title.setText(getString(R.string.paytocomplete_zfwc));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Finishing after the launch drops this screen from the back stack, so going back
                // from order details skips it.
                openActivity(OrderdetailsVacationHomeActivity.class);
                finish();
            }
        });
        paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the other two handlers, this one leaves the screen open under the main
                // activity.
                openActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void initPresenter() {

    }
}
