/*
 * Shows the green mall home screen inside a pull-to-refresh scroll view: an ad banner, a grid of
 * four categories, a hot-item grid and a second product grid. initView builds local category
 * entries, wires the adapters and click handlers, asks for the call-phone permission and starts
 * the first load through MallMainPresenter; onRefresh repeats that load. The presenter answers
 * through showMallMain or showError, which fill the shared lists and then post to the handler that
 * closes the pull layout's refresh state. Grid and button clicks open other mall screens with a
 * Bundle carrying greenmall_ids, greenmall_id and greenmall_name.
 */
package com.torvelio.goworld.greenmall;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.MallMainBean;
import com.torvelio.goworld.greenmall.bean.MallMainItemCateBean;
import com.torvelio.goworld.greenmall.bean.MallMainProductListBean;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.tourism.adapter.AdBannerAdapter;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MallMainView for the presenter's callbacks, OnRefreshListener for the pull layout,
 * and PermissionCallback so that PermissionUtil can report permission results back here.
 */
public class MallMainActivity extends BaseActivity<MallMainPresenter, MallMainModel> implements PermissionCallbacks.PermissionCallback,PullToRefreshLayout.OnRefreshListener, MallMainView {
    @Bind(R.id.attractions_left)
    LinearLayout attractions_left;
    @Bind(R.id.attractions_lr_search)
    LinearLayout attractions_lr_search;
    @Bind(R.id.view_top_search_tv_shu)
    TextView view_top_search_tv_shu;
    @Bind(R.id.attraction_img_info)
    ImageView attraction_img_info;
    @Bind(R.id.attraction_img_phone)
    ImageView attraction_img_phone;
    /**
     * Wraps the scroll view. Its refresh and load-more states are closed only by the handler
     * below.
     */
    @Bind(R.id.maill_main_pullrefresh)
    PullToRefreshLayout maill_main_pullrefresh;
    @Bind(R.id.mall_main_img_top)
    ColorFilterImageView mall_main_img_top;       //漂浮图标
    @Bind(R.id.mall_main_pullscroll)
    PullableScrollView mall_main_pullscroll;      //总布局
    @Bind(R.id.top_vp)
    RollPagerView header;       //轮播图
    @Bind(R.id.mall_main_top_grideview)
    ScrollGridView mall_main_top_grideview;        //上面gridview
    @Bind(R.id.mall_main_bottom_zqgrideview)
    ScrollGridView mall_main_bottom_zqgrideview;   //下面一个grideview
    @Bind(R.id.mall_main_tv_jdyc_name)
    TextView mall_main_tv_jdyc_name;
    @Bind(R.id.mall_main_lr_zqmuch)
    LinearLayout mall_main_lr_zqmuch;
    @Bind(R.id.mall_main_bottom_grideview)
    ScrollGridView mall_main_bottom_grideview;
    @Bind(R.id.mall_main_lr_much)
    LinearLayout mall_main_lr_much;

    private LogisticsDialog logisticsDialog;
    /**
     * Filled on each successful load and null before the first one, so the phone button shows a
     * toast until a response arrives.
     */
    private String telephone; //电话
    /**
     * hotList is shared by hotAdapter and the click handlers. It is cleared and refilled in place,
     * so the adapter keeps the same list instance.
     */
    private List<MallMainProductListBean> hotList; //热销
    private BaseListAdapter<MallMainProductListBean> hotAdapter = null;
    private BaseListAdapter<MallMainProductListBean> itemAdapter = null;
    private List<MallMainProductListBean> itemList;
    /**
     * Parallel arrays: cateIcons[i] is the icon for cateNames[i]. initView and the category
     * adapter walk both by cateIcons.length, so the two arrays must keep the same length.
     */
    private int[] cateIcons = {R.mipmap.lssc_jfsc,R.mipmap.lssc_tg, R.mipmap.lssc_taoci, R.mipmap.lssc_tc};
    /**
     * These names also act as keys: the category click handler dispatches on these exact strings.
     */
    private String[] cateNames = {"积分商城","团购","陶瓷" , "特产"};

    private BaseListAdapter<MallMainItemCateBean> cateAdapter = null;
    private List<MallMainItemCateBean> cateList;
    /**
     * isRefreshing and isLoadingMore tell the handler which pull state to close. Each is set
     * before a message is posted, and both are reset after every message.
     */
    private boolean isRefreshing;
    private boolean isLoadingMore;
    /**
     * Reused across loads: it is cleared and refilled on each success, then handed to a new banner
     * adapter.
     */
    private List<AdBean> adList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_main;
    }

    @Override
    public void initPresenter() {
        presenter = new MallMainPresenter(this);
    }

    @Override
    public void initView() {
        // The lists must exist before the init*Grid calls below, because each adapter is built
        // around these list instances.
        cateList = new ArrayList<>();
        hotList=new ArrayList<>();
        itemList=new ArrayList<>();
        //开启动态权限
        requestCallPermission();
        attractions_lr_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openActivity(GreenMallSearchActivity.class);
            }
        });
        attraction_img_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty or null number only shows a toast. Otherwise one shared dialog is shown
                // with the current number.
                if (!StringUtils.isEmpty(telephone)) {
                    getLogisticsDialog(telephone).show();
                } else {
                    ToastUtils.show(MallMainActivity.this, "暂无电话");
                }

            }
        });

        attraction_img_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

            }
        });
        view_top_search_tv_shu.setText(getString(R.string.mall_main_qsrspm));
        // The back control closes the screen and then runs the exit transition from
        // finishAnimation.
        attractions_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                finishAnimation();
            }
        });
        maill_main_pullrefresh.setOnRefreshListener(this);
        // Replaces the load-more footer with view_load_empty. onLoadMore fetches nothing, so this
        // footer shows only until the handler closes the state.
        maill_main_pullrefresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));

        // Seeds the category grid with the four local entries. They have an icon resource and a
        // name but no image path, so the adapter falls back to cateIcons until the server sends
        // categories.
        for (int i = 0; i < cateIcons.length; i++) {
            MallMainItemCateBean cateBean = new MallMainItemCateBean();
            cateBean.setImgs(cateIcons[i]);
            cateBean.setName(cateNames[i]);
            cateList.add(cateBean);
        }
        initCateGrid();   //设置九宫格适配器
        initHotGrid();
        initItemGrid();
        // Scrolls back to the top and hides the floating icon at once, without waiting for the
        // scroll listener.
        mall_main_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mall_main_pullscroll.smoothScrollTo(0,0);
                mall_main_img_top.setVisibility(View.GONE);
            }
        });
        mall_main_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the new vertical scroll offset. Any offset above 0 shows the back-to-top
                // icon and offset 0 hides it, so the icon stays hidden while the view rests at the
                // top.
                if (t > 0) {
                    mall_main_img_top.setVisibility(View.VISIBLE);
                } else {
                    mall_main_img_top.setVisibility(View.GONE);
                }
            }
        });
        mall_main_lr_zqmuch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The size check keeps hotList.get(0) in range. The list screen gets the first hot
                // item's type_id, the fixed greenmall_id "5", and whatever label
                // mall_main_tv_jdyc_name currently shows.
                if (hotList.size()>0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("greenmall_ids", hotList.get(0).getType_id());
                    bundle.putString("greenmall_id", "5");
                    bundle.putString("greenmall_name", mall_main_tv_jdyc_name.getText().toString());
                    openActivity(IntegralMallActivity.class, bundle);
                } else {
                    ToastUtils.show(MallMainActivity.this,"暂无更多数据");
                }

            }
        });
        mall_main_lr_much.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same pattern as the hot section, but with the first product's type_id,
                // greenmall_id "3" and the fixed name 陶瓷.
                if (itemList.size()>0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("greenmall_ids", itemList.get(0).getType_id());
                    bundle.putString("greenmall_id", "3");
                    bundle.putString("greenmall_name", "陶瓷");
                    openActivity(IntegralMallActivity.class, bundle);
                } else {
                    ToastUtils.show(MallMainActivity.this,"暂无更多数据");
                }

            }
        });

        //请求数据
        presenter.loadMallMain(RequestSigner.buildParams(MallMainActivity.this, "10014", null));
    }

    private void initHotGrid() {
        // The adapter reads hotList by reference, so showMallMain can refill the list and call
        // setData without rebuilding the adapter.
        hotAdapter = new BaseListAdapter<MallMainProductListBean>(MallMainActivity.this, hotList, R.layout.item_vpgr) {
            @Override
            public void convert(CommonViewHolder holder, MallMainProductListBean mallMainProductListBean) {
                ImageView tv_img = (ImageView) holder.getView(R.id.ite_vpgr_img);   //图片
                TextView tvName = (TextView) holder.getView(R.id.item_vpgr_tv);
                TextView tvPrice = (TextView) holder.getView(R.id.item_vpgr_price);
                TextView tvRefunds = (TextView) holder.getView(R.id.item_vpgr_dhxq);
                tvRefunds.setVisibility(View.VISIBLE);
                // The image height is half the screen width minus 30dp in pixels. On a 1080px-wide
                // screen where 30dp is 90px: 540 - 90 = 450px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(MallMainActivity.this)/2 - DensityUtil.dip2px(MallMainActivity.this,30.0F));
                tv_img.setLayoutParams(params);
                ImageLoader.load(context, "http://mall.example/data/attachment/item/" + mallMainProductListBean.getImg(), tv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                tvName.setText(mallMainProductListBean.getTitle());
                // Price and sales are printed as given, unlike the other grid, which substitutes
                // 0.00 and 0 for empty values.
                tvPrice.setText("¥" + mallMainProductListBean.getPrice());
                tvRefunds.setText(mallMainProductListBean.getSales() + "人付款");

            }
        };
        mall_main_bottom_zqgrideview.setAdapter(hotAdapter);
        mall_main_bottom_zqgrideview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes hotList directly, which holds because the adapter draws its
                // cells from that same list.
                bundle.putString("greenmall_ids", hotList.get(i).getId());
                bundle.putString("greenmall_id", hotList.get(i).getType_id());     //热销爆品

                bundle.putString("greenmall_name", mall_main_tv_jdyc_name.getText().toString());
                openActivity(CommodityDetailsActivity.class, bundle);
            }
        });
    }


    private void requestCallPermission() {
        // Request code 1 is the code that comes back in onPermissionsGranted and
        // onPermissionsDenied.
        PermissionUtil.requestPermissions(MallMainActivity.this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to PermissionUtil with this activity as the callback, which leads
        // to onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Nothing happens on grant. The phone button opens the dialog without checking the permission
     * itself.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, shows a dialog with setting and cancle buttons that offers to open the
        // settings for the denied permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * 获取LogisticsDialog
     */
    private LogisticsDialog getLogisticsDialog(String telephone) {
        // The dialog is built once, on first use. Later calls pass the new number through
        // setPhone, so the same dialog is returned each time.
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(MallMainActivity.this, telephone);
        } else {
            logisticsDialog.setPhone(telephone);
        }

        return logisticsDialog;
    }

    private void initItemGrid() {
        itemAdapter = new BaseListAdapter<MallMainProductListBean>(MallMainActivity.this, itemList, R.layout.item_vpgr) {
            @Override
            public void convert(CommonViewHolder holder, MallMainProductListBean mallMainProductListBean) {
                 ImageView tv_img = (ImageView) holder.getView(R.id.ite_vpgr_img);   //图片
                TextView tvName = (TextView) holder.getView(R.id.item_vpgr_tv);
                TextView tvPrice = (TextView) holder.getView(R.id.item_vpgr_price);
                TextView tvRefunds = (TextView) holder.getView(R.id.item_vpgr_dhxq);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(MallMainActivity.this)/2 - DensityUtil.dip2px(MallMainActivity.this,30.0F));
                tv_img.setLayoutParams(params);
                tvRefunds.setVisibility(View.VISIBLE);

                ImageLoader.load(context, "http://mall.example/data/attachment/item/" + mallMainProductListBean.getImg(), tv_img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                tvName.setText(mallMainProductListBean.getTitle());
                // An empty price or sales value falls back to ¥0.00 and 0人付款 rather than showing
                // empty text.
                if (!StringUtils.isEmpty(mallMainProductListBean.getPrice())) {
                    tvPrice.setText("¥" + mallMainProductListBean.getPrice());
                }else {
                    tvPrice.setText("¥"+"0.00");
                }
                if (!StringUtils.isEmpty(mallMainProductListBean.getSales())) {
                    tvRefunds.setText(mallMainProductListBean.getSales() + "人付款");
                }else {
                    tvRefunds.setText( "0"+"人付款");
                }


            }
        };
        mall_main_bottom_grideview.setAdapter(itemAdapter);
        mall_main_bottom_grideview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("greenmall_ids", itemList.get(i).getId());
                // greenmall_id comes from each item's own type_id, while the name is always the
                // fixed 陶瓷.
                bundle.putString("greenmall_id", itemList.get(i).getType_id());
                bundle.putString("greenmall_name", "陶瓷");
                openActivity(CommodityDetailsActivity.class, bundle);

            }
        });
    }

    private void initCateGrid() {
        cateAdapter = new BaseListAdapter<MallMainItemCateBean>(MallMainActivity.this, cateList, R.layout.item_home_gride_top) {
            @Override
            public void convert(CommonViewHolder holder, MallMainItemCateBean mallMainItemCateBean) {
                ImageView tv_img = (ImageView) holder.getView(R.id.item_hometop_img);   //图片
                final TextView tv_name = (TextView) holder.getView(R.id.item_hometop_tv);
                // Local seed entries have no image path, so their icon is found by matching the
                // name against cateNames; for example, 团购 matches index 1 and gets lssc_tg. A
                // category with an image is loaded from the item_cate attachment path instead.
                if (StringUtils.isEmpty(mallMainItemCateBean.getImg())) {
                    for (int k = 0; k < cateIcons.length; k++) {
                        if (cateNames[k].equals(mallMainItemCateBean.getName())) {
                            tv_img.setImageResource(cateIcons[k]);
                        }
                    }
                } else {
                    ImageLoader.load(MallMainActivity.this, "http://mall.example/data/attachment/item_cate/" + mallMainItemCateBean.getImg(), tv_img, null, (int[]) null);
                }
                // Appending "" turns a null name into the text "null" instead of passing null to
                // setText.
                tv_name.setText(mallMainItemCateBean.getName() + "");
            }
        };
        mall_main_top_grideview.setAdapter(cateAdapter);
        mall_main_top_grideview.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatches on the category name. A name other than the four known ones opens
                // nothing, and 团购 receives only greenmall_ids.
                Bundle bundle = new Bundle();
                bundle.putString("greenmall_ids", cateList.get(i).getId());
                if (cateList.get(i).getName().equals("积分商城")) {
                    bundle.putString("greenmall_id", "1");
                    bundle.putString("greenmall_name", "积分商城");
                    openActivity(IntegralMallActivity.class, bundle);
                } else if (cateList.get(i).getName().equals("团购")) {
                    openActivity(GroupPurchaseActivity.class, bundle);
                } else if (cateList.get(i).getName().equals("陶瓷")) {
                    bundle.putString("greenmall_id", "3");
                    bundle.putString("greenmall_name", "陶瓷");
                    openActivity(IntegralMallActivity.class, bundle);
                } else if (cateList.get(i).getName().equals("特产")) {
                    bundle.putString("greenmall_id", "2");
                    bundle.putString("greenmall_name", "特产");
                    openActivity(IntegralMallActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Created during construction, so messages run on the activity's main thread. what 1 closes a
     * flagged refresh as SUCCEED, or else a flagged load-more; what 2 closes only a refresh, as
     * FAIL.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The null check covers a message that arrives after the views were unbound.
                if (maill_main_pullrefresh != null) {
                    if (isRefreshing) {
                        maill_main_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (isLoadingMore) {
                        maill_main_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            } else if (msg.what == 2) {
                if (isRefreshing && maill_main_pullrefresh != null) {
                    maill_main_pullrefresh.refreshFinish(PullToRefreshLayout.FAIL);
                }
            }
            // The flags are reset after every message, so a second message finds nothing left to
            // close.
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    /**
     * Called on every successful load, so a new AdBannerAdapter replaces the previous one each
     * time.
     */
    private void initBanner(List<AdBean> data) {
        header.setPlayDelay(3000);
        // The banner height in pixels is one third of the screen height. For
        // example, a 1920px screen gives 640px.
        float bannerHeight = ScreenUtils.getScreenHeight(MallMainActivity.this) / 3.0F;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) bannerHeight);
        header.setLayoutParams(params);
        //设置图片圆点指示器
        header.setHintView(new ColorPointHintView(MallMainActivity.this, ContextCompat.getColor(MallMainActivity.this, R.color.colorPrimary), Color.WHITE));

        AdBannerAdapter adapter = new AdBannerAdapter(MallMainActivity.this, data, false);
        header.setAdapter(adapter);

    }

    /**
     * Repeats the initial request. The pull layout stays in its refresh state until showMallMain
     * or showError posts to the handler.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        //请求数据
        presenter.loadMallMain(RequestSigner.buildParams(MallMainActivity.this, "10014", null));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No data is requested here: the flag is set and success is posted at once, so load-more
        // ends immediately.
        isLoadingMore = true;
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showMallMain(MallMainBean mallMainBean) {
        //获取手机号码
        telephone = mallMainBean.getTel();

        // isRefreshing is set even for the first load from initView. sendEmptyMessage only queues
        // the message, so the lists below are filled before the handler runs.
        isRefreshing = true;
        handler.sendEmptyMessage(1);
        adList.clear();
        // getAd() must not return null, because ArrayList.addAll throws NullPointerException on a
        // null collection. An empty list still rebuilds the banner, just with no pages.
        adList.addAll(mallMainBean.getAd());
        initBanner(adList);   //设置轮播图

        // Each section is replaced only when the response has entries. A null or empty list keeps
        // what is already shown, so the local category seeds stay until the server sends
        // categories.
        if(mallMainBean.getItem_cate()!=null && mallMainBean.getItem_cate().size()>0){
            cateList.clear();
            cateList.addAll(mallMainBean.getItem_cate());
            cateAdapter.setData(cateList);
        }
        if(mallMainBean.getItem()!=null && mallMainBean.getItem().size()>0){
            itemList.clear();
            itemList.addAll(mallMainBean.getItem());
            itemAdapter.setData(itemList);
        }
        if(mallMainBean.getHot_item()!=null && mallMainBean.getHot_item().size()>0){
            hotList.clear();
            hotList.addAll(mallMainBean.getHot_item());
            hotAdapter.setData(hotList);
        }

    }

    @Override
    public void showError(String msg) {
        // Marks a refresh so that message 2 can close it as FAIL. The error text is then shown as
        // a toast.
        isRefreshing = true;
        handler.sendEmptyMessage(2);
        ToastUtils.show(MallMainActivity.this, msg);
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
        ToastUtils.show(MallMainActivity.this, msg);
    }
}
