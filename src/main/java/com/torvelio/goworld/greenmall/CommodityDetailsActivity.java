/*
 * Shows one mall item and lets the user pick a spec, set a quantity, add the item to the cart, buy
 * or exchange it at once, mark it as a favorite, share it or contact the seller. initView reads
 * the item id, type id and mode name from the intent extras, shapes the bottom bar for the mode,
 * wires the listeners and asks the presenter for details. The answer arrives in
 * showCommodityDetails, which fills the banner, prices, stock and tabs and hands a spec list to
 * setupAttrs, whose selection listener keeps attrId, price, stock and the quantity text in step.
 * The click handlers share that state, and most of them do nothing until loaded turns true.
 * greenmallName picks one of three modes: "积分商城", "团购", or anything else.
 */
package com.torvelio.goworld.greenmall;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.rollviewpager.RollPagerView;
import com.torvelio.base.rollviewpager.hintview.ColorPointHintView;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.adapter.BannerAdapter;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.bean.HotelDetailAttrBean;
import com.torvelio.goworld.main.bean.AdBean;
import com.torvelio.goworld.progressbar.CBProgressBar;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;
import com.torvelio.goworld.util.AppInstallChecker;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.util.TourismFlowLayout;
import com.torvelio.goworld.widgets.EasyCountDownTextureView;
import com.torvelio.goworld.widgets.StickyNavLayout;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */

public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsPresenter, CommodityModel> implements PermissionCallbacks.PermissionCallback, CommodityDetailsView, EasyCountDownTextureView.CountDownListener {

    /**
     * Butter Knife fills these fields through the generated binder. Each field must keep its id
     * and a type compatible with the view in activity_commodity_details, or binding fails and
     * names the field.
     */
    @Bind(R.id.commodity_detail_lr_dingbu)
    LinearLayout commodity_detail_lr_dingbu;
    @Bind(R.id.commodity_detail_sticknl)
    com.torvelio.goworld.widgets.StickyNavLayout commodity_detail_sticknl;
    @Bind(R.id.commodity_detail_lr_back)
    LinearLayout commodity_detail_lr_back;//返回键
    @Bind(R.id.commodity_detail_lr_shopcard)
    LinearLayout commodity_detail_lr_shopcard;
    @Bind(R.id.commodity_detail_fl)
    TourismFlowLayout commodity_detail_fl;
    @Bind(R.id.commodity_detail_lr_xzgg)
    LinearLayout commodity_detail_lr_xzgg;//规格
    @Bind(R.id.commodity_detail_top_timer)
    EasyCountDownTextureView commodity_detail_top_timer;//时间

    /**
     * Banner at the top of the page. setupHeader sizes it square and gives it a new adapter
     * whenever image data is supplied.
     */
    @Bind(R.id.top_vp)
    RollPagerView header;//banner轮播
    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout commod_detail_bottom_tablayout;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager commod_detail_bottom_viewpager;

    @Bind(R.id.commodity_detail_lr_share)
    LinearLayout commodity_detail_lr_share;//分享
    @Bind(R.id.commodity_detail_bottom_tv_ljqg)
    TextView commodity_detail_bottom_tv_ljqg;//立即购买或者立即抢购
    @Bind(R.id.commodity_detail_bottom_tv_addcard)
    TextView commodity_detail_bottom_tv_addcard;//加入购物车
    @Bind(R.id.commodity_detail_bottom_lr_ddh)
    LinearLayout commodity_detail_bottom_lr_ddh;
    @Bind(R.id.commodity_detail_bottom_lr_sc)
    LinearLayout commodity_detail_bottom_lr_sc;//收藏

    @Bind(R.id.commodity_detail_bottom_img_sc)
    ImageView commodity_detail_bottom_img_sc;

    @Bind(R.id.commodity_detail_view_jiange)
    View commodity_detail_view_jiange;
    @Bind(R.id.commodity_detail_lr_tuangou)
    LinearLayout commodity_detail_lr_tuangou; //团购的布局  销量 限购 按钮
    @Bind(R.id.commodity_detail_tv_tgprice)
    TextView commodity_detail_tv_tgprice;//团购价格
    @Bind(R.id.commodity_detail_tv_price)
    TextView commodity_detail_tv_price;//价格
    @Bind(R.id.commod_detail_tuangou_tv_yprice)
    TextView commod_detail_tuangou_tv_yprice;//原价
    @Bind(R.id.commodity_detail_tv_title)
    TextView commodity_detail_tv_title;//标题
    @Bind(R.id.commodity_detail_bottom_tv_ljdh)
    TextView commodity_detail_bottom_tv_ljdh;//立即兑换
    @Bind(R.id.commod_detail_tuangou_tv_kdby)
    TextView commod_detail_tuangou_tv_kdby;
    @Bind(R.id.commodity_detail_tv_fx)
    TextView commodity_detail_tv_fx;
    @Bind(R.id.commodity_detail_img_right)
    ImageView commodity_detail_img_right;
    @Bind(R.id.commodity_detail_tv_yxl)
    TextView commodity_detail_tv_yxl;//月销量

    @Bind(R.id.commodity_detail_tv_kc)
    TextView commodity_detail_tv_kc;
    @Bind(R.id.commodity_btnDecrease)
    Button commodity_btnDecrease;//减号
    /**
     * Holds the quantity as text. The minus and plus buttons, the spec selection, the detail
     * loader, the zero-quantity guards and submitCart all read or write it, so it has to stay a
     * plain decimal integer string.
     */
    @Bind(R.id.commodity_etAmount)
    TextView commodity_etAmount;//数量
    @Bind(R.id.commodity_detail_tv_yqnum)
    TextView commodity_detail_tv_yqnum;
    @Bind(R.id.commod_detail_progress)
    CBProgressBar commod_detail_progress;
    @Bind(R.id.commodity_btnIncrease)
    Button commodity_btnIncrease;//加号
    @Bind(R.id.commodity_detail_tv_xg)
    TextView commodity_detail_tv_xg;

    /**
     * Pages of the bottom ViewPager. setupTabs appends to this list rather than replacing it, so a
     * rebuild has to clear it first.
     */
    private List<Fragment> fragments;
    private TourismFragmentStatePagerAdapter pagerAdapter;
    /**
     * Both ids come from the intent extras and are sent in the detail and cart requests. The
     * favorite request sends itemId alone.
     */
    private String itemId;
    private String typeId;
    /**
     * attrId is the id of the chosen spec and is sent as did in cart requests.
     * showCommodityDetails first sets it to the item's own id, and every spec selection replaces
     * it.
     */
    private String greenmallName, attrId;
    private String shareUrl, headerImageUrl, intro, subtitle;//商品详情分享链接
    private List<AdBean> adList;
    /**
     * After details load, index 0 holds a default spec built from the item itself, followed by any
     * specs from the server. Before that the list is empty.
     */
    private List<HotelDetailAttrBean> attrs;
    private String qq;//商家的qq号
    private String unit;
    /**
     * memberIntegral is the user's points as text. price is the text sent with cart requests: the
     * points cost, the group price or the normal price, depending on the mode and on the last spec
     * selected.
     */
    private String memberIntegral, price, addTime, endTime;//会员所拥有的积分
    /**
     * Group-buy time left in milliseconds, computed once from end_time when details load. The
     * countdown widget keeps its own time, and the empty tick callback never writes back here.
     */
    private long countDownMillis;
    /**
     * Upper bound for the plus button. It is replaced from a server count on every load and every
     * spec selection, and it stays 0 until then.
     */
    private int stock;
    /**
     * loaded becomes true on a detail response and false on a detail error. buyNow marks a pending
     * submitCart("1"), so showAddToCart opens order confirmation instead of showing the cart
     * toast.
     */
    private boolean loaded, buyNow;


    /**
     * Handles EventMessage posts. Code 15 closes this screen. Code 2 calls requestDetail again,
     * which refreshes every detail field through showCommodityDetails. Other codes are ignored.
     */
    public void onEventMainThread(EventMessage event) {
        if (event.getCode() == 15) {
            finish();
        } else if (event.getCode() == 2) {
            //重新请求商品详情
            requestDetail();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    public void initPresenter() {
        // The presenter is built with this activity, which implements CommodityDetailsView for its
        // results.
        presenter = new CommodityDetailsPresenter(this);

    }

    @Override
    public void initView() {
        // Both lists are created before anything uses them. setupHeader receives adList further
        // down, and submitCart reads attrs.size().
        adList = new ArrayList<>();
        attrs = new ArrayList<>();
        // greenmall_ids carries the item id and greenmall_id the type id. An empty or absent
        // greenmall_integral leaves memberIntegral unset until a 积分商城 response supplies it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemId = bundle.getString("greenmall_ids");
            typeId = bundle.getString("greenmall_id");
            greenmallName = bundle.getString("greenmall_name");
            if (!StringUtils.isEmpty(bundle.getString("greenmall_integral"))) {
                memberIntegral = bundle.getString("greenmall_integral");
            }
        }
        // The bottom bar is shaped once per screen. 积分商城 hides the group block, the buy and cart
        // buttons and the share slot, shows only the exchange button and swaps the right-hand
        // image. 团购 shows the group price block with the rush-buy label and hides the plain price.
        // Any other mode uses the buy-now label and hides the group block.
        if (greenmallName.equals("积分商城")) {
            //积分商城
            commodity_detail_lr_tuangou.setVisibility(View.GONE);
            commod_detail_tuangou_tv_kdby.setVisibility(View.INVISIBLE);
            commodity_detail_bottom_tv_ljqg.setVisibility(View.GONE);
            commodity_detail_bottom_tv_addcard.setVisibility(View.GONE);
            commodity_detail_lr_share.setVisibility(View.GONE);
            commodity_detail_bottom_tv_ljdh.setVisibility(View.VISIBLE);
            commodity_detail_img_right.setImageResource(R.mipmap.jife_share);
        } else if (greenmallName.equals("团购")) {
            commodity_detail_bottom_tv_ljqg.setText(getString(R.string.commod_detail_ljqg));
            commodity_detail_tv_price.setVisibility(View.GONE);
            commodity_detail_lr_tuangou.setVisibility(View.VISIBLE);
            commod_detail_tuangou_tv_yprice.setVisibility(View.VISIBLE);
        } else {
            commodity_detail_bottom_tv_ljqg.setText(getString(R.string.commod_detail_ljgm));
            commodity_detail_lr_tuangou.setVisibility(View.GONE);
        }
        //减号
        commodity_btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is 1. From "3" the text becomes "2", but "1" stays "1", and a "0"
                // written for out-of-stock items also stays. Unlike the plus button, this handler
                // does not check loaded.
                int amount = Integer.parseInt(commodity_etAmount.getText().toString());
                if (amount > 1) {
                    amount--;
                    commodity_etAmount.setText(amount + "");
                }
            }
        });
//加号
        commodity_btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ceiling is stock. With stock 3, "2" becomes "3", and the next tap shows the
                // limit toast instead. Before details load the tap is ignored.
                if (loaded) {
                    int amount = Integer.parseInt(commodity_etAmount.getText().toString());
                    if (amount < stock) {
                        amount++;
                        commodity_etAmount.setText(amount + "");
                    } else {
                        ToastUtils.show(CommodityDetailsActivity.this, "数量已上限");
                    }
                }
            }
        });

        // The fragments list must exist before setupTabs appends to it. The empty showInfo gives
        // the detail page no content until showCommodityDetails rebuilds the tabs with the item's
        // info.
        fragments = new ArrayList<>();
        setupTabs("");
        com.torvelio.base.status.StatusBarHelper.with(this).init();
        // The banner starts with the still-empty adList. It gets a new adapter once
        // showCommodityDetails has images.
        setupHeader(adList);
        commodity_detail_lr_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        // 底部tab 购物车图标点击 判断是否登录 没好跳转到登录界面 登录后 进入到购物车
        commodity_detail_lr_shopcard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // In 积分商城 mode this slot acts as a share button, matching the image swapped in
                // initView. In other modes it goes to login, or, once logged in, to the cart with
                // the same type id and mode name.
                if (loaded) {
                    if (greenmallName.equals("积分商城")) {
                        ShareDialogActivity.start(CommodityDetailsActivity.this, null);
                    } else {
                        if (!UserLoginBiz.getInstance(CommodityDetailsActivity.this).detectUserLoginStatus()) {
                            //没登录则跳转登录界面
                            openActivity(MemberLoginActivity.class);
                        } else {
                            //已登录,进入购物车
                            Bundle bundle = new Bundle();
                            bundle.putString("greenmall_id", typeId);
                            bundle.putString("greenmall_name", greenmallName);
                            openActivity(ShoppingCartActivity.class, bundle);
                        }
                    }
                }
            }
        });
//底部 加入购物车按钮  0:添加到购物车 1:立即购买
        commodity_detail_bottom_tv_addcard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in this order: login, loaded, group-buy expiry, zero quantity.
                // Only then is submitCart("0") called, with buyNow left false so the success
                // callback shows a toast instead of leaving the page.
                if (!UserLoginBiz.getInstance(CommodityDetailsActivity.this).detectUserLoginStatus()) {
                    //没登录则跳转登录界面
                    openActivity(MemberLoginActivity.class);
                } else {
                    if (loaded) {
                        if (greenmallName.equals("团购")) {
                            // countDownMillis keeps the value computed at load and is not
                            // decremented by ticks. This check therefore catches only an end time
                            // that was missing or not positive. A countdown that runs out is
                            // handled by onCountDownCompleted disabling the buttons.
                            if (countDownMillis <= 0) {
                                ToastUtils.show(CommodityDetailsActivity.this, "该活动已结束");
                                return;
                            }
                        }
                        // The loaders write "0" whenever stock is 0 or missing, so this comparison
                        // is the out-of-stock guard.
                        if (commodity_etAmount.getText().toString().equals("0")) {
                            ToastUtils.show(CommodityDetailsActivity.this, "抱歉，库存不足");
                            return;
                        }
                        submitCart("0");
                    }

                }
            }
        });
        //底部 立即兑换按钮  0:添加到购物车 1:立即购买
        commodity_detail_bottom_tv_ljdh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserLoginBiz.getInstance(CommodityDetailsActivity.this).detectUserLoginStatus()) {
                    //没登录则跳转登录界面
                    openActivity(MemberLoginActivity.class);
                } else {
                    if (loaded) {
                        if (commodity_etAmount.getText().toString().equals("0")) {
                            ToastUtils.show(CommodityDetailsActivity.this, "抱歉，库存不足");
                            return;
                        }
                        // buyNow is set before the request so showAddToCart can route to
                        // ConfirmOrderActivity. Only that success path resets it. In 积分商城 mode the
                        // button may already be disabled by the points check.
                        buyNow = true;
                        submitCart("1");
                    }
                }
            }
        });
        //立即购买或者立即抢购按钮
        commodity_detail_bottom_tv_ljqg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!UserLoginBiz.getInstance(CommodityDetailsActivity.this).detectUserLoginStatus()) {
                    //没登录则跳转登录界面
                    openActivity(MemberLoginActivity.class);
                } else {
                    if (loaded) {
                        if (greenmallName.equals("团购")) {
                            if (countDownMillis <= 0) {
                                ToastUtils.show(CommodityDetailsActivity.this, "该活动已结束");
                                return;
                            }
                        }
                        if (commodity_etAmount.getText().toString().equals("0")) {
                            ToastUtils.show(CommodityDetailsActivity.this, "抱歉，库存不足");
                            return;
                        }
                        // Uses the same guards as add-to-cart, but sends type "1" and sets buyNow
                        // first.
                        buyNow = true;
                        submitCart("1");
                    }
                }
            }
        });
        //分享,仅适用于非积分商城的商品
        commodity_detail_lr_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only responds once details have loaded. The layout hides this slot in 积分商城 mode,
                // where the cart slot opens the share dialog instead.
                if (loaded) {
                    ShareDialogActivity.start(CommodityDetailsActivity.this, null);
                }
            }
        });
        //监听滑动
        commodity_detail_sticknl.setOnStickStateChangeListener(new com.torvelio.goworld.widgets.StickyNavLayout.OnStickStateChangeListener() {
            @Override
            public void onScrollPercentChanged(float percent) {

            }

            @Override
            public void onStickStateChanged(boolean isStuck) {
                // When the tab strip sticks to the top, the divider view appears and the status
                // bar takes the primary color. When it unsticks, both go back to a hidden divider
                // and a transparent bar.
                if (isStuck) {
                    commodity_detail_view_jiange.setVisibility(View.VISIBLE);
                    //变色
                    StatusBarHelper.with(CommodityDetailsActivity.this)
                            .statusBarColor(R.color.colorPrimary).applyColor().init();
                } else {
                    commodity_detail_view_jiange.setVisibility(View.GONE);
                    //还原
                    StatusBarHelper.with(CommodityDetailsActivity.this)
                            .transparent().init();
                }
            }
        });
        //联系商家QQ
        commodity_detail_bottom_lr_ddh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // qq is filled only by showCommodityDetails, so before a load, or when the seller
                // has none, the toast stops the handler here. The package check runs before
                // startActivity so the mqqwpa link is only fired when that app is installed.
                if (StringUtils.isEmpty(qq)) {
                    ToastUtils.show(CommodityDetailsActivity.this, "暂无联系方式");
                    return;
                }
                if (AppInstallChecker.isInstalled(CommodityDetailsActivity.this, "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
                } else {
                    ToastUtils.show(CommodityDetailsActivity.this, "未安装QQ应用");
                }
            }
        });
        commodity_detail_bottom_lr_sc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends id=itemId and type=1 under request code 10028. The icon is not changed
                // here; showCollectSuccess sets it from the response's messageType.
                if (loaded) {
                    if (UserLoginBiz.getInstance(CommodityDetailsActivity.this).detectUserLoginStatus()) {
                        //登陆
                        Map<String, String> params = new HashMap<>();
                        params.put("id", itemId);
                        params.put("type", "1");
                        presenter.collectCommodity(RequestSigner.buildParams(CommodityDetailsActivity.this, "10028", params));
                    } else {
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });
        // The permission request and the detail load run last, once views, lists and listeners are
        // all in place for the response.
        requestCallPermission();
        requestDetail();
    }

    /**
     * Signs item_id and type_id with RequestSigner under code 10048. Event code 2 reuses this to
     * reload the page.
     */
    private void requestDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("type_id", typeId);
        presenter.loadDetails(RequestSigner.buildParams(this, "10048", params));
    }

    /**
     * type "0" adds to the cart and "1" buys now, as the click-handler comments state. did is
     * attrId when attrs has entries and "0" otherwise. price and number come from the current
     * state: a spec priced "19.90" with quantity "2" sends price=19.90 and number=2. item_name is
     * read from the title view.
     */
    private void submitCart(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("type", type);
        params.put("type_id", typeId);
        if (attrs.size() > 0) {
            params.put("did", attrId);
        } else {
            params.put("did", "0");
        }
        params.put("price", price);
        params.put("number", commodity_etAmount.getText().toString());
        params.put("item_name", commodity_detail_tv_title.getText().toString());
        presenter.addCommodityToCart(RequestSigner.buildParams(CommodityDetailsActivity.this, "10049", params));
    }

    /**
     * Asks for CALL_PHONE under request code 1, with the receive_fc text as the explanation.
     */
    private void requestCallPermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionUtil, with this activity as the PermissionCallback that
        // receives the outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, CommodityDetailsActivity.this);//回调
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a dialog with settings and cancel buttons, listing the refused permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }

    private LogisticsDialog logisticsDialog;

    /**
     * Creates the dialog on the first call and afterwards only updates its phone text. Repeated
     * calls therefore share one instance.
     */
    private LogisticsDialog getLogisticsDialog(String message) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, message);
        } else {
            logisticsDialog.setPhone(message);
        }
        return logisticsDialog;
    }

    /**
     * Appends two pages, graphic details built from showInfo and evaluations for itemId, then
     * builds a new adapter over the list. Because the method appends, callers must clear fragments
     * first. Setting the offscreen limit to the page count keeps both pages alive while the user
     * switches tabs.
     */
    private void setupTabs(String showInfo) {
        List<String> titles = new ArrayList<>();
        titles.add("图文详情");
        titles.add("商品评价");

        fragments.add(GraphicDetailsFragment.newInstance(showInfo));
        fragments.add(MallCommodityEvaluationFragment.newInstance(4, itemId));
        pagerAdapter = new TourismFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles);
        commod_detail_bottom_viewpager.setAdapter(pagerAdapter);
        commod_detail_bottom_viewpager.setOffscreenPageLimit(fragments.size());
        commod_detail_bottom_viewpager.setCurrentItem(0);
        commod_detail_bottom_tablayout.setupWithViewPager(commod_detail_bottom_viewpager);
        commod_detail_bottom_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * header
     */
    private void setupHeader(List<AdBean> header_urls) {
        // The banner auto-advances every 3000 ms. Its height equals the screen width, so it is
        // square: a 1080 px wide screen gives a 1080 px high banner.
        header.setPlayDelay(3000);
        int bannerSize = ScreenUtils.getScreenWidth(this);
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerSize);
        header.setLayoutParams(mLayoutParams);
        header.setHintView(new ColorPointHintView(this, ContextCompat.getColor(this, R.color.colorPrimary), Color.WHITE));
        header.setAdapter(new BannerAdapter(this, header_urls, false));
    }

    /**
     * 商品的规格
     */
    private void setupAttrs(final List<HotelDetailAttrBean> attrList) {
        // Hands the specs to the flow layout and preselects index 0, the default spec built from
        // the item. onSelect then works out attrId, price, the stock label, the price labels,
        // stock and the quantity for whichever spec is chosen, using the fields that belong to the
        // current mode.
        commodity_detail_fl.setSpecs(attrList);
        commodity_detail_fl.setDefaultSelect(0);
        commodity_detail_fl.setOnSelectListener(new TourismFlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // attrId follows the selection so that submitCart sends the chosen spec's id as
                // did.
                attrId = attrList.get(position).getId();
                //积分商城兑换积分
                if (!StringUtils.isEmpty(memberIntegral)) {
                    price = attrList.get(position).getAttr_integral();
                    if (!StringUtils.isEmpty(price)) {
                        if (Integer.parseInt(memberIntegral) < Integer.parseInt(price)) {
                            commodity_detail_bottom_tv_ljdh.setEnabled(false);
                            commodity_detail_bottom_tv_ljdh.setClickable(false);
                            commodity_detail_bottom_tv_ljdh.setText("不可兑换");
                            commodity_detail_bottom_tv_ljdh.setBackgroundColor(ContextCompat.getColor(CommodityDetailsActivity.this, R.color.main_gray_color));
                            ToastUtils.show(CommodityDetailsActivity.this, "您当前积分不足");
                        } else {
                            commodity_detail_bottom_tv_ljdh.setText("立即兑换");
                            commodity_detail_bottom_tv_ljdh.setEnabled(true);
                            commodity_detail_bottom_tv_ljdh.setClickable(true);
                            commodity_detail_bottom_tv_ljdh.setBackgroundResource(R.drawable.shoppingcard_js_select);
                        }
                    } else {
                        // With no points cost on the spec, any non-negative balance keeps the
                        // exchange button enabled.
                        if (Integer.parseInt(memberIntegral) >= 0) {
                            commodity_detail_bottom_tv_ljdh.setText("立即兑换");
                            commodity_detail_bottom_tv_ljdh.setEnabled(true);
                            commodity_detail_bottom_tv_ljdh.setClickable(true);
                            commodity_detail_bottom_tv_ljdh.setBackgroundResource(R.drawable.shoppingcard_js_select);
                        }
                    }
                }
                // The stock label follows the same rule in every mode. Unit and count present:
                // count plus unit. Both empty: 0 件. Only unit empty: count with 件. Only count
                // empty: 0 plus unit. For example, an empty unit with a count of "5" shows (库存5件).
                // In 积分商城 mode the count comes from jf_nums.
                if (greenmallName.equals("积分商城")) {
                    if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(attrList.get(position).getJf_nums())) {
                        commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getJf_nums() + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    } else {
                        if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(attrList.get(position).getJf_nums())) {
                            commodity_detail_tv_kc.setText("(库存0件)");
                            commodity_detail_tv_xg.setText("件");
                        } else {
                            if (StringUtils.isEmpty(unit)) {
                                commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getJf_nums() + "件)");
                                commodity_detail_tv_xg.setText("件");
                            } else {
                                commodity_detail_tv_kc.setText("(库存0" + unit + ")");
                                commodity_detail_tv_xg.setText(unit);
                            }
                        }
                    }
                    price = attrList.get(position).getAttr_integral();
                    if (!StringUtils.isEmpty(attrList.get(position).getAttr_integral())) {
                        commodity_detail_tv_price.setText(attrList.get(position).getAttr_integral() + "积分");
                    } else {
                        commodity_detail_tv_price.setText("0积分");
                    }
                    if (!StringUtils.isEmpty(attrList.get(position).getJf_nums())) {
                        // stock becomes the spec's count, and the quantity resets to "1", or to
                        // "0" when the count is "0" or missing. The buy and exchange handlers
                        // refuse a quantity of "0".
                        stock = Integer.parseInt(attrList.get(position).getJf_nums());
                        if (!attrList.get(position).getJf_nums().equals("0")) {
                            commodity_etAmount.setText("1");
                        } else {
                            commodity_etAmount.setText("0");
                        }
                    } else {
                        commodity_etAmount.setText("0");
                        stock = 0;
                    }
                }
                // 团购 specs use quota as the count and act_price as price. The group price and the
                // original price labels are filled with 0.00 fallbacks.
                if (greenmallName.equals("团购")) {
                    if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(attrList.get(position).getQuota())) {
                        commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getQuota() + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    } else {
                        if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(attrList.get(position).getQuota())) {
                            commodity_detail_tv_kc.setText("(库存0件)");
                            commodity_detail_tv_xg.setText("件");
                        } else {
                            if (StringUtils.isEmpty(unit)) {
                                commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getQuota() + "件)");
                                commodity_detail_tv_xg.setText("件");
                            } else {
                                commodity_detail_tv_kc.setText("(库存0" + unit + ")");
                                commodity_detail_tv_xg.setText(unit);
                            }
                        }
                    }
                    price = attrList.get(position).getAct_price();
                    if (!StringUtils.isEmpty(attrList.get(position).getAct_price())) {
                        commodity_detail_tv_tgprice.setText(attrList.get(position).getAct_price());
                    } else {
                        commodity_detail_tv_tgprice.setText("0.00");
                    }
                    if (!StringUtils.isEmpty(attrList.get(position).getAttr_oldprice())) {
                        commod_detail_tuangou_tv_yprice.setText("原价¥" + attrList.get(position).getAttr_oldprice());
                    } else {
                        commod_detail_tuangou_tv_yprice.setText("原价¥0.00");
                    }
                    if (!StringUtils.isEmpty(attrList.get(position).getQuota())) {
                        stock = Integer.parseInt(attrList.get(position).getQuota());
                        if (!attrList.get(position).getQuota().equals("0")) {
                            commodity_etAmount.setText("1");
                        } else {
                            commodity_etAmount.setText("0");
                        }
                    } else {
                        commodity_etAmount.setText("0");
                        stock = 0;
                    }
                } else if (!greenmallName.equals("积分商城")) {
                    if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(attrList.get(position).getAttr_num())) {
                        commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getAttr_num() + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    } else if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(attrList.get(position).getAttr_num())) {
                        commodity_detail_tv_kc.setText("(库存0件)");
                        commodity_detail_tv_xg.setText("件");
                    } else if (StringUtils.isEmpty(unit)) {
                        commodity_detail_tv_kc.setText("(库存" + attrList.get(position).getAttr_num() + "件)");
                        commodity_detail_tv_xg.setText("件");
                    } else {
                        commodity_detail_tv_kc.setText("(库存0" + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    }

                    price = attrList.get(position).getAttr_price();
                    if (!StringUtils.isEmpty(attrList.get(position).getAttr_price())) {
                        commodity_detail_tv_price.setText("¥" + attrList.get(position).getAttr_price());
                    } else {
                        commodity_detail_tv_price.setText("¥0.00");
                    }

                    // 商品的库存量
                    if (!StringUtils.isEmpty(attrList.get(position).getAttr_num())) {
                        stock = Integer.parseInt(attrList.get(position).getAttr_num());
                        if (!attrList.get(position).getAttr_num().equals("0")) {
                            commodity_etAmount.setText("1");
                        } else {
                            commodity_etAmount.setText("0");
                        }
                    } else {
                        commodity_etAmount.setText("0");
                        stock = 0;
                    }
                }
            }

            @Override
            public void onNoneSelected() {

            }
        });
    }

    @Override
    public void showCollectSuccess(String messageType) {
        // messageType "1" means the item is now a favorite and sets the selected icon. "2" means
        // it was removed and sets the normal icon. Anything else, or empty, leaves the icon
        // unchanged.
        if (!StringUtils.isEmpty(messageType)) {
            if (messageType.equals("1")) {
                commodity_detail_bottom_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
                ToastUtils.show(this, "收藏成功");
            } else if (messageType.equals("2")) {
                commodity_detail_bottom_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
                ToastUtils.show(this, "取消收藏");
            }
        }

    }

    @Override
    public void showCollectError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showCommodityDetails(CommodityDetailsBean bean) {
        // loaded is set first, so the click handlers work from here on, even though the fields
        // below are still being filled.
        loaded = true;
        unit = bean.getItem().getUnit();
        shareUrl = bean.getItem().getUrl();
        intro = bean.getItem().getIntro();
        subtitle = bean.getItem().getTitle2();
        qq = bean.getItem().getQq();
        // The purchase-limit label follows the same unit rule as the stock label. For example,
        // quota "2" with unit "件" shows 限购2件.
        if (greenmallName.equals("团购")) {
            //团购的限购
            if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(bean.getItem().getQuota())) {
                commodity_detail_tv_xg.setText("限购" + bean.getItem().getQuota() + unit);
            } else if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(bean.getItem().getQuota())) {
                commodity_detail_tv_xg.setText("限购0件");
            } else if (StringUtils.isEmpty(unit)) {
                commodity_detail_tv_xg.setText("限购" + bean.getItem().getQuota() + "件");
            } else {
                commodity_detail_tv_xg.setText("限购0" + unit);
            }
            //团购倒计时
            addTime = bean.getItem().getAdd_time();//添加时间
            endTime = bean.getItem().getEnd_time();//结束时间
            if (!StringUtils.isEmpty(endTime)) {
                // end_time is taken as seconds and multiplied in long arithmetic after the cast:
                // "3600" gives 3,600,000 ms. The timer only starts when the result is positive.
                countDownMillis = (long) (Integer.parseInt(endTime)) * 1000;
                if (countDownMillis > 0) {
                    Log.e("sumtimer====", countDownMillis + "");
                    //倒计时
                    commodity_detail_top_timer.setTime(countDownMillis);
                    commodity_detail_top_timer.setEasyCountDownListener(this);
                    commodity_detail_top_timer.start();
                }
            }
            // Shows the number already bought, falling back to 0. The progress bar takes the
            // process value from the server as is.
            if (!StringUtils.isEmpty(bean.getItem().getActed_nums())) {
                commodity_detail_tv_yqnum.setText("已抢购" + bean.getItem().getActed_nums() + "件");
            } else {
                commodity_detail_tv_yqnum.setText("已抢购0件");
            }
            commod_detail_progress.setProgress(bean.getItem().getProcess());//进度
        }
        // Stock comes from quota for group buy and from inventory otherwise. An item with stock
        // starts at quantity "1", and one with stock 0 starts at "0", which the buy buttons
        // reject.
        if (!StringUtils.isEmpty(bean.getItem().getInventory())) {
            if (greenmallName.equals("团购")) {//团购
                stock = Integer.parseInt(bean.getItem().getQuota());
                if (stock == 0) {
                    commodity_etAmount.setText("0");
                } else {
                    commodity_etAmount.setText("1");
                }
            } else {
                stock = Integer.parseInt(bean.getItem().getInventory());
                if (stock == 0) {
                    commodity_etAmount.setText("0");
                } else {
                    commodity_etAmount.setText("1");
                }
            }
        } else {
            commodity_etAmount.setText("0");
            stock = 0;
        }
        //是否收藏
        if (!StringUtils.isEmpty(bean.getItem().getIs_collect())) {
            if (bean.getItem().getIs_collect().equals("0")) {
                commodity_detail_bottom_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
            } else {
                if (bean.getItem().getIs_collect().equals("1")) {
                    commodity_detail_bottom_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
                }
            }
        }

        //banner数据
        if (bean.getImg() != null && bean.getImg().size() > 0) {
            // The first image becomes headerImageUrl. adList is cleared and the banner gets a new
            // adapter over the server's images.
            headerImageUrl = "http://mall.example/data/attachment/item/" + bean.getImg().get(0).getImg();
            adList.clear();
            setupHeader(bean.getImg());
        }
        //商品名称
        commodity_detail_tv_title.setText(bean.getItem().getTitle());
        //快递
        if (!StringUtils.isEmpty(bean.getItem().getShip_fee())) {
            // Shipping reads 免邮 when the fee is empty, "0" or "0.00". Any other text is shown as
            // is, so "8.00" shows 快递:8.00.
            if (bean.getItem().getShip_fee().equals("0.00") || bean.getItem().getShip_fee().equals("0")) {
                commod_detail_tuangou_tv_kdby.setText("快递:免邮");
            } else {
                commod_detail_tuangou_tv_kdby.setText("快递:" + bean.getItem().getShip_fee());
            }
        } else {
            commod_detail_tuangou_tv_kdby.setText("快递:免邮");
        }
        // Each mode picks its own price source: integral in 积分商城, act_price in 团购, price
        // otherwise. 积分商城 also replaces memberIntegral with the balance from the response. 团购
        // skips the stock label here.
        if (greenmallName.equals("积分商城")) {
            memberIntegral = bean.getMember_integral();//保存当前用户的所拥有的积分
            if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(bean.getItem().getInventory())) {
                commodity_detail_tv_kc.setText("(库存" + bean.getItem().getInventory() + unit + ")");
                commodity_detail_tv_xg.setText(unit);
            } else {
                if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(bean.getItem().getInventory())) {
                    commodity_detail_tv_kc.setText("(库存0件)");
                    commodity_detail_tv_xg.setText("件");
                } else {
                    if (StringUtils.isEmpty(unit)) {
                        commodity_detail_tv_kc.setText("(库存" + bean.getItem().getInventory() + "件)");
                        commodity_detail_tv_xg.setText("件");
                    } else {
                        commodity_detail_tv_kc.setText("(库存0" + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    }
                }
            }
            price = bean.getItem().getIntegral();
            if (!StringUtils.isEmpty(bean.getItem().getIntegral())) {
                commodity_detail_tv_price.setText(bean.getItem().getIntegral() + "积分");
            } else {
                commodity_detail_tv_price.setText("0积分");
            }
        } else if (greenmallName.equals("团购")) {//团购
            price = bean.getItem().getAct_price();
            if (!StringUtils.isEmpty(bean.getItem().getOldprice())) {
                commod_detail_tuangou_tv_yprice.setText("原价¥" + bean.getItem().getOldprice());
            } else {
                commod_detail_tuangou_tv_yprice.setText("原价¥0.00");
            }
            if (!StringUtils.isEmpty(bean.getItem().getAct_price())) {
                commodity_detail_tv_tgprice.setText(bean.getItem().getAct_price());
            } else {
                commodity_detail_tv_tgprice.setText("0.00");
            }
        } else {
            if (!StringUtils.isEmpty(unit) && !StringUtils.isEmpty(bean.getItem().getInventory())) {
                commodity_detail_tv_kc.setText("(库存" + bean.getItem().getInventory() + unit + ")");
                commodity_detail_tv_xg.setText(unit);
            } else {
                if (StringUtils.isEmpty(unit) && StringUtils.isEmpty(bean.getItem().getInventory())) {
                    commodity_detail_tv_kc.setText("(库存0件)");
                    commodity_detail_tv_xg.setText("件");
                } else {
                    if (StringUtils.isEmpty(unit)) {
                        commodity_detail_tv_kc.setText("(库存" + bean.getItem().getInventory() + "件)");
                        commodity_detail_tv_xg.setText("件");
                    } else {
                        commodity_detail_tv_kc.setText("(库存0" + unit + ")");
                        commodity_detail_tv_xg.setText(unit);
                    }
                }
            }
            price = bean.getItem().getPrice();
            if (!StringUtils.isEmpty(bean.getItem().getPrice())) {
                commodity_detail_tv_price.setText("¥" + bean.getItem().getPrice());
            } else {
                commodity_detail_tv_price.setText("¥0.00");
            }
        }
        // In 积分商城 mode, when the balance is below the cost, exchange is disabled and the user is
        // told. When both are known and the balance is enough, the button is left as it is. When
        // there is no cost, a positive balance enables it. setupAttrs repeats a similar check for
        // the selected spec.
        if (greenmallName.equals("积分商城")) {//积分商城判断积分是否足够兑换
            if (!StringUtils.isEmpty(memberIntegral)) {//不为空
                if (!StringUtils.isEmpty(price)) {
                    if (Integer.parseInt(memberIntegral) < Integer.parseInt(price)) {
                        commodity_detail_bottom_tv_ljdh.setEnabled(false);
                        commodity_detail_bottom_tv_ljdh.setClickable(false);
                        commodity_detail_bottom_tv_ljdh.setText("不可兑换");
                        commodity_detail_bottom_tv_ljdh.setBackgroundColor(ContextCompat.getColor(CommodityDetailsActivity.this, R.color.main_gray_color));
                        ToastUtils.show(CommodityDetailsActivity.this, "您当前积分不足");
                    }
                } else {
                    if (Integer.parseInt(memberIntegral) > 0) {
                        commodity_detail_bottom_tv_ljdh.setText("立即兑换");
                        commodity_detail_bottom_tv_ljdh.setEnabled(true);
                        commodity_detail_bottom_tv_ljdh.setClickable(true);
                        commodity_detail_bottom_tv_ljdh.setBackgroundResource(R.drawable.shoppingcard_js_select);
                    }
                }
            }
            //已有兑换次数
            if (!StringUtils.isEmpty(bean.getItem().getInt_nums())) {
                commodity_detail_tv_yxl.setText("已兑换" + bean.getItem().getInt_nums() + "次");
            } else {
                commodity_detail_tv_yxl.setText("已兑换0次");
            }
        } else { //月销量
            if (!StringUtils.isEmpty(bean.getItem().getMonth_sales())) {
                commodity_detail_tv_yxl.setText("月销量" + bean.getItem().getMonth_sales() + "笔");
            } else {
                commodity_detail_tv_yxl.setText("月销量0笔");
            }
        }
        //默认规格
        attrId = bean.getItem().getId();
        commodity_detail_lr_xzgg.setVisibility(View.VISIBLE);
        HotelDetailAttrBean hotelDetailAttrBean = new HotelDetailAttrBean();
        hotelDetailAttrBean.setId(bean.getItem().getId());
        if (StringUtils.isEmpty(bean.getItem().getSeo_desc())) {
            hotelDetailAttrBean.setAttr_name("默认规格");
        } else {
            hotelDetailAttrBean.setAttr_name(bean.getItem().getSeo_desc());
        }
        hotelDetailAttrBean.setAttr_price(bean.getItem().getPrice());
        hotelDetailAttrBean.setAttr_num(bean.getItem().getInventory());
        hotelDetailAttrBean.setQuota(bean.getItem().getQuota());
        if (greenmallName.equals("积分商城")) {
            //积分商城的库存
            hotelDetailAttrBean.setJf_nums(bean.getItem().getInventory());
        }
        hotelDetailAttrBean.setAttr_integral(bean.getItem().getIntegral());
        hotelDetailAttrBean.setAttr_oldprice(bean.getItem().getOldprice());
        hotelDetailAttrBean.setAct_price(bean.getItem().getAct_price());
        // attrs is cleared before it is rebuilt, so a reload triggered by event code 2 does not
        // stack a second copy of the specs.
        attrs.clear();
        attrs.add(hotelDetailAttrBean);
        if (bean.getAttr() != null && bean.getAttr().size() > 0) {
            for (int i = 0; i < bean.getAttr().size(); i++) {
                attrs.add(bean.getAttr().get(i));
            }
        }
        setupAttrs(attrs);

        // The adapter is given an empty list before the old pages are dropped. The list is then
        // cleared, and setupTabs appends two new pages carrying the item's info.
        if (fragments.size() > 0) {
            pagerAdapter.setFragments(new ArrayList<Fragment>());
        }
        fragments.clear();
        setupTabs(bean.getItem().getInfo());
    }

    @Override
    public void showDetailsError(String message) {
        // Resetting loaded makes the guarded buttons inert again until a later load succeeds.
        loaded = false;
        ToastUtils.show(this, message);
    }

    @Override
    public void showAddToCart(CommdityAddCardBean bean) {
        // buyNow was set by the buy or exchange buttons. On success it opens ConfirmOrderActivity
        // with card type "1" and an empty card category id, then clears the flag. A plain
        // add-to-cart only shows the success toast.
        if (buyNow) {
            Bundle bundle = new Bundle();
            bundle.putString("greenmall_name", greenmallName);
            bundle.putString("greenmall_cardtype", "1");//下单
            bundle.putString("greenmall_cardcatid", "");
            openActivity(ConfirmOrderActivity.class, bundle);
            buyNow = false;
        } else {
            ToastUtils.show(this, "加入购物车成功");
        }
    }

    @Override
    public void showAddError(String message) {
        ToastUtils.show(this, message);

    }

    @Override
    public void showMessage(String msg) {
        // Progress messages from the presenter open the base class's loading dialog, and
        // hideLoading closes it.
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String empty) {
        // Generic errors from the presenter are shown as a toast without changing any state.
        ToastUtils.show(this, empty);
    }


    @Override
    public void onCountDownTick(long millisUntilFinished) {

    }

    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onCountDownStop() {

    }

    @Override
    public void onCountDownCompleted() {
        // When the group-buy countdown ends, the user is told and both the add-to-cart and
        // rush-buy buttons are disabled. This is needed because the click handlers' expiry check
        // uses the countDownMillis stored at load, which never reaches 0 by itself.
        ToastUtils.show(this, "该活动已结束");
        commodity_detail_bottom_tv_addcard.setEnabled(false);
        commodity_detail_bottom_tv_addcard.setClickable(false);
        commodity_detail_bottom_tv_ljqg.setEnabled(false);
        commodity_detail_bottom_tv_ljqg.setClickable(false);
    }
}
