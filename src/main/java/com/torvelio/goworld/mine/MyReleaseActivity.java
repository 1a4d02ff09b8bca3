/*
 * Shows a list built from fixed in-memory arrays, with a popup for picking a group and an image
 * button that opens MyWantPublish. initView builds the popup first, fills groupNames, and wires
 * the popup list, the type button and the back button. It then calls initList, which turns the
 * parallel arrays into VpGrBean items shown through a BaseListAdapter. Tapping a row opens
 * MyReleaseDetailActivity. No presenter is created, and the type button that opens the popup is
 * hidden at startup.
 */
package com.torvelio.goworld.mine;

import android.graphics.drawable.BitmapDrawable;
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
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.adapter.BottomDialogAdapter2;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.statelayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity {
    @Bind(R.id.my_release_tv_title)
    TextView tv_title;
    @Bind(R.id.my_release_lr_back)
    LinearLayout iv_left;
    @Bind(R.id.my_release_lr_type)
    LinearLayout lr_right;
    @Bind(R.id.my_release_scrolllist)
    ListView my_release_scrolllist;
    @Bind(R.id.my_release_loadinglayout)
    LoadingLayout my_release_loadinglayout;
    @Bind(R.id.my_release_img)
    ImageView my_release_img;

    /**
     * images, contents, months and days are parallel arrays, eight entries each. Index i of each
     * array feeds one list row, so all four must keep the same length.
     */
    private int[] images = {R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4, R.mipmap.jdmp_img1,
            R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] contents = {"今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明",
            "今天我和爸爸妈妈去了浮梁古县衙景区，那里的风景不错，很适合一家人去旅游，强烈推荐，王小明王小明王小明王小明王小明"};
    private String[] months = {"5月", "4月", "4月", "4月", "4月", "4月", "4月", "4月"};
    private String[] days = {"28", "25", "15", "14", "13", "12", "17", "28"};
    /**
     * Backing list for releaseAdapter, filled once in initList.
     */
    private List<VpGrBean> releaseBeans = new ArrayList<>();
    private BaseListAdapter<VpGrBean> releaseAdapter = null;
    private BottomDialogAdapter2 groupAdapter;
    /**
     * Passed to groupAdapter in initPopup, before initView adds its two entries.
     */
    private List<String> groupNames = new ArrayList<>();
    /**
     * popupWindow and groupListView stay null until initPopup runs, and the listeners in initView
     * use both.
     */
    private PopupWindow popupWindow = null;
    private ListView groupListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The layout switches straight to content because the rows come from local arrays, not
        // from a request.
        my_release_loadinglayout.showContent();
        tv_title.setText(getString(R.string.my_release_title));
        // lr_right is hidden, so its popup listener below takes effect only if the view is made
        // visible.
        lr_right.setVisibility(View.GONE);
        // This call must come before groupListView gets its listener, because initPopup creates
        // groupListView.
        initPopup();
        groupNames.add("达人玩法");
        groupNames.add("旅拍");
        groupListView.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a group only records the position in groupAdapter and closes the popup.
                groupAdapter.setSelectedPosition(i);
                popupWindow.dismiss();
            }
        });
        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // showAsDropDown anchors the popup just below the tapped view.
                popupWindow.showAsDropDown(v);
            }
        });
        initList();
        my_release_img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MyWantPublish.class);
            }
        });
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
    }

    private void initList() {
        // The loop runs over images.length and indexes the other arrays with i, so a shorter array
        // would throw ArrayIndexOutOfBoundsException. For example, at i = 0 the row gets
        // jdmp_img1, months[0] "5月", days[0] "28" and contents[0].
        for (int i = 0; i < images.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(images[i]);
            vpGrBean.setReleasemonth(months[i]);
            vpGrBean.setReleaseday(days[i]);
            vpGrBean.setReleasetext(contents[i]);
            releaseBeans.add(vpGrBean);
        }
        // convert fills one item_my_release_list row from a VpGrBean: month, day, text and the
        // image resource id.
        releaseAdapter = new BaseListAdapter<VpGrBean>(MyReleaseActivity.this, releaseBeans, R.layout.item_my_release_list) {
            @Override
            public void convert(CommonViewHolder itemView, VpGrBean item) {
                TextView tv_month = (TextView) itemView.getView(R.id.item_my_release_tv_month);
                TextView tv_day = (TextView) itemView.getView(R.id.item_my_release_tv_day);
                ImageView img = (ImageView) itemView.getView(R.id.item_my_release_img);
                TextView tv_text = (TextView) itemView.getView(R.id.item_my_release_tv_text);
                tv_month.setText(item.getReleasemonth());
                tv_day.setText(item.getReleaseday());
                tv_text.setText(item.getReleasetext());
                img.setImageResource(item.getImg());
            }
        };
        my_release_scrolllist.setAdapter(releaseAdapter);
        my_release_scrolllist.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
                // Every row opens the same detail activity, and no item data is passed to it.
                openActivity(MyReleaseDetailActivity.class);
            }
        });
    }

    private void initPopup() {
        groupAdapter = new BottomDialogAdapter2(this, groupNames);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_group_bottom_dialog, null);
        RelativeLayout group_pop_rl_shadow = (RelativeLayout) contentView.findViewById(R.id.group_pop_rl_shadow);
        groupListView = (ListView) contentView.findViewById(R.id.group_pop_list);
        groupListView.setAdapter(groupAdapter);
        // The popup spans the full width, wraps its content's height, and is focusable (the final
        // true), so it takes touch and back-key input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        // The empty BitmapDrawable background, together with setOutsideTouchable(true), lets a
        // touch outside the popup dismiss it; older Android versions need a background set for
        // that to work.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.__picker_mystyle);
        popupWindow.setOutsideTouchable(true);
        // Tapping the shadow area inside the popup layout also dismisses the popup.
        group_pop_rl_shadow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
