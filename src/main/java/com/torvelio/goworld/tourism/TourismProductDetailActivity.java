/*
 * Shows one tourism product: its images, title, prices, bookable dates, favourite state and a set
 * of detail tabs. initView reads the product id and title from the launching Intent, wires the
 * click listeners, builds placeholder tabs and an empty date grid, and then asks the presenter for
 * the detail. showProductDetail fills in the shared state: price, childPrice, startDate,
 * allPrices, priceList, servicePhone and priceExplain. It also sets dataLoaded, which the booking,
 * price explanation, phone and favourite clicks check first. The favourite toggle goes through the
 * presenter and comes back in showExtra, and the phone call goes through a CALL_PHONE permission
 * request.
 */
package com.torvelio.goworld.tourism;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.GraphicDetailsFragment;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.order.bean.DdLbBean;
import com.torvelio.goworld.tourism.adapter.TourismFragmentStatePagerAdapter;
import com.torvelio.goworld.tourism.adapter.TourismPriceAdapter;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailOne;
import com.torvelio.goworld.tourism.bean.TourismProductDetailPrice;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ListBean;
import com.torvelio.goworld.widgets.StickyNavLayout;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅游产品详情
 */

public class TourismProductDetailActivity extends BaseActivity<TourismProductDetailPresenter, TourismProductModel> implements PermissionCallback,TourismProductDetailView {
    //返回
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    //title标题
    @Bind(R.id.tv_title)
    TextView tv_title;
    //分享
    @Bind(R.id.iv_right)
    ImageView iv_right;
    //分享的线性布局
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    //顶部图片
    @Bind(R.id.tourism_product_detail_topimg)
    ImageView tourism_product_detail_topimg;
    //产品标题
    @Bind(R.id.tourism_product_detail_tv_name)
    TextView tourism_product_detail_tv_name;
    //查看图片张数
    @Bind(R.id.tourism_product_detail_tv_zs)
    TextView tourism_product_detail_tv_zs;
    //标题
    @Bind(R.id.tourism_product_detail_tv_title)
    TextView tourism_product_detail_tv_title;
    //金额
    @Bind(R.id.tourism_product_detail_tv_price)
    TextView tourism_product_detail_tv_price;
    //价格说明
    @Bind(R.id.tourism_product_detail_tv_jgsm)
    TextView tourism_product_detail_tv_jgsm;
    //游客评价
    @Bind(R.id.tourism_product_detail_lr_lryk)
    LinearLayout tourism_product_detail_lr_lryk;

    /**
     * The TextView bound to tourism_product_detail_tv_rs. The code shown here never sets it.
     */
    @Bind(R.id.tourism_product_detail_tv_rs)
    TextView tourism_product_detail_tv_rs;
    //规格
    @Bind(R.id.tourism_product_detail_tv_gg)
    TextView tourism_product_detail_tv_gg;
    //日期价格
    @Bind(R.id.tourism_product_detail_scrollgride)
    ScrollGridView tourism_product_detail_scrollgride;

    /**
     * The StickyNavLayout that holds the header and the bottom tab area, bound so the layout stays
     * reachable from the activity.
     */
    @Bind(R.id.commodity_detail_sticknl)
    StickyNavLayout commodity_detail_sticknl;

    /**
     * The list bound to tourism_product_detail_scrolllistbh. Like the list at
     * tourism_product_detail_scrolllistwz, it is bound but never given an adapter in the code
     * shown.
     */
    @Bind(R.id.tourism_product_detail_scrolllistbh)
    ScrollListView tourism_product_detail_scrolllistbh;
    //产品编号
    @Bind(R.id.tourism_product_detail_tv_cpbh)
    TextView tourism_product_detail_tv_cpbh;
    //产品编号的线性布局
    @Bind(R.id.tourism_product_detail_lr_cpbh)
    LinearLayout tourism_product_detail_lr_cpbh;

    /**
     * The second ScrollListView, bound under tourism_product_detail_scrolllistwz.
     */
    @Bind(R.id.tourism_product_detail_scrolllistwz)
    ScrollListView tourism_product_detail_scrolllistwz;
    //金额
    @Bind(R.id.tourism_product_detail_maney)
    TextView tourism_product_detail_maney;
    //收藏的线性布局
    @Bind(R.id.tourism_product_detail_lr_sc)
    LinearLayout tourism_product_detail_lr_sc;
    //收藏的图标
    @Bind(R.id.tourism_product_detail_img_sc)
    ImageView tourism_product_detail_img_sc;
    //拨打电话的线性布局
    @Bind(R.id.tourism_product_detail_lr_ddh)
    LinearLayout tourism_product_detail_lr_ddh;
    //下单预约
    @Bind(R.id.tourism_product_detail_tv_addcard)
    TextView tourism_product_detail_tv_addcard;
    //底部Tab
    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout commod_detail_bottom_tablayout;

    /**
     * The pager for the bottom tabs. setupBottomTabs gives it a new adapter each time the tabs are
     * rebuilt.
     */
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager commod_detail_bottom_viewpager;



    //现价
    private String price;
    //网络传递过来的是否加载成功,只有成功之后点击事件才能触发
    private boolean dataLoaded;
    //商品网址
    private String itemUrl;
    //顶部图片地址
    private String topImageUrl;
    //详情中的intro字段
    private String intro;
    //标题文本
    private String htmlTitle;
    //BottomTab的标题
    private List<String> tabTitles;
    //BottomTab的内容
    private List<Fragment> fragments ;
    //照片集合
    private List<String> imageUrls ;
    //儿童价
    private String childPrice;
    //拨打电话
    private LogisticsDialog phoneDialog;
    //拨打的电话
    private String servicePhone;
    //适配器
    private TourismFragmentStatePagerAdapter pagerAdapter;
    //详情bean
    private TourismProductDetailBean detailBean;
    //价格说明
    private String priceExplain;
    //产品id商品id
    private String productCatId;
    //旅游标题
    private String productTitle;
    //地址标签
    private String[] addressLabels = {"示例酒店地址:", "景德镇旅游区地址:"};
    //日期价格list
    private List<TourismProductDetailPrice> priceList ;
    //所有价格
    private List<TourismProductDetailPrice> allPrices;
    //最近的开始时间
    private String startDate;
    //订单列表集合
    private List<DdLbBean> orderList = new ArrayList<>();
    //适配器
    private BaseListAdapter<DdLbBean> orderAdapter = null;
    //价格显示
    private TourismPriceAdapter priceAdapter = null;

    /**
     * Handles EventMessage objects. Code 15 closes this screen, and any other code is ignored.
     */
    public void onEventMainThread(EventMessage event) {
        if (event.getCode() == 15) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourism_product_detail;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its TourismProductDetailView, so its results come
        // back through the show methods further down.
        presenter = new TourismProductDetailPresenter(this);
    }

    /**
     * The lists are created first because the listeners and setupPriceGrid keep references to
     * them. Without extras, productCatId stays null and is still put as the id in the requests
     * sent below.
     */
    @Override
    public void initView() {
        imageUrls = new ArrayList<>();
        priceList = new ArrayList<>();
        allPrices = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            productCatId = bundle.getString("tourism_productdetail_catid");
            productTitle = bundle.getString("tourism_title");
        }
        if(!StringUtils.isEmpty(productTitle)){
            tourism_product_detail_tv_name.setText(productTitle);
        }
        //返回
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                // finishAnimation runs after finish, so the exit transition applies to the closing
                // activity.
                finishAnimation();
            }
        });
        tv_title.setText("产品详情");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        //旅游产品详情顶部照片
        tourism_product_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // imageUrls is empty until showProductDetail adds the image URLs, so a tap before
                // the detail arrives does nothing. The view's measured size is passed so the pager
                // can start from the thumbnail's dimensions, opening at index 0.
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                    ImagePagerActivity.startWithTitle(TourismProductDetailActivity.this
                            , imageUrls, 0, imageSize,"产品详情");
                }
            }
        });
        //分享产品
        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShareDialogActivity.start(TourismProductDetailActivity.this,null);
            }
        });
        //价格说明
        tourism_product_detail_tv_jgsm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // dataLoaded is true only after showProductDetail and is reset by showError. Until
                // then priceExplain may still be null, so the click is ignored.
                if(dataLoaded){
                    Intent intent = new Intent(TourismProductDetailActivity.this,TourismPriceThatActivity.class);
                    intent.putExtra("price_explain",priceExplain);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
        //下单预约
        tourism_product_detail_tv_addcard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the calendar screen the full price list (wrapped in a ListBean so it can
                // travel as a Serializable), the adult and child prices, and startDate, the
                // earliest start time on or after today. It sends the same extras as the last-cell
                // branch of the date grid.
                if(dataLoaded){
                    ListBean listBean = new ListBean();
                    listBean.setList(allPrices);
                    Bundle bundle = new Bundle();
                    bundle.putString("chuyoudate","tourismmuch");
                    bundle.putString("tourism_price",price);
                    bundle.putString("tourism_chiled_price",childPrice);
                    bundle.putString("tourism_timer",startDate);
                    bundle.putSerializable("tourism_date", listBean);
                    bundle.putString("tourism_productdetail_catid",productCatId);
                    openActivity(TourismSelectCalenderActivity.class, bundle);
                }
            }
        });
        //游客评价
        tourism_product_detail_lr_lryk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the other actions, opening the reviews does not wait for dataLoaded. It
                // needs only productCatId from the Intent.
                Bundle bundle = new Bundle();
                bundle.putInt("order_type", 1);
                bundle.putString("commidey_id", productCatId);
                openActivity(TouristEvaluationActivity.class, bundle);
            }
        });
        //规格
        tourism_product_detail_tv_gg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the same calendar screen but passes only the mode string and childPrice,
                // with no price list, date or product id, and it is not gated by dataLoaded.
                Bundle bundle = new Bundle();
                bundle.putString("chuyoudate","tourismmuch");
                bundle.putString("tourism_chiled_price",childPrice);
                openActivity(TourismSelectCalenderActivity.class, bundle);
            }
        });
        //电话
        tourism_product_detail_lr_ddh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(dataLoaded){
                    // The permission result arrives in onPermissionsGranted or
                    // onPermissionsDenied. Only the granted path shows the dial dialog.
                    requestCallPermission();
                }
            }
        });
        //收藏
        tourism_product_detail_lr_sc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
               if(dataLoaded){
                   // Signed-out users are sent to MemberLoginActivity instead of sending the
                   // request. The signed-in request's reply is handled by showExtra or
                   // showExtraError.
                   if(UserLoginBiz.getInstance(TourismProductDetailActivity.this).detectUserLoginStatus()){
                       Map<String, String> map = new HashMap<>();
                       map.put("id", productCatId);
                       map.put("type", "3");
                       presenter.loadProductExtra(RequestSigner.buildParams(TourismProductDetailActivity.this, "10028", map));
                   }else{
                       openActivity(MemberLoginActivity.class);
                   }
               }
            }
        });
        // Must exist before setupBottomTabs, which appends to this list rather than creating it.
        fragments = new ArrayList<>();
        //BottomTab显示信息
        setupBottomTabs(null);
        //价格
        setupPriceGrid();
        Map<String, String> map = new HashMap<>();
        map.put("id", productCatId);
        // Request code "10023" with the product id. showProductDetail is the method that later
        // fills the screen from the TourismProductDetailBean it loads.
        presenter.loadProductDetail(RequestSigner.buildParams(this, "10023", map));
    }
    //申请电话CAll权限
    private void requestCallPermission() {
        // Request code 1. PermissionUtil reports the outcome through the PermissionCallback
        // methods this activity implements.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The platform result is passed to PermissionUtil, which turns it into the
        // onPermissionsGranted or onPermissionsDenied calls below.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // servicePhone is the value the dialog dials. It stays null when the detail had none, which
        // gives a toast instead.
        if (!StringUtils.isEmpty(servicePhone)) {
            getPhoneDialog(servicePhone).show();
        }else{
            ToastUtils.show(this,"暂无电话");
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Shows a dialog pointing the user to the app settings for the permissions in list.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, list);
    }
    //拨打电话
    private LogisticsDialog getPhoneDialog(String phoneNumber) {
        // One dialog is created lazily and reused. Later calls only change the number it shows.
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this, phoneNumber);
        } else {
            phoneDialog.setPhone(phoneNumber);
        }
        return phoneDialog;
    }
    //日期价格显示
    private void setupPriceGrid(){
        // The adapter shares the priceList reference, so clearing and refilling priceList in
        // showProductDetail changes what the grid can show.
        priceAdapter = new TourismPriceAdapter(this,priceList);
        tourism_product_detail_scrollgride.setAdapter(priceAdapter);
        tourism_product_detail_scrollgride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell sends the full allPrices list, not only the cells shown. This lets
                // the calendar mark all dated prices.
                ListBean listBean = new ListBean();
                listBean.setList(allPrices);
                // A position below priceList.size() opens the calendar on that entry's start time.
                // A position equal to priceList.size() takes the else branch, using the base price
                // and startDate, the earliest upcoming date.
                if(position != priceList.size()){
                    Bundle bundle = new Bundle();
                    bundle.putString("chuyoudate","tourismmuch");
                    // An entry without its own price falls back to the product's adult price. For
                    // example, an empty getPrice() with price "199" sends "199".
                    if(!StringUtils.isEmpty(priceList.get(position).getPrice())){
                        bundle.putString("tourism_price",priceList.get(position).getPrice());
                    }else{
                        bundle.putString("tourism_price",price);
                    }
                    bundle.putSerializable("tourism_date", listBean);
                    bundle.putString("tourism_timer",priceList.get(position).getStart_time());
                    bundle.putString("tourism_productdetail_catid",productCatId);
                    bundle.putString("tourism_chiled_price",childPrice);
                    openActivity(TourismSelectCalenderActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("chuyoudate","tourismmuch");
                    bundle.putString("tourism_price",price);
                    bundle.putString("tourism_timer", startDate);
                    bundle.putString("tourism_chiled_price",childPrice);
                    bundle.putSerializable("tourism_date", listBean);
                    bundle.putString("tourism_productdetail_catid",productCatId);
                    openActivity(TourismSelectCalenderActivity.class, bundle);
                }

            }
        });
    }

    //服务详情ViewPager
    private void setupBottomTabs(List<TourismProductDetailOne> ones) {
        // With entries, each one adds a tab titled getOne() and a fragment showing its getIntro(),
        // in list order. Fragments are appended to the existing list, so callers clear it first to
        // avoid stale pages.
        if (ones != null) {
            tabTitles = new ArrayList<>();
            for (int m = 0; m < ones.size(); m++) {
                tabTitles.add(ones.get(m).getOne());
                fragments.add(GraphicDetailsFragment.newInstance(ones.get(m).getIntro()));
            }
        } else {
            tabTitles = new ArrayList<>();
            tabTitles.add("产品详情");
            tabTitles.add("费用说明");
            tabTitles.add("预订须知");
            for (int m = 0; m < tabTitles.size(); m++) {
                // One empty GraphicDetailsFragment per title, three in all, so titles and
                // fragments stay the same length for the adapter.
                fragments.add(GraphicDetailsFragment.newInstance(""));
            }
        }
        //server adapter
        pagerAdapter = new TourismFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        commod_detail_bottom_viewpager.setAdapter(pagerAdapter);
        // Using the fragment count as the offscreen limit keeps every tab's fragment alive, so
        // switching tabs does not rebuild them.
        commod_detail_bottom_viewpager.setOffscreenPageLimit(fragments.size());
        commod_detail_bottom_viewpager.setCurrentItem(0);
        // setupWithViewPager reads titles from the pager's adapter, so it has to run after
        // setAdapter above.
        commod_detail_bottom_tablayout.setupWithViewPager(commod_detail_bottom_viewpager);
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
    public void showErrorTip(String msg) {

    }

    @Override
    public void showProductDetail(TourismProductDetailBean b) {
        // This flag enables the click handlers that check dataLoaded.
        dataLoaded = true;
        itemUrl = b.getItem().getUrl();
        intro = b.getItem().getIntro();
        if(b.getImg() != null && b.getImg().size() > 0){
            // Image paths from the response are relative, so each is prefixed with the same
            // attachment base URL. The first image becomes the top picture, with ic_topimg used as
            // both placeholder and error image.
            topImageUrl = "http://images.example/data/attachment/item/"+b.getImg().get(0).getUrl();
            ImageLoader.load(this, "http://images.example/data/attachment/item/" + b.getImg().get(0).getUrl(), tourism_product_detail_topimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            // imageUrls is appended to without being cleared, so it collects the URLs from every
            // call.
            for (int m = 0 ;m< b.getImg().size();m++){
                imageUrls.add("http://images.example/data/attachment/item/" + b.getImg().get(m).getUrl());
            }
            // Shows the image count followed by 张. Four images give "4张".
            tourism_product_detail_tv_zs.setText(b.getImg().size()+"张");
        }
        //商品标题
        if(!StringUtils.isEmpty(b.getItem().getTitle())){
            CharSequence cs;
            // The title may hold HTML markup. FROM_HTML_MODE_LEGACY is used on API 24 and later,
            // and the one-argument form on earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cs = Html.fromHtml(b.getItem().getTitle(), Html.FROM_HTML_MODE_LEGACY);
            } else {
                cs = Html.fromHtml(b.getItem().getTitle());
            }
            // htmlTitle keeps the plain text with the markup stripped, while the TextView gets the
            // styled CharSequence.
            htmlTitle = cs.toString();
            tourism_product_detail_tv_title.setText(cs);
        }
        //价格显示
        if(!StringUtils.isEmpty(b.getItem().getOldprice())){
            // The adult price comes from getOldprice, and both price views show it, one with a ¥
            // prefix. A missing value becomes "0.00", so price is never null after this.
            price = b.getItem().getOldprice();
            tourism_product_detail_tv_price.setText(b.getItem().getOldprice());
            tourism_product_detail_maney.setText("¥"+b.getItem().getOldprice());
        }else{
            price = "0.00";
            tourism_product_detail_tv_price.setText("0.00");
            tourism_product_detail_maney.setText("¥"+"0.00");
        }
        // The child price comes from getOldprice2, also defaulting to "0.00". It later fills in
        // date entries that lack their own child price.
        if(!StringUtils.isEmpty(b.getItem().getOldprice2())){
            childPrice = b.getItem().getOldprice2();
        }else{
            childPrice = "0.00";
        }
        //商品详情，BottomTab
        if(b.getOne() != null && b.getOne().size()>0){
            if(fragments.size()>0){
                pagerAdapter.setFragments(fragments);
            }
            // setupBottomTabs appends to fragments, so the list is emptied before the tabs are
            // rebuilt from b.getOne().
            fragments.clear();
            setupBottomTabs(b.getOne());
        }
        //电话
        if(!StringUtils.isEmpty(b.getItem().getProduct_id())){
            // servicePhone, the number onPermissionsGranted dials, is taken from getProduct_id. It
            // is left unchanged when that value is empty.
            servicePhone = b.getItem().getProduct_id();
        }
        //priceExplain
        if(!StringUtils.isEmpty(b.getItem().getLabel())){
            priceExplain = b.getItem().getLabel();
        }
        detailBean = b;
        //收藏
        if(!StringUtils.isEmpty(b.getItem().getCollect())){
            // "0" shows the djwxq_sc_nromal icon and "1" shows djwxq_sc_select. Any other value
            // leaves the icon as it is.
            if(b.getItem().getCollect().equals("0")){
                tourism_product_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
            }else if(b.getItem().getCollect().equals("1")){
                tourism_product_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
            }
        }
        //当前日期时间戳
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        String today = year + "-" + month + "-" + day;
        long c = StringUtils.dateToTimestamp(today);
        //日期价格显示
        if(b.getPrice() != null && b.getPrice().size()>0){
            allPrices.clear();
            allPrices.addAll(b.getPrice());
            priceList.clear();
            // Finds the first entry, in response order, whose start_time is on or after c.
            // Integer.parseInt throws on a non-numeric start_time, and the comparison assumes
            // start_time uses the unit dateToTimestamp returns. For entries [past, future1,
            // future2], startDate becomes future1.
            for(int m = 0 ; m< b.getPrice().size(); m++)  {
                if(!StringUtils.isEmpty(b.getPrice().get(m).getStart_time())){
                    if(Integer.parseInt(b.getPrice().get(m).getStart_time())>=c){
                        startDate = b.getPrice().get(m).getStart_time();
                        break;
                    }
                }
            }
            // j counts the qualifying dates added to priceList, which shows at most three.
            int j = 0;
            for(int m = 0 ; m< b.getPrice().size(); m++) {
                if (!StringUtils.isEmpty(b.getPrice().get(m).getStart_time())) {
                    if (Integer.parseInt(b.getPrice().get(m).getStart_time()) >= c) {
                        TourismProductDetailPrice price = b.getPrice().get(m);
                        // An entry without its own child price gets childPrice, so every cell in
                        // the grid has one.
                        if(StringUtils.isEmpty(price.getPrice2())){
                            price.setPrice2(childPrice);
                        }
                        priceList.add(price);
                        j++;
                        // At the third qualifying date the adapter is refreshed and the method
                        // returns, so later entries are skipped. With five future entries, only
                        // the first three reach priceList.
                        if(j == 3){
                            priceAdapter.setPrices(priceList);
                            return;
                        }
                    }
                }
                // Refreshes the adapter after every entry examined, so when fewer than three dates
                // qualify, the partial list still reaches the grid.
                priceAdapter.setPrices(priceList);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Clears the flag, so the gated click handlers ignore taps after a failed load.
        dataLoaded = false;
        ToastUtils.show(this,msg);
    }

    @Override
    public void showExtra(String msg) {
        // "1" switches to the djwxq_sc_select icon with a success toast, and "2" switches back to
        // djwxq_sc_nromal. Other values, or an empty message, change nothing.
        if(!StringUtils.isEmpty(msg)){
            if(msg.equals("1")){
                tourism_product_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
                ToastUtils.show(this,"收藏成功");
            }else if(msg.equals("2")){
                tourism_product_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
                ToastUtils.show(this,"取消收藏");
            }
        }
    }

    @Override
    public void showExtraError(String msg) {
        // Only shows the message. The favourite icon keeps its current state.
        ToastUtils.show(this,msg);
    }
}
