/*
 * Shows one vacation house, lets the user choose stay dates, and leads on to booking, facilities,
 * photos, nearby sights, reviews, sharing, calling and favoriting. initView reads catId, title and
 * price from the launching extras, sets a default one-night stay, wires every listener, builds the
 * nearby-items grid and finally asks the presenter for the detail. The presenter answers through
 * showHotelDetail or showError, which set detailLoaded. Booking, facilities and favoriting check
 * detailLoaded because they need detailItem, phone or catId from that answer. Date changes come
 * back through onActivityResult, the favorite toggle comes back through showNotice, and the call
 * button goes through the runtime-permission callbacks.
 */
package com.torvelio.goworld.vacationhome;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.fcpermission.PermissionCallbacks.PermissionCallback;
import com.torvelio.base.fcpermission.PermissionUtil;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.greenmall.logisticsui.LogisticsDialog;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.hotel.BookingHotelHomeActivity;
import com.torvelio.goworld.hotel.DetailsHotelFacilitiesActivity;
import com.torvelio.goworld.hotel.HotelDetailModel;
import com.torvelio.goworld.hotel.HotelDetailPresenter;
import com.torvelio.goworld.hotel.HotelDetailView;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelDetailImgBean;
import com.torvelio.goworld.hotel.bean.HotelDetailItemBean;
import com.torvelio.goworld.hotel.bean.HotelDetailItemsBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;
import com.torvelio.goworld.main.AttractionsDetailActivity;
import com.torvelio.goworld.main.HotelPictureBrowseActivity;
import com.torvelio.goworld.main.NearbyAttractionActivity;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.main.TouristEvaluationActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VacationHouseDetailActivity extends BaseActivity<HotelDetailPresenter, HotelDetailModel> implements PermissionCallback, HotelDetailView {

    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.vaction_detail_scroll)
    PullableScrollView vaction_detail_scroll;
    @Bind(R.id.vacation_detail_img_top)
    ColorFilterImageView vacation_detail_img_top;
    @Bind(R.id.vaction_detail_topimg)
    ImageView vaction_detail_topimg;
    @Bind(R.id.vaction_detail_topjf)
    TextView vaction_detail_topjf;
    @Bind(R.id.vaction_detail_toptype)
    TextView vaction_detail_toptype;
    @Bind(R.id.vaction_detail__tv_jz)
    TextView vaction_detail__tv_jz;
    @Bind(R.id.vaction_detail_lr_wz)
    LinearLayout vaction_detail_lr_wz;
    @Bind(R.id.vaction_detail_tv_wz)
    TextView vaction_detail_tv_wz;
    @Bind(R.id.vaction_detail_lrss)
    LinearLayout vaction_detail_lrss;
    @Bind(R.id.vaction_detail_sstv)
    TextView vaction_detail_sstv;
    @Bind(R.id.vaction_detail_lryk)
    LinearLayout vaction_detail_lryk;
    @Bind(R.id.vaction_lr_select_timer)
    LinearLayout vaction_lr_select_timer;
    @Bind(R.id.vaction_detail_begin)
    TextView vaction_detail_begin;
    @Bind(R.id.vaction_detail_end)
    TextView vaction_detail_end;
    @Bind(R.id.vaction_detail_sumtv)
    TextView vaction_detail_sumtv;
    @Bind(R.id.vaction_detail_lr_jd)
    LinearLayout vaction_detail_lr_jd;
    @Bind(R.id.vaction_detail_gride)
    ScrollGridView vaction_detail_gride;
    @Bind(R.id.vaction_detail_much)
    LinearLayout vaction_detail_much;
    @Bind(R.id.vaction_detail_lr_sc)
    LinearLayout vaction_detail_lr_sc;
    @Bind(R.id.vaction_detail_img_sc)
    ImageView vaction_detail_img_sc;
    @Bind(R.id.vaction_detail_tv_sc)
    TextView vaction_detail_tv_sc;
    @Bind(R.id.vaction_detail_lr_kf)
    LinearLayout vaction_detail_lr_kf;
    @Bind(R.id.vaction_detail_tv_ljyd)
    TextView vaction_detail_tv_ljyd;

    /**
     * Comes from the launching extras and serves as the id in both the detail and the favorite
     * requests and in every screen opened from here. It stays null when no extras were passed.
     */
    private String catId;
    private String title;
    /**
     * Taken only from the launching extras, not from the loaded detail, and forwarded unchanged to
     * the booking screen.
     */
    private String price;

    /**
     * Holds date strings in the format StringUtils.getDateAfterDays produces or the calendar
     * screen returns. They are parsed back through dateToTimestamp to count the nights.
     */
    private String beginDate;
    private String endDate;
    /**
     * Number of nights between endDate and beginDate, recomputed whenever either date changes and
     * sent to booking as a string.
     */
    private int days;
    private String url;
    /**
     * Filled from the detail item's quota only after the detail loads. Until then it is null, and
     * a call attempt shows the "no phone yet" toast instead of the dialog.
     */
    private String phone;
    private String intro;
    /**
     * Created once in initView and handed to the grid adapter, then refilled in place by
     * showHotelDetail. The grid click listener indexes the same list, so keeping one instance
     * keeps positions and data in step.
     */
    private List<HotelDetailItemsBean> items;
    /**
     * Created lazily on the first call and reused afterwards, with only its phone number replaced.
     */
    private LogisticsDialog logisticsDialog;
    private HotelDetailItemBean detailItem;
    private BaseListAdapter<HotelDetailItemsBean> itemAdapter = null;
    private List<String> imageUrls;
    /**
     * Set true by showHotelDetail and false by showError. The booking, facilities and favorite
     * handlers ignore clicks while it is false, because detailItem is still null then.
     */
    private boolean detailLoaded;
    private String topImageUrl;

    /**
     * The layout must contain every id bound by the generated ViewBinder, or binding fails before
     * initView runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_house_detail;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this activity as its HotelDetailView, so request results arrive
        // in the show* methods below.
        presenter = new HotelDetailPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200 && requestCode == 201) {
            beginDate = data.getStringExtra("begDate");
            endDate = data.getStringExtra("endDate");
            vaction_detail_begin.setText(beginDate);
            vaction_detail_end.setText(endDate);
            // The timestamps are read back from the TextViews just set, so the night count always
            // matches the dates on screen. daysBetween takes the end first and the begin second.
            long beginTimer = StringUtils.dateToTimestamp(vaction_detail_begin.getText().toString());
            long endTimer = StringUtils.dateToTimestamp(vaction_detail_end.getText().toString());
            days = StringUtils.daysBetween(endTimer, beginTimer);
            // Renders the count as "共N晚", meaning "N nights in total".
            vaction_detail_sumtv.setText("共" + days + "晚");
        }
    }

    @Override
    public void initView() {
        // Sizes the top image to half the screen width, giving a 2:1 banner; a 1080-pixel-wide
        // screen yields a 540-pixel-high image. FrameLayout.LayoutParams are used, so the image's
        // parent in the layout is expected to be a FrameLayout.
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(this) / 2);
        vaction_detail_topimg.setLayoutParams(topParams);
        // Both lists must exist before setupItemGrid builds the adapter around items and before
        // showHotelDetail appends to imageUrls.
        items = new ArrayList<>();
        imageUrls = new ArrayList<>();
        // When the activity is started without extras, catId, title and price stay null, and the
        // detail request below is still sent with a null id.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            catId = b.getString("hoteldetail_catid");
            title = b.getString("hoteldetail_title");
            price = b.getString("hoteldetail_price");
        }
        vaction_detail_scroll.smoothScrollTo(0, 20);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        // The default stay runs from the date 0 days ahead to the date 1 day ahead, and the night
        // count is derived exactly as in onActivityResult.
        beginDate = StringUtils.getDateAfterDays(0);
        endDate = StringUtils.getDateAfterDays(1);
        vaction_detail_begin.setText(beginDate);
        vaction_detail_end.setText(endDate);
        long beginTimer = StringUtils.dateToTimestamp(vaction_detail_begin.getText().toString());
        long endTimer = StringUtils.dateToTimestamp(vaction_detail_end.getText().toString());
        days = StringUtils.daysBetween(endTimer, beginTimer);
        vaction_detail_sumtv.setText("共" + days + "晚");

        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                VacationHouseDetailActivity.this.finish();
                finishAnimation();
            }
        });

        tv_title.setText(title);
        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShareDialogActivity.start(VacationHouseDetailActivity.this, null);
            }
        });

        vaction_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle b = new Bundle();
                b.putString("hoteldetail_title", title);
                b.putString("hoteldetail_catid", catId);
                b.putString("hoteldetail_type", "2");
                openActivity(HotelPictureBrowseActivity.class, b);
            }
        });

        // Sends the current dates and the labels "入住" (check-in) and "离开" (leave) to the calendar.
        // Request code 201 is what onActivityResult checks for.
        vaction_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle b = new Bundle();
                b.putString("startTimer", beginDate);
                b.putString("endTimer", endDate);
                b.putString("startType", "入住");
                b.putString("endType", "离开");
                openActivityForResult(SelectCalenderActivity.class, b, 201);
            }
        });
        vaction_detail_much.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(NearbyAttractionActivity.class);
            }
        });

        vaction_detail_lryk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(TouristEvaluationActivity.class);
            }
        });
        // Login is checked first, so a logged-out user goes to the login screen even before the
        // detail loads. A logged-in user's click does nothing until detailLoaded is true, because
        // detailItem is read here.
        vaction_detail_tv_ljyd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UserLoginBiz.getInstance(VacationHouseDetailActivity.this).detectUserLoginStatus()) {
                    if (detailLoaded) {
                        Bundle b = new Bundle();
                        b.putString("hotel_vacation_title", "度假屋");
                        b.putString("hoteldetail_desc", detailItem.getSeo_desc());
                        b.putString("hoteldetail_price", price);
                        // The booking screen gets the dates shown on screen, the night count as
                        // text and the room type currently displayed. hoteldetail_attrid is always
                        // empty from this screen.
                        b.putString("hoteldetail_starttimer", vaction_detail_begin.getText().toString());
                        b.putString("hoteldetail_endtimer", vaction_detail_end.getText().toString());
                        b.putString("hoteldetail_days", days + "");
                        b.putString("hoteldetail_title", title);
                        b.putString("hoteldetail_attrtype", vaction_detail_toptype.getText().toString());
                        b.putString("hoteldetail_catid", catId);
                        b.putString("hoteldetail_attrid", "");
                        openActivity(BookingHotelHomeActivity.class, b);
                    }
                } else {
                    openActivity(MemberLoginActivity.class);
                }
            }
        });

        vaction_detail_lrss.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The facilities screen receives the whole serializable detail item, so the click
                // waits for the detail to load.
                if (detailLoaded) {
                    Bundle b = new Bundle();
                    b.putSerializable("hoteldetail_info", detailItem);
                    b.putSerializable("hoteldetail_title", "度假屋");
                    openActivity(DetailsHotelFacilitiesActivity.class, b);
                }
            }
        });

        vaction_detail_lr_kf.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callCustomerService();
            }
        });

        // The grid and its adapter are built before the detail request is sent, so itemAdapter is
        // ready when showHotelDetail calls setData.
        setupItemGrid();

        // The back-to-top button scrolls to the top and hides itself at once, without waiting for
        // the scroll listener.
        vacation_detail_img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                vaction_detail_scroll.smoothScrollTo(0, 0);
                vacation_detail_img_top.setVisibility(View.GONE);
            }
        });

        vaction_detail_scroll.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged( int l, int t, int oldl, int oldt ) {
                // Any vertical offset above zero shows the back-to-top button, and returning to
                // the very top hides it.
                if (t > 0) {
                    vacation_detail_img_top.setVisibility(View.VISIBLE);
                } else {
                    vacation_detail_img_top.setVisibility(View.GONE);
                }
            }
        });

        vaction_detail_lr_sc.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The checks run in the opposite order to booking: before the detail loads, the
                // click does nothing even for a logged-out user. Once loaded, it sends catId with
                // type "4" under code "10028", and the answer arrives in showNotice or
                // showNoticeError.
                if (detailLoaded) {
                    if (UserLoginBiz.getInstance(VacationHouseDetailActivity.this).detectUserLoginStatus()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", catId);
                        params.put("type", "4");
                        presenter.loadHotelNotice(RequestSigner.buildParams(VacationHouseDetailActivity.this, "10028", params));
                    }else {
                        openActivity(MemberLoginActivity.class);
                    }
                }
            }
        });

        // The detail request is signed by RequestSigner with code "10029" and catId as its only
        // parameter. Its answer drives showHotelDetail or showError.
        Map<String, String> params = new HashMap<>();
        params.put("id",  catId);
        presenter.loadHotelDetail(RequestSigner.buildParams(this, "10029", params));
    }

    /**
     * Keeps a single dialog for the whole activity, so repeated taps only update its number rather
     * than stacking new dialogs.
     */
    private LogisticsDialog getPhoneDialog(String phone) {
        if (logisticsDialog == null) {
            logisticsDialog = new LogisticsDialog(this, phone);
        } else {
            logisticsDialog.setPhone( phone );
        }
        return logisticsDialog;
    }

    private void callCustomerService() {
        // Asks for CALL_PHONE with request code 1 and the explanatory R.string.receive_fc text.
        // The outcome reaches onPermissionsGranted or onPermissionsDenied through
        // onRequestPermissionsResult.
        PermissionUtil.requestPermissions(this, getString(R.string.receive_fc), 0x01, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the raw result to PermissionUtil is what turns it into the PermissionCallback
        // methods. Without this line neither onPermissionsGranted nor onPermissionsDenied would
        // run.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting the permission is not enough on its own: with no phone from the detail, the
        // user sees "暂无电话" ("no phone yet") instead of the dialog.
        if( !StringUtils.isEmpty( phone ) ){
            getPhoneDialog(phone).show();
        }else {
            ToastUtils.show(this, "暂无电话");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the user is offered the app settings screen, with the denied permissions
        // passed along.
        PermissionUtil.showSettingsDialog(this, getString(R.string.prompt_we_need_ps),
                R.string.setting, R.string.cancle, perms);
    }

    private void setupItemGrid() {
        // The adapter renders items, the same list showHotelDetail refills, with one
        // item_attraction_detail_gride cell per entry.
        itemAdapter = new BaseListAdapter<HotelDetailItemsBean>(this, items, R.layout.item_attraction_detail_gride) {
            @Override
            public void convert(CommonViewHolder commonViewHolder, HotelDetailItemsBean model) {
                ImageView img = (ImageView) commonViewHolder.getView(R.id.item_attraction_detail_gride_img);
                TextView title = (TextView) commonViewHolder.getView(R.id.item_attraction_detail_gride_title);
                TextView price = (TextView) commonViewHolder.getView(R.id.item_attraction_detail_gride_price);
                TextView juli = (TextView) commonViewHolder.getView(R.id.item_attraction_detail_gride_juli);

                // The item's image name is appended to the same attachment base path the top
                // images use, and ic_topimg serves both while loading and on failure.
                ImageLoader.load(VacationHouseDetailActivity.this, "http://media.example/data/attachment/item/" + model.getImg(), img, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg );
                title.setText(model.getTitle());

                // An empty price is shown as "0.00" rather than left blank.
                if (!StringUtils.isEmpty(model.getPrice())) {
                    price.setText(model.getPrice());
                } else {
                    price.setText("0.00");
                }

                // An empty distance leaves the distance TextView's text as it is.
                if (!StringUtils.isEmpty(model.getDistance())) {
                    juli.setText(model.getDistance());
                }
            }
        };

        vaction_detail_gride.setAdapter(itemAdapter);
        vaction_detail_gride.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle b1 = new Bundle();
                // Position i indexes items directly, which relies on the adapter showing items in
                // list order with no header rows.
                b1.putString("attractiondetail_catid", items.get(i).getId());
                b1.putString("attractiondetail_title", items.get(i).getTitle());
                openActivity(AttractionsDetailActivity.class, b1);
            }
        });
    }

    @Override
    public void showToast(String t) {
        showMessage(t);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String emptyReason) {

    }

    @Override
    public void showHotelDetail(HotelDetailBean bean) {
        // The flag is raised before the fields below are filled. Everything here runs on one
        // callback, so the gated click handlers see the complete state.
        detailLoaded = true;
        detailItem = bean.getItem();
        // The phone number comes from the item's quota field and is what the call dialog dials.
        phone = bean.getItem().getQuota();
        url = bean.getItem().getUrl();
        intro = bean.getItem().getIntro();
        // The first image becomes the banner, every image URL is added to imageUrls, and the count
        // is shown as "N张" (N photos). Without images the banner keeps its placeholder and the
        // count is not set.
        if (bean.getImg() != null && bean.getImg().size() > 0) {
            topImageUrl = "http://media.example/data/attachment/item/" + bean.getImg().get(0).getUrl();
            ImageLoader.load(this, "http://media.example/data/attachment/item/" + bean.getImg().get(0).getUrl(), vaction_detail_topimg, null, R.mipmap.ic_topimg, R.mipmap.ic_topimg );
            for( int i =0;i<bean.getImg().size();i++){
                imageUrls.add( "http://media.example/data/attachment/item/" + bean.getImg().get( i ).getUrl() );
            }
            vaction_detail__tv_jz.setText(bean.getImg().size() + "张");
        }

        vaction_detail_tv_wz.setText(bean.getItem().getUnit());

        if (!StringUtils.isEmpty(bean.getItem().getType())) {
            vaction_detail_toptype.setText(bean.getItem().getType());
        }

        if (!StringUtils.isEmpty(bean.getItem().getScore())) {
            vaction_detail_topjf.setText(bean.getItem().getScore() + "分");
        }

        /**
         * 是否被收藏
         */
        if (!StringUtils.isEmpty(bean.getItem().getCollect())) {
            // Only "0" and "1" change the icon; any other value leaves the icon from the layout.
            if (bean.getItem().getCollect().equals("0")) {
                vaction_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
            } else if (bean.getItem().getCollect().equals("1")) {
                vaction_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
            }
        }

        // The nearby section and its grid are shown only for a non-empty list. Clearing and
        // refilling keeps the same list instance that the adapter and the click listener hold.
        if (bean.getItems() != null && bean.getItems().size() > 0) {
            vaction_detail_lr_jd.setVisibility(View.VISIBLE);
            vaction_detail_gride.setVisibility(View.VISIBLE);
            items.clear();
            items.addAll(bean.getItems());
            itemAdapter.setData(items);
        } else {
            vaction_detail_lr_jd.setVisibility(View.GONE);
            vaction_detail_gride.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String e) {
        // Keeps the gated buttons inert after a failed load. No message or retry is shown here.
        detailLoaded = false;
    }

    @Override
    public void showHouseDetail(HotelHouseDetailBean bean) {

    }

    @Override
    public void showHouseError(String e) {

    }

    @Override
    public void showNotice(String e) {
        // "1" means the house is now a favorite and "2" means it was removed; the icon and toast
        // follow that. Empty or other values change nothing.
        if (!StringUtils.isEmpty(e)) {
            if (e.equals("1")) {
                vaction_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_select);
                ToastUtils.show(this, "收藏成功");
            } else if (e.equals("2")) {
                vaction_detail_img_sc.setImageResource(R.mipmap.djwxq_sc_nromal);
                ToastUtils.show(this, "取消收藏");
            }
        }
    }

    @Override
    public void showNoticeError(String e) {
        // Shows the favorite request's error text directly to the user.
        ToastUtils.show(this,e);
    }
}
