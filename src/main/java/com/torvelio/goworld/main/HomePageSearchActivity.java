/*
 * Runs a keyword search screen with two states: a panel of history and hot search tags, and a
 * per-category result list. Every trigger (search button, tag tap, clearing the box, confirming
 * history deletion, and the first load) goes through requestSearch, which builds a parameter map,
 * signs it and hands it to the presenter. Responses come back through showSearchResult. The shared
 * historyLoaded flag decides how a response is used: while false, it fills the tag panels and then
 * sets the flag; once true, later responses fill the result list. Tapping a result row opens the
 * matching category search screen with the current keyword.
 */
package com.torvelio.goworld.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.GreenMallSearchActivity;
import com.torvelio.goworld.hotel.SearchHotelActivity;
import com.torvelio.goworld.localfun.LocalFunSearchActivity;
import com.torvelio.goworld.main.bean.HomePageSearchBean;
import com.torvelio.goworld.main.bean.HomePageSearchListBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.tourism.TourismSearchActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;
import com.torvelio.goworld.widgets.HorFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：首页搜索界面
 */

public class HomePageSearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchView {
    @Bind(R.id.tourism_search_lr_left)
    LinearLayout tourism_search_lr_left;
    @Bind(R.id.tourism_search_ed)
    EditText tourism_search_ed;
    @Bind(R.id.tourism_search_lr_sousuo)
    LinearLayout tourism_search_lr_sousuo;
    @Bind(R.id.home_page_search_list)     //整个搜索结果列表
            ListView home_page_search_list;
    @Bind(R.id.home_page_scroll)   //所以的视图
            ScrollView home_page_scroll;
    @Bind(R.id.home_page_lr_history)     //搜索历史界面视图
            LinearLayout home_page_lr_history;
    @Bind(R.id.home_page_search_load)     //搜索结果详细界面视图
            LoadingLayout home_page_search_load;
    @Bind(R.id.home_page_img_history_delete)   //删除历史搜索记录按钮
            ImageView home_page_img_history_delete;
    @Bind(R.id.home_page_search__history_flow_layout)
    HorFlowLayout history_flow_layout;//历史搜索FLowlayout
    @Bind(R.id.home_page_lr_new)    //热门搜索界面视图
            LinearLayout home_page_lr_new;
    @Bind(R.id.home_page_search_new_flow_layout)
    HorFlowLayout new_flow_layout;   //热门搜索FLowlayout

    /**
     * Set once in initView to today's date and the next day, as StringUtils formats them; only the
     * hotel branch of the result click handler forwards these two values.
     */
    private String searchStartTime;     //搜索详情结果界面入住时间
    private String searchEndTime;      //搜索详情结果界面离店时间
    /**
     * Backed by resultList; showSearchResult clears and refills that same list instance before
     * calling setData.
     */
    private BaseListAdapter<HomePageSearchListBean> resultAdapter;
    /**
     * Click positions index this list directly, which is correct only because the adapter displays
     * this same list.
     */
    private List<HomePageSearchListBean> resultList = new ArrayList<>();
    /**
     * 是否已加载搜索界面（包括历史记录和热门搜索）
     */
    private boolean historyLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_search;
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this);
    }


    @Override
    public void initView() {
        //返回首页界面按钮监听
        tourism_search_lr_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                HomePageSearchActivity.this.finish();
                finishAnimation();
            }
        });
        //入住离开时间初始化
        searchStartTime = StringUtils.getDateAfterDays(0);
        searchEndTime = StringUtils.getDateAfterDays(1);
        tourism_search_ed.setHint("请输入关键字");
        //搜索框按钮添加点击事件
        tourism_search_lr_sousuo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Text typed in the box is only searched when the button is pressed; the text
                // watcher reacts only when the box becomes empty.
                String s = tourism_search_ed.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.show(HomePageSearchActivity.this, "请输入关键字");
                } else {
                    //获取数据并适配
                    requestSearch("1", s);
                }
            }
        });
        //添加监听文字变化监听事件
        tourism_search_ed.addTextChangedListener(searchTextWatcher);
        // The adapter is created before the first request, so any response that reaches the
        // result-list branch finds resultAdapter already set.
        setupResultList();
        // The first load sends delete "1" and no keyword. Because historyLoaded starts false, this
        // response fills the history and hot tag panels, not the list.
        requestSearch("1", "");
        history_flow_layout.setOnGotoFlowListener(new HorFlowLayout.OnGotoFlowListener() {
            @Override
            public void onGotoFlow(View v, int position, String str) {
                // setText fires searchTextWatcher, which acts only on empty text. For a non-empty
                // tag, only the request below runs.
                tourism_search_ed.setText(str);
                ScreenUtils.hideSoftInput(HomePageSearchActivity.this, v);
                // The keyword is read back from the box rather than taken from str, so the request
                // always matches what the box shows.
                requestSearch("1", tourism_search_ed.getText().toString());
            }
        });
        // Hot tags behave exactly like history tags: they fill the box, hide the keyboard and
        // search with delete "1".
        new_flow_layout.setOnGotoFlowListener(new HorFlowLayout.OnGotoFlowListener() {
            @Override
            public void onGotoFlow(View v, int position, String str) {
                tourism_search_ed.setText(str);
                ScreenUtils.hideSoftInput(HomePageSearchActivity.this, v);
                requestSearch("1", tourism_search_ed.getText().toString());
            }
        });
        //删除历史记录按钮点击事件
        home_page_img_history_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ConfirmDialog confirmDialog = new ConfirmDialog(HomePageSearchActivity.this);
                confirmDialog.setTitle("删除历史记录");
                confirmDialog.setMessage("是否删除历史记录？");
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //重新加载历史记录和热门搜索，并刷新界面
                        historyLoaded = false;
                        // Clearing historyLoaded first makes the response rebuild the tag panels
                        // instead of the list. This is the only call that sends "0" for delete;
                        // every other path sends "1".
                        requestSearch("0", tourism_search_ed.getText().toString());
                    }
                });

            }
        });
    }

    /**
     * 设置搜索详细信息布局
     */
    private void setupResultList() {
        // Rows are bound from HomePageSearchListBean entries that already passed the non-zero
        // count filter in showSearchResult.
        resultAdapter = new BaseListAdapter<HomePageSearchListBean>(HomePageSearchActivity.this, resultList, R.layout.item_home_page_search_list) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, HomePageSearchListBean homePageSearchListBean) {
                //ImageView
                ImageView home_page_imgView = (ImageView) commonViewHolder.getView(R.id.item_home_search_img);
                //搜索内容标题
                TextView home_page_tv_type_title = (TextView) commonViewHolder.getView(R.id.item_home_search_tv_type_title);
                //搜索类型标题
                TextView home_page_tv_type = (TextView) commonViewHolder.getView(R.id.item_home_search_tv_type);
                //搜索结果个数标题
                TextView home_page_tv_result = (TextView) commonViewHolder.getView(R.id.item_home_search_tv_result);

                //EditText中的内容赋值给home_page_tv_type_title
                home_page_tv_type_title.setText(tourism_search_ed.getText().toString());
                //判断要显示的数据是否为空
                if (!StringUtils.isEmpty(homePageSearchListBean.getCount())) {
                    // The count string is inserted as-is, for example "12" gives "约12个结果", while
                    // an empty count gives "约0个结果".
                    home_page_tv_result.setText("约" + homePageSearchListBean.getCount() + "个结果");

                } else {
                    home_page_tv_result.setText("约" + 0 + "个结果");
                }
                //判断要设置界面显示的内容
                switch (homePageSearchListBean.getType()) {
                    // Types outside "1" to "5" match no case, so the row's icon and type label are
                    // left as they were before this bind.
                    case "1":
                        home_page_tv_type.setText("旅游");
                        home_page_imgView.setImageResource(R.mipmap.ic_tourism);
                        break;
                    case "2":
                        home_page_imgView.setImageResource(R.mipmap.ic_vacation);
                        home_page_tv_type.setText("住宿");
                        break;
                    case "3":
                        home_page_imgView.setImageResource(R.mipmap.ic_attraction);
                        home_page_tv_type.setText("门票");
                        break;
                    case "4":
                        home_page_imgView.setImageResource(R.mipmap.ic_greenmall);
                        home_page_tv_type.setText("商城");
                        break;
                    case "5":
                        home_page_imgView.setImageResource(R.mipmap.ic_localfun);
                        home_page_tv_type.setText("当地玩乐");
                        break;

                }
            }
        };
        home_page_search_list.setAdapter(resultAdapter);
        //搜索结果界面的每一项点击事件
        home_page_search_list.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // The keyword goes to every target screen under "home_serach_text", and the target
                // chosen follows the row's type code.
                Bundle bundle = new Bundle();
                //把搜索编辑框得到的数据存入bundle
                bundle.putString("home_serach_text", tourism_search_ed.getText().toString());
                //根据类型跳转到不同的搜索界面
                switch (resultList.get(position).getType()) {
                    case "1":
                        openActivity(TourismSearchActivity.class, bundle);
                        break;
                    case "2":
                        // Only the hotel branch adds the stay dates, a fixed title and the row's
                        // category id; the other branches pass only the keyword.
                        bundle.putString("startTimer", searchStartTime);
                        bundle.putString("endTimer", searchEndTime);
                        bundle.putString("title", "酒店");
                        bundle.putString("catid", resultList.get(position).getCate_id());
                        openActivity(SearchHotelActivity.class, bundle);
                        break;
                    case "3":
                        openActivity(SearchAttractionActivity.class, bundle);
                        break;
                    case "4":
                        openActivity(GreenMallSearchActivity.class, bundle);
                        break;
                    case "5":
                        openActivity(LocalFunSearchActivity.class, bundle);
                        break;

                }

            }
        });

    }

    //搜索框内容变化监听
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // When the box becomes empty, the screen returns to the tag state. The flag is reset, both
        // panels are shown, results are hidden, and a request with no keyword reloads the tags.
        // Non-empty edits do nothing here.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StringUtils.isEmpty(s.toString())) {
                //重新加载历史记录和热门搜索，并刷新界面
                historyLoaded = false;
                //把搜索历史记录界面和热门历史界面显示出来
                home_page_lr_history.setVisibility(View.VISIBLE);
                home_page_lr_new.setVisibility(View.VISIBLE);
                //把搜索结果详细信息的加载布局隐藏起来
                home_page_search_load.setVisibility(View.GONE);
                //获取数据
                requestSearch("1", tourism_search_ed.getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //公共传递方法
    private void requestSearch(String delete, String keyword) {
        // The keyword is sent only when non-empty, for example ("1", "") gives {delete=1} and
        // ("1", "beach") gives {delete=1, keyword=beach}.
        Map<String, String> params = new HashMap<>();
        params.put("delete", delete);
        if (!StringUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // The map is signed by RequestSigner together with the activity and the request code
        // "10093" before the presenter sends it.
        presenter.search(RequestSigner.buildParams(this, "10093", params));
    }

    /**
     * Tag mode covers the first response and any response after a reset; it fills the history and
     * hot panels only when their lists are non-empty and hides each one otherwise. Result mode
     * filters the per-category counts into the list and swaps the panels for the results layout.
     */
    @Override
    public void showSearchResult(HomePageSearchBean homePageSearchBean) {
        //判断没有加载搜索历史界面和热门界面（包括历史记录和热门搜索）
        if (!historyLoaded) {
            //判断历史数据是否为null
            if (homePageSearchBean.getHistory() != null && homePageSearchBean.getHistory().size() > 0) {
                //把搜索历史记录界面显示出来
                home_page_lr_history.setVisibility(View.VISIBLE);
                //把得到的数据添加到历史记录界面
                history_flow_layout.setData(homePageSearchBean.getHistory());

            } else {
                //把历史弄得布局隐藏
                home_page_lr_history.setVisibility(View.GONE);
            }
            //判断得到的数据是否为空
            if (homePageSearchBean.getHot() != null && homePageSearchBean.getHot().size() > 0) {
                //把热门界面显示出来
                home_page_lr_new.setVisibility(View.VISIBLE);
                //把得到的热门数据传入到界面中
                new_flow_layout.setData(homePageSearchBean.getHot());
            } else {
                home_page_lr_new.setVisibility(View.GONE);

            }
            //已经显示过搜索历史和热门搜索
            historyLoaded = true;
        } else {//搜索结果列表界面的内容
            // The list is cleared for every result-mode response, before the count list is
            // checked.
            resultList.clear();
            //判断传入过来的数据是否为空
            if (homePageSearchBean.getCount() != null && homePageSearchBean.getCount().size() > 0) {
                int size = homePageSearchBean.getCount().size();
                for (int i = 0; i < size; i++) {            //得到的搜索数据不为零的才会被添加到界面中
                    // Keeps only entries whose count is non-empty and not "0". For example, counts
                    // "3", "0" and "" keep only the first entry.
                    if (!StringUtils.isEmpty(homePageSearchBean.getCount().get(i).getCount()) && !homePageSearchBean.getCount().get(i).getCount().equals("0")) {
                        resultList.add(homePageSearchBean.getCount().get(i));
                    }
                }
                // The adapter receives the same list instance it was built with, now refilled.
                resultAdapter.setData(resultList);
                //把搜索历史界面隐藏
                home_page_lr_history.setVisibility(View.GONE);
                //把热门列表界面隐藏
                home_page_lr_new.setVisibility(View.GONE);
                // If every category was filtered out, the LoadingLayout shows its empty state
                // instead of the list.
                if (resultList.size() == 0) {
                    //LoadingLayout：空数据显示
                    home_page_search_load.showEmpty();
                } else {
                    //LoadingLayout：加载数据成功的显示
                    home_page_search_load.showContent();
                }
                //把加载搜索结果详细的列表界面显示出来
                home_page_search_load.setVisibility(View.VISIBLE);
            } else {
                //判断历史记录的数据是否为空，不为空就把历史记录界面显示出来
                if (homePageSearchBean.getHistory() != null && homePageSearchBean.getHistory().size() > 0) {
                    //历史界面显示出来
                    home_page_lr_history.setVisibility(View.VISIBLE);
                } else {
                    //把历史界面隐藏
                    home_page_lr_history.setVisibility(View.GONE);
                }
                // This branch only toggles visibility; it does not call setData, so the tag
                // layouts keep the content from their last fill.
                if (homePageSearchBean.getHot() != null && homePageSearchBean.getHot().size() > 0) {
                    //热门列表界面显示出来
                    home_page_lr_new.setVisibility(View.VISIBLE);
                } else {
                    //热门列表界面隐藏
                    home_page_lr_new.setVisibility(View.GONE);
                }
                // With no count list, the results layout is hidden and whichever panels have data
                // are shown.
                home_page_search_load.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Errors are only toasted; panel and result visibility stay as they were.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void stopLoading() {

        // The loading dialog comes from BaseActivity.
        dismissLoadingDialog();
    }

    /**
     * Declared public with an empty body, so an empty message changes nothing on this screen.
     */
    public void onEmptyMessage(String msg) {

    }
}
