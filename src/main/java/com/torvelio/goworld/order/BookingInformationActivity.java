/*
 * Shows booking notes for one item passed in by the launching screen, then hands that item on to
 * OrderToFillinActivity. initData reads an AttractionDetaileAttr and a text value from the intent
 * extras, fills the title, price and description views, and wires the back and book buttons.
 * initPresenter does nothing, and no requests are made here. An EventMessage of type 15 delivered
 * to onEventMainThread also closes the screen.
 */
package com.torvelio.goworld.order;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;
import com.torvelio.goworld.event.EventMessage;
import com.torvelio.goworld.main.bean.AttractionDetaileAttr;

/**
 * 预定须知
 *
 */

public class BookingInformationActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.book_info_tv_ryxz)
    TextView book_info_tv_ryxz;
    @Bind(R.id.book_info_tv_tggz)
    TextView book_info_tv_tggz;
    @Bind(R.id.book_info_tv_fybh)
    TextView book_info_tv_fybh;

    @Bind(R.id.book_info_bootom_tv_sumprice)
    TextView book_info_bootom_tv_sumprice;
    @Bind(R.id.book_info_bootom_tv_yd)
    TextView book_info_bootom_tv_yd;
    @Bind(R.id.book_info_tv_ryxzss)
    TextView book_info_tv_ryxzss;

    /**
     * Read from the extras under attractiondetail_ryxz and never displayed here; it is only passed
     * on unchanged when booking.
     */
    private String ryxzInfo;

    // Event type 15 closes this screen
    public void onEventMainThread(EventMessage eventMessage) {
        if (eventMessage.getType()==15){
            finish();
        }
    }

    /**
     * Set only from the attractiondetail_catid extra; initData calls its getters unconditionally,
     * so the launching intent must carry this extra.
     */
    private AttractionDetaileAttr attractionDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookinginformation;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        Bundle bundle=this.getIntent().getExtras();
        if (bundle!=null){
            attractionDetail= (AttractionDetaileAttr) bundle.getSerializable("attractiondetail_catid");
            ryxzInfo = bundle.getString("attractiondetail_ryxz");
        }

        tv_title.setText(getString(R.string.bookinginformation_dpxz));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                finish();
                finishAnimation();
            }
        });

        // A price that StringUtils.isEmpty treats as empty shows as 0.00; any other value is shown
        // as given, without formatting.
        if(!StringUtils.isEmpty(attractionDetail.getPrice())){
            book_info_bootom_tv_sumprice.setText(attractionDetail.getPrice());
        }else{
            book_info_bootom_tv_sumprice.setText("0.00");
        }

        if (!StringUtils.isEmpty(attractionDetail.getSeo_desc())){
            // The description is wrapped in an html/body shell and parsed; toString() on the
            // result drops all styling spans, so only the plain text reaches the view.
            String html = "<html><head></head><body>"
                    +StringUtils.formatHtml(attractionDetail.getSeo_desc())+
                    "</body></html>";
            CharSequence charSequence;
            // API 24 and up take the flag-based fromHtml overload; older versions only have the
            // one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                charSequence = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
            } else {
                charSequence = Html.fromHtml(html);
            }
            book_info_tv_ryxzss.setText(charSequence.toString());
        }
        book_info_bootom_tv_yd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Forwards both values under the same keys this screen read them from, so the next
                // screen can read them the same way.
                Bundle bundle=new Bundle();
                bundle.putString("attractiondetail_ryxz",ryxzInfo);
                bundle.putSerializable("attractiondetail_catid",attractionDetail);
                openActivity(OrderToFillinActivity.class, bundle);
            }
        });
    }
}
