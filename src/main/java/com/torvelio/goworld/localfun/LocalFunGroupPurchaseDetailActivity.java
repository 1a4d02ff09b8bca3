/*
 * Shows one local group-purchase product. initView reads the product id from the launching intent,
 * wires the buttons and asks the presenter to load the product through a signed request. The
 * presenter answers through the view callbacks: showGroupPurchase copies location, phone, title,
 * texts, hours, notice, menu lines and image names into fields and widgets and sets dataLoaded,
 * which several buttons check before acting. The collect button sends a second signed request, and
 * its reply comes back in showDetailInfo, which switches the star icon. The ordering, notice,
 * review and share buttons open other screens with the product id or the stored text.
 */
package com.torvelio.goworld.localfun;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseDetailMenuBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;
import com.torvelio.goworld.main.DisplayLocationActivity;
import com.torvelio.goworld.main.PictureBrowseActivity;
import com.torvelio.goworld.main.ReservationInformationActivity;
import com.torvelio.goworld.main.TimerDialog;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ListBean;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalFunGroupPurchaseDetailActivity extends BaseActivity<LocalFunDetailPresenter, LocalFunDetailModel> implements PermissionCallbacks.PermissionCallback, PullToRefreshLayout.OnRefreshListener, LocalFunDetailView {

    //商品ID
    private String productId;
    /**
     * Created on the first phone click and reused after that; getPhoneDialog only swaps in the new
     * number.
     */
    private LogisticsDialog phoneDialog;
    private String telephone;
    /**
     * Kept as the strings received in the response; the address button checks both for emptiness
     * before it opens the map.
     */
    private String longitude ,latitude;
    private String officeHours;
    /**
     * Title, detail text and purchase notice; all stay null until showGroupPurchase fills them.
     */
    private String productTitle,detailText,requestNoticeText;
    private String firstImageUrl;//商品第一张图片
    private ArrayList<String> imageUrls;//存放商品全部图片
    private String videoUrl;
    /**
     * Shared with menuAdapter, which is built on this same list, so lines appended here show up
     * once setData is called.
     */
    private List<LocalFunGroupPurchaseDetailMenuBean> menuList;
    private BaseListAdapter<LocalFunGroupPurchaseDetailMenuBean> menuAdapter;
    private String unusedValue,unusedText,unusedTextTwo;

    /**
     * Closes the screen when an EventMessage with code 15 is delivered; every other code is
     * ignored.
     */
    public void onEventMainThread(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 15 :
                finish();
                break;
        }
    }

    /**
     * Filled by the generated view binder in the same package, which is why these fields are
     * package-private rather than private.
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;


    @Bind(R.id.localfun_grouppurchase_detail_topimg)//顶部图片
    ImageView localfun_grouppurchase_detail_topimg;
    @Bind(R.id.localfun_grouppurchase_detail_pullrefresh)//下拉刷新
    PullToRefreshLayout localfun_grouppurchase_detail_pullrefresh;
    @Bind(R.id.localfun_grouppurchase_detail_pullscroll)
    PullableScrollView localfun_grouppurchase_detail_pullscroll;
    @Bind(R.id.localfun_grouppurchase_detail_img_top)//回到顶部
    ColorFilterImageView localfun_grouppurchase_detail_img_top;
    @Bind(R.id.localfun_grouppurchase_detail_lr_phone)//打电话
    LinearLayout localfun_grouppurchase_detail_lr_phone;
    @Bind(R.id.localfun_grouppurchase_detail_lr_collect)//收藏
    LinearLayout localfun_grouppurchase_detail_lr_collect;
    @Bind(R.id.localfun_grouppurchase_detail_img_collect)//是否已收藏
    ImageView localfun_grouppurchase_detail_img_collect;
    @Bind(R.id.localfun_grouppurchase_detail_lr_address)//位置信息
    LinearLayout localfun_grouppurchase_detail_lr_address;
    @Bind(R.id.localfun_grouppurchase_detail_tv_address)//地址
    TextView localfun_grouppurchase_detail_tv_address;
    @Bind(R.id.localfun_grouppurchase_detail_lr_timer)//营业时间
    LinearLayout localfun_grouppurchase_detail_lr_timer;
    @Bind(R.id.localfun_grouppurchase_detail_tv_timer)//营业时间
    TextView localfun_grouppurchase_detail_tv_timer;
    @Bind(R.id.localfun_grouppurchase_detail_lr_gmxz)//购买须知
    LinearLayout localfun_grouppurchase_detail_lr_gmxz;
    @Bind(R.id.localfun_grouppurchase_detail_lr_ykpj)//游客评价
    LinearLayout localfun_grouppurchase_detail_lr_ykpj;
    @Bind(R.id.localfun_grouppurchase_detail_tv_cktw)//查看图文
    TextView localfun_grouppurchase_detail_tv_cktw;
    @Bind(R.id.view_list_ty)//具体套餐
    ScrollListView view_list_ty;
    @Bind(R.id.localfun_grouppurchase_detail_tv_price)//具体价格
    TextView localfun_grouppurchase_detail_tv_price;
    @Bind(R.id.localfun_grouppurchase_detail_tv_msjprice)//门市价格
    TextView localfun_grouppurchase_detail_tv_msjprice;
    @Bind(R.id.localfun_grouppurchase_detail_tv_ljqg)//立即抢购
    TextView localfun_grouppurchase_detail_tv_ljqg;

    /**
     * Set to true only by showGroupPurchase and to false by showGroupPurchaseError; while it is
     * false, the detail, map, picture, collect and hours buttons do nothing.
     */
    private boolean dataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_localfun_grouppurchase_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new LocalFunDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Both lists are created before setupMenuAdapter and the first request, because the
        // adapter is built on menuList and showGroupPurchase appends to both lists.
        imageUrls = new ArrayList<>();
        menuList = new ArrayList<>();
        // The header image gets full width and a height of half the value from
        // ScreenUtils.getScreenHeight. For example, 1920 gives 960 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(this) / 2);
        localfun_grouppurchase_detail_topimg.setLayoutParams(params);
        // When the activity starts without extras, productId stays null, and the load request,
        // collect request, order form and review screen all receive null as the id.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId=bundle.getString("localfun_main_id");
        }
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        tv_title.setText(getString(R.string.localfun_grouppurchxase_detail_title));
        lr_right.setOnClickListener((new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShareDialogActivity.start(LocalFunGroupPurchaseDetailActivity.this,null);
            }
        }));
        // Permission is requested as soon as the screen opens, not when the phone button is
        // pressed, with request code 1.
        requestCallPermission();
        localfun_grouppurchase_detail_lr_phone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // telephone is set only by showGroupPurchase, so a click before the load finishes
                // ends in the "no phone" toast.
                if(!StringUtils.isEmpty(telephone)){
                    getPhoneDialog(telephone).show();
                }else{
                    ToastUtils.show(LocalFunGroupPurchaseDetailActivity.this,"暂无电话");
                }
            }
        });

        //图文详情
        localfun_grouppurchase_detail_tv_cktw.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The menu list is wrapped in a ListBean so it can travel as a Serializable extra,
                // under the localfun_main_id key that carries the product id elsewhere; the detail
                // screen has to read it with that key.
                if(dataLoaded){
                    ListBean<LocalFunGroupPurchaseDetailMenuBean> bean=new ListBean<>();
                    bean.setList(menuList);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("localfun_main_id",bean);
                    bundle.putString("localfun_main_title",detailText);
                    openActivity(LocalFunBenDanDetailActivity.class,bundle);
                }
            }
        });
        //跳转到地图页
        localfun_grouppurchase_detail_lr_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(dataLoaded){
                    // If either coordinate is empty by StringUtils.isEmpty, a toast is shown and
                    // the map is not opened.
                    if(StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)){
                        ToastUtils.show(LocalFunGroupPurchaseDetailActivity.this,"当前经纬度为空");
                    }else{
                        Bundle bundle = new Bundle();
                        // These keys must match the ones DisplayLocationActivity reads, exactly as
                        // spelled and with the mixed case.
                        bundle.putString("location_lontitude", longitude);
                        bundle.putString("LOCATION_LATITUDE", latitude);
                        // The address is read back from the TextView, so it is whatever
                        // showGroupPurchase last put there.
                        bundle.putString("localfun_main_address",localfun_grouppurchase_detail_tv_address.getText().toString());
                        bundle.putString("localfun_main_title",productTitle);
                        openActivity(DisplayLocationActivity.class, bundle);
                    }
                }
            }
        });
        //跳转到顶部图片
        localfun_grouppurchase_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(dataLoaded){
                    Bundle bundle=new Bundle();
                    //详情图片
                    bundle.putStringArrayList("attractiondetail_img",imageUrls);
                    //商家名称
                    bundle.putString("attractiondetail_title",productTitle);
                    //VR视频
                    bundle.putString("attractiondetail_vrurl",videoUrl);
                    //判断是哪边加载
                    bundle.putString("attractiondetail_catid","商家图片");
                    openActivity(PictureBrowseActivity.class,bundle);
                }
            }
        });
        localfun_grouppurchase_detail_lr_collect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(dataLoaded){
                    // A user who is not logged in goes to the login screen, and no request is
                    // sent.
                    if (UserLoginBiz.getInstance(LocalFunGroupPurchaseDetailActivity.this).detectUserLoginStatus()) {
                        Map params=new HashMap();
                        // The same request serves both ways: showDetailInfo treats a reply of "1"
                        // as now collected and "2" as removed.
                        params.put("id",productId);
                        params.put("type","5");
                        presenter.loadDetailInfo(RequestSigner.buildParams(LocalFunGroupPurchaseDetailActivity.this,"10028",params));
                    } else {
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });
        localfun_grouppurchase_detail_lr_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            if(dataLoaded){
                // Opens the hours dialog with the officeHours text stored by showGroupPurchase.
                showOfficeHoursPopup();
            }
            }
        });
        localfun_grouppurchase_detail_lr_gmxz.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This button does not check dataLoaded, so before the load finishes the notice
                // extra is null.
                Intent intent = new Intent(LocalFunGroupPurchaseDetailActivity.this, ReservationInformationActivity.class);
                Bundle b=new Bundle();
                b.putString("localfun_main_title","购买须知");
                b.putString("attractiondetail_ryxz",requestNoticeText);
                intent.putExtras(b);
                startActivity(intent);
                // Called right after startActivity so that the new screen uses the activity_open
                // animation and this one runs none (0).
                overridePendingTransition(R.anim.activity_open, 0);
            }
        });
        localfun_grouppurchase_detail_tv_ljqg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Placing an order requires a login; once logged in, the order form receives only
                // the product id.
                if (!UserLoginBiz.getInstance(LocalFunGroupPurchaseDetailActivity.this).detectUserLoginStatus()) {
                    openActivity(MemberLoginActivity.class);
                } else {
                    Bundle b=new Bundle();
                    b.putString("localfun_main_id",productId);
                    openActivity(LocalFunOrdertoFillinActivity.class,b);
                }
            }
        });
        localfun_grouppurchase_detail_lr_ykpj.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle b = new Bundle();
                // The evaluation screen reads these keys, including the spelling commidey_id, so
                // they must stay as written.
                b.putInt("order_type", 5);
                b.putString("commidey_id", productId);
                openActivity(TouristEvaluationActivity.class, b);
            }
        });

        //下拉刷新上啦加载
        localfun_grouppurchase_detail_pullrefresh.setOnRefreshListener(this);
        // Header and footer use the same empty layout but each inflates its own copy, because one
        // View can have only one parent.
        localfun_grouppurchase_detail_pullrefresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));
        localfun_grouppurchase_detail_pullrefresh.setCustomLoadmoreView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));
        //适配器
        setupMenuAdapter();
        //回到顶部
        localfun_grouppurchase_detail_img_top.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button is hidden at once; the scroll listener below shows it again whenever
                // the offset goes above 0.
                localfun_grouppurchase_detail_pullscroll.smoothScrollTo(0, 0);
                localfun_grouppurchase_detail_img_top.setVisibility(View.GONE);
            }
        });

        localfun_grouppurchase_detail_pullscroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the new vertical offset, so any scroll below the very top (t = 1, for
                // example) shows the back-to-top button, and getting back to 0 hides it.
                if (t > 0) {
                    localfun_grouppurchase_detail_img_top.setVisibility(View.VISIBLE);
                } else {
                    localfun_grouppurchase_detail_img_top.setVisibility(View.GONE);
                }
            }
        });

        Map map=new HashMap();
        map.put("id",productId);
        // buildParams takes this activity, the request code and the id map, and returns what
        // loadGroupPurchase sends; the answer arrives in showGroupPurchase or
        // showGroupPurchaseError.
        presenter.loadGroupPurchase(RequestSigner.buildParams(LocalFunGroupPurchaseDetailActivity.this,"10063",map));
    }

    private void requestCallPermission() {
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 1, Manifest.permission.CALL_PHONE);
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to PermissionUtil along with this activity, which implements
        // the granted and denied callbacks below.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial shows PermissionUtil's settings dialog with the rationale text and the
        // setting and cancel labels for the denied permissions.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps), R.string.setting, R.string.cancle, perms);
    }
    /**
     * Builds the dialog once and after that only updates its number, so repeated phone clicks
     * share one LogisticsDialog instance.
     */
    private LogisticsDialog getPhoneDialog(String tel) {
        if (phoneDialog == null) {
            phoneDialog = new LogisticsDialog(this,tel);
        } else {
            phoneDialog.setPhone(tel);
        }
        return phoneDialog;
    }

    private void showOfficeHoursPopup() {
        // A new TimerDialog is built on each call, with officeHours as its message; its accept
        // button dismisses that same instance.
        final TimerDialog timerDialog = new TimerDialog(this);
        timerDialog.setMessage(officeHours);
        timerDialog.setAcceptListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerDialog.dismiss();
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void setupMenuAdapter() {
        // Each menu line shows its name, its count with the 份 suffix and its price with a ¥
        // prefix; for example, attr_num 2 and attr_price 98 appear as "2份" and "¥98".
        menuAdapter = new BaseListAdapter<LocalFunGroupPurchaseDetailMenuBean>(this,menuList,R.layout.item_localfun_grouppurchase_detaillist) {
            @Override
            public void convert(CommonViewHolder holder, LocalFunGroupPurchaseDetailMenuBean item) {
                TextView item_localfun_grouppurchase_detaillist_tv_name=(TextView) holder.getView(R.id.item_localfun_grouppurchase_detaillist_tv_name);
                TextView item_localfun_grouppurchase_detaillist_tv_fs=(TextView) holder.getView(R.id.item_localfun_grouppurchase_detaillist_tv_fs);
                TextView item_localfun_grouppurchase_detaillist_tv_price=(TextView) holder.getView(R.id.item_localfun_grouppurchase_detaillist_tv_price);
                item_localfun_grouppurchase_detaillist_tv_name.setText(item.getAttr_name());
                item_localfun_grouppurchase_detaillist_tv_fs.setText(item.getAttr_num()+"份");
                item_localfun_grouppurchase_detaillist_tv_price.setText("¥"+item.getAttr_price());
            }
        };
        view_list_ty.setAdapter(menuAdapter);
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down and pull-up both report success straight away without a new request, which
        // only lets the gesture finish.
        localfun_grouppurchase_detail_pullrefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        localfun_grouppurchase_detail_pullrefresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showScreenDetail(LocalFunScreenDetailBean localFunScreenDetailBean) {

    }

    @Override
    public void showErrorTip(String result) {

    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void showGroupPurchase(LocalFunGroupPurchaseBean result) {
        // Every value below is read through result.getDetail(), so this method relies on the
        // response carrying a detail object.
        dataLoaded=true;
        //经度
        longitude=result.getDetail().getLongitude();
        //纬度
        latitude=result.getDetail().getLatitude();
        //电话
        telephone=result.getDetail().getTel();
        //商户
        productTitle=result.getDetail().getTitle();
        detailText=result.getDetail().getDetail();
        //营业时间
         officeHours=result.getDetail().getOffice_hours();
         //购买须知
        requestNoticeText=result.getDetail().getNotice();
        localfun_grouppurchase_detail_tv_address.setText(result.getDetail().getAddress());
        // When officeHours is null, string concatenation makes the label show the prefix followed
        // by "null".
        localfun_grouppurchase_detail_tv_timer.setText("营业时间:"+officeHours);
        // Menu lines are added after any lines already held rather than replacing them; a null or
        // empty menu leaves the list and adapter as they were.
        if(result.getMenu()!=null && result.getMenu().size()>0){
            menuList.addAll(result.getMenu());
            menuAdapter.setData(menuList);
        }
        //价格
        if(!StringUtils.isEmpty(result.getDetail().getPrice())){
            // The price is shown exactly as received, with no currency sign or formatting; an
            // empty price shows "0.00".
            localfun_grouppurchase_detail_tv_price.setText(result.getDetail().getPrice());
        }else{
            localfun_grouppurchase_detail_tv_price.setText("0.00");
        }
        // Only "0" and "1" change the star; any other value keeps the icon the layout started
        // with.
        if(!StringUtils.isEmpty(result.getIs_collect())){
            if(result.getIs_collect().equals("0")){
                localfun_grouppurchase_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_normal);
            }else if(result.getIs_collect().equals("1")){
                localfun_grouppurchase_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_select);
            }
        }
        //门市价
        if(!StringUtils.isEmpty(result.getDetail().getMarket_price())){
            localfun_grouppurchase_detail_tv_msjprice.setText(result.getDetail().getMarket_price());
        }else{
            localfun_grouppurchase_detail_tv_msjprice.setText("0.00");
        }
        // Each image name is appended to the same fixed base path. With three names, the header
        // loads the first one and imageUrls gains three entries for the picture browser.
        if (result.getImgs() != null && result.getImgs().length > 0) {
            firstImageUrl = "http://assets.example/data/attachment/store/" + result.getImgs()[0];
            // The same drawable is passed twice as the fallback images for the header, and nothing
            // is passed in the null argument.
            ImageLoader.load(this,firstImageUrl,
                    localfun_grouppurchase_detail_topimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
            for(int m=0;m<result.getImgs().length;m++){
                imageUrls.add("http://assets.example/data/attachment/store/" + result.getImgs()[m]);
            }
        }
    }

    @Override
    public void showGroupPurchaseError(String message) {
        // The flag is cleared so that the data-dependent buttons stay inactive, and the
        // presenter's message is shown as a toast.
        dataLoaded=false;
        ToastUtils.show(this, message);
    }

    @Override
    public void showDetailInfo(String result) {
       // This is the reply to the collect toggle: "1" lights the star and "2" clears it, each with
       // a toast, while any other value, including an empty one, changes nothing.
       if(!StringUtils.isEmpty(result)){
           if(result.equals("1")){
               localfun_grouppurchase_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_select);
               ToastUtils.show(this,"收藏成功");
           }else if(result.equals("2")){
               localfun_grouppurchase_detail_img_collect.setImageResource(R.mipmap.jdmp_xing_normal);
               ToastUtils.show(this,"取消收藏");
           }
       }
    }

    @Override
    public void showDetailError(String message) {
        // A failed collect request only shows the message, and the star keeps its current state.
        ToastUtils.show(this, message);
    }
}
