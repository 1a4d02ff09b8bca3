/*
 * Shows one attraction's detail page. It reads an id and a title from the launching intent, asks
 * the presenter for the detail, and fills the page when showAttractionsDetail is called with the
 * result: header image, address, nearby-hotel grid, attribute list, description and a single
 * review. Four taps (map, picture browser, service dialog and favourite toggle) check dataLoaded,
 * which showAttractionsDetail sets and showDetailError clears. The favourite toggle is a separate
 * presenter request, and showText handles its reply. Three tab headers share onClick, which resets
 * every tab, highlights the tapped one and scrolls the page to its section.
 */
package com.torvelio.goworld.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.MultiImageView;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.base.widgets.ScrollExpandListView;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.home.ImagePagerActivity;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.main.adapter.AttractionDetailAdapter;
import com.torvelio.goworld.main.bean.AttractionDetaileAttrs;
import com.torvelio.goworld.main.bean.AttractionDetaileHotel;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.webview.HtmlActivity;
import com.torvelio.goworld.widgets.ExpandableTextView;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景点详情*/

public class AttractionsDetailActivity extends BaseActivity<AttractionsPresenter, AttractionsModel> implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener, AttractionsView {

    /**
     * Title-bar views. iv_left is the back button and lr_right the share button. The types
     * declared here decide what the binder casts each view to.
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.attraction_detail_topimg)
    ImageView attraction_detail_topimg;
    @Bind(R.id.attraction_detail_toptitle)
    TextView attraction_detail_toptitle;
    @Bind(R.id.attraction_detail_topmuch)
    TextView attraction_detail_topmuch;
    /**
     * The refresh and load-more callbacks only close the gesture. The detail is requested in
     * initView and again in onNewIntent.
     */
    @Bind(R.id.attraction_detail_refresh)
    PullToRefreshLayout attraction_detail_refresh;

    @Bind(R.id.attraction_detail_lr_dp)
    LinearLayout attraction_detail_lr_dp;
    /**
     * This is the first tab header. Its text turns to the primary color and the underline view
     * appears when it is selected, and resetTabs reverts both.
     */
    @Bind(R.id.attraction_detail_lrdp)
    LinearLayout attraction_detail_lrdp;
    @Bind(R.id.attraction_detail_dp)
    TextView attraction_detail_dp;
    @Bind(R.id.attraction_detail_viewdp)
    View attraction_detail_viewdp;
    @Bind(R.id.attraction_detail_lr_address)
    LinearLayout attraction_detail_lr_address;

    //评价
    @Bind(R.id.attraction_detail_lrpj)
    LinearLayout attraction_detail_lrpj;
    @Bind(R.id.attraction_detail_pj)
    TextView attraction_detail_pj;
    @Bind(R.id.attraction_detail_viewpj)
    View attraction_detail_viewpj;

    @Bind(R.id.attraction_detail_lrxz)
    LinearLayout attraction_detail_lrxz;
    @Bind(R.id.attraction_detail_xz)
    TextView attraction_detail_xz;
    @Bind(R.id.attraction_detail_viewxz)
    View attraction_detail_viewxz;

    @Bind(R.id.attraction_detail_lr_kf_timer)
    LinearLayout attraction_detail_lr_kf_timer;
    @Bind(R.id.attraction_detail_tv_kf_timer)
    TextView attraction_detail_tv_kf_timer;

    @Bind(R.id.attraction_detail_scroll)
    PullableScrollView attraction_detail_scroll;

    @Bind(R.id.attraction_detail_lr_pj)
    LinearLayout attraction_detail_lr_pj;
    @Bind(R.id.attraction_detail_lr_xz)
    LinearLayout attraction_detail_lr_xz;

    //周边酒店
    @Bind(R.id.attraction_detail_gride)
    ScrollGridView attraction_detail_gride;
    /**
     * Created in initHotelGrid over hotelList. showAttractionsDetail refills hotelList and hands
     * it back through setData.
     */
    private BaseListAdapter<AttractionDetaileHotel> hotelAdapter = null;
    /**
     * The grid's click handler indexes this list by position, so it must hold the same hotels the
     * adapter shows.
     */
    private List<AttractionDetaileHotel> hotelList;

    @Bind(R.id.attraction_detail_expand)
    ScrollExpandListView attraction_detail_expand;
    /**
     * Holds only the attribute groups whose own attr list is non-empty, filtered in
     * showAttractionsDetail.
     */
    private List<AttractionDetaileAttrs> attrList;
    private AttractionDetailAdapter attrsAdapter = null;

    @Bind(R.id.attraction_detail_expand_text_view)
    ExpandableTextView attraction_detail_expand_text_view;
    @Bind(R.id.attraction_detail_expandable_text)
    TextView attraction_detail_expandable_text;
    @Bind(R.id.attraction_detail_expand_collapse)
    ImageButton attraction_detail_expand_collapse;

    @Bind(R.id.attraction_detail_lr_sc)
    LinearLayout attraction_detail_lr_sc;//收藏
    @Bind(R.id.attraction_detail_img_sc)
    ImageView attraction_detail_img_sc;

    @Bind(R.id.attraction_detail_much)
    LinearLayout attraction_detail_much;//附近酒店
    @Bind(R.id.attraction_detail_seeall)
    TextView attraction_detail_seeall;//查看全部

    @Bind(R.id.attractions_detail_lr_jdjs)
    LinearLayout attractions_detail_lr_jdjs;//景点介绍
    @Bind(R.id.attraction_detail_tv_lookall)
    TextView attraction_detail_tv_lookall;
    @Bind(R.id.attraction_detail_tv_address)
    TextView attraction_detail_tv_address;
    @Bind(R.id.attraction_detail_img_top)
    ColorFilterImageView attraction_detail_img_top;

    //景点评价
    @Bind(R.id.attraction_detail_lr_comment)
    LinearLayout attraction_detail_lr_comment;
    @Bind(R.id.attraction_detail_tv_name)
    TextView attraction_detail_tv_name;//用户昵称
    @Bind(R.id.attraction_detail_img_header)
    CircleImageView attraction_detail_img_header;//头像
    @Bind(R.id.view_ratingbars)
    RatingBar view_ratingbars;
    @Bind(R.id.attraction_detail_tv_timer)
    TextView attraction_detail_tv_timer;//评价时间
    @Bind(R.id.attraction_detail_tv_content)
    TextView attraction_detail_tv_content;//评价内容
    @Bind(R.id.attraction_detail_lr_dianzan)
    LinearLayout attraction_detail_lr_dianzan;//点赞
    @Bind(R.id.attraction_detail_tv_dianzan)
    TextView attraction_detail_tv_dianzan;//点赞次数
    @Bind(R.id.attraction_detail_img_dianzan)
    ImageView attraction_detail_img_dianzan;//点赞按钮
    @Bind(R.id.attraction_detail_multiimg)
    MultiImageView attraction_detail_multiimg;

    private TextView headerTitle;
    private TextView headerCount;
    private View headerView;

    /**
     * Both come from the intent extras. catId is sent with every detail and favourite request and
     * passed to the evaluation list, and title names the page and the screens opened from it.
     */
    private String catId;
    private String title;
    /**
     * Set to true when a detail response arrives and to false after a detail error. Taps that need
     * coordinates, images or loaded text check it and ignore the tap while it is false.
     */
    private boolean dataLoaded;
    /**
     * Coordinates are kept as strings from the response, and the address tap needs both to be
     * non-empty.
     */
    private String longitude;
    private String latitude;

    private String url;
    /**
     * Holds full URLs for every detail image. It is rebuilt on each response and handed to the
     * picture browser.
     */
    private ArrayList<String> imageUrls; //图片
    private String vrUrl;
    private String firstImageUrl;
    /**
     * Raw HTML intro from the response. The intro row opens it in a web page only when it is
     * non-empty.
     */
    private String infoHtml;
    private String intro;
    private int pageIndex = 0;

    /**
     * The layout whose ids must match the fields bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_attractions_detail;
    }

    /**
     * initView ends with loadDetail, which calls the presenter, so presenter must already be set
     * when initView runs.
     */
    @Override
    public void initPresenter() {
        presenter = new AttractionsPresenter(this);
    }

    /**
     * Finishes this page when an EventMessage of type 15 arrives, and ignores every other type.
     */
    public void onEventMainThread(EventMessage event) {
        switch (event.getType()) {
            case 15:
                finish();
                break;
        }
    }

    /**
     * Handles a relaunch into the existing instance. New extras replace catId and title, but with
     * no extras the old values stay. The detail is requested again in both cases.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            catId = bundle.getString("attractiondetail_catid");
            title = bundle.getString("attractiondetail_title");
        }
        tv_title.setText(title);
        loadDetail();
    }

    @Override
    public void initView() {
        // Makes the top image half the screen width tall, a 2:1 box. On a 1080-pixel-wide screen
        // it is 540 pixels high.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ScreenUtils.getScreenWidth(this)/2);
        attraction_detail_topimg.setLayoutParams(layoutParams);

        imageUrls = new ArrayList<>();

        // Without extras, catId and title stay null, so the title is blank and the detail request
        // carries a null id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            catId = bundle.getString("attractiondetail_catid");
            title = bundle.getString("attractiondetail_title");
        }
        tv_title.setText(title);

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);

        attraction_detail_refresh.setOnRefreshListener(this);
        // The refresh and load-more headers each get their own inflated copy of the empty layout,
        // because one view cannot be attached to two parents.
        attraction_detail_refresh.setCustomLoadmoreView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));
        attraction_detail_refresh.setCustomRefreshView(LayoutInflater.from(this).inflate(R.layout.view_load_empty, null, false));

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        attraction_detail_lr_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignored until data has loaded. After that, both coordinates must be non-empty,
                // or a toast is shown instead of opening the map.
                if (dataLoaded) {
                    if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)) {
                        ToastUtils.show(AttractionsDetailActivity.this, "当前经纬度为空");
                    } else {
                        // These exact key strings, case included, must match what
                        // DisplayLocationActivity reads.
                        Bundle bundle = new Bundle();
                        bundle.putString("location_lontitude", longitude);
                        bundle.putString("LOCATION_LATITUDE", latitude);
                        bundle.putString("localfun_main_address", attraction_detail_tv_address.getText().toString());
                        bundle.putString("localfun_main_title", title);
                        openActivity(DisplayLocationActivity.class, bundle);
                    }
                }
            }
        });

        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the share dialog with no extra data.
                ShareDialogActivity.start(AttractionsDetailActivity.this, null);
            }
        });

        // The three tab headers share this activity's onClick, which tells them apart by view id.
        attraction_detail_lrdp.setOnClickListener(this);
        attraction_detail_lrpj.setOnClickListener(this);
        attraction_detail_lrxz.setOnClickListener(this);

        attraction_detail_much.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the hotel list with no extras, so this attraction's id is not passed
                // along.
                openActivity(NearbyHotelActivity.class);
            }
        });

        attraction_detail_seeall.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // The evaluation list receives order type 3 and this attraction's catId.
                bundle.putInt("order_type" , 3);
                bundle.putString("commidey_id" , catId);
                openActivity(TouristEvaluationActivity.class , bundle);
            }
        });

        attraction_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    Bundle bundle = new Bundle();
                    // Sends every detail image URL, the title and the VR link. The dataLoaded
                    // check ensures the list was filled by a response.
                    bundle.putStringArrayList("attractiondetail_img" , imageUrls);
                    bundle.putString("attractiondetail_title" , title);
                    bundle.putString("attractiondetail_vrurl" , vrUrl);
                    openActivity(PictureBrowseActivity.class , bundle);
                }
            }
        });

        attraction_detail_lr_kf_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    showServicePopup();
                }
            }
        });

        attractions_detail_lr_jdjs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The intro goes through StringUtils.formatHtml before HtmlActivity shows it. An
                // empty intro leaves the row inert.
                if (!StringUtils.isEmpty(infoHtml)) {
                    HtmlActivity.start(AttractionsDetailActivity.this , StringUtils.formatHtml(infoHtml) , "景点介绍");
                }
            }
        });

        //收藏
        attraction_detail_lr_sc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dataLoaded) {
                    // A user who is not logged in is sent to the login screen, and no request is
                    // made. The reply to the request arrives in showText.
                    if (UserLoginBiz.getInstance(AttractionsDetailActivity.this).detectUserLoginStatus()) {
                        Map<String , String> params = new HashMap<>();
                        params.put("id" , catId);
                        // The attraction id and type "2" go out under their own request code.
                        // showText reads the reply to decide how the star is drawn.
                        params.put("type" , "2");
                        presenter.loadText(RequestSigner.buildParams(AttractionsDetailActivity.this , "10028" , params));
                    } else {
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });

        // hotelList must exist before initHotelGrid runs, because the adapter and the click
        // handler both use it.
        hotelList = new ArrayList<>();
        initHotelGrid();
        initAttrAdapter();

        attraction_detail_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attraction_detail_scroll.smoothScrollTo(0 , 0);
                attraction_detail_img_top.setVisibility(View.GONE);
            }
        });

        // The back-to-top button appears whenever the page is scrolled down at all (t > 0) and
        // hides at the top. Tapping it scrolls to 0,0 and hides it straight away.
        attraction_detail_scroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t > 0) {
                    attraction_detail_img_top.setVisibility(View.VISIBLE);
                } else {
                    attraction_detail_img_top.setVisibility(View.GONE);
                }
            }
        });

        loadDetail();
    }

    /**
     * Builds a signed parameter map that holds only the attraction id and hands it to the
     * presenter's detail loader.
     */
    private void loadDetail() {
        Map<String , String> detailParams = new HashMap<>();
        detailParams.put("id" , catId);
        presenter.loadAttractionsDetail(RequestSigner.buildParams(AttractionsDetailActivity.this , "10040" , detailParams));
    }

    /**
     * Puts the text of attraction_detail_tv_kf_timer into a TimerDialog whose accept button
     * dismisses the dialog.
     */
    private void showServicePopup() {
        final TimerDialog timerDialog = new TimerDialog(this);
        timerDialog.setMessage(attraction_detail_tv_kf_timer.getText().toString());
        timerDialog.setAcceptListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerDialog.dismiss();
            }
        });
    }

    /**
     * The list starts empty. showAttractionsDetail later fills attrList and passes it to the
     * adapter's setData.
     */
    private void initAttrAdapter() {
        attrList = new ArrayList<>();
        attrsAdapter = new AttractionDetailAdapter(this , attrList);
        attraction_detail_expand.setAdapter(attrsAdapter);
    }

    /**
     * 周边酒店
     * */
    private void initHotelGrid() {
        // Each cell loads the hotel image and title and shows "0.00" when the price is empty. When
        // product_id is empty, the third text is left unchanged.
        hotelAdapter = new BaseListAdapter<AttractionDetaileHotel>(this, hotelList, R.layout.item_attraction_detail_gride) {
            @Override
            public void convert(CommonViewHolder holder, AttractionDetaileHotel item) {
                ImageView img = (ImageView) holder.getView(R.id.item_attraction_detail_gride_img);
                TextView title = (TextView) holder.getView(R.id.item_attraction_detail_gride_title);
                TextView price = (TextView) holder.getView(R.id.item_attraction_detail_gride_price);
                TextView juli = (TextView) holder.getView(R.id.item_attraction_detail_gride_juli);
                // The image URL is the item-attachment prefix plus the relative path from the
                // response, and the same mipmap is passed for both resource slots.
                ImageLoader.load(AttractionsDetailActivity.this , "http://app.example/data/attachment/item/" + item.getImg() , img , null , R.mipmap.ic_topimg , R.mipmap.ic_topimg);
                title.setText(item.getTitle());
                if (!StringUtils.isEmpty(item.getPrice())) {
                    price.setText(item.getPrice());
                } else {
                    price.setText("0.00");
                }
                if (!StringUtils.isEmpty(item.getProduct_id())) {
                    juli.setText(item.getProduct_id());
                }

            }
        };
        attraction_detail_gride.setAdapter(hotelAdapter);

        // A click opens HotelDetailActivity with the tapped hotel's id and title, read from
        // hotelList by position.
        attraction_detail_gride.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("hoteldetail_catid" , hotelList.get(position).getId());
                bundle.putString("hoteldetail_title" , hotelList.get(position).getTitle());
                openActivity(HotelDetailActivity.class , bundle);
            }
        });
    }

    /**
     * All three tabs are reset first, then only the tapped one is highlighted. The scroll is
     * posted to the scroll view's queue, so it runs on a later UI-thread pass after the tap is
     * handled.
     */
    @Override
    public void onClick(View v) {
        resetTabs();
        switch (v.getId()) {
            case R.id.attraction_detail_lrdp:
                attraction_detail_dp.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                attraction_detail_viewdp.setVisibility(View.VISIBLE);

                attraction_detail_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] position = new int[2];
                        attraction_detail_expand.getLocationOnScreen(position);
                        // Takes the list's top on screen, subtracts the scroll view's height, adds
                        // 48 dp, and adds the current offset. For example, with the list top at
                        // 2000 px, a 1600 px scroll view, 48 dp at about 144 px and an offset of
                        // 300, the target is 2000 - 1600 + 144 + 300 = 844.
                        int allHeight = position[1] - attraction_detail_scroll.getMeasuredHeight() + DensityUtil.dip2px(AttractionsDetailActivity.this , 48.0F);
                        attraction_detail_scroll.scrollTo(attraction_detail_scroll.getScrollY() , allHeight + attraction_detail_scroll.getScrollY());
                    }
                });
                break;
            case R.id.attraction_detail_lrpj:
                attraction_detail_pj.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                attraction_detail_viewpj.setVisibility(View.VISIBLE);

                attraction_detail_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] position = new int[2];
                        attraction_detail_lr_pj.getLocationOnScreen(position);
                        // Uses the same computation without the 48 dp term. The next case repeats
                        // it for its own section.
                        int allHeight = position[1] - attraction_detail_scroll.getMeasuredHeight();
                        attraction_detail_scroll.scrollTo(attraction_detail_scroll.getScrollY() , allHeight + attraction_detail_scroll.getScrollY());
                    }
                });
                break;
            case R.id.attraction_detail_lrxz:
                attraction_detail_xz.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                attraction_detail_viewxz.setVisibility(View.VISIBLE);

                attraction_detail_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] position = new int[2];
                        attraction_detail_lr_xz.getLocationOnScreen(position);
                        int allHeight = position[1] - attraction_detail_scroll.getMeasuredHeight();
                        attraction_detail_scroll.scrollTo(attraction_detail_scroll.getScrollY() , allHeight + attraction_detail_scroll.getScrollY());
                    }
                });
                break;
        }
    }

    /**
     * Returns every tab label to black and hides every underline, so that after onClick at most
     * one tab looks selected.
     */
    private void resetTabs() {
        attraction_detail_dp.setTextColor(ContextCompat.getColor(AttractionsDetailActivity.this , R.color.black));
        attraction_detail_viewdp.setVisibility(View.GONE);

        attraction_detail_pj.setTextColor(ContextCompat.getColor(this, R.color.black));
        attraction_detail_viewpj.setVisibility(View.GONE);

        attraction_detail_xz.setTextColor(ContextCompat.getColor(this, R.color.black));
        attraction_detail_viewxz.setVisibility(View.GONE);
    }

    /**
     * Progress messages are shown in the loading dialog, and hideLoading dismisses it.
     */
    @Override
    public void showMessage(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showNoData(String message) {

    }

    /**
     * Both gestures only report success to close the header or footer, and neither fetches data.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        attraction_detail_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        attraction_detail_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void showAttractions(AttractionsBean attractionsBean) {

    }

    @Override
    public void showAttractionsDetail(AttractionsDetaileBean detailBean) {
        // dataLoaded is set first, so the guarded taps work as soon as this method returns.
        // getItem() is used without a null check, so the response must carry an item.
        dataLoaded = true;
        longitude = detailBean.getItem().getLongitude();
        latitude = detailBean.getItem().getLatitude();
        infoHtml = detailBean.getItem().getInfo();
        url = detailBean.getItem().getUrl();
        vrUrl = detailBean.getItem().getVr_url();
        attraction_detail_toptitle.setText(detailBean.getItem().getCate());
        intro = detailBean.getItem().getIntro();
        attraction_detail_tv_kf_timer.setText(detailBean.getItem().getOrigin());
        // The top image URL is the item-attachment prefix plus the item's img path.
        ImageLoader.load(this , "http://app.example/data/attachment/item/" + detailBean.getItem().getImg() , attraction_detail_topimg , null , R.mipmap.ic_topimg , R.mipmap.ic_topimg);

        // Clearing the list makes a reload replace the images instead of appending to them. With
        // no images, the list stays empty and the count label keeps its previous text.
        imageUrls.clear();
        if (detailBean.getItem_img() != null && detailBean.getItem_img().size() > 0) {
            firstImageUrl = "http://app.example/data/attachment/item/" + detailBean.getItem_img().get(0).getUrl();
            for (int i = 0; i < detailBean.getItem_img().size(); i++) {
                imageUrls.add("http://app.example/data/attachment/item/" + detailBean.getItem_img().get(i).getUrl());
            }
            // The count label is the number of images followed by a suffix; four images give 4 and
            // the suffix.
            attraction_detail_topmuch.setText(detailBean.getItem_img().size() + "张");
        }

        attraction_detail_tv_address.setText(detailBean.getItem().getShort_title());

        // Hotels are replaced only when the response has some. An empty or missing list leaves the
        // grid as it was.
        if (detailBean.getHotel() != null && detailBean.getHotel().size() > 0) {
            hotelList.clear();
            hotelList.addAll(detailBean.getHotel());
            hotelAdapter.setData(hotelList);
        }

        // "0" shows the normal star and "1" the selected one. Any other non-empty value leaves the
        // icon unchanged.
        if (!StringUtils.isEmpty(detailBean.getItem().getCollect())) {
            if (detailBean.getItem().getCollect().equals("0")) {
                attraction_detail_img_sc.setImageResource(R.mipmap.jdmp_xing_normal);
            } else if (detailBean.getItem().getCollect().equals("1")) {
                attraction_detail_img_sc.setImageResource(R.mipmap.jdmp_xing_select);
            }
        }

        // Groups with a null or empty attr list are dropped; with three groups where the second
        // has none, attrList ends with two. The adapter also receives the item's own item value.
        if (detailBean.getAttrs() != null && detailBean.getAttrs().size() > 0) {
            attrList.clear();
            int size = detailBean.getAttrs().size();
            for (int i = 0; i < size; i++) {
                if (detailBean.getAttrs().get(i).getAttr() != null && detailBean.getAttrs().get(i).getAttr().size() > 0) {
                    attrList.add(detailBean.getAttrs().get(i));
                }
            }
            attrsAdapter.setData(attrList , detailBean.getItem().getItem());
        }

        // The description is wrapped in an HTML body and parsed, using the flagged overload on API
        // 24 and later and the older one before. toString then drops all spans, so markup and
        // links become plain text.
        if (!StringUtils.isEmpty(detailBean.getItem().getSeo_desc())) {
            String html = "<html><head></head><body >" + StringUtils.formatHtml(detailBean.getItem().getSeo_desc()) + "</body></html>";
            Spanned fromHtml;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                fromHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                fromHtml = Html.fromHtml(html);
            }
            attraction_detail_expand_text_view.setText(fromHtml.toString());
        }

        // The review block is shown only when the comment has a non-empty id. Otherwise its
        // visibility stays as the layout set it.
        if (detailBean.getComment() != null && !StringUtils.isEmpty(detailBean.getComment().getId())) {
            attraction_detail_lr_comment.setVisibility(View.VISIBLE);

            attraction_detail_tv_name.setText(detailBean.getComment().getNickname());
            // The avatar path is appended straight to the host prefix, unlike the attachment
            // paths, and no fallback images are given.
            ImageLoader.load(this , "http://app.example" + detailBean.getComment().getAvatar() , attraction_detail_img_header , null , (int[]) null);

            if (!StringUtils.isEmpty(detailBean.getComment().getDegrees())) {
                // A non-numeric degrees value makes Float.parseFloat throw NumberFormatException.
                // The star count is set to 5 after the value is applied.
                view_ratingbars.setStar(Float.parseFloat(detailBean.getComment().getDegrees()));
                view_ratingbars.setStarCount(5);
            }

            // An empty add_time leaves the time text as it was. Otherwise StringUtils.formatDate
            // formats it.
            if (!StringUtils.isEmpty(detailBean.getComment().getAdd_time())) {
                attraction_detail_tv_timer.setText(StringUtils.formatDate(detailBean.getComment().getAdd_time()));
            }

            attraction_detail_tv_content.setText(detailBean.getComment().getMemos());

            if (detailBean.getComment().getImg() != null && detailBean.getComment().getImg().size() > 0) {
                // The list is final so that the click listener can use it. Each entry is the
                // comment-attachment prefix plus the image path.
                final List<String> mImgBigList = new ArrayList<>();
                for (int i = 0; i < detailBean.getComment().getImg().size(); i++) {
                    mImgBigList.add("http://app.example/data/attachment/comment/" + detailBean.getComment().getImg().get(i).getUrl());
                }
                attraction_detail_multiimg.setStrImgHeader("headerimg");
                attraction_detail_multiimg.setList(mImgBigList);
                attraction_detail_multiimg.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The pager opens at the tapped index, sized to the tapped thumbnail's
                        // measured width and height.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startWithTitle(AttractionsDetailActivity.this, mImgBigList, position, imageSize, "游客评价");
                    }
                });
            }
        }
    }

    /**
     * Clearing dataLoaded disables the guarded taps until a later success, while views already
     * filled keep their content.
     */
    @Override
    public void showDetailError(String error) {
        dataLoaded = false;
        ToastUtils.show(this , error);
    }

    @Override
    public void showText(String text) {
        if (!StringUtils.isEmpty(text)) {
            // "1" switches the star to selected and "2" back to normal, each with its own toast.
            // An empty or other reply changes nothing.
            if (text.equals("1")) {
                attraction_detail_img_sc.setImageResource(R.mipmap.jdmp_xing_select);
                ToastUtils.show(this , "收藏成功");
            } else if (text.equals("2")) {
                attraction_detail_img_sc.setImageResource(R.mipmap.jdmp_xing_normal);
                ToastUtils.show(this , "取消收藏");
            }
        }
    }

    /**
     * Shows the error as a toast and leaves the star icon as it was.
     */
    @Override
    public void showTextError(String error) {
        ToastUtils.show(this , error);
    }
}
