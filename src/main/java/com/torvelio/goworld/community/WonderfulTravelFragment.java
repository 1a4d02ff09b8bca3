/*
 * Shows a paged list of community posts of one type, loaded through CommunityPresenter, with
 * results arriving through the CommunityView callbacks. initView wires the adapter, listeners and
 * EventBus and asks for permissions; the first load runs only once request 1003 is granted.
 * Pull-to-refresh resets page to 1 and load-more increments it. showCommunity and showLoadError
 * correct page and post a message to refreshHandler, which finishes the pull gesture and clears
 * refreshing and loadingMore. A successful like reloads page 1.
 */
package com.torvelio.goworld.community;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityCommentBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.util.RequestSigner;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WonderfulTravelFragment extends BaseFragment<CommunityPresenter, CommunityModel>
        implements PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener, CommunityView {
    @Bind(R.id.all_tourism_circle_pullrefresh)
    PullToRefreshLayout all_tourism_circle_pullrefresh;
    @Bind(R.id.all_tourism_circle_list)
    PullableListView all_tourism_circle_list;
    @Bind(R.id.community_img)
    ColorFilterImageView community_img;
    @Bind(R.id.all_tourism_circle_img_top)
    ColorFilterImageView all_tourism_circle_img_top;
    /**
     * True only while a finger is dragging the list; onScroll toggles the top button only while it
     * is true.
     */
    private boolean scrolling = false;
    /**
     * First visible position seen at the last gated onScroll; comparing the next value against it
     * gives the scroll direction.
     */
    private int lastFirstVisible = 0;
    private List<VpGrBean> vpGrList = new ArrayList<>();
    private BaseListAdapter<VpGrBean> vpGrAdapter;
    private BaseListAdapter<CommunityCommentBean> commentAdapter = null;
    /**
     * The same list instance is handed to the adapter and later to setData, so clearing or
     * appending here is what the list shows.
     */
    private List<CommunityCommentBean> commentList;
    private String travelType;
    /**
     * 1-based page sent as "page", with pageSize sent as "pagesize". It is incremented before a
     * load-more request and stepped back if that page fails or comes back empty.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True from a like tap until showDianZan or showPraiseError clears it.
     */
    private boolean praising;

    /**
     * The type is stored under "type" and read back in initView. A fragment created without these
     * arguments has a null getArguments() there.
     */
    public static WonderfulTravelFragment newInstance(String type) {
        WonderfulTravelFragment fragment = new WonderfulTravelFragment();
        Bundle _args = new Bundle();
        _args.putString("type", type);
        fragment.setArguments(_args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_tourism_circle;
    }

    @Override
    public void initPresenter() {
        presenter = new CommunityPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        travelType = getArguments().getString("type");
        // Must exist before setupCommentAdapter, which builds the adapter on this list.
        commentList = new ArrayList<>();
        all_tourism_circle_pullrefresh.setOnRefreshListener(this);
        setupCommentAdapter();
        all_tourism_circle_list.setOnScrollListener(scrollListener);
        all_tourism_circle_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                scrollToPosition(0);
            }
        });
        community_img.setVisibility(View.GONE);
        // The list is not loaded here; onPermissionsGranted makes the first request.
        requestPermissions();
    }

    /**
     * EventBus calls this on the main thread. Code 10 resets page to 1 and reloads, so the result
     * replaces the list.
     */
    public void onEventMainThread(EventMessage event) {
        if (event.getCode() == 10) {
            page = 1;
            requestCommunityList();
        }
    }

    /**
     * Scrolls smoothly on API level 8 and above; older devices jump straight to the row with
     * setSelection.
     */
    private void scrollToPosition(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            all_tourism_circle_list.smoothScrollToPosition(position);
        } else {
            all_tourism_circle_list.setSelection(position);
        }
    }

    private void setupCommentAdapter() {
        // convert binds one post per row, and the click listeners it sets capture that row's bean.
        commentAdapter = new BaseListAdapter<CommunityCommentBean>(getActivity(), commentList, R.layout.item_community_list) {
            @Override
            public void convert(CommonViewHolder holder, final CommunityCommentBean bean) {
                ImageView item_community_heardimg = (ImageView) holder.getView(R.id.item_community_heardimg);
                TextView item_community_tv_name = (TextView) holder.getView(R.id.item_community_tv_name);
                TextView item_community_tv_liulan = (TextView) holder.getView(R.id.item_community_tv_liulan);
                ImageView item_community_daimg = (ImageView) holder.getView(R.id.item_community_daimg);
                TextView item_community_tv_title = (TextView) holder.getView(R.id.item_community_tv_title);
                TextView item_community_tv_content = (TextView) holder.getView(R.id.item_community_tv_content);
                TextView item_community_tv_timer = (TextView) holder.getView(R.id.item_community_tv_timer);
                LinearLayout item_community_lr_godetail = (LinearLayout) holder.getView(R.id.item_community_lr_godetail);
                LinearLayout item_community_lr_dianzao = (LinearLayout) holder.getView(R.id.item_community_lr_dianzao);
                TextView item_community_tv_dz = (TextView) holder.getView(R.id.item_community_tv_dz);
                ImageView item_community_img_dz = (ImageView) holder.getView(R.id.item_community_img_dz);

                item_community_lr_godetail.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        CommunityDetailActivity.start(getActivity(), bean);
                    }
                });
                ImageLoader.load(getActivity(), "http://app.example/data/attachment/article/" + bean.getImg(), item_community_daimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_community_tv_title.setText(bean.getTitle());
                item_community_tv_liulan.setText(bean.getHits() + "人浏览");
                ImageLoader.load(getActivity(), "http://app.example" +
                        bean.getAvatar(), item_community_heardimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_community_tv_name.setText(bean.getNickname());
                item_community_tv_content.setText(bean.getIntro());
                item_community_tv_dz.setText("点赞" + bean.getClick_nums() + "次");
                // Status 0 draws the like count and icon in the gray normal style; any other
                // status uses the primary colour and the selected icon.
                if (bean.getStatus() == 0) {
                    item_community_tv_dz.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_gray_color));
                    item_community_img_dz.setImageResource(R.mipmap.ykpj_dz_nromal);
                } else {
                    item_community_tv_dz.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    item_community_img_dz.setImageResource(R.mipmap.ykpj_dz_select);
                }
                // The date is formatted only when add_time is non-empty; otherwise the text view
                // is not touched.
                if (!StringUtils.isEmpty(bean.getAdd_time())) {
                    item_community_tv_timer.setText(StringUtils.formatDate(bean.getAdd_time()));
                }
                item_community_lr_dianzao.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // A logged-out user is sent to the login screen and no request is made;
                        // otherwise the like request goes out for this post's id.
                        if (!UserLoginBiz.getInstance(getActivity()).detectUserLoginStatus()) {
                            WonderfulTravelFragment.this.openActivity(getActivity(), MemberLoginActivity.class);
                        } else {
                            praising = true;
                            requestDianZan(bean.getId());
                        }
                    }
                });
            }
        };
        all_tourism_circle_list.setAdapter(commentAdapter);
        all_tourism_circle_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Set by a pull-to-refresh and cleared by refreshHandler after either message, so it tells the
     * handler which gesture to finish.
     */
    private boolean refreshing;

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        page = 1;
        requestCommunityList();
    }

    /**
     * Builds the paging request from the current travelType, page and pageSize and signs it with
     * RequestSigner under "10016". Callers set page first.
     */
    private void requestCommunityList() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("type", travelType);
        requestMap.put("page", page + "");
        requestMap.put("pagesize", pageSize + "");
        presenter.loadCommunity(RequestSigner.buildParams(getActivity(), "10016", requestMap));
    }

    /**
     * Sends only the post id, signed under "10017".
     */
    private void requestDianZan(String id) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("id", id);
        presenter.praise(RequestSigner.buildParams(getActivity(), "10017", requestMap));
    }

    /**
     * Set by load-more and cleared by refreshHandler. showLoadError uses it to decide whether to
     * step page back.
     */
    private boolean loadingMore;

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadingMore = true;
        // page is incremented before the reply comes in. For example, if page 3 comes back empty,
        // showCommunity sets it back to 2, so the next load-more asks for page 3 again.
        page++;
        requestCommunityList();
    }


    /**
     * An empty or null comment list shows a toast and steps a later page back. Message 1 is still
     * sent so the spinner stops.
     */
    @Override
    public void showCommunity(CommunityBean bean) {
        // Page 1 replaces the list; later pages are appended to what is already shown.
        if (page == 1) {
            commentList.clear();
        }
        if (bean.getComment() != null && bean.getComment().size() > 0) {
            commentList.addAll(bean.getComment());
        } else {
            ToastUtils.show(getActivity(), "没有更多数据");
            if (page > 1) {
                page--;
            }
        }
        commentAdapter.setData(commentList);
        // Message 1 finishes whichever pull gesture is active; after a like or event reload
        // neither flag is set, so nothing is finished.
        refreshHandler.sendEmptyMessage(1);
    }

    @Override
    public void showLoadError(String error) {
        // Only a failed load-more steps back: a failure on page 2 returns page to 1. A failed
        // refresh stays on page 1.
        if (loadingMore && page > 1) {
            page--;
        }
        refreshHandler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), error);
    }

    /**
     * Status 0 means the like was removed; anything else means it was added. The list is refetched
     * from page 1 to show the new count.
     */
    @Override
    public void showDianZan(CommunityDianZanBean bean) {
        if (bean.getStatus() == 0) {
            ToastUtils.show(getActivity(), "取消点赞");
        } else {
            ToastUtils.show(getActivity(), "点赞成功");
        }
        // The list is refetched from page 1 to show the new count; the reply replaces the whole
        // list through showCommunity.
        praising = false;
        page = 1;
        requestCommunityList();
    }

    @Override
    public void showPraiseError(String error) {
        praising = false;
        ToastUtils.show(getActivity(), error);
    }


    /**
     * When scrolling stops, the top button is shown if the last row is visible and hidden if the
     * first row is. When the whole list fits on screen both checks pass, and the later one leaves
     * the button hidden.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // 当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；
                // 由于用户的操作，屏幕产生惯性滑动时为2
                case SCROLL_STATE_IDLE:
                    scrolling = false;
                    // 判断滚动到底部
                    if (all_tourism_circle_list.getLastVisiblePosition() ==
                            (all_tourism_circle_list.getCount() - 1)) {
                        all_tourism_circle_img_top.setVisibility(View.VISIBLE);
                    }
                    // 判断滚动到顶部
                    if (all_tourism_circle_list.getFirstVisiblePosition() == 0) {
                        all_tourism_circle_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    scrolling = true;
                    break;
                case SCROLL_STATE_FLING:
                    scrolling = false;
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Direction toggling applies only during a finger drag and only when the list is at
            // least one screen tall.
            if (scrolling && ScreenUtils.getViewHeight(all_tourism_circle_list) >= ScreenUtils.getScreenHeight(getActivity())) {
                // A larger first visible position means the user moved down the list, which shows
                // the button; moving up hides it. The same position leaves it unchanged.
                if (firstVisibleItem > lastFirstVisible) {
                    all_tourism_circle_img_top.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem < lastFirstVisible) {
                    all_tourism_circle_img_top.setVisibility(View.INVISIBLE);
                }
                // Updated only inside the gate, so positions reached during a fling are not
                // recorded.
                lastFirstVisible = firstVisibleItem;
            }
        }
    };

    /**
     * Loading is left empty here; the pull layout's own indicator is finished through
     * refreshHandler instead.
     */
    @Override
    public void showLoading(String error) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorTip(String error) {

    }

    private void requestPermissions() {
        // Request code 1003 must match the case in onPermissionsGranted, or the first load never
        // runs.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1003,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionUtil, which calls back onPermissionsGranted or
        // onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1003:
                // The first load of the list happens here, using the page of 1 set at
                // construction.
                requestCommunityList();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the list is not loaded, and a dialog points the user to the settings screen.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    // what: 1 = load succeeded, 2 = load failed; finish result: 0 = success, 1 = failure
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The bound view is null after unbind, so a reply that arrives later must not
                    // touch it.
                    if (all_tourism_circle_pullrefresh != null) {
                        if (refreshing) {
                            all_tourism_circle_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            all_tourism_circle_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (all_tourism_circle_pullrefresh != null) {
                        if (refreshing) {
                            all_tourism_circle_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (loadingMore) {
                            all_tourism_circle_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            // Both flags are cleared after every message, so a later message finishes no gesture
            // unless a new pull has set a flag again.
            refreshing = false;
            loadingMore = false;
        }
    };
}
