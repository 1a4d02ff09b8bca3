/*
 * Shows the custom-tourism home list. On start it requests data through CustomTourismPresenter,
 * and showTourism fills a background image and a list adapter from the result. Pull-to-refresh
 * repeats that request. refreshHandler closes the refresh or load-more state according to the
 * refreshing and loadingMore flags, and every message resets both flags. After the finger lifts, a
 * touch listener polls the scroll offset until scrolling stops, and updateTopButton then sets the
 * back-to-top button from the offset and the content height.
 */
package com.torvelio.goworld.customtourism;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismListBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制旅游首页中定制游界面
 */

public class CustomTourismMainMainActivity extends BaseActivity<CustomTourismPresenter, CustomTourismModel> implements PullToRefreshLayout.OnRefreshListener, CustomTourismView {

    @Bind(R.id.custom_tourism_mmlr_back)
    LinearLayout custom_tourism_mmlr_back;
    @Bind(R.id.custom_tourism_mmpullrefresh)
    PullToRefreshLayout custom_tourism_mmpullrefresh;
    @Bind(R.id.custom_tourism_mmlist)
    ScrollListView custom_tourism_mmlist;
    @Bind(R.id.custom_tourism_mmtv_kaqi)
    TextView custom_tourism_mmtv_kaqi;
    @Bind(R.id.custom_tourism_img_background)
    ImageView custom_tourism_img_background;
    @Bind(R.id.custom_tourism_mmpullscroll)
    PullableScrollView custom_tourism_mmpullscroll;
    @Bind(R.id.custom_tourism_mmimg_top)
    ColorFilterImageView custom_tourism_mmimg_top;
    /**
     * refreshing and loadingMore choose which finish call refreshHandler makes; they are set just
     * before a message is sent and cleared once it is handled.
     */
    private boolean refreshing;//是否刷新
    private boolean loadingMore;//是否加载更多
    private int scrollY = 0;//滚动条距离顶部的高度
    /**
     * Backing list shared with listAdapter; showTourism replaces its contents and then passes it
     * to setData.
     */
    private List<CustomTourismListBean> tourismList = new ArrayList<>();
    private BaseListAdapter<CustomTourismListBean> listAdapter = null;
    /**
     * Cached first child of the scroll view; its measured height is the content height that
     * updateTopButton compares against.
     */
    private View scrollChild; //ScrollView 的子view

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_tourism_mainmain;
    }

    @Override
    public void initPresenter() {
        presenter = new CustomTourismPresenter(this);
    }

    @Override
    public void initView() {
        custom_tourism_mmpullrefresh.setOnRefreshListener(this);
        custom_tourism_mmpullrefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));
        custom_tourism_mmtv_kaqi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(CustomTourismMainActivity.class);
            }
        });
        //点击返回键
        custom_tourism_mmlr_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        //listView设置数据
        initListAdapter();
        //回到顶部
        custom_tourism_mmimg_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll is posted, so it runs on a later turn of the view's message loop
                // rather than inside this click. The button is hidden at once, without waiting for
                // scrolling to stop.
                custom_tourism_mmpullscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        custom_tourism_mmpullscroll.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                custom_tourism_mmimg_top.setVisibility(View.GONE);
            }
        });


        if (scrollChild == null) {
            //这是得到ScrollView的唯一children
            scrollChild = custom_tourism_mmpullscroll.getChildAt(0);
        }

        // onTouch returns false, so the scroll view still receives every event; on ACTION_UP it
        // schedules a stop check 5 ms later.
        custom_tourism_mmpullscroll.setOnTouchListener(new View.OnTouchListener() {
            private int lastScrollY = 0;
            //检测滚动是否停止的消息标识
            private int SCROLL_MESSAGE = -9983761;

            // Each check compares the current offset with the one read at the previous check.
            // Equal reads mean scrolling has stopped; otherwise the new offset is recorded and
            // another check runs 5 ms later. Example, with lastScrollY at 500: reads of 540 and
            // then 575 are recorded, and a second 575 stops the polling.
            Handler scrollHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View view = (View) msg.obj;
                    if (msg.what == SCROLL_MESSAGE) {
                        if (lastScrollY == view.getScrollY()) {
                            //滑动结束
                            onScrollStopped(view);
                        } else {
                            //继续检测是否滚动
                            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(SCROLL_MESSAGE, view), 5);
                            lastScrollY = view.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(SCROLL_MESSAGE, v), 5);
                }
                return false;
            }
        });


        Log.e("", RequestSigner.buildParams(this, "10026", null));
        // The first load starts last, after the adapter and listeners exist, so showTourism can
        // fill the list as soon as data arrives.
        presenter.loadTourism(RequestSigner.buildParams(this, "10026", null));
    }

    private void onScrollStopped(Object v) {
        scrollY = ((ScrollView) v).getScrollY();
        updateTopButton();
    }

    // 滚动结束
    private void updateTopButton() {
        // The checks run in order. At the bottom (content height no more than offset plus viewport
        // height) the button shows; at offset 0 it hides; past 30 it shows; from 1 to 30 it keeps
        // its state. Example: content 2000, viewport 800, offset 1200 gives 2000 <= 2000, so it
        // shows.
        if (scrollChild != null && (scrollChild.getMeasuredHeight())//scrollChild 子控件的高度
                <= (custom_tourism_mmpullscroll.getScrollY() + custom_tourism_mmpullscroll.getHeight())) {
            custom_tourism_mmimg_top.setVisibility(View.VISIBLE);
        } else if (custom_tourism_mmpullscroll.getScrollY() == 0) {
            custom_tourism_mmimg_top.setVisibility(View.GONE);
        } else if (custom_tourism_mmpullscroll.getScrollY()>30){
            custom_tourism_mmimg_top.setVisibility(View.VISIBLE);
        }
    }

    private void initListAdapter() {
        // convert binds each row from one CustomTourismListBean; the image uses ic_topimg both as
        // placeholder and on error.
        listAdapter = new BaseListAdapter<CustomTourismListBean>(this, tourismList, R.layout.item_custom_mainmain_list) {

            @Override
            public void convert(CommonViewHolder viewHolder, final CustomTourismListBean entity) {
                final ImageView item_custom_mmimg = (ImageView) viewHolder.getView(R.id.item_custom_mmimg);
                TextView item_custom_mmtv_youtype = (TextView) viewHolder.getView(R.id.item_custom_mmtv_youtype);
                TextView item_custom_mmtv_timer = (TextView) viewHolder.getView(R.id.item_custom_mmtv_timer);
                TextView item_custom_mmtv_renshu = (TextView) viewHolder.getView(R.id.item_custom_mmtv_renshu);
                TextView item_custom_mmtv_address = (TextView) viewHolder.getView(R.id.item_custom_mmtv_address);
                TextView item_custom_mmtv_content = (TextView) viewHolder.getView(R.id.item_custom_mmtv_content);
                //设置图片
                ImageLoader.load(CustomTourismMainMainActivity.this, "http://cdn.tourapp.example/data/attachment/article/" + entity.getImg(), item_custom_mmimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                item_custom_mmtv_youtype.setText(entity.getShort_title());
                item_custom_mmtv_timer.setText(entity.getOrigin());
                item_custom_mmtv_renshu.setText(entity.getColors());
                item_custom_mmtv_address.setText(entity.getUrl());
                item_custom_mmtv_content.setText(entity.getInfo());
            }
        };
        custom_tourism_mmlist.setAdapter(listAdapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        presenter.loadTourism(RequestSigner.buildParams(this, "10026", null));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No further rows are requested. Message 1 makes refreshHandler call loadMoreFinish with
        // SUCCEED straight away, unless refreshing is also set, in which case it calls
        // refreshFinish.
        loadingMore = true;
        refreshHandler.sendEmptyMessage(1);
    }

    /**
     * Message 1 reports success and message 2 reports failure. The null checks cover messages
     * handled after unbind has cleared the fields. Both flags are cleared after any message,
     * including unknown codes.
     */
    private Handler refreshHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (custom_tourism_mmpullrefresh != null) {
                        if (refreshing) {
                            custom_tourism_mmpullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadingMore) {
                            custom_tourism_mmpullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (refreshing && custom_tourism_mmpullrefresh != null) {
                        custom_tourism_mmpullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
            }
            refreshing = false;
            loadingMore = false;
        }
    };

    @Override
    public void showTourism(CustomTourismBean tourismBean) {
        // refreshing is set even when no pull started the load, so message 1 always takes the
        // refreshFinish branch with SUCCEED.
        refreshing = true;
        refreshHandler.sendEmptyMessage(1);
        ImageLoader.load(this, "http://cdn.tourapp.example/data/attachment/advert/" + tourismBean.getAd().getContent(), custom_tourism_img_background, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
        // A null or empty list leaves the previous rows in place; otherwise the rows are replaced,
        // not appended.
        if (tourismBean.getList() != null && tourismBean.getList().size() > 0) {
            tourismList.clear();
            tourismList.addAll(tourismBean.getList());
            listAdapter.setData(tourismList);
        }
    }

    /**
     * Left empty: this screen only calls loadTourism, so the information and submit callbacks have
     * no work here.
     */
    @Override
    public void showInformation(CustomTourismInformationBean informationBean) {

    }

    @Override
    public void showSubmitResult(SubmitCustomizedBean submitCustomizedBean) {

    }

    @Override
    public void showError(String msg) {
        // refreshing is forced on so message 2 closes the refresh state with FAIL; the text is
        // then shown as a toast.
        refreshing = true;
        refreshHandler.sendEmptyMessage(2);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showSubmitError(String msg) {

    }

    @Override
    public void showInformationError(String msg) {

    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(this, msg);
    }
}
