/*
 * Shows the outcome after an evaluation is published. It reuses the payment-complete layout and
 * overwrites its image, message and button labels with evaluation-specific content.
 */
package com.torvelio.goworld.greenmall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

public class GreenMallEvaluationSuccessActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.paytocomplete_img)
    ImageView paytocomplete_img;
    @Bind(R.id.paycomplete_tv_ts)
    TextView paycomplete_tv_ts;
    @Bind(R.id.paytocomplete_bt_seedd)
    Button paytocomplete_bt_seedd;
    @Bind(R.id.paytocomplete_bt_gohome)
    Button paytocomplete_bt_gohome;


    @Override
    public int getLayoutId() {
        return R.layout.activity_paytocomplete;
    }

    @Override
    public void initPresenter() {

    }


    /**
     * The layout is shared with payment completion, so each visible text is replaced here. The
     * back control is the only listener this method attaches; the two buttons only get their
     * labels.
     */
    @Override
    public void initView() {

        paytocomplete_img.setImageResource(R.mipmap.mpdd_pj_success);
        paycomplete_tv_ts.setText("评价发布成功");
        paytocomplete_bt_seedd.setText("查看评论");
        paytocomplete_bt_gohome.setText("查看订单");
        tv_title.setText(getString(R.string.evaluationsuccess_plcg));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

    }


}
