/*
 * Screen for booking a vacation home, whose layout views are injected into the annotated fields
 * before initView runs. initView ties the status bar to the top bar, sets the title and wires two
 * single-click actions. The back action closes this screen, and the bottom text opens the payment
 * screen. It then shows the bottom detail text and image and recolors the start of two explanatory
 * texts. initPresenter is left empty, so this screen does no presenter setup.
 */
package com.torvelio.goworld.vacationhome;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.status.StatusBarHelper;
import com.torvelio.goworld.R;

public class BookingVacationHomeActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.bookingvacationhome_rl_top)
    LinearLayout ordertofillin_rl_top;
    @Bind(R.id.bookingvacationhome_tv_tgsm)
    TextView bookingvacationhome_tv_tgsm;
    @Bind(R.id.bookingvacationhome_tv_kksm)
    TextView bookingvacationhome_tv_kksm;
    @Bind(R.id.view_bottom_text_mx)
    TextView view_bottom_text_mx;
    @Bind(R.id.view_bottom_img)
    ImageView view_bottom_img;
    @Bind(R.id.view_bottom_text)
    TextView view_bottom_text;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookingvacationhome;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarHelper.with(this, ordertofillin_rl_top).init();
        tv_title.setText(getString(R.string.ordertofillin_ddtx));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        view_bottom_text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Finishing after the payment screen starts removes this screen from the back
                // stack, so going back from payment does not return here.
                openActivity(VacationOrderPaymentActivity.class);
                BookingVacationHomeActivity.this.finish();
            }
        });
        // Both views are made visible here, whatever visibility the layout gives them.
        view_bottom_text_mx.setVisibility(View.VISIBLE);
        view_bottom_img.setVisibility(View.VISIBLE);
        highlightLeadingText();
    }

    // 高亮两段说明文字的前五个字
    private void highlightLeadingText() {
        // Copies the text set by the layout as a plain string, so any styling already on the view
        // is dropped before the new color is added.
        SpannableStringBuilder builder = new SpannableStringBuilder(bookingvacationhome_tv_tgsm.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orderdetails_lsblq));
        // The span covers indexes 0 to 4, so the text must be at least five characters long or
        // setSpan throws; for example, "ABCDEFG" colors "ABCDE" and leaves "FG" unchanged.
        builder.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookingvacationhome_tv_tgsm.setText(builder);

        // The second text gets its own builder and span, with the same color and the same
        // five-character range.
        SpannableStringBuilder builder1 = new SpannableStringBuilder(bookingvacationhome_tv_kksm.getText().toString());
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orderdetails_lsblq));
        builder1.setSpan(redSpan1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookingvacationhome_tv_kksm.setText(builder1);
    }
}
