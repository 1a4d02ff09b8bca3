/*
 * Shows one custom tourism product and lets the user act on it. initView reads the product id from
 * the launching intent, hides four sections, sets click handlers and builds three placeholder
 * tabs, then asks the presenter to load details with a signed parameter map. The presenter answers
 * through the view methods: showProductDetails fills price, title, images and tab pages and sets
 * dataLoaded, which gates the add-to-trip-list and phone actions, while showError clears that flag
 * and shows a toast. The phone action goes through a CALL_PHONE permission request; once it is
 * granted, a reused dialog shows the loaded number.
 */
package com.torvelio.goworld.customtourism;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;
import com.torvelio.goworld.customtourism.bean.CustomProductListBean;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.GraphicDetailsFragment;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.StickyNavLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view the presenter reports to and as the callback for permission results. It
 * relies on BaseActivity for the presenter field, openActivity and the loading dialog.
 */
public class CustomProductDetailsActivity extends BaseActivity<CustomProductDetailsPresenter, CustomProductDetailsModel> implements PermissionCallback, CustomProductDetailsView {

    @Bind(R.id.commodity_detail_sticknl)
    StickyNavLayout commodity_detail_sticknl;

    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout commod_detail_bottom_tablayout;

    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager commod_detail_bottom_viewpager;

    /**
     * 产品详情返回
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    /**
     * 产品详情标题
     */
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    /**
     * 产品详情顶部图
     */
    @Bind(R.id.tourism_product_detail_topimg)
    ImageView tourism_product_detail_topimg;

    @Bind(R.id.tourism_product_detail_tv_name)
    TextView tourism_product_detail_tv_name;
    /**
     * 图片展示数量
     */
    @Bind(R.id.tourism_product_detail_tv_zs)
    TextView tourism_product_detail_tv_zs;
    /**
     * 产品详情的名字
     */
    @Bind(R.id.tourism_product_detail_tv_title)
    TextView tourism_product_detail_tv_title;
    /**
     * 定制价格
     */
    @Bind(R.id.tourism_product_detail_lr_price)
    LinearLayout tourism_product_detail_lr_price;
    /**
     * 定制
     */
    @Bind(R.id.tourism_product_detail_lr_custom)
    LinearLayout tourism_product_detail_lr_custom;
    /**
     * 价格
     */
    @Bind(R.id.tourism_product_detail_tv_price)
    TextView tourism_product_detail_tv_price;
    /**
     * 价格说明
     */
    @Bind(R.id.tourism_product_detail_tv_jgsm)
    TextView tourism_product_detail_tv_jgsm;
    /**
     * 旅人印刻
     */
    @Bind(R.id.tourism_product_detail_lr_lryk)
    LinearLayout tourism_product_detail_lr_lryk;
    /**
     * 人数
     */
    @Bind(R.id.tourism_product_detail_tv_rs)
    TextView tourism_product_detail_tv_rs;
    /**
     * 规格
     */
    @Bind(R.id.tourism_product_detail_tv_gg)
    TextView tourism_product_detail_tv_gg;

    @Bind(R.id.tourism_product_detail_scrollgride)
    ScrollGridView tourism_product_detail_scrollgride;
    /**
     * 包含
     */
    @Bind(R.id.tourism_product_detail_scrolllistbh)
    ScrollListView tourism_product_detail_scrolllistbh;
    /**
     * 产品编号
     */
    @Bind(R.id.tourism_product_detail_tv_cpbh)
    TextView tourism_product_detail_tv_cpbh;
    /**
     * 产品编号layout
     */
    @Bind(R.id.tourism_product_detail_lr_cpbh)
    LinearLayout tourism_product_detail_lr_cpbh;


    @Bind(R.id.tourism_product_detail_scrolllistwz)
    ScrollListView tourism_product_detail_scrolllistwz;
    
    @Bind(R.id.tourism_product_detail_maney)
    TextView tourism_product_detail_maney;
    @Bind(R.id.tourism_product_detail_lr_sc)
    LinearLayout tourism_product_detail_lr_sc;
    /**
     * 收藏
     */
    @Bind(R.id.tourism_product_detail_img_sc)
    ImageView tourism_product_detail_img_sc;
    /**
     * 电话
     */
    @Bind(R.id.tourism_product_detail_lr_ddh)
    LinearLayout tourism_product_detail_lr_ddh;

    /**
     * 加入行程单
     */
    @Bind(R.id.tourism_product_detail_tv_addcard)
    TextView tourism_product_detail_tv_addcard;

    /**
     * Kept index-aligned with fragments, so tab i shows fragment i; a fresh list replaces it on
     * each setupTabs call.
     */
    private List<String> tabTitles;
    /**
     * One shared list that setupTabs appends to and the adapter is built from; callers clear it
     * before rebuilding.
     */
    private List<Fragment> fragments;
    private TourismFragmentStatePagerAdapter pagerAdapter;

    /**
     * Holds full image addresses, in server order, for the image pager opened from the top image.
     */
    private List<String> imageUrls;
    /**
     * Stays null when the intent has no extras, and is then sent as null in the request map and in
     * both forwarded bundles.
     */
    private String customTourismId;
    /**
     * Set true by showProductDetails and false by showError. The add-to-trip-list and phone taps
     * do nothing while it is false.
     */
    private boolean dataLoaded;
    private String phone;
    private String total;
    /**
     * Created on first use and then reused; see getLogisticsDialog.
     */
    private LogisticsDialog logisticsDialog;

    @Override
    public int getLayoutId() {
        // The layout must contain every id the binder looks up, or binding throws.
        return R.layout.activity_tourism_product_detail;
    }

    @Override
    public void initPresenter() {
        // initView calls presenter.loadProductDetails, so the presenter must be assigned before
        // initView runs.
        presenter=new CustomProductDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // Created before any listener or callback can append to it or read its size.
        imageUrls = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            customTourismId = bundle.getString("custom_tourism_id");
        }

        // These four sections start hidden, and showProductDetails never changes their visibility.
        tourism_product_detail_lr_sc.setVisibility(View.GONE);
        tourism_product_detail_lr_lryk.setVisibility(View.GONE);
        tourism_product_detail_lr_custom.setVisibility(View.GONE);
        tourism_product_detail_lr_price.setVisibility(View.GONE);

        //返回
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CustomProductDetailsActivity.this.finish();
                CustomProductDetailsActivity.this.finishAnimation();
            }
        });
        //产品详情标题显示
        tv_title.setText("产品详情");


        // Must run before the load request below, because showProductDetails reads fragments and
        // pagerAdapter, which are first created here.
        initFragments();

        //加入行程单
        tourism_product_detail_tv_addcard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap before a successful load, or after a failed one, is ignored without
                // feedback.
                if (dataLoaded) {
                    Bundle bundle = new Bundle();
                    bundle.putString("custom_tourism_id", customTourismId);
                    CustomProductDetailsActivity.this.openActivity(CustomOrdertoFillinActivity.class, bundle);
                }
            }
        });

        tourism_product_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Before any images have loaded the list is empty, so a tap does nothing.
                // Otherwise the pager opens at the first image, sized from the tapped view's
                // measured width and height.
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                    ImagePagerActivity.startWithTitle(CustomProductDetailsActivity.this, imageUrls, 0, imageSize, "产品详情");
                }
            }
        });

        // 电话跳转处理
        tourism_product_detail_lr_ddh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    requestCallPermission();
                }
            }
        });

        //旅人印刻
        tourism_product_detail_lr_lryk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Forwards the product id under the key "commidey_id", spelled as it stands,
                // together with order_type 6. Any change to a key must be matched by the screen
                // that reads it.
                Bundle bundle=new Bundle();
                bundle.putInt("order_type",6);
                bundle.putString("commidey_id",customTourismId);
                CustomProductDetailsActivity.this.openActivity(TouristEvaluationActivity.class,bundle);
            }
        });


        // The product id goes under the key "tuijian_id", and RequestSigner turns it and the code
        // "10102" into the final parameters. The request is sent last, so every listener and the
        // default tabs already exist when the result comes back.
        Map<String, String> map = new HashMap<>();
        map.put("tuijian_id",customTourismId);
        presenter.loadProductDetails(RequestSigner.buildParams(this, "10102", map));
    }


    private void initFragments() {
        // Tabs
        fragments = new ArrayList<>();
        setupTabs(null);
    }

    /**
     * When tablist is null it builds three placeholder tabs with empty content; otherwise it
     * builds one tab per bean from that bean's title and content. It appends to fragments rather
     * than replacing it, so the caller must clear the list first, or the new pages follow the old
     * ones.
     */
    private void setupTabs(List<CustomProductListBean> tablist) {
        if (tablist != null) {
            tabTitles = new ArrayList<>();
            for (int i = 0; i < tablist.size(); i++) {
                tabTitles.add(tablist.get(i).getTitle());
                fragments.add(GraphicDetailsFragment.newInstance(tablist.get(i).getContent()));
            }
        } else {
            tabTitles = new ArrayList<>();
            tabTitles.add("详情");
            tabTitles.add("行程");
            tabTitles.add("须知");
            for (int i = 0; i < tabTitles.size(); i++) {
                fragments.add(GraphicDetailsFragment.newInstance(""));
            }
        }

        // A new adapter is built on every call and replaces the pager's previous one.
        pagerAdapter = new TourismFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        commod_detail_bottom_viewpager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page alive; with the three default tabs,
        // all three stay in memory.
        commod_detail_bottom_viewpager.setOffscreenPageLimit(fragments.size());
        commod_detail_bottom_viewpager.setCurrentItem(0);
        commod_detail_bottom_tablayout.setupWithViewPager(commod_detail_bottom_viewpager);
        // Fixed mode divides the strip's width evenly among the tabs and does not scroll.
        commod_detail_bottom_tablayout.setTabMode(TabLayout.MODE_FIXED);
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
    public void showErrorTip(String err) {

    }

    @Override
    public void showProductDetails(CustomProductDetailsBean details) {
        // The flag is set first, so the gated buttons work even if a later step in this method
        // finds a field empty.
        dataLoaded = true;
        phone=details.getPhone();
        total=details.getTotal();
        // An empty total shows "¥0.00"; otherwise the raw text is prefixed as is, so "128" shows
        // as "¥128" with no decimal formatting.
        tourism_product_detail_maney.setText(StringUtils.isEmpty(details.getTotal())?"¥0.00":"¥"+details.getTotal());
        if (!StringUtils.isEmpty(details.getTitle())) {
            CharSequence charSequence;
            // API 24 and later need the flag overload. toString then drops any styling spans, so
            // the title shows as plain text with the markup stripped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                charSequence = Html.fromHtml(details.getTitle(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                charSequence = Html.fromHtml(details.getTitle());
            }
            tourism_product_detail_tv_title.setText(charSequence.toString());
        }
        // The first image goes to the header with ic_topimg as both placeholder and error image.
        // Every image is appended to imageUrls, which is not cleared, so a second call adds its
        // images after the first. The count label for 3 images reads "3张".
        if (details.getImg() != null && details.getImg().size() > 0) {
            ImageLoader.load(this,"http://media.example/data/attachment/item/" + details.getImg().get(0), tourism_product_detail_topimg,null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);
            for (int i = 0; i < details.getImg().size(); i++) {
                imageUrls.add("http://media.example/data/attachment/item/" + details.getImg().get(i));
            }
            tourism_product_detail_tv_zs.setText(details.getImg().size() + "张");
        }

        // The placeholder tabs stay when the server sends no tab list or an empty one.
        if (details.getList() != null && details.getList().size() > 0) {
            if (fragments.size() > 0) {
                pagerAdapter.setFragments(fragments);
            }
            // Without this clear, setupTabs would append, so 3 placeholders plus 2 server tabs
            // would give 5 fragments against only 2 titles.
            fragments.clear();
            setupTabs(details.getList());
        }
    }

    @Override
    public void showError(String msg) {
        // A failure also disables actions that an earlier successful load had enabled.
        dataLoaded = false;
        ToastUtils.show(CustomProductDetailsActivity.this, msg);
    }

    public void onEventMainThread(EventMessage message) {
        // event code 15 closes this page
        if (message.getCode() == 15) {
            finish();
        }
    }

    //call phone
    private void requestCallPermission() {
        // Uses request code 1 and the receive_fc rationale text. The outcome arrives through
        // onRequestPermissionsResult below.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw results to PermissionUtil with this activity as the callback, which leads
        // to onPermissionsGranted or onPermissionsDenied.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // phone stays null until details load, and the server may also send it empty; both cases
        // show the "暂无电话" toast instead of the dialog.
        if (!StringUtils.isEmpty(phone)) {
            getLogisticsDialog(phone).show();
        } else {
            ToastUtils.show(CustomProductDetailsActivity.this, "暂无电话");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial opens a dialog built from the prompt_we_need_ps text and the setting and cancle
        // labels, listing the denied permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    /**
     * Only one dialog instance ever exists. Later calls just pass it the current number, so a
     * number loaded afterwards is still the one shown.
     */
    private LogisticsDialog getLogisticsDialog(String tell) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, tell);
        } else {
            logisticsDialog.setPhone(tell);
        }
        return logisticsDialog;
    }
}
