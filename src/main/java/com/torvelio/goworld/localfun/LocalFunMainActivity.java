/*
 * Shows the local-fun home screen: a search bar, a fixed grid of four categories, an auto-playing
 * ad banner, and a list of nearby places, all inside a pull-to-refresh scroll view. initView wires
 * the clicks, builds both adapters, and starts one signed request carrying the stored location.
 * The presenter answers through showInterfaceResult or showError. These fill the shared adList and
 * itemList, or report failure, then post a message to a Handler that closes the refresh or
 * load-more indicator. The refreshing and loadingMore flags are shared between the pull callbacks,
 * the result methods and that Handler, which resets both after every message.
 */
package com.torvelio.goworld.localfun;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.MallMainActivity;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;
import com.torvelio.goworld.localfun.bean.LocalFunItemBean;
import com.torvelio.goworld.localfun.bean.LocalFunItemCateBean;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for LocalFunInterfacePresenter, as the pull-to-refresh listener, and as the
 * receiver of runtime-permission results.
 */
public class LocalFunMainActivity extends BaseActivity<LocalFunInterfacePresenter, LocalFunInterfaceModel> implements
        PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener, LocalFunInterfaceView {

    @Bind(R.id.maill_main_pullrefresh)
    PullToRefreshLayout maill_main_pullrefresh;
    @Bind(R.id.view_top_search_tv_shu)
    TextView view_top_search_tv_shu;
    @Bind(R.id.attraction_img_info)
    ImageView attraction_img_info;
    @Bind(R.id.mall_main_view_1px)
    View mall_main_view_1px;
    @Bind(R.id.mall_main_pullscroll)
    PullableScrollView mall_main_pullscroll;
    @Bind(R.id.mall_main_top_grideview)
    ScrollGridView mall_main_top_grideview;
    @Bind(R.id.mall_main_bottom_zqgrideview)
    ScrollGridView mall_main_bottom_zqgrideview;
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.attractions_lr_search)
    LinearLayout attractions_lr_search;
    @Bind(R.id.attraction_img_phone)
    ImageView attraction_img_phone;
    @Bind(R.id.top_vp)
    RollPagerView header;
    @Bind(R.id.mall_main_img_top)
    ColorFilterImageView mall_main_img_top;
    @Bind(R.id.mall_main_list)
    ScrollListView mall_main_list;
    @Bind(R.id.mall_main_view1)
    View mall_main_view1;
    @Bind(R.id.mall_main_img)
    ImageView mall_main_img;
    @Bind(R.id.mall_main_lr_much)
    LinearLayout mall_main_lr_much;
    @Bind(R.id.mall_main_lr_ycd)
    LinearLayout mall_main_lr_ycd;
    @Bind(R.id.mall_main_bottom_grideview)
    ScrollGridView mall_main_bottom_grideview;

    /**
     * Set by onRefresh, and also by showError, so that the Handler closes the header with a
     * result; the Handler clears it after each message.
     */
    private boolean refreshing;
    /**
     * Set only by onLoadMore and cleared by the Handler; when both flags are set, refreshing wins.
     */
    private boolean loadingMore;
    /**
     * Stays false until the first successful response; until then, taps on the phone icon do
     * nothing.
     */
    private boolean dataLoaded;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_main;
    }

    @Override
    public void initPresenter() {
        presenter = new LocalFunInterfacePresenter(this);
    }


    /**
     * Created on the first tap and then reused, with only its number updated on later taps.
     */
    private LogisticsDialog phoneDialog;//拨打电话
    private String tel;

    private List<LocalFunItemCateBean> cateList;
    private BaseListAdapter<LocalFunItemCateBean> cateAdapter = null;
    /**
     * Parallel to cateNames: index i of both arrays describes category i, and the click switch in
     * initCategoryGrid maps the same indexes to destinations.
     */
    private int cateIcons[] = {R.mipmap.lssc_jfsc, R.mipmap.lssc_tg, R.mipmap.lssc_taoci, R.mipmap.lssc_tc};
    private String cateNames[] = {"娱乐休闲", "美食体验", "周边游", "购物"};

    private List<LocalFunItemBean> itemList = new ArrayList<>();
    private BaseListAdapter<LocalFunItemBean> itemAdapter = null;


    private List<AdBean> adList;

    /**
     * Hides the sections this screen does not use, wires every click and scroll listener, and
     * builds both adapters before loadLocalFunData runs. The adapters must exist first because
     * showInterfaceResult calls itemAdapter.setData.
     */
    @Override
    public void initView() {
        cateList = new ArrayList<>();
        adList = new ArrayList<>();
        mall_main_lr_much.setVisibility(View.GONE);
        mall_main_bottom_zqgrideview.setVisibility(View.GONE);
        mall_main_view1.setVisibility(View.GONE);
        mall_main_img.setVisibility(View.GONE);
        mall_main_lr_ycd.setVisibility(View.GONE);
        attraction_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(MineMessageCenterActivity.class);
            }
        });
        attraction_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Before data arrives there is no number to show, so the tap is ignored silently
                // rather than showing the "no phone" toast.
                if (dataLoaded) {
                    if (!StringUtils.isEmpty(tel)) {
                        LogisticsDialog dialog = getPhoneDialog(tel);
                        dialog.show();
                    } else {
                        ToastUtils.show(LocalFunMainActivity.this,"暂无电话");
                    }
                }
            }
        });
        // Asks for the CALL_PHONE permission as soon as the screen opens, ahead of any tap on the
        // phone icon.
        requestCallPermission();
        mall_main_view_1px.setVisibility(View.VISIBLE);
        mall_main_list.setVisibility(View.VISIBLE);
        mall_main_bottom_grideview.setVisibility(View.GONE);
        view_top_search_tv_shu.setText(getString(R.string.localfun_qsrdpmc));
        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        attractions_lr_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(LocalFunSearchActivity.class);
            }
        });
        maill_main_pullrefresh.setOnRefreshListener(this);
        // Replaces the load-more footer with an empty-state view, since onLoadMore never fetches
        // more items.
        maill_main_pullrefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));
        initCategoryGrid();
        initListView();
        // Scrolls back to the top and hides the button at once; the scroll listener below also
        // hides it when t reaches 0.
        mall_main_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mall_main_pullscroll.smoothScrollTo(0, 0);
                mall_main_img_top.setVisibility(View.GONE);
            }
        });
        mall_main_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the new vertical scroll offset, so the back-to-top button is shown whenever
                // the content is scrolled down by any amount.
                if (t > 0) {
                    mall_main_img_top.setVisibility(View.VISIBLE);
                } else {
                    mall_main_img_top.setVisibility(View.GONE);
                }
            }
        });

        loadLocalFunData();
    }

    /**
     * Builds the request for the whole screen. It adds longitude and latitude only when a value is
     * stored under each preference key, so with no saved location the request carries no
     * coordinates. Both the first load and pull-to-refresh call it.
     */
    private void loadLocalFunData() {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("location_lontitude"))) {
            params.put("longitude", PreferenceHelper.getInstance(this).getString("location_lontitude"));
        }
        if (!StringUtils.isEmpty(PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"))) {
            params.put("latitude", PreferenceHelper.getInstance(this).getString("LOCATION_LATITUDE"));
        }
        // Signs the parameter map for interface code 10015 into a URL string, which the presenter
        // then loads.
        String url = RequestSigner.buildParams(LocalFunMainActivity.this, "10015", params);
        presenter.loadInterface(url);

    }


    /**
     * 申请打电话权限
     */
    private void requestCallPermission() {
        // Uses request code 1; a denial arrives in onPermissionsDenied through
        // PermissionUtil.onRequestPermissionsResult.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    /**
     * Passes the system result to PermissionUtil, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Shows a dialog that offers to open the settings screen, listing the denied permissions.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * 拨打电话dialog
     */
    private LogisticsDialog getPhoneDialog(String tel) {
        // Passing a new number to the existing dialog keeps a single dialog instance for the life
        // of the activity.
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this, tel);
        } else {
            phoneDialog.setPhone(tel);
        }
        return phoneDialog;
    }

    /**
     * The adapter is bound to the shared itemList, which showInterfaceResult clears and refills; a
     * row click reads the same list by position.
     */
    private void initListView() {
        itemAdapter = new BaseListAdapter<LocalFunItemBean>(this, itemList, R.layout.item_local_main_list) {
            @Override
            public void convert(CommonViewHolder helper, LocalFunItemBean item) {
                LinearLayout lrItem = (LinearLayout) helper.getView(R.id.item_localfun_main_list_lr);
                final ImageView iv_img = (ImageView) helper.getView(R.id.item_localfun_iv_img);
                final TextView tv_title = (TextView) helper.getView(R.id.item_localfun_tv_title);
                final TextView tv_score = (TextView) helper.getView(R.id.item_localfun_tv_score);
                final TextView tv_typess = (TextView) helper.getView(R.id.item_localfun_tv_typess);
                final TextView tv_distance = (TextView) helper.getView(R.id.item_localfun_tv_distance);
                LinearLayout lr_dt = (LinearLayout) helper.getView(R.id.item_localfun_lr_dt);
                TextView tv_dt = (TextView) helper.getView(R.id.item_localfun_tv_dt);
                LinearLayout lr_td = (LinearLayout) helper.getView(R.id.item_localfun_lr_td);
                TextView tv_td = (TextView) helper.getView(R.id.item_localfun_tv_td);
                RatingBar ratingBar = (RatingBar) helper.getView(R.id.view_ratingbars);
                View view_line = helper.getView(R.id.item_localfun_view_line);
                // The divider is shown when at least one coupon text is present; the later
                // branches mean the same thing, so the final else is reached only in the first
                // case.
                if (StringUtils.isEmpty(item.getCoupon_money()) && StringUtils.isEmpty(item.getCoupon_group())) {
                    view_line.setVisibility(View.GONE);
                } else if (!StringUtils.isEmpty(item.getCoupon_money())) {
                    view_line.setVisibility(View.VISIBLE);
                } else if (!StringUtils.isEmpty(item.getCoupon_group())) {
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    view_line.setVisibility(View.GONE);
                }
                // Each coupon row is shown only when its text is non-empty, and then shows that
                // text.
                if (!StringUtils.isEmpty(item.getCoupon_money())) {
                    lr_dt.setVisibility(View.VISIBLE);
                    tv_dt.setText(item.getCoupon_money());
                } else {
                    lr_dt.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(item.getCoupon_group())) {
                    lr_td.setVisibility(View.VISIBLE);
                    tv_td.setText(item.getCoupon_group());
                } else {
                    lr_td.setVisibility(View.GONE);
                }
                // The logo field is a file name appended to a fixed media path; the placeholder
                // resource is used while loading and on error.
                ImageLoader.load(LocalFunMainActivity.this, "http://media.example/data/attachment/advert/" + item.getLogo(), iv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                tv_title.setText(item.getTitle());
                // A score of "4.6" shows "4分" (the text is cut to a whole number) while the stars
                // get the full 4.6 out of 5. A score string that is not a number makes
                // Float.parseFloat throw.
                if (!StringUtils.isEmpty(item.getScore())) {
                    float scores = Float.parseFloat(item.getScore());
                    int dt = (int) scores;
                    tv_score.setText(dt + "分");
                    ratingBar.setStar(scores);
                    ratingBar.setStarCount(5);
                } else {
                    ratingBar.setStar(0);
                    ratingBar.setStarCount(5);
                    tv_score.setText("0分");
                }
                if (!StringUtils.isEmpty(item.getDistance())) {

                    // Distance is taken as meters. 2500 is over 1000, so 2.5 goes to formatDecimal
                    // with the "km" suffix. Exactly 1000 stays in the meter branch. An empty value
                    // shows "0m".
                    Float dis = Float.parseFloat(item.getDistance());
                    if (dis > 1000) {
                        tv_distance.setText(StringUtils.formatDecimal(dis / 1000) + "km");
                    } else {
                        tv_distance.setText(StringUtils.formatDecimal(dis) + "m");
                    }
                } else {
                    tv_distance.setText("0m");
                }
            }
        };
        mall_main_list.setAdapter(itemAdapter);
        // The position indexes itemList directly; the detail screen receives the item's id and
        // title.
        mall_main_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("localfun_main_id", itemList.get(position).getId());
                bundle.putString("localfun_main_title", itemList.get(position).getTitle());
                openActivity(LocalFunScreenDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Replaces the banner and list contents with the response, keeps the phone number for the call
     * dialog, and then posts message 1 so that any open refresh header closes as successful.
     */
    @Override
    public void showInterfaceResult(LocalFunInterfeceBean bean) {
        dataLoaded = true;
        tel = bean.getTel();
        adList.clear();
        adList.addAll(bean.getAd());
        initBanner(adList);
        itemList.clear();
        itemList.addAll(bean.getItem());
        itemAdapter.setData(itemList);
        handler.sendEmptyMessage(1);
    }

    /**
     * Forces the refreshing flag so that message 2 always closes the header as failed, even when
     * no pull-to-refresh was started, as on the first load.
     */
    @Override
    public void showError(String msg) {
        refreshing = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Category ids that the first two grid cells pass to LocalFunScreenActivity under the
     * localfun_main_id key.
     */
    private final String screenIdFirst="156";
    private final String screenIdSecond="155";

    /**
     * Builds one bean per entry of cateIcons. cateNames must be at least as long, or cateNames[i]
     * throws.
     */
    private void initCategoryGrid() {
        for (int i = 0; i < cateIcons.length; i++) {
            LocalFunItemCateBean bean = new LocalFunItemCateBean();
            bean.setImgs(cateIcons[i]);
            bean.setName(cateNames[i]);
            cateList.add(bean);
        }
        cateAdapter = new BaseListAdapter<LocalFunItemCateBean>(this, cateList, R.layout.item_home_gride_top) {
            @Override
            public void convert(CommonViewHolder helper, LocalFunItemCateBean item) {
                ImageView iv_img = (ImageView) helper.getView(R.id.item_hometop_img);
                TextView tv_name = (TextView) helper.getView(R.id.item_hometop_tv);
                // Beans built here set only the resource id through setImgs, so the remote-image
                // branch applies only when getImg returns text.
                if (!StringUtils.isEmpty(item.getImg())) {
                    ImageLoader.load(LocalFunMainActivity.this, "http://media.example/data/attachment/item_cate/" + item.getImg(), iv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                } else {
                    iv_img.setImageResource(item.getImgs());
                }
                tv_name.setText("" + item.getName());
            }
        };
        mall_main_top_grideview.setAdapter(cateAdapter);
        mall_main_top_grideview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View v, int position, long id) {
                Bundle bundle=new Bundle();
                // Cells 0 and 1 open the filter screen with different category ids, and cell 3
                // opens the mall. Cell 2 closes this screen and posts event code 4 to the default
                // EventBus, leaving any subscriber to react. Other positions do nothing.
                switch (position){
                    case 0:
                        bundle.putString("localfun_main_id",screenIdFirst);
                        openActivity(LocalFunScreenActivity.class,bundle);
                        break;
                    case 1:
                        bundle.putString("localfun_main_id",screenIdSecond);
                        openActivity(LocalFunScreenActivity.class,bundle);
                        break;
                    case 2:
                        finish();
                        finishAnimation();
                        EventBus.getDefault().post(new EventMessage((byte) 4));
                        break;
                    case 3:
                        openActivity(MallMainActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Sizes the banner to a 3:1 aspect ratio. On a 1080-pixel-wide screen the height is 360. It
     * rebuilds the adapter on every response, so a refresh replaces the banner slides.
     */
    private void initBanner(List<AdBean> bean) {
        // Advances the slides every 3000 ms.
        header.setPlayDelay(3000);
        float screenWidth = ScreenUtils.getScreenWidth(this);
        float pic_height = screenWidth / 3;
        LinearLayout.LayoutParams headerParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) pic_height);
        header.setLayoutParams(headerParam);
        ColorPointHintView hintView = new ColorPointHintView(this, android.support.v4.content.ContextCompat.getColor(this, R.color.colorPrimary), android.graphics
                .Color.WHITE);
        header.setHintView(hintView);
        AdBannerAdapter adapter = new AdBannerAdapter(this, bean, false);
        header.setAdapter(adapter);
    }

    /**
     * Sets refreshing before the request so that the resulting message 1 or 2 closes the header
     * instead of the footer.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshing = true;
        loadLocalFunData();
    }

    /**
     * No request is made; the footer is closed as successful at once through message 1, so pulling
     * up never adds items.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadingMore = true;
        handler.sendEmptyMessage(1);
    }

    /**
     * Runs on the thread that created the activity, and only closes the pull indicators. Message 1
     * reports success and message 2 reports failure. Refreshing is checked before loadingMore, so
     * only one indicator closes per message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Guards against a message handled after the view field has been cleared.
                if (null != maill_main_pullrefresh) {
                    if (refreshing) {
                        maill_main_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (loadingMore) {
                        maill_main_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            } else if (msg.what == 2) {
                if (null != maill_main_pullrefresh) {
                    if (refreshing) {
                        maill_main_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                    } else if (loadingMore) {
                        maill_main_pullrefresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                }
            }
            // Both flags are cleared after every message, whatever its code, so each pull gets
            // exactly one finish call.
            refreshing = false;
            loadingMore = false;
        }
    };
}
