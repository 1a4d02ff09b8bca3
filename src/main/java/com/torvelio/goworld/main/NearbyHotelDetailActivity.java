/*
 * Shows a hotel detail screen and sends each tap to another screen. The companion ViewBinder fills
 * the view fields, and initView then sets up the back and share header, the top image and the
 * date-selection row. Last, initView calls initHotelList, which builds a list from two parallel
 * arrays in this class; initData does nothing. Every list row and every nested button opens the
 * same target activity whichever entry was tapped.
 */
package com.torvelio.goworld.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.BookingHotelHomeActivity;
import com.torvelio.goworld.hotel.HotelHouseDetailActivity;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.wangshuibo.socail.ShareDialogActivity;

import java.util.ArrayList;
import java.util.List;

/*酒店详情页*/
public class NearbyHotelDetailActivity extends BaseActivity {

    /**
     * Package-private so the ViewBinder in the same package can assign them. They are null until
     * binding and again after unbind.
     */
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lr_right)
    LinearLayout lr_right;
    @Bind(R.id.nearby_hotel_detail_scroll)
    ScrollView nearby_hotel_detail_scroll;
    @Bind(R.id.nearby_hotel_detail_topimg)
    ImageView nearby_hotel_detail_topimg;
    @Bind(R.id.nearby_detail_lr_wz)
    LinearLayout nearby_detail_lr_wz;
    @Bind(R.id.nearby_detail_tv_wz)
    TextView nearby_detail_tv_wz;
    @Bind(R.id.neaby_detail_lrss)
    LinearLayout neaby_detail_lrss;
    @Bind(R.id.nearby_detail_sstv)
    TextView nearby_detail_sstv;
    @Bind(R.id.neaby_detail_lryk)
    LinearLayout neaby_detail_lryk;
    @Bind(R.id.nearby_detail_lr_select_timer)
    LinearLayout nearby_detail_lr_select_timer;
    @Bind(R.id.nearby_hotel_detail_begin)
    TextView nearby_hotel_detail_begin;
    @Bind(R.id.nearby_hotel_detail_end)
    TextView nearby_hotel_detail_end;
    @Bind(R.id.nearby_detail_sumtv)
    TextView nearby_detail_sumtv;
    @Bind(R.id.nearby_detail_list)
    ScrollListView nearby_detail_list;
    @Bind(R.id.nearby_detail_tvzuizao)
    TextView nearby_detail_tvzuizao;
    @Bind(R.id.nearby_detail_tvzuiwan)
    TextView nearby_detail_tvzuiwan;


    /**
     * Sets the row count: initHotelList makes one entry per id here, so these four ids give four
     * rows.
     */
    private int[] imageResIds = new int[]{
            R.mipmap.jdmp_img1,
            R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3,
            R.mipmap.jdmp_img4,
    };
    /**
     * Read in step with imageResIds, so it needs at least as many entries. A shorter array would
     * throw ArrayIndexOutOfBoundsException in initHotelList.
     */
    private String[] titles = new String[]{
            "古嘐民俗博览区",
            "景德镇陶瓷馆",
            "得雨生态园",
            "三宝国际陶艺村",
    };
    /**
     * Handed straight to the adapter as its data. Within this class it is only appended to, never
     * cleared.
     */
    private List<VpGrBean> hotelBeans = new ArrayList<>();
    private BaseListAdapter<VpGrBean> adapter = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_hotel_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Scrolls the content, with animation, to a vertical position 20 pixels below the top.
        nearby_hotel_detail_scroll.smoothScrollTo(0,20);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.share_img);
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });

        nearby_hotel_detail_topimg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(HotelPictureBrowseActivity.class);
            }
        });

        lr_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShareDialogActivity.start(NearbyHotelDetailActivity.this,null);
            }
        });
        tv_title.setText("xx酒店");
        nearby_detail_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(SelectCalenderActivity.class);
            }
        });

        // Reads nearby_detail_list, so like the rest of initView it needs the bound fields to be
        // non-null.
        initHotelList();
    }
    /**
     * Each call appends a fresh set of beans to hotelBeans and replaces the adapter. Calling it
     * twice would therefore show eight rows: the four from the first call plus four duplicates.
     */
    private void initHotelList() {
        for (int i = 0; i < imageResIds.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(imageResIds[i]);
            bean.setTitle(titles[i]);
            // Every entry gets the same price string "138", which the row shows as-is in its price
            // text.
            bean.setPrice("138");
            hotelBeans.add(bean);
        }

        adapter = new BaseListAdapter<VpGrBean>(NearbyHotelDetailActivity.this, hotelBeans, R.layout.item_nearby_detail_list) {

            // Runs for each row the list draws, including reused row views. The listener on
            // nearby_detail_lr_zx is therefore set again every time, and it replaces the earlier
            // one rather than adding to it.
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                ImageView itemNearbyDteailImgJd = (ImageView) holder.getView(R.id.item_nearby_dteail_img_jd);
                TextView itemNearbyDteailTitle = (TextView) holder.getView(R.id.item_nearby_dteail_title);
                TextView itemNearbyDteailDc = (TextView) holder.getView(R.id.item_nearby_dteail_dc);
                TextView itemNearbyDteailYc = (TextView) holder.getView(R.id.item_nearby_dteail_yc);
                TextView itemNearbyDteailManey = (TextView) holder.getView(R.id.item_nearby_dteail_maney);
                ImageView itemNearbyDteailImgdw = (ImageView) holder.getView(R.id.item_nearby_dteail_imgdw);
                TextView itemNearbyDteailTvyd = (TextView) holder.getView(R.id.item_nearby_dteail_tvyd);
                TextView itemNearbyDteailTvzx = (TextView) holder.getView(R.id.item_nearby_dteail_tvzx);
                LinearLayout nearby_detail_lr_zx = (LinearLayout) holder.getView(R.id.nearby_detail_lr_zx);
                itemNearbyDteailImgJd.setImageResource(item.getImg());
                itemNearbyDteailManey.setText(item.getPrice());
                itemNearbyDteailTitle.setText(item.getTitle());
                // The target does not depend on item: openActivity gets only the class, so every
                // row's button opens BookingHotelHomeActivity with nothing about the chosen entry.
                nearby_detail_lr_zx.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        NearbyHotelDetailActivity.this.openActivity(BookingHotelHomeActivity.class);
                    }
                });
            }
        };
        nearby_detail_list.setAdapter(adapter);
        // position and id are ignored, so tapping any row opens the same house detail screen.
        nearby_detail_list.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                openActivity(HotelHouseDetailActivity.class);
            }
        });
    }
}
