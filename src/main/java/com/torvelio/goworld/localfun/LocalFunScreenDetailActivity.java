/*
 * Shows the detail page for one local-fun store, using the id and title passed in the launching
 * intent. initView prepares the view state, wires the click handlers and the two coupon lists,
 * then asks the presenter for the store detail. The presenter reports back through the
 * LocalFunDetailView callbacks: showScreenDetail fills the shared fields and lists and sets
 * dataLoaded, and showDetailInfo updates the collect icon after a collect request. Most click
 * handlers check dataLoaded first, so they do nothing until a detail response has arrived. The
 * three tab rows share one onClick, which resets all tab styles and then scrolls the page to the
 * chosen section.
 */
package com.torvelio.goworld.localfun;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailGroupBean;
import com.torvelio.goworld.main.DisplayLocationActivity;
import com.torvelio.goworld.main.PictureBrowseActivity;
import com.torvelio.goworld.main.ReservationInformationActivity;
import com.torvelio.goworld.main.TimerDialog;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ScrollWebview;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地游详情
 */
public class LocalFunScreenDetailActivity extends BaseActivity<LocalFunDetailPresenter, LocalFunDetailModel> implements View.OnClickListener, PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener, LocalFunDetailView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.localfun_screen_detail_topimg)
    ImageView localfun_screen_detail_topimg;
    @Bind(R.id.localfun_screen_detail_lr_phone)
    LinearLayout localfun_screen_detail_lr_phone;
    @Bind(R.id.localfun_screen_detail_img_collect)
    ImageView localfun_screen_detail_img_collect;
    /**
     * The field name and the id are spelled differently; the binder follows the field name, so
     * both spellings must be kept when either changes.
     */
    @Bind(R.id.localfun_screen_detail_lr_collect)
    LinearLayout localfun_screen_detail_lr_colllect;
    @Bind(R.id.localfun_screen_detail_pullrefresh)
    PullToRefreshLayout localfun_screen_detail_pullrefresh;
    @Bind(R.id.localfun_screen_detail_pullscroll)
    PullableScrollView localfun_screen_detail_pullscroll;
    @Bind(R.id.localfun_screen_detail_img_top)
    ColorFilterImageView localfun_screen_detail_img_top;
    @Bind(R.id.localfun_screen_detail_lr_address)
    LinearLayout localfun_screen_detail_lr_address;
    @Bind(R.id.localfun_screen_detail_tv_address)
    TextView localfun_screen_detail_tv_address;
    @Bind(R.id.localfun_screen_detail_lr_timer)
    LinearLayout localfun_screen_detail_lr_timer;
    @Bind(R.id.localfun_screen_detail_tv_kf_timer)
    TextView localfun_screen_detail_tv_kf_timer;
    @Bind(R.id.localfun_screen_detail_lr_gmxz)
    LinearLayout localfun_screen_detail_lr_gmxz;
    @Bind(R.id.localfun_screen_detail_lr_ykpj)
    LinearLayout localfun_screen_detail_lr_ykpj;
    @Bind(R.id.localfun_screen_detail_lr_djq_all)
    LinearLayout localfun_screen_detail_lr_djq_all;
    @Bind(R.id.localfun_screen_detail_lr_djq)
    LinearLayout localfun_screen_detail_lr_djq;
    @Bind(R.id.localfun_screen_detail_tv_djq)
    TextView localfun_screen_detail_tv_djq;
    /**
     * Declared as plain View, so any widget class may sit under this id; only its visibility is
     * changed, by onClick and resetTabStyles.
     */
    @Bind(R.id.localfun_screen_detail_view_djq)
    View localfun_screen_detail_view_djq;
    @Bind(R.id.localfun_screen_detail_lr_tgq_all)
    LinearLayout localfun_screen_detail_lr_tgq_all;
    @Bind(R.id.localfun_screen_detail_lr_tgq)
    LinearLayout localfun_screen_detail_lr_tgq;
    @Bind(R.id.localfun_screen_detail_tv_tgq)
    TextView localfun_screen_detail_tv_tgq;
    @Bind(R.id.localfun_screen_detail_view_tgq)
    View localfun_screen_detail_view_tgq;
    @Bind(R.id.localfun_screen_detail_lr_sjxq)
    LinearLayout localfun_screen_detail_lr_sjxq;
    @Bind(R.id.localfun_screen_detail_tv_sjxq)
    TextView localfun_screen_detail_tv_sjxq;
    @Bind(R.id.localfun_screen_detail_view_sjxq)
    View localfun_screen_detail_view_sjxq;
    @Bind(R.id.localfun_screen_detail_listview_djq)
    ScrollListView localfun_screen_detail_listview_djq;
    @Bind(R.id.localfun_screen_detail_listview_tgq)
    ScrollListView localfun_screen_detail_listview_tgq;
    @Bind(R.id.localfun_screen_detail_webView)
    ScrollWebview localfun_screen_detail_webView;



    /**
     * Filled only by showScreenDetail and passed to the picture browser, so it stays empty until
     * detail data arrives.
     */
    private ArrayList<String> imageUrls;                                     //商家图片地址
    private String vrUrl;                                                    //vr地址
    private String localfunMainId;                                           //乡村主页面ID
    private String localfunMainTitle;                                        //乡村主页面标题
    private String intro;                                                    //简介
    private String notice;                                                   //购买须知
    private String officeHours;                                              //营业时间
    private String longitude, latitude;                                      //经度,纬度
    private String phone;                                                    //电话
    private String storeImageUrl;                                            //商家首图地址
    private String category;
    /**
     * These lists are handed to the adapters when they are built, and showScreenDetail appends to
     * them, so they must be created before initDjqList and initGroupCouponList run.
     */
    private List<LocalFunScreenDetailGroupBean> moneyCoupons;                //抵用券列表
    private List<LocalFunScreenDetailGroupBean> groupCoupons;                //团购券列表
    /**
     * Both adapters start null and are built inside initView, so showScreenDetail relies on
     * initView having run before any response arrives.
     */
    private BaseListAdapter<LocalFunScreenDetailGroupBean> djqAdapter = null;//抵用券
    private BaseListAdapter<LocalFunScreenDetailGroupBean> tgqAdapter = null;//团购券
    /**
     * Created lazily by getPhoneDialog and then reused for every later call, with only its phone
     * number updated.
     */
    private LogisticsDialog phoneDialog;                                     //拨打电话
    /**
     * Set true by showScreenDetail and false by showToast; the address, collect, top image and
     * hours handlers do nothing while it is false.
     */
    private boolean dataLoaded;                                              //数据是否加载完成

    /**
     * 收到类型为15的事件时关闭页面
     *
     * @param message 消息
     */
    public void onEventMainThread(EventMessage message) {
        // Any other event type is ignored, so the page stays open.
        if (message.getType() == 15) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_screen_detail;
    }

    @Override
    public void initPresenter() {
        // The presenter must exist before initView, which calls loadScreenDetail on it at its end.
        presenter = new LocalFunDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Created here, before the adapters are built below, so each adapter and the activity
        // refer to the same list objects.
        imageUrls = new ArrayList<>();
        moneyCoupons = new ArrayList<>();
        groupCoupons = new ArrayList<>();

        //设置布局最顶部图片为高度为屏幕宽度的一半
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this) / 2);
        // For example, a screen 1080 pixels wide gives a top image 1080 wide and 540 high; the
        // params are FrameLayout ones, so the image's parent must be a FrameLayout.
        localfun_screen_detail_topimg.setLayoutParams(linearParams);

        //获取景区id和标题
        Bundle bundle = getIntent().getExtras();
        // If the intent carries no extras, both the id and the title stay null, and the null id is
        // sent in the detail request below.
        if (bundle != null) {
            localfunMainId = bundle.getString("localfun_main_id");
            localfunMainTitle = bundle.getString("localfun_main_title");
        }
        //下拉刷新
        localfun_screen_detail_pullrefresh.setOnRefreshListener(this);
        //初始化下拉刷新Header
        localfun_screen_detail_pullrefresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));
        //初始化上拉加载Footer
        localfun_screen_detail_pullrefresh.setCustomLoadmoreView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                // finishAnimation runs after finish so that the exit transition applies to this
                // closing activity.
                finishAnimation();
            }
        });

        //标题
        tv_title.setText(localfunMainTitle);

        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The share dialog is started with null as its second argument, so nothing from
                // this store is passed to it.
                ShareDialogActivity.start(LocalFunScreenDetailActivity.this, null);
            }
        });

        localfun_screen_detail_lr_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    // The map page needs both coordinates; if either is empty after loading, a
                    // toast is shown and no page opens.
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        //景区地址
                        Bundle bundle = new Bundle();
                        // The two coordinate keys differ in case and spelling, and the receiving
                        // activity must read them exactly as written here.
                        bundle.putString("location_lontitude", longitude);
                        bundle.putString("LOCATION_LATITUDE", latitude);
                        bundle.putString("localfun_main_address", localfun_screen_detail_tv_address.getText().toString());
                        bundle.putString("localfun_main_title", localfunMainTitle);
                        openActivity(DisplayLocationActivity.class, bundle);
                    } else {
                        ToastUtils.show(LocalFunScreenDetailActivity.this, "\u5f53\u524d\u7ecf\u7eac\u5ea6\u4e3a\u7a7a");
                    }
                }
            }
        });

        //收藏
        localfun_screen_detail_lr_colllect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    // Without a login the handler opens the login page and sends no request; with
                    // one it sends the collect request, whose result returns through
                    // showDetailInfo or showDetailError.
                    if (UserLoginBiz.getInstance(LocalFunScreenDetailActivity.this).detectUserLoginStatus()) {
                        Map<String, String> mapParams = new HashMap<>();
                        mapParams.put("id", localfunMainId);
                        mapParams.put("type", "5");
                        // RequestSigner builds the signed request map from the service code and
                        // the parameters, and the presenter sends it.
                        presenter.loadDetailInfo(RequestSigner.buildParams(LocalFunScreenDetailActivity.this, "10028", mapParams));
                    } else {
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });

        //商家图片
        localfun_screen_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //景区图片
                if (dataLoaded) {
                    Bundle bundle = new Bundle();
                    // imageUrls holds every store image added by showScreenDetail, so the browser
                    // receives all of them with the first one shown as the top image.
                    bundle.putStringArrayList("attractiondetail_img", imageUrls);
                    bundle.putString("attractiondetail_title", localfunMainTitle);
                    bundle.putString("attractiondetail_vrurl", vrUrl);
                    bundle.putString("attractiondetail_catid", "商家图片");
                    openActivity(PictureBrowseActivity.class, bundle);
                }
            }
        });
        //购买须知
        localfun_screen_detail_lr_gmxz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This handler does not check dataLoaded, so opened before the response arrives it
                // passes a null notice.
                Intent intentBuy = new Intent(LocalFunScreenDetailActivity.this, ReservationInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("localfun_main_title", "购买须知");
                bundle.putString("attractiondetail_ryxz", notice);
                intentBuy.putExtras(bundle);
                startActivity(intentBuy);
                overridePendingTransition(R.anim.activity_open, 0);
            }
        });

        //营业时间弹层
        localfun_screen_detail_lr_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    // Until the detail loads, officeHours is null, which is why the dialog is only
                    // built after dataLoaded is set.
                    showOfficeHoursDialog();
                }
            }
        });

        //用户评价
        localfun_screen_detail_lr_ykpj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // This handler does not check dataLoaded either; it needs only the store id from
                // the intent.
                bundle.putInt("order_type", 5);
                bundle.putString("commidey_id", localfunMainId);
                openActivity(TouristEvaluationActivity.class, bundle);
            }
        });

        /*-------- 抵用券列表 --------*/
        initDjqList();
        /*-------- 团购券列表 ----------*/
        initGroupCouponList();

        // The three tab rows share this activity as their listener, and onClick tells them apart
        // by view id.
        localfun_screen_detail_lr_djq.setOnClickListener(this);
        localfun_screen_detail_lr_tgq.setOnClickListener(this);
        localfun_screen_detail_lr_sjxq.setOnClickListener(this);

        localfun_screen_detail_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the page back to the top, then hides the button at once, before the
                // scroll listener below reports offset 0.
                localfun_screen_detail_pullscroll.smoothScrollTo(0, 0);
                localfun_screen_detail_img_top.setVisibility(View.GONE);
            }
        });


        localfun_screen_detail_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The button is visible at any vertical offset above zero and hidden only when the
                // page is exactly at the top.
                if (t > 0) {
                    localfun_screen_detail_img_top.setVisibility(View.VISIBLE);
                } else {
                    localfun_screen_detail_img_top.setVisibility(View.GONE);
                }

            }
        });

        //打开电话
        requestCallPermission();
        localfun_screen_detail_lr_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // phone stays null until showScreenDetail sets it from the store's telephone
                // field, so tapping before the detail loads shows the no-phone toast.
                if (!StringUtils.isEmpty(phone)) {
                    getPhoneDialog(phone).show();
                } else {
                    ToastUtils.show(LocalFunScreenDetailActivity.this, "暂无电话");
                }
            }
        });

        //景区详情接口
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("store_id", localfunMainId);
        // The response reaches showScreenDetail on success, which fills the page and sets
        // dataLoaded.
        presenter.loadScreenDetail(RequestSigner.buildParams(LocalFunScreenDetailActivity.this, "10062", mapParams));
    }

    private void requestCallPermission() {
        // Request code 1 identifies this CALL_PHONE request in the permission callbacks below.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call keeps the platform's handling intact, and PermissionUtil then routes the
        // result to onPermissionsGranted or onPermissionsDenied on this activity.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, LocalFunScreenDetailActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial shows the settings dialog with the denied permission list, so the user can
        // grant the permission from the system settings.
        PermissionUtil.showSettingsDialog(LocalFunScreenDetailActivity.this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * 拨打电话弹层
     *
     * @return dialog
     */
    private LogisticsDialog getPhoneDialog(String phone) {
        // The first call creates the dialog with the number; later calls reuse it and swap in the
        // new number.
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this, phone);
        } else {
            phoneDialog.setPhone(phone);
        }
        return phoneDialog;
    }


    /**
     * 营业时间弹层
     */
    private void showOfficeHoursDialog() {
        // A new TimerDialog is built on each call with the current officeHours as its message, and
        // its accept button dismisses it.
        final TimerDialog timerDialog = new TimerDialog(this);
        timerDialog.setMessage(officeHours);
        timerDialog.setAcceptListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerDialog.dismiss();
            }
        });
    }

    private void initGroupCouponList() {
        // Items use the group-coupon layout; convert is called with a recycled holder, so every
        // view it sets must be set on every call.
        tgqAdapter = new BaseListAdapter<LocalFunScreenDetailGroupBean>(LocalFunScreenDetailActivity.this, groupCoupons, R.layout.item_localfun_detail_tgjlist) {
            @Override
            public void convert(CommonViewHolder holder, final LocalFunScreenDetailGroupBean bean) {
                ImageView productImage = (ImageView) holder.getView(R.id.item_localfun_detail_tgqlist_img);
                TextView productName = (TextView) holder.getView(R.id.item_localfun_detail_tgqlist_tv_jr);
                TextView productContent = (TextView) holder.getView(R.id.item_localfun_detail_tgqlist_tv_zj);
                TextView tvExchangeDate = (TextView) holder.getView(R.id.item_localfun_detail_tgqlist_tv_myy);

                TextView productPrice = (TextView) holder.getView(R.id.item_localfun_detail_tgqlist_tv_dzprice);
                TextView productShopingPrice = (TextView) holder.getView(R.id.item_localfun_detail_djqlist_tv_msjprice);
                LinearLayout liGoShoping = (LinearLayout) holder.getView(R.id.item_localfun_detail_dtgqlist_lr_gm);
                LinearLayout timerLayout = (LinearLayout) holder.getView(R.id.item_attraction_detail_child_lr_tgtimer);
                TextView timerTextView = (TextView) holder.getView(R.id.item_attraction_detail_child_tvtgtimer);
                TextView sstTextView = (TextView) holder.getView(R.id.item_attraction_detail_child_tvtgsst);

                productName.setText(bean.getTitle());
                // An empty label2 hides the whole label row; a non-empty one shows the row, and
                // its two text views are filled only when label2 contains a comma.
                if (!StringUtils.isEmpty(bean.getLabel2())) {
                    timerLayout.setVisibility(View.VISIBLE);
                    if (bean.getLabel2().contains(",")) {
                        // Only the first two parts are shown; for example "a,b,c" sets the first
                        // text view to "a" and the second to "b", and drops "c".
                        String[] strLabel = bean.getLabel2().split(",");
                        for (int i = 0; i < strLabel.length; i++) {
                            if (i == 0) {
                                // setCompoundDrawables uses the drawable's own bounds, so the
                                // bounds are set to its minimum size first, or the icon would not
                                // show.
                                Drawable drawable = ContextCompat.getDrawable(LocalFunScreenDetailActivity.this, R.mipmap.green_gou);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                timerTextView.setVisibility(View.VISIBLE);
                                timerTextView.setCompoundDrawablePadding(DensityUtil.dip2px(LocalFunScreenDetailActivity.this, 5));
                                timerTextView.setCompoundDrawables(drawable, null, null, null);
                                timerTextView.setText(strLabel[i]);
                            } else if (i == 1) {
                                Drawable drawable = ContextCompat.getDrawable(LocalFunScreenDetailActivity.this, R.mipmap.green_gou);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                sstTextView.setVisibility(View.VISIBLE);
                                sstTextView.setCompoundDrawablePadding(DensityUtil.dip2px(LocalFunScreenDetailActivity.this, 5));
                                sstTextView.setCompoundDrawables(drawable, null, null, null);
                                sstTextView.setText(strLabel[i]);
                            }
                        }
                    }
                } else {
                    timerLayout.setVisibility(View.GONE);
                }
                productContent.setText(bean.getLabel1());
                // The image name from the bean is joined to the fixed item attachment path; the
                // same placeholder image is used while loading and on error.
                ImageLoader.load(LocalFunScreenDetailActivity.this, "http://app.example/data/attachment/item/" + bean.getImg(), productImage, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                // An empty market price shows as 0.00 instead of an empty value after the label;
                // the same fallback applies to the price below.
                if (!StringUtils.isEmpty(bean.getMarket_price())) {
                    productShopingPrice.setText("门市价:¥" + bean.getMarket_price());
                } else {
                    productShopingPrice.setText("门市价:¥0.00");
                }
                if (!StringUtils.isEmpty(bean.getPrice())) {
                    productPrice.setText(bean.getPrice());
                } else {
                    productPrice.setText("0.00");
                }
                liGoShoping.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Buying needs a login; without one the login page opens, and with one the
                        // order page opens for this coupon's id.
                        if (!UserLoginBiz.getInstance(LocalFunScreenDetailActivity.this).detectUserLoginStatus()) {
                            openActivity(MemberLoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("localfun_main_id", bean.getId());
                            openActivity(LocalFunOrdertoFillinActivity.class, bundle);

                        }
                    }
                });
            }
        };

        localfun_screen_detail_listview_tgq.setAdapter(tgqAdapter);
        // position indexes groupCoupons directly, which works because the adapter was built on
        // this same list.
        localfun_screen_detail_listview_tgq.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                //团购券详情
                Bundle bundle = new Bundle();
                bundle.putString("localfun_main_id", groupCoupons.get(position).getId());
                openActivity(LocalFunGroupPurchaseDetailActivity.class, bundle);
            }
        });

    }

    /**
     * 抵用券列表
     */
    private void initDjqList() {
        // Works like the group-coupon adapter, but this layout has no label row to hide, so an
        // empty label2 leaves the two label text views unchanged.
        djqAdapter = new BaseListAdapter<LocalFunScreenDetailGroupBean>(LocalFunScreenDetailActivity.this, moneyCoupons, R.layout.item_localfun_detail_djqlist) {
            @Override
            public void convert(CommonViewHolder holder, final LocalFunScreenDetailGroupBean bean) {
                TextView price = (TextView) holder.getView(R.id.item_localfun_detail_djqlist_tv_price);
                TextView productPrice = (TextView) holder.getView(R.id.item_localfun_detail_djqlist_tv_dzprice);
                TextView productShopingPrice = (TextView) holder.getView(R.id.item_localfun_detail_djqlist_tv_msjprice);
                LinearLayout liGoShoping = (LinearLayout) holder.getView(R.id.item_localfun_detail_djqlist_lr_gm);
                //labels
                TextView tvLabels = (TextView) holder.getView(R.id.item_attraction_detail_child_tvtype);
                TextView timerTextView = (TextView) holder.getView(R.id.item_attraction_detail_child_tvdjtimer);
                TextView sstTextView = (TextView) holder.getView(R.id.item_attraction_detail_child_tvdjsst);
                if (!StringUtils.isEmpty(bean.getLabel2())) {
                    // A label2 without a comma is not shown at all; with a comma only the first
                    // two parts are used.
                    if (bean.getLabel2().contains(",")) {
                        String[] strLabel = bean.getLabel2().split(",");
                        for (int i = 0; i < strLabel.length; i++) {
                            if (i == 0) {
                                Drawable drawable = ContextCompat.getDrawable(LocalFunScreenDetailActivity.this, R.mipmap.green_gou);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                timerTextView.setVisibility(View.VISIBLE);
                                timerTextView.setCompoundDrawablePadding(DensityUtil.dip2px(LocalFunScreenDetailActivity.this, 5));
                                timerTextView.setCompoundDrawables(drawable, null, null, null);
                                timerTextView.setText(strLabel[i]);
                            } else if (i == 1) {
                                Drawable drawable = ContextCompat.getDrawable(LocalFunScreenDetailActivity.this, R.mipmap.green_gou);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                sstTextView.setVisibility(View.VISIBLE);
                                sstTextView.setCompoundDrawablePadding(DensityUtil.dip2px(LocalFunScreenDetailActivity.this, 5));
                                sstTextView.setCompoundDrawables(drawable, null, null, null);
                                sstTextView.setText(strLabel[i]);
                            }
                        }
                    }
                }

                tvLabels.setText(bean.getLabel1());
                // The coupon title goes into the view held as price, and the sale price goes into
                // productPrice below.
                price.setText(bean.getTitle());
                if (!StringUtils.isEmpty(bean.getMarket_price())) {
                    productShopingPrice.setText("门市价:¥" + bean.getMarket_price());
                } else {
                    productShopingPrice.setText("门市价:¥0.00");
                }
                if (!StringUtils.isEmpty(bean.getPrice())) {
                    productPrice.setText(bean.getPrice());
                } else {
                    productPrice.setText("0.00");
                }

                liGoShoping.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (!UserLoginBiz.getInstance(LocalFunScreenDetailActivity.this).detectUserLoginStatus()) {
                            openActivity(MemberLoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("localfun_main_id", bean.getId());
                            openActivity(LocalFunOrdertoFillinActivity.class, bundle);
                        }
                    }
                });
            }
        };
        // Unlike the group-coupon list, this list sets no item click listener, so only its buy
        // button reacts to taps.
        localfun_screen_detail_listview_djq.setAdapter(djqAdapter);
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pulling down only ends the refresh as a success; it sends no new request, so the page
        // keeps its data.
        localfun_screen_detail_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-up is also finished at once as a success, with nothing loaded.
        localfun_screen_detail_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onClick(View view) {
        // All three tabs are reset first, so after this call only the tapped tab is highlighted.
        resetTabStyles();
        switch (view.getId()) {
            case R.id.localfun_screen_detail_lr_djq:
                localfun_screen_detail_tv_djq.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                localfun_screen_detail_view_djq.setVisibility(View.VISIBLE);
                // The scroll is posted to run after layout, because getLocationOnScreen and
                // getMeasuredHeight are only valid once the views have been measured and placed.
                localfun_screen_detail_pullscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        localfun_screen_detail_listview_djq.getLocationOnScreen(locations);
                        // For example, with the list's top at screen y 1500, a scroll view 1200
                        // high and scrollY 300, currentY is 300 and the view scrolls to y 600.
                        int currentY = locations[1] - localfun_screen_detail_pullscroll.getMeasuredHeight();
                        localfun_screen_detail_pullscroll.scrollTo(
                                localfun_screen_detail_pullscroll.getScrollY(), currentY + localfun_screen_detail_pullscroll.getScrollY());
                    }
                });
                break;
            case R.id.localfun_screen_detail_lr_tgq:
                localfun_screen_detail_tv_tgq.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                localfun_screen_detail_view_tgq.setVisibility(View.VISIBLE);
                localfun_screen_detail_pullscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        localfun_screen_detail_listview_tgq.getLocationOnScreen(locations);
                        // Same calculation as for the other list, using the group-coupon list's
                        // screen position.
                        int currentY = locations[1] - localfun_screen_detail_pullscroll.getMeasuredHeight();
                        localfun_screen_detail_pullscroll.scrollTo(
                                localfun_screen_detail_pullscroll.getScrollY(), currentY + localfun_screen_detail_pullscroll.getScrollY());
                    }
                });
                break;
            case R.id.localfun_screen_detail_lr_sjxq:
                localfun_screen_detail_tv_sjxq.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                localfun_screen_detail_view_sjxq.setVisibility(View.VISIBLE);
                localfun_screen_detail_pullscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] locations = new int[2];
                        // Same calculation again, measured from the web view's top edge.
                        localfun_screen_detail_webView.getLocationOnScreen(locations);
                        int currentY = locations[1] - localfun_screen_detail_pullscroll.getMeasuredHeight();
                        localfun_screen_detail_pullscroll.scrollTo(
                                localfun_screen_detail_pullscroll.getScrollY(), currentY + localfun_screen_detail_pullscroll.getScrollY());
                    }
                });
                break;
        }
    }

    /**
     * 恢复nav样式
     */
    private void resetTabStyles() {
        // Sets each tab back to black text with its view hidden; onClick then highlights only the
        // chosen one.
        localfun_screen_detail_tv_djq.setTextColor(ContextCompat.getColor(this, R.color.black));
        localfun_screen_detail_view_djq.setVisibility(View.GONE);
        localfun_screen_detail_tv_tgq.setTextColor(ContextCompat.getColor(this, R.color.black));
        localfun_screen_detail_view_tgq.setVisibility(View.GONE);
        localfun_screen_detail_tv_sjxq.setTextColor(ContextCompat.getColor(this, R.color.black));
        localfun_screen_detail_view_sjxq.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        // The error text is passed to the loading dialog, so it appears in that dialog.
        showLoadingDialog(errorMsg);
    }

    @Override
    public void showToast(String msg) {
        // Clearing dataLoaded turns off the handlers that check it, until a later showScreenDetail
        // sets it again.
        dataLoaded = false;
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideLoading() {
        // Closes the same loading dialog that showError opens.
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void showScreenDetail(LocalFunScreenDetailBean bean) {
        // Set first, so the click handlers are enabled even if an exception later in this method
        // stops the rest of the update.
        dataLoaded = true;
        // bean.getStore() is called for each field without a null check, so a response with no
        // store object throws here.
        longitude = bean.getStore().getLongitude();
        latitude = bean.getStore().getLatitude();
        phone = bean.getStore().getTel();
        officeHours = bean.getStore().getOffice_hours();
        localfun_screen_detail_tv_address.setText(bean.getStore().getAddress());
        localfun_screen_detail_tv_kf_timer.setText(officeHours);
        notice = bean.getStore().getNotice();


        //抵用券
        if (bean.getItem().getMoney_coupon() != null && bean.getItem().getMoney_coupon().size() > 0) {
            // addAll appends to whatever the list already holds, so entries from earlier calls
            // remain.
            moneyCoupons.addAll(bean.getItem().getMoney_coupon());
            djqAdapter.setData(moneyCoupons);
        } else {
            localfun_screen_detail_lr_djq.setVisibility(View.GONE);
            localfun_screen_detail_lr_djq_all.setVisibility(View.GONE);
        }

        //收藏
        if (!StringUtils.isEmpty(bean.getIs_collect())) {
            // Only "0" and "1" change the icon; any other non-empty value leaves the icon from the
            // layout.
            if (bean.getIs_collect().equals("0")) {
                localfun_screen_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_normal);
            } else if (bean.getIs_collect().equals("1")) {
                localfun_screen_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_select);
            }
        }

        //团购券
        if (bean.getItem().getGroup_coupon() != null && bean.getItem().getGroup_coupon().size() > 0) {
            groupCoupons.addAll(bean.getItem().getGroup_coupon());
            tgqAdapter.setData(groupCoupons);
        } else {
            localfun_screen_detail_lr_tgq.setVisibility(View.GONE);
            localfun_screen_detail_lr_tgq_all.setVisibility(View.GONE);
        }

        // The store info is wrapped in a page whose style caps images at full width and sets the
        // viewport to the device width; empty info leaves the web view untouched.
        if (!StringUtils.isEmpty(bean.getStore().getInfo())) {
            StringBuilder sb = new StringBuilder();
            sb.append("<html><head><style type='text/css'>img{width:100% !important;height:auto !important}body,div,td,th{font-size: 1em;line-height: 1.3em;}</style><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no'> </head><body style='padding: 10px;' >");
            sb.append(StringUtils.formatHtml(bean.getStore().getInfo()));
            sb.append("</body></html>");
            // The base URL lets relative links and image paths in the info resolve against the
            // site root.
            localfun_screen_detail_webView.loadDataWithBaseURL("http://app.example/", sb.toString(), "text/html", "utf-8", null);
        }
        intro = bean.getStore().getIntro();
        // The first store image becomes the top image, and every image, that first one included,
        // is added to imageUrls for the browser.
        if (bean.getStore_img() != null && bean.getStore_img().length > 0) {
            // storeImageUrl is built from the same path as the loaded image, and it is only set
            // when at least one image exists.
            storeImageUrl = "http://app.example/data/attachment/store/" + bean.getStore_img()[0];
            ImageLoader.load(LocalFunScreenDetailActivity.this, "http://app.example/data/attachment/store/" + bean.getStore_img()[0], localfun_screen_detail_topimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            for (int i = 0; i < bean.getStore_img().length; i++) {
                imageUrls.add("http://app.example/data/attachment/store/" + bean.getStore_img()[i]);
            }
        }
    }

    @Override
    public void showGroupPurchase(LocalFunGroupPurchaseBean bean) {

    }

    @Override
    public void showGroupPurchaseError(String errorMsg) {

    }

    @Override
    public void showDetailInfo(String is_collect) {
        if (!StringUtils.isEmpty(is_collect)) {
            if (is_collect.equals("1")) {
                localfun_screen_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_select);
                ToastUtils.show(LocalFunScreenDetailActivity.this, "收藏成功");
            } else if (is_collect.equals("2")) {
                localfun_screen_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_normal);
                ToastUtils.show(LocalFunScreenDetailActivity.this, "取消收藏");
            }
        }
    }

    @Override
    public void showDetailError(String errorMsg) {
        // A failed collect request shows its message as a toast and leaves the icon as it was.
        ToastUtils.show(this, errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps onResume from failing if the binding has been cleared.
        if (localfun_screen_detail_webView != null) {
            localfun_screen_detail_webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (localfun_screen_detail_webView != null) {
            // Pausing the web view with the activity stops its work while the page is hidden.
            localfun_screen_detail_webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localfun_screen_detail_webView != null) {
            // release is called after super.onDestroy, and only if the binding still holds the web
            // view.
            localfun_screen_detail_webView.release();
        }
    }
}
