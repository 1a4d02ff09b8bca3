/*
 * Hosts the member login screen: a title bar, a back control, and a two-page pager holding the
 * normal and quick login fragments, switched by a radio group. An event of type 2 delivered to
 * onEventMainThread closes the screen, and activity results are also forwarded to UMShareAPI.
 */
package com.torvelio.goworld.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.views.MyViewPager;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class MemberLoginActivity extends BaseActivity {
    @Bind(R.id.act_memberlogin_rg)
    RadioGroup act_memberlogin_rg;
    @Bind(R.id.act_memberlogin_viewpager)
    MyViewPager act_memberlogin_viewpager;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Only type 2 is acted on, and every other event type is ignored.
     */
    public void onEventMainThread(EventMessage event){
        if (event.getType() == 2) {
            finish();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_memberlogin;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered, with its request code unchanged, after the
        // superclass has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void initView() {
        tv_title.setText(getString(R.string.memberlogin_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // List order fixes the page indices: normal login is page 0 and quick login is page 1,
        // matching the two radio button cases below.
        fragments = new ArrayList<>();
        fragments.add(new NormalLoginFragment());
        fragments.add(new QuickLoginFragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position );
            }
            @Override
            public int getCount() {
                return fragments.size()==0?0:fragments.size();
            }
        };
        act_memberlogin_viewpager.setAdapter(pagerAdapter);
        act_memberlogin_viewpager.setScrollble(false);
        // Checking rb1 shows page 0 and rb2 shows page 1, both without animation, while any other
        // id leaves the page unchanged. Nothing is checked here, so the pager starts on page 0.
        act_memberlogin_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.act_memberlogin_rb1:
                        act_memberlogin_viewpager.setCurrentItem(0, false);
                        break;
                    case R.id.act_memberlogin_rb2:
                        act_memberlogin_viewpager.setCurrentItem(1, false);
                        break;
                    default:
                        break;
                }

            }
        });

    }
}
