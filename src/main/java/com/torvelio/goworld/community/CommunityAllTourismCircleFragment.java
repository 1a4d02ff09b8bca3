/*
 * Shows a paged, pull-to-refresh list of community posts of one type, each row with avatar, name,
 * view count, time, expandable text, an image grid and a like button. Every load goes through
 * loadComments, which sends the type, the page and the page size to the presenter. showCommunity
 * or showLoadError then posts message 1 or 2 to the handler, which closes the refresh or load-more
 * state picked by the isRefreshing and isLoadingMore flags. The page field is shared by all paths:
 * a refresh, an EventBus code 10 and a finished like reset it to 1 so the list is replaced, while
 * load-more raises it. The first load waits for the permission grant.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.MultiImageView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityCommentBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public class CommunityAllTourismCircleFragment extends BaseFragment<CommunityPresenter, CommunityModel> implements PullToRefreshLayout.OnRefreshListener, CommunityView, PermissionCallbacks.PermissionCallback {

    @Bind(R.id.communtity_loadinglayout)
    LoadingLayout communtity_loadinglayout;
    @Bind(R.id.all_tourism_circle_pullrefresh)
    PullToRefreshLayout all_tourism_circle_pullrefresh;
    @Bind(R.id.all_tourism_circle_list)
    PullableListView all_tourism_circle_list;//列表
    @Bind(R.id.all_tourism_circle_img_top)
    ColorFilterImageView all_tourism_circle_img_top;
    @Bind(R.id.community_img)
    ColorFilterImageView community_img;

    /**
     * 是否正在刷新中
     */
    private boolean isRefreshing;
    /**
     * 是否正在加载中
     */
    private boolean isLoadingMore;

    /**
     * 类型
     */
    private String type;

    /**
     * The adapter and showCommunity share the comments list: showCommunity refills it in place and
     * hands it back to the adapter.
     */
    private BaseListAdapter<CommunityCommentBean> commentAdapter;
    private List<CommunityCommentBean> comments;

    private boolean isLiking;//是否正在点赞某个动态

    /**
     * The type is stored under the "type" key, which initView reads back. It is then sent
     * unchanged in every load request.
     */
    public static CommunityAllTourismCircleFragment newInstance(String type) {
        CommunityAllTourismCircleFragment allTourismCircleFragment = new CommunityAllTourismCircleFragment();
        Bundle bundle = new Bundle();

        bundle.putString("type", type);

        allTourismCircleFragment.setArguments(bundle);
        return allTourismCircleFragment;
    }

    /**
     * EventBus finds this handler by its name and runs it on the main thread. Code 10 reloads
     * from the first page. Other codes are ignored.
     */
    public void onEventMainThread(EventMessage message) {
        switch (message.getCode()) {
            case 10:
                page = 1;
                loadComments();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep delivering code
        // 10 events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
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
    protected void initView() {
        EventBus.getDefault().register(this);

        // The list must exist before initAdapter runs, because the adapter is built on this same
        // list.
        comments = new ArrayList<>();

        type = getArguments().getString("type");

        all_tourism_circle_pullrefresh.setOnRefreshListener(this);

        initAdapter();

        all_tourism_circle_list.setOnScrollListener(scrollListener);

        all_tourism_circle_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                scrollToPosition(0);
            }
        });

        communtity_loadinglayout.showContent();

        //设置刷新
        all_tourism_circle_pullrefresh.setOnRefreshListener(this);

        community_img.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CommunityAllTourismCircleFragment.this.openActivity(getActivity(), CommunityReleaseActivity.class);
            }
        });

        // No data request is sent here. The first load happens only once the permission grant
        // reaches onPermissionsGranted.
        requestPermission();
    }

    /**
     * Reads page at call time, so callers set page first. For example, after onLoadMore moves page
     * from 2 to 3, the request asks for page 3 with pagesize 10.
     */
    private void loadComments() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        presenter.loadCommunity(RequestSigner.buildParams(getActivity(), "10016", params));
    }

    /**
     * Only the post id is sent. Whether the post ended up liked or unliked is read from the
     * response status in showDianZan.
     */
    private void toggleLike(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        presenter.praise(RequestSigner.buildParams(getActivity(), "10017", params));
    }

    //滑动到指定位置
    private void scrollToPosition(int position) {
        // On SDK 8 and later the list animates to the position; otherwise it jumps there with
        // setSelection.
        if (Build.VERSION.SDK_INT >= 8) {
            all_tourism_circle_list.smoothScrollToPosition(position);
        } else {
            all_tourism_circle_list.setSelection(position);
        }
    }

    private void initAdapter() {
        commentAdapter = new BaseListAdapter<CommunityCommentBean>(getActivity(), comments, R.layout.item_community_alltourism_circle) {
            @Override
            public void convert(CommonViewHolder helper, final CommunityCommentBean item) {
                ImageView item_community_heardimg = (ImageView) helper.getView(R.id.item_community_heardimg);
                TextView tv_name = (TextView) helper.getView(R.id.item_community_alltourism_circle_tv_name);
                TextView tv_liulan = (TextView) helper.getView(R.id.item_community_alltourism_circle_tv_liulan);
                ExpandableTextView expand_text_view = (ExpandableTextView) helper.getView(R.id.attraction_detail_expand_text_view);

                MultiImageView multiImageView = (MultiImageView) helper.getView(R.id.item_community_alltourism_circle_multiImagView);
                TextView item_community_alltourism_circle_tv_timer = (TextView) helper.getView(R.id.item_community_alltourism_circle_tv_timer);

                final LinearLayout item_community_alltourism_circle_lr_dz = (LinearLayout) helper.getView(R.id.item_community_alltourism_circle_lr_dz);
                TextView item_community_alltourism_circle_tv_dz = (TextView) helper.getView(R.id.item_community_alltourism_circle_tv_dz);
                ImageView item_community_alltourism_circle_img_dz = (ImageView) helper.getView(R.id.item_community_alltourism_circle_img_dz);


                // The avatar path is appended to a fixed base, the same way the post's image paths
                // are built below.
                ImageLoader.load(getActivity(), "http://api.example" + item.getAvatar(), item_community_heardimg, null, (int[]) null);

                tv_name.setText(item.getNickname());
                tv_liulan.setText(item.getHits() + "人浏览");

                // When add_time is empty, this call does not set the time text.
                if (!StringUtils.isEmpty(item.getAdd_time())) {
                    item_community_alltourism_circle_tv_timer.setText((StringUtils.formatTime(item.getAdd_time())));
                }
                item_community_alltourism_circle_tv_dz.setText("点赞" + item.getCount() + "次");


                // A status of 0 shows the unliked gray style. Any other value shows the liked
                // style in the primary color.
                if (item.getStatus() == 0) {
                    item_community_alltourism_circle_tv_dz.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_gray_color));
                    item_community_alltourism_circle_img_dz.setImageResource(R.mipmap.ykpj_dz_nromal);
                } else {
                    item_community_alltourism_circle_tv_dz.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    item_community_alltourism_circle_img_dz.setImageResource(R.mipmap.ykpj_dz_select);
                }
                expand_text_view.setText((item.getInfo()));//设置文字
                // Each row gets its own final list, so the click listener opens the viewer with
                // that row's images and the tapped index. For example, tapping the third image
                // passes position 2.
                final List<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < item.getUrl().size(); i++) {
                    imageUrls.add("http://api.example" + item.getUrl().get(i).getUrl());
                }
                multiImageView.setList(imageUrls);
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startWithTitle(getActivity(), imageUrls, position, imageSize, "旅图");
                    }
                });
                item_community_alltourism_circle_lr_dz.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Only a logged-in user sends a like request. Anyone else is sent to the
                        // login screen and nothing is requested.
                        if (UserLoginBiz.getInstance(getActivity()).detectUserLoginStatus()){
                            isLiking = true;
                            toggleLike(item.getId());
                        }else {
                            CommunityAllTourismCircleFragment.this.openActivity(getActivity(), MemberLoginActivity.class);
                        }

                    }
                });
            }
        };
        all_tourism_circle_list.setAdapter(commentAdapter);
    }

    //设置滚动操作
    private boolean isScrolling = false;

    private int lastFirstVisible = 0;
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        //AbsListView view: 正在滚动的列表对象
        //int scrollState: 当前的滚动状态
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    isScrolling = false;

                    // Both checks run in order. When the whole list fits on screen, the first
                    // visible position is 0 and the last is count - 1, so the second check wins
                    // and the button stays hidden.
                    if (all_tourism_circle_list.getLastVisiblePosition() == all_tourism_circle_list.getCount() - 1) {
                        all_tourism_circle_img_top.setVisibility(View.VISIBLE);
                    }

                    if (all_tourism_circle_list.getFirstVisiblePosition() == 0) {
                        all_tourism_circle_img_top.setVisibility(View.INVISIBLE);
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    isScrolling = true;
                    break;
                // A fling clears isScrolling, so onScroll stops toggling the button until the next
                // touch drag.
                case SCROLL_STATE_FLING:
                    isScrolling = false;

                    break;
            }
        }

        //AbsListView view: 正在滚动的列表对象
        //int firstVisibleItem: 当前可以看到的第一个条目索引值
        //int visibleItemCount: 当前一屏有多少条目可以看到
        //int totalItemCount: 总条目的数据
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Acts only during a touch drag on a list at least as tall as the screen. If
            // firstVisibleItem moves from 2 to 3 the top button shows, and from 3 to 1 it hides.
            // When the value is unchanged the method returns early, leaving lastFirstVisible as it
            // was.
            if (isScrolling && ScreenUtils.getViewHeight(all_tourism_circle_list)
                    >= ScreenUtils.getScreenHeight(getActivity())) {
                //向下滑
                if (firstVisibleItem > lastFirstVisible) {
                    //可以操作控件的显示与隐藏
                    all_tourism_circle_img_top.setVisibility(View.VISIBLE);
                } else if (firstVisibleItem < lastFirstVisible) {
                    all_tourism_circle_img_top.setVisibility(View.INVISIBLE);
                } else {
                    return;
                }
                lastFirstVisible = firstVisibleItem;
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Setting the flag makes the handler call refreshFinish rather than loadMoreFinish once
        // the load ends.
        isRefreshing = true;
        page = 1;
        loadComments();
    }

    private int page = 1;
    private int pageSize = 10;

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isLoadingMore = true;
        // Page is raised before the request. showLoadError undoes this if the load fails.
        page++;
        loadComments();
    }

    @Override
    public void showCommunity(CommunityBean res) {
        // On page 1 the list is cleared first, so a refresh replaces the rows instead of
        // appending. An empty page 1 therefore leaves an empty list and a toast. An empty later
        // page keeps the raised page number, so after an empty page 4 the next pull asks for page
        // 5.
        if (page == 1) comments.clear();
        if (res.getComment() == null || res.getComment().size() <= 0) {
            ToastUtils.show(getActivity(), "没有更多数据");
        } else {
            comments.addAll(res.getComment());
        }
        commentAdapter.setData(comments);
        handler.sendEmptyMessage(1);
    }

    /**
     * Message 1 marks a finished load as succeeded and message 2 as failed. If both flags are set,
     * the refresh state is finished, not load-more. Both flags are cleared after any message,
     * including unknown codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 表示刷新、加载完毕
                    // The view binder's unbind sets this field to null. The check lets a late
                    // message skip the layout.
                    if (all_tourism_circle_pullrefresh != null) {
                        if (isRefreshing) {
                            all_tourism_circle_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (isLoadingMore) {
                            all_tourism_circle_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (all_tourism_circle_pullrefresh != null) {
                        if (isRefreshing) {
                            all_tourism_circle_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                        } else if (isLoadingMore) {
                            all_tourism_circle_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                    break;
            }
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    @Override
    public void showLoadError(String msg) {
        // A failed load-more rolls the page back: if page 3 fails, page returns to 2 and the next
        // pull asks for 3 again. A failed refresh leaves page at 1.
        if (isLoadingMore) page--;
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void showDianZan(CommunityDianZanBean res) {
        // A response status of 0 means the post is now unliked.
        if (res.getStatus() == 0) {
            ToastUtils.show(getActivity(), "取消点赞");
        } else {
            ToastUtils.show(getActivity(), "点赞成功");
        }
        isLiking = false;
        // The list is reloaded from page 1 to show the new count, which shrinks it to the first
        // page. For example, 30 loaded rows drop back to 10.
        page = 1;
        loadComments();
    }

    @Override
    public void showPraiseError(String msg) {
        isLiking = false;
        ToastUtils.show(getActivity(), msg);
    }

    // Sd权限的请求
    private void requestPermission() {
        // Both permissions are requested under code 1004, which is the only code
        // onPermissionsGranted acts on.
        PermissionUtil.requestPermissions(this,
                getString(R.string.receive_fc), 1004, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to PermissionUtil with this fragment as the callback, so the
        // outcome can reach onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1004) {
            // Neither isRefreshing nor isLoadingMore is set on this path, so the handler's message
            // leaves the pull layout as it is.
            loadComments();
        }
    }

    // sd卡权限失败
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the settings dialog is shown here. No load is made, so the list stays empty until a
        // refresh or another grant.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(getActivity(), msg);
    }
}
