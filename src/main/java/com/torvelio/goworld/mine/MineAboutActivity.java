/*
 * Shows the about page with no presenter: getLayoutId supplies activity_mine_about, and initView
 * writes "关于我们" into the bound title view, the only text set in code.
 */
package com.torvelio.goworld.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.goworld.R;

public class MineAboutActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText("关于我们");
    }
}
