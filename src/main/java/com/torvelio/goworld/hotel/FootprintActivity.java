/*
 * Lists the user's browsing footprints page by page, with pull-to-refresh and load-more, and lets
 * the user switch into an edit mode to select entries and delete them. loadFootprints sends signed
 * paging parameters to the presenter, which answers through showFootprints or showError. Each
 * answer appends to or resets footprintList and posts a message to messageHandler, which finishes
 * whichever pull gesture is pending. Selection is tracked in three shared pieces: checkedItems
 * keyed by list position, checkedCount, and selectedIds holding item ids. Mode changes, new pages
 * and successful deletes clear them together. A delete joins the selected ids with commas, and on
 * success the list reloads from the first page.
 */
package com.torvelio.goworld.hotel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.FootprintPresenter;
import com.torvelio.goworld.mine.FootprintModel;
import com.torvelio.goworld.mine.FootprintView;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view half of the presenter and model pair. It receives load and delete results
 * through FootprintView and pull gestures through OnRefreshListener.
 */
public class FootprintActivity extends BaseActivity<FootprintPresenter, FootprintModel> implements PullToRefreshLayout.OnRefreshListener, FootprintView {


    /**
     * These fields are filled by the generated ViewBinder and stay null until binding has run.
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.exchange_pulllist)
    PullableListView exchange_pulllist;
    @Bind(R.id.exchange_pullrefresh)
    PullToRefreshLayout exchange_pullrefresh;
    @Bind(R.id.exchange_loadinglayout)
    LoadingLayout exchange_loadinglayout;
    @Bind(R.id.exchange_lr_bottom)
    LinearLayout exchange_lr_bottom;
    @Bind(R.id.exchange_choosAll)
    CheckBox exchange_choosAll;
    @Bind(R.id.exchange_tv_delete)
    TextView exchange_tv_delete;
    @Bind(R.id.exchange_img_top)
    ColorFilterImageView exchange_img_top;


    /**
     * 是否正在滚动
     */
    private boolean isScrolling = false;
    /**
     * 当前第一个可见项目
     */
    private int lastFirstVisible = 0;
    /**
     * 下拉刷新或上拉加载
     */
    private boolean isRefreshing, isLoadingMore;

    /**
     * 选择状态集
     */
    public SparseBooleanArray checkedItems;
    /**
     * Created in initAdapter, which initView calls before anything else uses it.
     */
    private FootprintAdapter adapter;
    //当前页
    private int pageIndex = 1;
    //每页数据数量
    private int pageSize = 10;

    /**
     * 是普通模式还是编辑模式
     */
    public boolean isNormalMode = true;
    /**
     * 统计选择数量
     */
    int checkedCount = 0;

    /**
     * Holds every page loaded so far. The adapter is built on this list, and onRefresh swaps in a
     * new list and hands it to the adapter with setData.
     */
    private List<FootprintBean> footprintList = new ArrayList<>();
    /**
     * Holds the ids chosen in edit mode. The delete handler skips empty entries when it builds the
     * request.
     */
    private List<String> selectedIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initPresenter() {
        presenter = new FootprintPresenter(this);
    }

    @Override
    public void initView() {
        // The empty state is configured up front, but content stays shown until a load reports
        // that nothing exists.
        exchange_loadinglayout.setEmptyImage(R.mipmap.liulan_history);
        exchange_loadinglayout.setEmptyText(getString(R.string.footprint_null));
        exchange_loadinglayout.showContent();
        exchange_pullrefresh.setOnRefreshListener(this);
        // The edit toggle stays hidden until showFootprints receives a non-empty page.
        tv_right.setVisibility(View.GONE);
        tv_right.setText(getString(R.string.my_collection_bj));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });
        tv_title.setText(getString(R.string.footprint_title));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                FootprintActivity.this.finish();
                finishAnimation();
            }
        });
        exchange_tv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                final ConfirmDialog dialog = new ConfirmDialog(FootprintActivity.this);
                dialog.setTitle("删除足迹");
                dialog.setMessage("是否删除当前选中的足迹？");
                dialog.show();
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog's confirm callback builds a comma-separated id list. Nothing
                        // is sent when no non-empty id remains, and a toast appears instead.
                        if (selectedIds.size() > 0) {

                            // For example, ids ["12", "", "7"] give "12,7,", and the trailing
                            // comma is cut on the next step to leave "12,7".
                            String param = "";
                            for (int i = 0; i < selectedIds.size(); i++) {
                                if (!StringUtils.isEmpty(selectedIds.get(i)))
                                    param += selectedIds.get(i) + ",";
                            }
                            if (param.length() > 0) {
                                param = param.substring(0, param.length() - 1);
                                Log.e("lll==", param);
                                deleteFootprints(param);
                            } else {
                                ToastUtils.show(FootprintActivity.this, "没有选择足迹");
                            }
                        } else {
                            ToastUtils.show(FootprintActivity.this, "没有选择足迹");
                        }

                    }
                });
            }
        });
        exchange_pulllist.setOnScrollListener(scrollListener);
        // The back-to-top button starts hidden. Only the scroll listener shows it, and clicking it
        // scrolls smoothly to the first row.
        exchange_img_top.setVisibility(View.INVISIBLE);
        exchange_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scrollToPosition(0);
            }
        });
        
        // The adapter must exist before the choose-all listener and the first load, because both
        // of them use it.
        initAdapter();
        exchange_choosAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state after the click. When checked,
                // selectedIds is rebuilt from every loaded item and checkedCount equals the list
                // size; when unchecked, both are emptied.
                if (exchange_choosAll.isChecked()) {
                    adapter.selectAll();
                    checkedCount = footprintList.size();
                    selectedIds = new ArrayList<>();
                    int size = footprintList.size();
                    for (int i = 0; i < size; i++) {
                        selectedIds.add(footprintList.get(i).getItem_id());
                    }
                } else {
                    adapter.clearSelection();
                    checkedCount = 0;
                    selectedIds = new ArrayList<>();
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Requests the first page, since pageIndex starts at 1.
        loadFootprints();
    }

    /**
     * ids is the comma-joined list from the confirm dialog. The parameters are signed with a fixed
     * request code, and the outcome arrives in showDeleteResult or showDeleteError.
     */
    private void deleteFootprints(String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", ids);
        presenter.deleteFootprint(RequestSigner.buildParams(FootprintActivity.this, "10091", params));
    }


    /**
     * pageIndex starts at 1. onLoadMore raises it, showError rolls back a failed load-more, and
     * refresh or a successful delete resets it to 1.
     */
    private void loadFootprints() {
        Map<String, String> params = new HashMap<>();
        params.put("p", "" + pageIndex);
        params.put("pagesize", "" + pageSize);
        presenter.loadFootprints(RequestSigner.buildParams(FootprintActivity.this, "10089", params));
    }


    /**
     * Switches between normal and edit mode and shows or hides the bottom bar with choose-all and
     * delete. Both directions clear the selection so old checks never carry over, and
     * notifyDataSetChanged makes convert show or hide each row's checkbox.
     */
    private void toggleEditMode() {
        if (isNormalMode) {
            tv_right.setText(getString(R.string.my_collection_suc));
            exchange_lr_bottom.setVisibility(View.VISIBLE);
            isNormalMode = false;
        } else {
            tv_right.setText(getString(R.string.my_collection_bj));
            exchange_choosAll.setChecked(false);
            exchange_lr_bottom.setVisibility(View.GONE);
            isNormalMode = true;
        }
        adapter.clearSelection();
        checkedCount = 0;
        selectedIds = new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    /**
     * Scrolls smoothly on API level 8 and above, and jumps straight to the row on older versions.
     */
    private void scrollToPosition(final int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            exchange_pulllist.smoothScrollToPosition(position);
        } else {
            exchange_pulllist.setSelection(position);
        }
    }

    /**
     * One item-click listener serves both modes: it toggles selection in edit mode and opens the
     * detail screen in normal mode.
     */
    private void initAdapter() {
        adapter = new FootprintAdapter();
        exchange_pulllist.setAdapter(adapter);
        exchange_pulllist.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void showMessage(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * A non-empty page reveals the edit toggle, resets the selection and choose-all box, and
     * appends the page to footprintList.
     */
    @Override
    public void showFootprints(List<FootprintBean> bean) {
        if (bean != null && bean.size() > 0) {
            tv_right.setVisibility(View.VISIBLE);
            if (exchange_loadinglayout != null)
                exchange_loadinglayout.showContent();
            adapter.clearSelection();
            checkedCount = 0;
            selectedIds = new ArrayList<>();
            exchange_choosAll.setChecked(false);
            footprintList.addAll(bean);
            adapter.setData(footprintList);
        } else {

            // An empty answer only switches to the empty state and back to normal mode when
            // nothing has been loaded at all. The toast appears in either case.
            if (footprintList.size() == 0) {
                isNormalMode = true;
                tv_right.setVisibility(View.GONE);
                if (exchange_loadinglayout != null)
                    exchange_loadinglayout.showEmpty();
            }
            ToastUtils.show(this, "没有更多啦");
        }
        // Message 1 tells messageHandler to finish the pending refresh or load-more as succeeded.
        messageHandler.sendEmptyMessage(1);
    }

    @Override
    public void showError(String msg) {
        // This undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. For example, pageIndex goes 2 to 3 in onLoadMore, the request fails, pageIndex
        // returns to 2, and the retry asks for 3 again. The pageIndex > 1 test keeps it at 1 or
        // more.
        if (isLoadingMore && pageIndex > 1) {
            pageIndex--;
        }
        messageHandler.sendEmptyMessage(2);
        tv_right.setVisibility(View.GONE);
    }

    /**
     * Reloads from the first page into an emptied list. Neither pull flag is set here, so
     * messageHandler leaves the refresh widget untouched when the reload completes.
     */
    @Override
    public void showDeleteResult(FootprintDeleteBean bean) {
        pageIndex = 1;
        footprintList.clear();
        selectedIds = new ArrayList<>();
        checkedCount = 0;
        loadFootprints();
    }

    @Override
    public void showDeleteError(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Renders footprintList. Per-row selection lives in the activity's checkedItems, keyed by list
     * position.
     */
    private class FootprintAdapter extends BaseListAdapter<FootprintBean> {

        /**
         * clearSelection must run here because checkedItems is null until then, and both convert
         * and the click listener read it.
         */
        public FootprintAdapter() {
            this(FootprintActivity.this, footprintList, R.layout.item_attraction_listview);
            clearSelection();
        }

        public FootprintAdapter(Context context, List<FootprintBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        /**
         * Writes an explicit false for each current index. Indices beyond the list also read as
         * false, since SparseBooleanArray.get defaults to false.
         */
        public void clearSelection() {
            checkedItems = new SparseBooleanArray();
            for (int i = 0; i < footprintList.size(); i++) {
                checkedItems.put(i, false);
            }
        }

        /**
         * Marks only indices 0 to size-1, the items loaded at that moment.
         */
        public void selectAll() {
            checkedItems = new SparseBooleanArray();
            for (int i = 0; i < footprintList.size(); i++) {
                checkedItems.put(i, true);
            }
        }

        @Override
        public void convert(CommonViewHolder holder, FootprintBean bean) {
            CheckBox itemCheckbox = (CheckBox) holder.getView(R.id.item_attraction_list_checkbox);
            ImageView img = (ImageView) holder.getView(R.id.item_attarcetion_list_img);
            TextView title = (TextView) holder.getView(R.id.item_attarcetion_list_title);
            TextView jifen = (TextView) holder.getView(R.id.item_attarcetion_list_jifen);
            TextView price = (TextView) holder.getView(R.id.item_attarcetion_list_maney);
            TextView juli = (TextView) holder.getView(R.id.item_attarcetion_list_juli);
            TextView jddj = (TextView) holder.getView(R.id.item_attarcetion_list_jddj);
            ImageLoader.load(FootprintActivity.this, "http://static.example/data/attachment/item/" + bean.getImg(), img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            title.setText(bean.getTitle());
            // A missing price shows as "¥0.00" and a missing score as "0分" instead of leaving the
            // text empty.
            if (!StringUtils.isEmpty(bean.getPrice())) {
                price.setText("¥" + bean.getPrice());
            } else {
                price.setText("¥0.00");
            }
            jddj.setText(bean.getAttr_id());
            if (!StringUtils.isEmpty(bean.getScore())) {
                jifen.setText(bean.getScore() + "分");
            } else {
                jifen.setText("0分");
            }
            // Rows are recycled, so the checkbox is reset first. It is shown and restored from
            // checkedItems only in edit mode.
            itemCheckbox.setChecked(false);
            itemCheckbox.setVisibility(View.GONE);
            if (!isNormalMode) {
                itemCheckbox.setVisibility(View.VISIBLE);
                itemCheckbox.setChecked(checkedItems.get(holder.getPosition()));
            }
        }
    }

    /**
     * 滚动监听，用来判断滚动与否来决定是否要展示Top按钮
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // When the list comes to rest, the top button appears if the last row is visible and
        // disappears if the first row is. The top check runs second, so for a short list with all
        // 3 rows visible both tests pass and the button ends up hidden.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // 当不滚动时
                case SCROLL_STATE_IDLE:
                    // 判断滚动到底部
                    isScrolling = false;
                    if (exchange_pulllist.getLastVisiblePosition() == (exchange_pulllist.getCount() - 1)) {
                        exchange_img_top.setVisibility(View.VISIBLE);
                    }
                    // 判断滚动到顶部
                    if (exchange_pulllist.getFirstVisiblePosition() == 0) {
                        exchange_img_top.setVisibility(View.INVISIBLE);
                    }

                    break;
                // isScrolling is true only during a finger drag, so onScroll reacts to drags and
                // not to flings.
                case SCROLL_STATE_TOUCH_SCROLL:
                    isScrolling = true;
                    break;
                case SCROLL_STATE_FLING:
                    isScrolling = false;
                    break;
            }
        }

        // Works only while dragging and when the list is at least as tall as the screen. Moving
        // down shows the button and moving up hides it; for example, lastFirstVisible 4 and
        // firstVisibleItem 6 shows it and stores 6. An unchanged first row returns without
        // updating lastFirstVisible.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (!isScrolling) return;

            if (ScreenUtils.getViewHeight(exchange_pulllist) >= ScreenUtils.getScreenHeight(FootprintActivity.this)) {
                if (firstVisibleItem > lastFirstVisible) {
                    exchange_img_top.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem < lastFirstVisible) {
                    exchange_img_top.setVisibility(View.INVISIBLE);
                } else {
                    return;
                }
                lastFirstVisible = firstVisibleItem;
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!isNormalMode) {
                // Unchecking a row lowers checkedCount and removes that row's item id from
                // selectedIds.
                if (checkedItems.get(position)) {
                    checkedItems.put(position, false);
                    checkedCount--;
                    int size = footprintList.size();
                    for (int i = 0; i < size; i++) {
                        if (i == position) {

                            for (int j = 0; j < selectedIds.size(); j++) {
                                if (footprintList.get(position).getItem_id().equals(selectedIds.get(j))) {
                                    selectedIds.remove(j);
                                }
                            }
                        }
                    }
                } else {
                    checkedItems.put(position, true);
                    checkedCount++;
                    int size = footprintList.size();
                    for (int i = 0; i < size; i++) {
                        if (i == position) {
                            // The id is added only if it is not already in selectedIds, so it
                            // appears there once.
                            boolean alreadySelected = false;
                            if (selectedIds.size() != 0) {
                                for (int j = 0; j < selectedIds.size(); j++) {

                                    if (footprintList.get(position).getItem_id().equals(selectedIds.get(j))) {
                                        alreadySelected = true;
                                        break;
                                    }
                                }
                            }
                            if (!alreadySelected)
                                selectedIds.add(footprintList.get(position).getItem_id());
                        } else {
                            selectedIds.add("");
                        }
                    }

                }
                ((CheckBox) view.findViewById(R.id.item_attraction_list_checkbox)).setChecked(checkedItems.get(position));
                Log.e("size==", checkedCount + "==" + footprintList.size());
                // Choose-all is ticked exactly when every loaded row is checked; for example, 10
                // loaded and 10 checked ticks it, and 9 unticks it.
                if (checkedCount == footprintList.size()) {
                    exchange_choosAll.setChecked(true);
                } else {
                    exchange_choosAll.setChecked(false);
                }
            } else {
                // In normal mode a click opens HotelDetailActivity with the item id and title in
                // the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("hoteldetail_catid", footprintList.get(position).getItem_id());
                bundle.putString("hoteldetail_title", footprintList.get(position).getTitle());
                openActivity(HotelDetailActivity.class, bundle);
            }


        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // isRefreshing tells messageHandler which gesture to finish once the load answers.
        isRefreshing = true;
        pageIndex = 1;
        checkedCount = 0;
        // A fresh list replaces the old one, and the adapter is given it at once.
        footprintList = new ArrayList<>();
        adapter.setData(footprintList);
        loadFootprints();

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // isLoadingMore tells both showError and messageHandler that a load-more is pending.
        isLoadingMore = true;
        // The page is advanced before the request and is rolled back in showError if the request fails.
        pageIndex++;
        loadFootprints();

    }

    /**
     * Bound to the looper of the thread that creates the activity. Message 1 reports success and
     * message 2 failure. Both pull flags are cleared after either message, so the next gesture
     * starts clean.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 1) {
                if (exchange_pullrefresh != null) {
                    if (isRefreshing) {
                        exchange_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (isLoadingMore) {
                        exchange_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        // After a successful load-more that left the list empty, the empty state
                        // is shown.
                        if (footprintList.size() == 0) {
                            if (exchange_loadinglayout != null)
                                exchange_loadinglayout.showEmpty();
                        }
                    }
                }

            } else if (what == 2) {
                if (exchange_pullrefresh != null) {
                    if (isRefreshing) {
                        exchange_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    // This is a separate check, not an else branch, so if both flags are set both
                    // gestures are reported as failed.
                    if (isLoadingMore) {
                        exchange_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            }
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    @Override
    public void onBackPressed() {
        // In edit mode, back leaves edit mode and hides the bottom bar instead of closing the
        // screen.
        if (!isNormalMode) {
            exchange_lr_bottom.setVisibility(View.GONE);
            tv_right.setText(getString(R.string.my_collection_bj));
            isNormalMode = true;
        } else {
            super.onBackPressed();
        }
    }
}
