/*
 * Shows two tabs of MineAllEvaluationFragment pages, built with a type code picked from a six-item
 * drop-down under the title. initView fills the tab titles and group entries, builds the pager
 * through initViewPager and the drop-down through initGroupPopup. Tapping the title opens the
 * drop-down. Choosing an entry maps its position to an evaluationType code, renames the title and
 * rebuilds the tab fragments with that code. The selection handler and initViewPager share
 * evaluationType and the fragments list.
 */
package com.torvelio.goworld.mine;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluationActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.view_tollbar_lr_title)
    LinearLayout view_tollbar_lr_title;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_down)
    ImageView img_down;
    @Bind(R.id.tourism_evalutaion_tablayout)
    TabLayout tourism_evalutaion_tablayout;
    @Bind(R.id.tourism_evalutaion_viewpager)
    ViewPager tourism_evalutaion_viewpager;

    private TourismFragmentStatePagerAdapter pagerAdapter;
    /**
     * Holds one fragment per entry in titles. It must be empty whenever initViewPager runs, or
     * fragments pile up beyond the two tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ListView groupListView;
    private List<VpGrBean> groupBeans = new ArrayList<>();
    private BottomDialogAdapter groupAdapter;
    private PopupWindow groupPopup = null;
    /**
     * Positions in this array match the cases of the item-click switch below, and the first entry
     * is also the starting title.
     */
    private String[] groupTitles = {"门票评价", "酒店评价", "旅游评价", "商城评价", "定制游评价", "当地玩乐评价"};
    /**
     * Starts at 3, the same code that choosing position 0 sets, so the first pager matches the
     * initial title.
     */
    private int evaluationType = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_evaluation;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // titles must be filled before initViewPager, which creates one fragment per title.
        tv_title.setText("门票评价");
        titles.add("全部");
        titles.add("有图");
        initViewPager();

        img_down.setVisibility(View.VISIBLE);

        for (int i = 0; i < groupTitles.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setTitle(groupTitles[i]);
            groupBeans.add(bean);
        }
        // initGroupPopup creates groupListView, so it has to run before the item listener is
        // attached below. groupBeans is filled first so the adapter receives all six entries.
        initGroupPopup();
        view_tollbar_lr_title.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                groupPopup.showAsDropDown(v);
            }
        });

        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing position 1 sets evaluationType to 2 and changes the title to
                // the second group title. The rebuilt tabs then get newInstance(0, 2) and
                // newInstance(1, 2).
                switch (position) {
                    case 0:
                        evaluationType = 3;
                        break;
                    case 1:
                        evaluationType = 2;
                        break;
                    case 2:
                        evaluationType = 1;
                        break;
                    case 3:
                        evaluationType = 4;
                        break;
                    case 4:
                        evaluationType = 6;
                        break;
                    case 5:
                        evaluationType = 5;
                        break;
                }
                tv_title.setText(groupBeans.get(position).getTitle());
                groupAdapter.setSelectedPosition(position);
                groupPopup.dismiss();
                // The current list is handed to the existing adapter before it is cleared and
                // refilled. initViewPager then installs a new adapter built on the refilled list.
                if (fragments.size() > 0) {
                    pagerAdapter.setFragments(fragments);
                }
                fragments.clear();
                initViewPager();
            }
        });

    }

    private void initViewPager() {
        // Each fragment gets its tab index and the current evaluationType. With two titles this
        // creates two fragments.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MineAllEvaluationFragment.newInstance(i, evaluationType));
        }
        pagerAdapter = new TourismFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        tourism_evalutaion_viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager takes its tab labels from the pager adapter, which was given titles.
        // Fixed mode shows both tabs at once without scrolling.
        tourism_evalutaion_tablayout.setupWithViewPager(tourism_evalutaion_viewpager);
        tourism_evalutaion_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initGroupPopup() {
        groupAdapter = new BottomDialogAdapter(this, groupBeans);
        View groupDialogView = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout group_pop_rl_shadow = (RelativeLayout) groupDialogView.findViewById(R.id.group_pop_rl_shadow);
        groupListView = (ListView) groupDialogView.findViewById(R.id.group_pop_list);
        groupListView.setAdapter(groupAdapter);
        // The popup spans the full width and wraps its height. Passing true makes it focusable, so
        // it takes touch and key input while shown.
        groupPopup = new PopupWindow(groupDialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The empty BitmapDrawable background works together with setOutsideTouchable below, so a
        // touch outside the popup dismisses it.
        groupPopup.setBackgroundDrawable(new BitmapDrawable());
        groupPopup.setAnimationStyle(R.style.__picker_mystyle);
        //设置PopupWindow外部区域是否可触摸
        groupPopup.setOutsideTouchable(true);
        // Tapping the shadow area in the popup's layout closes it without changing the selected
        // group.
        group_pop_rl_shadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                groupPopup.dismiss();
            }
        });
    }

}
