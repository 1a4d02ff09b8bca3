/*
 * Shows the extraction records as two pages in a MyViewPager, and a radio group chooses which page
 * is shown. initView sets the title and the back action, then builds a two-fragment list and
 * serves it through an anonymous FragmentPagerAdapter. It then links each radio button to a page
 * index. initView reads the @Bind fields, so they must already be bound when it runs.
 */
package com.torvelio.goworld.mine;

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

import java.util.ArrayList;
import java.util.List;

public class MineExtractionRecordActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;

    @Bind(R.id.mine_extraction_rg)
    RadioGroup mine_extraction_rg;
    @Bind(R.id.mine_extraction_viewpager)
    MyViewPager mine_extraction_viewpager;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_extraction_record;
    }

    /**
     * No presenter is created, so presenter stays unset for this screen.
     */
    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        tv_title.setText(getString(R.string.selection_recharge_txjl));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        // List order fixes the page index: index 0 is IneExtractionFragment, reached by
        // mine_extraction_rb1, and index 1 is HaveExtractedFragment, reached by
        // mine_extraction_rb2.
        fragments = new ArrayList<>();
        fragments.add(new IneExtractionFragment());
        fragments.add(new HaveExtractedFragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance each time, so a page's state lives in the fragment
                // kept in this list.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Both branches give the list size, so with the two fragments added above this is
                // 2.
                return fragments.size() == 0 ? 0 : fragments.size();
            }
        };
        mine_extraction_viewpager.setAdapter(pagerAdapter);
        mine_extraction_viewpager.setScrollble(false);
        mine_extraction_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking rb1 selects page 0 and checking rb2 selects page 1. Any other id leaves
                // the current page as it is.
                switch (checkedId) {
                    case R.id.mine_extraction_rb1:
                        mine_extraction_viewpager.setCurrentItem(0, false);
                        break;
                    case R.id.mine_extraction_rb2:
                        mine_extraction_viewpager.setCurrentItem(1, false);

                        break;
                    default:
                        break;
                }
            }
        });

    }
}
