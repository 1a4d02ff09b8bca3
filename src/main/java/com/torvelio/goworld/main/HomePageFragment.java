/*
 * Runs the home screen. It builds grids from local name and icon arrays, wires click handlers, and
 * asks the presenter for home page data once permissions are granted and on each pull-to-refresh.
 * The presenter answers through showHomepage or showError. showHomepage replaces the ad banner,
 * two tabbed product lists, a carousel of two items per page, three promo blocks and the find and
 * community grids. A main-looper Handler ends the pull-to-refresh animation, using the
 * refreshPending and loadMorePending flags that are set just before it is posted. The presenter
 * builds the tab views, holds the selected tab indices and reports selections back through
 * onTabSelected and onSubTabSelected. From onCreate to onDestroy the fragment is on EventBus,
 * posting type 4 messages and handling type 8.
 */
package com.torvelio.goworld.main;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.PreferenceHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.customtourism.CustomTourismMainMainActivity;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.flow.CircleFlowIndicator;
import com.torvelio.goworld.flow.ViewFlow;
import com.torvelio.goworld.greenmall.GroupPurchaseActivity;
import com.torvelio.goworld.greenmall.MallMainActivity;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.localfun.LocalFunMainActivity;
import com.torvelio.goworld.main.adapter.HomepageGridAdapter;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.main.bean.HomepageBean;
import com.torvelio.goworld.main.bean.HomepageFindFascBean;
import com.torvelio.goworld.main.bean.HomepageIntelComBean;
import com.torvelio.goworld.main.bean.HomepageItemBean;
import com.torvelio.goworld.main.bean.HomepageYouBean;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.main.bean.XxBean;
import com.torvelio.goworld.mine.MineMessageCenterActivity;
import com.torvelio.goworld.tourism.TourismProductDetailActivity;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.HomePageFlowLayout;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.vacationhome.VacationHouseHotelActivity;
import com.torvelio.goworld.widgets.ColumnHorizontalScrollView;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Acts as the view side of HomepagePresenter. The presenter calls the HomepageView methods below,
 * and this class calls presenter.loadHomepage, createTabViews and the tab index getters.
 */
public class HomePageFragment extends BaseFragment<HomepagePresenter, HomepageModel>
        implements PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener
        ,HomepageView
{
    //广告轮播
    @Bind(R.id.top_vp)
    RollPagerView header;

    //顶部九宫格
    @Bind(R.id.homepage_grideview_top)
    ScrollGridView homepage_grideview_top;
    /**
     * Filled once by initTopGrid from the two parallel arrays below. The top grid's click switch
     * is keyed to this order.
     */
    private List<VpGrBean> topList = new ArrayList<VpGrBean>();
    private BaseListAdapter<VpGrBean> topAdapter = null;
    /**
     * topIcons and topNames are parallel arrays of eight entries each. initTopGrid loops over
     * topNames.length and indexes topIcons with the same i, so a name without a matching icon
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] topIcons = {R.mipmap.index_ly, R.mipmap.index_dzy, R.mipmap.index_jd, R.mipmap.index_jdmp, R.mipmap.index_lssc, R.mipmap.index_sq, R.mipmap.index_zhzx, R.mipmap.index_ddwl};
    private String[] topNames = {"旅游", "定制游", "住宿", "景点门票", "绿色商城", "社区", "智慧专线", "当地玩乐"};

    //中间滑动页
    @Bind(R.id.mViewFlow_gride)
    ViewFlow mViewFlow_gride;
    @Bind(R.id.mCircleFlowIndicator_gride)
    CircleFlowIndicator mCircleFlowIndicator_gride;

    @Bind(R.id.homepage_grideview_dao)
    ScrollGridView homepage_grideview_dao;
    /**
     * Starts as four local defaults built in initView. showHomepage replaces it with server data
     * only when that data is non-empty. The click handler switches on position, so entries keep
     * their meaning only while they stay in the default order.
     */
    private List<HomepageFindFascBean> findList;
    private BaseListAdapter<HomepageFindFascBean> findAdapter = null;

    /**
     * Parallel arrays of four entries; the loop in initView is bounded by findIcons.length.
     */
    private String[] findNames = {"VR攻略", "附近wifi", "明星推荐", "亲子游"};
    private int[] findIcons = {R.mipmap.index_vrgl, R.mipmap.index_fjwf, R.mipmap.index_mxtj, R.mipmap.index_qzy};


    //底部九宫格
    @Bind(R.id.homepage_grideview_bottom)
    ScrollGridView homepage_grideview_bottom;
    /**
     * Starts as three local defaults and is replaced by the server's community list only when that
     * list is non-empty.
     */
    private List<HomepageIntelComBean> shequList;
    private BaseListAdapter<HomepageIntelComBean> shequAdapter = null;

    /**
     * Parallel arrays of three entries; the loop in initView is bounded by shequIcons.length.
     */
    private String[] shequNames = {"达人玩法","精彩游记","旅途"};
    private int[] shequIcons = {R.mipmap.index_drwf, R.mipmap.index_jcyj, R.mipmap.index_lt};

    //刷新列表,定位
    @Bind(R.id.homepage_scrollview)
    PullableScrollView homepage_scrollview;
    @Bind(R.id.homepage_refresh)
    PullToRefreshLayout homepage_refresh;

    @Bind(R.id.homepage_tv_adress)
    TextView homepage_tv_adress;
    @Bind(R.id.homepage_img_adress)
    ImageView homepage_img_adress;
    @Bind(R.id.homepage_lr_ed)
    LinearLayout homepage_lr_ed;
    @Bind(R.id.homepage_img_info)
    ImageView homepage_img_info;
    @Bind(R.id.homepage_img_phone)
    ImageView homepage_img_phone;

    //绿色商城
    @Bind(R.id.homepage_lr_much)
    LinearLayout homepage_lr_much;

    //商品团购
    @Bind(R.id.homepage_lr_sptg)
    LinearLayout homepage_lr_sptg;
    @Bind(R.id.homepage_img_sptg)
    ImageView homepage_img_sptg;
    @Bind(R.id.homepage_tv_sptg)
    TextView homepage_tv_sptg;
    @Bind(R.id.homepage_title_tv_sptg)
    TextView homepage_title_tv_sptg;
    //新品推荐
    @Bind(R.id.homepage_lr_xptj)
    LinearLayout homepage_lr_xptj;
    @Bind(R.id.homepage_img_xptj)
    ImageView homepage_img_xptj;
    @Bind(R.id.homepage_tv_xptj)
    TextView homepage_tv_xptj;
    @Bind(R.id.homepage_title_tv_xptj)
    TextView homepage_title_tv_xptj;
    //惠不容错
    @Bind(R.id.homepage_lr_hbrx)
    LinearLayout homepage_lr_hbrx;
    @Bind(R.id.homepage_img_hbrx)
    ImageView homepage_img_hbrx;
    @Bind(R.id.homepage_tv_hbrx)
    TextView homepage_tv_hbrx;
    @Bind(R.id.homepage_title_tv_hbrx)
    TextView homepage_title_tv_hbrx;

    //网红榜
    @Bind(R.id.homepage_img_top)
    ColorFilterImageView homepage_img_top;
    @Bind(R.id.homepage_fl1)
    HomePageFlowLayout homepage_fl1;
    @Bind(R.id.homepage_mColumnHorizontalScrollView)
    ColumnHorizontalScrollView homepage_mColumnHorizontalScrollView;
    @Bind(R.id.homepage_mRadioGroup_content)
    LinearLayout homepage_mRadioGroup_content;
    @Bind(R.id.homepage_mColumnHorizontalScrollView2)
    ColumnHorizontalScrollView homepage_mColumnHorizontalScrollView2;
    @Bind(R.id.homepage_mRadioGroup_content2)
    LinearLayout homepage_mRadioGroup_content2;
    @Bind(R.id.homepage_listview1)
    ScrollListView homepage_listview;
    /**
     * youItems holds the products of the selected tab of the first list, and youCategories holds
     * every category, each carrying its own items. The item click handler reads youItems by row
     * position and youCategories by presenter.getTabIndex, so both lists must be refreshed
     * together. The fields ending in 2 play the same roles for the second list.
     */
    private List<XxBean> youItems;
    private List<HomepageYouBean> youCategories;
    private BaseListAdapter<XxBean> youAdapter;
    private List<XxBean> youItems2;
    private List<HomepageYouBean> youCategories2;
    private BaseListAdapter<XxBean> youAdapter2;

    @Bind(R.id.homepage_fl2)
    HomePageFlowLayout homepage_fl2;
    @Bind(R.id.homepage_listview2)
    ScrollListView homepage_listview2;

    //默认图片，标题，描述
    private String[] defaultTitles = {"商品团购", "新品推荐", "火爆热销"};
    private String[] defaultDescs = {"团购更省钱！", "新品来袭", "热淘红款"};
    /**
     * Filled in initView in the fixed order sptg, xptj, hbrx. Promo entry i from the server always
     * lands in slot i.
     */
    private List<ImageView> bannerImages;
    private List<TextView> bannerTitles;
    private List<TextView> bannerDescs;

    private List<HomepageItemBean> itemList;
    private List<AdBean> adList;

    /**
     * hasPhone becomes true after a successful load and false after an error. While it is false, a
     * tap on the phone icon does nothing. phoneNumber always holds the value from the latest
     * successful response.
     */
    private boolean hasPhone;
    private String phoneNumber;
    /**
     * Created lazily by getPhoneDialog and reused for every later tap.
     */
    private LogisticsDialog phoneDialog;


    /**
     * Recomputed each time a tab strip is built.
     */
    private int screenWidth = 0;
    /**
     * Both flags are read and then reset by the Handler. A caller sets the one it needs right
     * before posting, so the Handler knows whether to finish a refresh or a load-more.
     */
    private boolean refreshPending;
    private boolean loadMorePending;


    private List<HomepageBean> homepageBeans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread can receive events
        // for the whole life of the fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its HomepageView and calls back into the methods
        // below.
        this.presenter = new HomepagePresenter(this);
    }

    @Override
    protected void initView() {
        // Runs after the bound view fields are set, since every step below dereferences them. The
        // data lists are created here, before the adapters that are built from them.
        itemList = new ArrayList<HomepageItemBean>();

        // The three banner lists must be filled in the same slot order, because showHomepage
        // addresses them by a single shared index.
        bannerImages = new ArrayList<ImageView>();
        bannerImages.add(homepage_img_sptg);
        bannerImages.add(homepage_img_xptj);
        bannerImages.add(homepage_img_hbrx);

        bannerTitles = new ArrayList<TextView>();
        bannerTitles.add(homepage_title_tv_sptg);
        bannerTitles.add(homepage_title_tv_xptj);
        bannerTitles.add(homepage_title_tv_hbrx);

        bannerDescs = new ArrayList<TextView>();
        bannerDescs.add(homepage_tv_sptg);
        bannerDescs.add(homepage_tv_xptj);
        bannerDescs.add(homepage_tv_hbrx);

        // Only shows a notice. The label text itself changes in onEventMainThread when a type 8
        // event arrives.
        homepage_tv_adress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ConfirmDialog confirmDialog = new ConfirmDialog(HomePageFragment.this.getActivity());
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setMessage("其他地区正在开发中");
                confirmDialog.show();
                confirmDialog.init();
            }
        });
        // 搜索
        homepage_lr_ed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A user who is not logged in is sent to the login screen instead of search.
                if (!UserLoginBiz.getInstance(HomePageFragment.this.getActivity()).detectUserLoginStatus()) {
                    HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), MemberLoginActivity.class);
                } else {
                    HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), HomePageSearchActivity.class);
                }
            }
        });
        // 信息通知
        homepage_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), MineMessageCenterActivity.class);
            }
        });
        // 电话
        homepage_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Silent while hasPhone is false, which covers the time before the first
                // successful load and the time after an error. With a load done but an empty
                // number, it shows a toast instead of the dialog.
                if (hasPhone) {
                    if (!StringUtils.isEmpty(phoneNumber)) {
                        getPhoneDialog(phoneNumber).show();
                    } else {
                        ToastUtils.show(HomePageFragment.this.getActivity(), "暂无电话");
                    }
                }
            }
        });
        // 绿色商城
        homepage_lr_much.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), MallMainActivity.class);
            }
        });
        // 商品团购
        homepage_lr_sptg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), GroupPurchaseActivity.class);
            }
        });

        // 新品推荐
        homepage_lr_xptj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // New products and hot sellers open the same activity and differ only in the value
                // stored under the homenewhot key.
                bundle.putString("homenewhot", "4");
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), NewHotActivity.class, bundle);

            }
        });
        // 惠帮容错
        homepage_lr_hbrx.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("homenewhot", "5");
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), NewHotActivity.class, bundle);
            }
        });

        // The first data fetch happens only in onPermissionsGranted for request code 1, so this
        // request is what triggers the initial load.
        requestPhonePermission();
        homepage_refresh.setOnRefreshListener(this);
        // Replaces the load-more footer with an empty layout. Load-more itself only finishes the
        // gesture in onLoadMore, without fetching anything.
        homepage_refresh.setCustomLoadmoreView(LayoutInflater.from(getActivity()).inflate(R.layout.view_load_empty, null, false));

        findList = new ArrayList<HomepageFindFascBean>();
        // Builds the local defaults for the find grid. These items carry only a drawable id and a
        // name, so their adapter falls back to the local icon.
        for (int i = 0; i < findIcons.length; i++) {
            HomepageFindFascBean homepageFindFascBean = new HomepageFindFascBean();
            homepageFindFascBean.setImgs(findIcons[i]);
            homepageFindFascBean.setName(findNames[i]);
            findList.add(homepageFindFascBean);
        }

        shequList = new ArrayList<HomepageIntelComBean>();
        for (int i = 0; i < shequIcons.length; i++) {
            HomepageIntelComBean bean = new HomepageIntelComBean();
            bean.setImgs(shequIcons[i]);
            bean.setName(shequNames[i]);
            shequList.add(bean);
        }

        // initTopGrid appends to topList without clearing it, so it must run only once per view.
        initTopGrid();

        homepage_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the top and hides itself. The scroll listener below also shows
                // or hides this button on every scroll change.
                homepage_scrollview.smoothScrollTo(0, 0);
                homepage_img_top.setVisibility(View.GONE);
            }
        });

        homepage_scrollview.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Visible whenever the content is scrolled down by any amount. For example, t = 1
                // shows it and t = 0 hides it.
                if (t > 0) {
                    homepage_img_top.setVisibility(View.VISIBLE);
                } else {
                    homepage_img_top.setVisibility(View.GONE);
                }
            }
        });

        // The banner starts with an empty ad list, and showHomepage rebuilds it when the response
        // carries ads.
        adList = new ArrayList<AdBean>();
        initBanner(adList);

        initFindGrid();
        initShequGrid();

        // Each list is created before its initYouList method, because the adapter is built around
        // the list instance that exists at that moment.
        youItems = new ArrayList<XxBean>();
        youCategories = new ArrayList<HomepageYouBean>();
        initYouList();

        youItems2 = new ArrayList<XxBean>();
        youCategories2 = new ArrayList<HomepageYouBean>();
        initYouList2();
    }

    /**
     * Binds each product row: the image comes from the item's image name, the title is parsed as
     * HTML, and the price is the old price. Tapping a row opens the product detail screen, titled
     * with the currently selected first-list category.
     */
    private void initYouList() {
        youAdapter = new BaseListAdapter<XxBean>(getActivity(), youItems, R.layout.item_home_list_in) {
            @Override
            public void convert(CommonViewHolder holder, XxBean bean) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_home_in_img);
                TextView tv_title = (TextView) holder.getView(R.id.item_home_in_lytv);
                TextView tv_price = (TextView) holder.getView(R.id.item_home_in_price_tv);

                ImageLoader.load(context, "http://images.example/data/attachment/item/" + bean.getImg(), imageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                if (!StringUtils.isEmpty(bean.getTitle())) {
                    // From API 24 on, the flag-taking overload of Html.fromHtml is used, with
                    // legacy mode; older devices use the single-argument overload.
                    tv_title.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(bean.getTitle()));
                }
                // An empty old price shows as 0.00 rather than a blank field.
                if (!StringUtils.isEmpty(bean.getOldprice())) {
                    tv_price.setText(bean.getOldprice());
                } else {
                    tv_price.setText("0.00");
                }

            }
        };
        homepage_listview.setAdapter(youAdapter);
        homepage_listview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes youItems directly. The title needs presenter.getTabIndex to
                // be a valid index into youCategories, so the tab index and the category list must
                // come from the same response.
                bundle.putString("tourism_productdetail_catid", youItems.get(position).getId());
                bundle.putString("tourism_title", youCategories.get(presenter.getTabIndex()).getName());
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), TourismProductDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Mirrors initYouList for the second list. It reads youItems2, youCategories2 and
     * presenter.getSubTabIndex instead.
     */
    private void initYouList2() {
        youAdapter2 = new BaseListAdapter<XxBean>(getActivity(), youItems2, R.layout.item_home_list_in) {
            @Override
            public void convert(CommonViewHolder holder, XxBean bean) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_home_in_img);
                TextView tv_title = (TextView) holder.getView(R.id.item_home_in_lytv);
                TextView tv_price = (TextView) holder.getView(R.id.item_home_in_price_tv);

                ImageLoader.load(context, "http://images.example/data/attachment/item/" + bean.getImg(), imageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                if (!StringUtils.isEmpty(bean.getTitle())) {
                    tv_title.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.getTitle(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(bean.getTitle()));
                }
                if (!StringUtils.isEmpty(bean.getOldprice())) {
                    tv_price.setText(bean.getOldprice());
                } else {
                    tv_price.setText("0.00");
                }
            }
        };
        homepage_listview2.setAdapter(youAdapter2);
        homepage_listview2.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("tourism_productdetail_catid", youItems2.get(position).getId());
                bundle.putString("tourism_title", youCategories2.get(presenter.getSubTabIndex()).getName());
                HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), TourismProductDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Request code 1 pairs with the case 1 branch in onPermissionsGranted. The prompt asks for
     * phone call, phone state and external storage write together.
     */
    private void requestPhonePermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc),
                1, new String[]{Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to PermissionUtil, which reports back through onPermissionsGranted
        // or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1 triggers a load, built with the same RequestSigner arguments as
        // onRefresh.
        switch (requestCode) {
            case 1:
                presenter.loadHomepage(RequestSigner.buildParams(getActivity(), "10009", null));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial sends the user to a dialog that leads to the settings screen. No data is loaded
        // on this path.
        PermissionUtil.showSettingsDialog(getActivity(), getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

    /**
     * Reuses a single dialog. A later call only swaps in the new number through setPhone.
     */
    private LogisticsDialog getPhoneDialog(String phone) {
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(getActivity(), phone);
        } else {
            phoneDialog.setPhone(phone);
        }
        return phoneDialog;
    }

    /**
     * Splits the items into pages of two for the carousel. Rows is size divided by two, rounded
     * up. For example, five items give three pages: [0,1], [2,3] and [4]. An empty list gives no
     * pages.
     */
    private void initFlowView(List<HomepageItemBean> list) {
        int size = list.size();

        List<List<HomepageItemBean>> pages = new ArrayList<List<HomepageItemBean>>();
        int rows = list.size() % 2 == 0 ? (list.size() / 2) : (list.size() / 2 + 1);
        int index = 0;
        // two items per page
        for (int i = 0; i < rows; i++) {
            List<HomepageItemBean> page = new ArrayList<>();
            // The loop ends after two items or when the items run out, which leaves the last page
            // with one item when the count is odd.
            for (int j = 0; index < size && j != 2; j++) {
                page.add(list.get(index));
                index++;
            }
            pages.add(page);
        }

        // The adapter receives both the flat list and the pages built from it.
        HomepageGridAdapter adapter = new HomepageGridAdapter(
                getActivity(), list, pages);

        mViewFlow_gride.setAdapter(adapter);
        // The side buffer matches the page count. Paging is every 3000 ms from page 0, and the
        // timer restarts each time a response carries items.
        mViewFlow_gride.setmSideBuffer(pages.size());
        mViewFlow_gride.setFlowIndicator(mCircleFlowIndicator_gride);
        mViewFlow_gride.setTimeSpan(3000);
        mViewFlow_gride.setSelection(0);
        mViewFlow_gride.startAutoFlowTimer();
    }

    /**
     * Each cell uses the server image when the bean has an image name. Otherwise it uses the
     * drawable id from getImgs.
     */
    private void initShequGrid() {
        shequAdapter = new BaseListAdapter<HomepageIntelComBean>(getActivity(), shequList, R.layout.item_grideview_bottom) {
            @Override
            public void convert(CommonViewHolder holder, HomepageIntelComBean bean) {
                ColorFilterImageView imageView = (ColorFilterImageView) holder.getView(R.id.item_gride_bottom_img);
                if (!StringUtils.isEmpty(bean.getImg())) {
                    ImageLoader.load(HomePageFragment.this.getActivity(), "http://images.example/data/attachment/article_cate/" + bean.getImg(), imageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                } else {
                    imageView.setImageResource(bean.getImgs());
                }

                TextView textView = (TextView) holder.getView(R.id.item_gride_bottom_tv);
                textView.setText(bean.getName());
            }
        };

        homepage_grideview_bottom.setAdapter(shequAdapter);
        homepage_grideview_bottom.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Every position only shows a toast.
                switch (position) {
                    case 0://达人玩法
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 1://精彩游记
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 2://旅途
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                }
            }
        });
    }

    private void initFindGrid() {
        findAdapter = new BaseListAdapter<HomepageFindFascBean>(getActivity(), findList, R.layout.item_home_gride_top) {
            @Override
            public void convert(CommonViewHolder holder, HomepageFindFascBean bean) {

                CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.item_hometop_img);
                if (!StringUtils.isEmpty(bean.getImg())) {
                    ImageLoader.load(HomePageFragment.this.getActivity(), "http://images.example/data/attachment/article_cate/" + bean.getImg(), circleImageView, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                } else {
                    circleImageView.setImageResource(bean.getImgs());
                }

                TextView textView = (TextView) holder.getView(R.id.item_hometop_tv);
                textView.setText(bean.getName());
            }
        };

        homepage_grideview_dao.setAdapter(findAdapter);
        homepage_grideview_dao.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 2 only show a toast. Position 3 posts a type 4 EventMessage, the
                // same event the top grid's first cell and a repeated tap on a selected tab post.
                switch (position) {
                    case 0://VR攻略
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 1://附近wifi
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 2://名星推荐
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 3://亲子游
                        EventBus.getDefault().post(new EventMessage((byte) 4));
                        break;
                }
            }
        });
    }


    /**
     * Builds topList from topNames and topIcons, then sets an adapter that shows each local
     * drawable and title.
     */
    private void initTopGrid() {
        for (int i = 0; i < topNames.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setTitle(topNames[i]);
            vpGrBean.setImg(topIcons[i]);

            topList.add(vpGrBean);
        }

        topAdapter = new BaseListAdapter<VpGrBean>(getActivity(), topList, R.layout.item_home_gride_top) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean bean) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_hometop_img);
                imageView.setImageResource(bean.getImg());

                TextView textView = (TextView) holder.getView(R.id.item_hometop_tv);
                // Concatenation turns a null title into the text "null" instead of throwing.
                textView.setText("" + bean.getTitle());
            }
        };
        homepage_grideview_top.setAdapter(topAdapter);
        homepage_grideview_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The case numbers follow the order of topNames, so reordering the arrays also
                // requires changing this switch.
                switch (position) {
                    case 0://旅游
                        EventBus.getDefault().post(new EventMessage((byte) 4));
                        break;
                    case 1://定制游
                        HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), CustomTourismMainMainActivity.class);
                        break;
                    case 2://住宿
                        HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), VacationHouseHotelActivity.class);
                        break;
                    case 3://景点门票
                        HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), AttractionsActivity.class);
                        break;
                    case 4://绿色商城
                        HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), MallMainActivity.class);
                        break;
                    case 5://社区
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 6://智慧专线
                        ToastUtils.show(HomePageFragment.this.getActivity(), "正在开发");
                        break;
                    case 7://玩乐
                        HomePageFragment.this.openActivity(HomePageFragment.this.getActivity(), LocalFunMainActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Sets a 3000 ms play delay and a height of one third of the screen height, truncated to int.
     * For example, a 1920 px screen gives 640 px. Every call installs a new AdBannerAdapter over
     * the list it is given.
     */
    private void initBanner(List<AdBean> ads) {
        header.setPlayDelay(3000);
        float screenHeight = ScreenUtils.getScreenHeight(getContext());
        float headerHeight = screenHeight / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) headerHeight);
        header.setLayoutParams(params);
        header.setHintView(new ColorPointHintView(getContext(),
                ContextCompat.getColor(getContext(), R.color.colorPrimary), Color.WHITE));
        header.setAdapter(new AdBannerAdapter(getActivity(), ads, false));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reloads with the same parameters as the first load. The refresh gesture is finished
        // later, in showHomepage or showError.
        presenter.loadHomepage(RequestSigner.buildParams(getActivity(), "10009", null));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Loads nothing. It flags a load-more and posts message 1 at once. Because refreshPending
        // is false on this path, the Handler calls loadMoreFinish with SUCCEED.
        loadMorePending = true;
        handler.sendEmptyMessage(1);
    }


    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 finishes a pending refresh as success, or else a pending load-more.
            // Message 2 finishes only a refresh, as a failure. Both flags are cleared after any
            // message, so a flag never carries over to the next one.
            switch (msg.what) {
                case 1:
                    // The refresh layout is checked first because unbind sets it to null, and a
                    // message can arrive after that.
                    if (homepage_refresh != null) {
                        if (refreshPending) {
                            homepage_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else if (loadMorePending) {
                            homepage_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    if (refreshPending && homepage_refresh != null) {
                        homepage_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                    break;
            }
            refreshPending = false;
            loadMorePending = false;
        }
    };

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void showHomepage(HomepageBean homepageBean) {

        // The flag and message 1 are set before any content is updated, so the pull gesture is
        // finished as a success for every response that reaches this method.
        phoneNumber = homepageBean.getMobile();
        refreshPending = true;

        hasPhone = true;
        handler.sendEmptyMessage(1);

        // Ads, find and community data replace the current content only when non-empty; otherwise
        // what is on screen stays.
        if (homepageBean.getAd() != null && homepageBean.getAd().size() > 0) {
            initBanner(homepageBean.getAd());
        }

        // The first list shows the items of category 0, and initTabs1 rebuilds its tab strip. With
        // no categories, the strip, its flow layout and the list are hidden.
        if (homepageBean.getYou() != null && homepageBean.getYou().size() > 0) {
            youItems.clear();
            youItems.addAll(homepageBean.getYou().get(0).getXx());
            youAdapter.setData(youItems);

            youCategories.clear();
            youCategories.addAll(homepageBean.getYou());

            initTabs1(homepageBean.getYou());
        } else {
            homepage_mColumnHorizontalScrollView.setVisibility(View.GONE);
            homepage_fl1.setVisibility(View.GONE);
            homepage_listview.setVisibility(View.GONE);
        }

        // Same handling for the second list, using getYou1 and initTabs2.
        if (homepageBean.getYou1() != null && homepageBean.getYou1().size() > 0) {
            youItems2.clear();
            youItems2.addAll(homepageBean.getYou1().get(0).getXx());

            youAdapter2.setData(youItems2);

            youCategories2.clear();
            youCategories2.addAll(homepageBean.getYou1());

            initTabs2(homepageBean.getYou1());
        } else {
            homepage_mColumnHorizontalScrollView2.setVisibility(View.GONE);
            homepage_fl2.setVisibility(View.GONE);
            homepage_listview2.setVisibility(View.GONE);
        }

        // itemList is cleared even when the response has no items, but the carousel is rebuilt
        // only when items exist.
        itemList.clear();
        if (homepageBean.getItem() != null && homepageBean.getItem().size() > 0) {
            itemList.addAll(homepageBean.getItem());

            initFlowView(itemList);
        }

        // The loop stops at the smaller of the promo count and three. For example, two promos
        // update slots 0 and 1 and leave slot 2 unchanged. Slot 0 uses index_sptg as placeholder
        // and slots 1 and 2 use index_hb.
        if (homepageBean.getHuodong() != null && homepageBean.getHuodong().size() > 0) {
            // The title and description of the group purchase slot are hidden whenever promos
            // arrive, although their text is still set in the loop below.
            homepage_title_tv_sptg.setVisibility(View.GONE);
            homepage_tv_sptg.setVisibility(View.GONE);

            for (int i = 0; i < homepageBean.getHuodong().size() && i < bannerDescs.size(); i++) {
                if (i == 0) {
                    ImageLoader.load(HomePageFragment.this.getActivity(), "http://images.example/data/attachment/advert/" + homepageBean.getHuodong().get(i).getContent(), bannerImages.get(i), null, R.mipmap.index_sptg, R.mipmap.index_sptg);
                } else if (i == 1) {
                    ImageLoader.load(HomePageFragment.this.getActivity(), "http://images.example/data/attachment/advert/" + homepageBean.getHuodong().get(i).getContent(), bannerImages.get(i), null, R.mipmap.index_hb, R.mipmap.index_hb);
                } else if (i == 2) {
                    ImageLoader.load(HomePageFragment.this.getActivity(), "http://images.example/data/attachment/advert/" + homepageBean.getHuodong().get(i).getContent(), bannerImages.get(i), null, R.mipmap.index_hb, R.mipmap.index_hb);
                }

                if (!StringUtils.isEmpty(homepageBean.getHuodong().get(i).getDesc())) {
                    bannerDescs.get(i).setText(homepageBean.getHuodong().get(i).getDesc());
                } else {
                    bannerDescs.get(i).setText(defaultDescs[i]);
                }

                if (!StringUtils.isEmpty(homepageBean.getHuodong().get(i).getName())) {
                    bannerTitles.get(i).setText(homepageBean.getHuodong().get(i).getName());
                } else {
                    bannerTitles.get(i).setText(defaultTitles[i]);
                }
            }
        }

        if (homepageBean.getFind() != null && homepageBean.getFind().size() > 0) {
            findList.clear();
            findList.addAll(homepageBean.getFind());

            findAdapter.setData(findList);
        }

        if (homepageBean.getShequ() != null && homepageBean.getShequ().size() > 0) {
            shequList.clear();
            shequList.addAll(homepageBean.getShequ());

            shequAdapter.setData(shequList);
        }
    }

    @Override
    public void showError(String message) {

        // refreshPending must be set here, because message 2 ends the gesture as FAIL only when
        // the flag is set. hasPhone turns false, which disables the phone icon.
        hasPhone = false;
        refreshPending = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(getActivity(), message);
    }

    /**
     * 创建第一个Tab页选项卡
     */
    private void initTabs1(List<HomepageYouBean> categories) {
        screenWidth = ScreenUtils.getScreenWidth(getActivity());
        homepage_mRadioGroup_content.removeAllViews();
        homepage_mColumnHorizontalScrollView
                .setParam(getActivity(), screenWidth, homepage_mRadioGroup_content,
                        null, null, null, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dip2px(getActivity(), 5);
        layoutParams.rightMargin = DensityUtil.dip2px(getActivity(), 5);

        // Tab i is inserted at child index i, so getTabView(i) returns the view the presenter
        // built for category i.
        List<View> views = presenter.createTabViews(categories);
        for (int i = 0; i < views.size(); i++) {
            homepage_mRadioGroup_content.addView(views.get(i), i, layoutParams);
        }
    }

    @Override
    public View getTabView(int index) {
        // ViewGroup.getChildAt returns null for an index outside the strip.
        return homepage_mRadioGroup_content.getChildAt(index);
    }

    @Override
    public void onTabSelected(int oldIndex, int newIndex, List<XxBean> items) {
        // Switching to another tab replaces the list with that tab's items. Tapping the selected
        // tab again posts a type 4 event instead.
        if (oldIndex != newIndex) {
            youItems.clear();
            youItems.addAll(items);
            youAdapter.setData(youItems);
        } else {
            EventBus.getDefault().post(new EventMessage((byte) 4));
        }
    }

    /**
     * 创建第二个Tab页选项卡
     */
    private void initTabs2(List<HomepageYouBean> categories) {
        screenWidth = ScreenUtils.getScreenWidth(getActivity());
        homepage_mRadioGroup_content2.removeAllViews();
        homepage_mColumnHorizontalScrollView2
                .setParam(getActivity(), screenWidth, homepage_mRadioGroup_content2,
                        null, null, null, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dip2px(getActivity(), 5);
        layoutParams.rightMargin = DensityUtil.dip2px(getActivity(), 5);

        List<View> views = presenter.createSubTabViews(categories);
        for (int i = 0; i < views.size(); i++) {
            homepage_mRadioGroup_content2.addView(views.get(i), i, layoutParams);
        }
    }

    @Override
    public View getSubTabView(int index) {
        // Returns null for an index outside the second strip.
        return homepage_mRadioGroup_content2.getChildAt(index);
    }

    @Override
    public void onSubTabSelected(int oldIndex, int newIndex, List<XxBean> items) {
        // Same rule as onTabSelected, applied to the second list.
        if (oldIndex != newIndex) {
            youItems2.clear();
            youItems2.addAll(items);
            youAdapter2.setData(youItems2);
        } else {
            EventBus.getDefault().post(new EventMessage((byte) 4));
        }
    }

    /**
     * EventBus delivers this method on the main thread because of its name. Only type 8 is
     * handled, and it copies the location_city preference into the address label.
     */
    public void onEventMainThread(EventMessage message) {
        if (message.getType() == 8) {
            homepage_tv_adress.setText(PreferenceHelper.getInstance(getActivity()).getString("location_city"));
        }
    }
}
