/*
 * Renders a parcel trace as plain views. Each setLogisticsDataList call clears the layout and then
 * adds the station text, the time and a 1px divider for every step, so n steps leave 3n children.
 * Station text goes through linkPhones, which wraps each phone-like substring in a ClickableSpan.
 * A tap forwards that substring to whichever listener is set at tap time.
 */
package com.torvelio.goworld.greenmall.logisticsui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.goworld.greenmall.bean.LogisticsListBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The trace of a parcel: one row per step (where it was, then when), in the order given, the
 * first row marked. Phone numbers inside a step are links; a tap hands the number to the
 * OnPhoneClickListener.
 */
public class LogisticsInformationView extends LinearLayout {

    /**
     * Three forms are tried in order at each position: an 11-digit mobile such as 13812345678, a
     * 0-prefixed code of 3 or 4 digits, an optional dash and 7 or 8 digits, as in 010-12345678,
     * and a 400 number such as 400-123-4567. There are no boundaries, so a match can lie inside a
     * longer digit run.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4}");

    private OnPhoneClickListener onPhoneClickListener;

    public LogisticsInformationView(Context context) {
        this(context, null);
    }

    public LogisticsInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    public void setLogisticsDataList(List<LogisticsListBean> list) {
        // Clears old rows first so repeated calls replace them rather than append; a null list
        // leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            LogisticsListBean step = list.get(i);
            // Only step index 0 is blue, for both of its texts. Later steps use dark grey for the
            // station and grey for the time.
            int color = i == 0 ? Color.rgb(0x1E, 0x90, 0xFF) : Color.DKGRAY;
            TextView station = new TextView(getContext());
            station.setText(linkPhones(step.getAcceptStation()));
            // Without this movement method the ClickableSpans would not receive taps.
            station.setMovementMethod(LinkMovementMethod.getInstance());
            station.setTextColor(color);
            station.setTextSize(14);
            station.setPadding(pad * 2, pad, pad, 0);
            addView(station, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView time = new TextView(getContext());
            time.setText(step.getAcceptTime());
            time.setTextColor(i == 0 ? color : Color.GRAY);
            time.setTextSize(12);
            time.setPadding(pad * 2, 0, pad, pad);
            addView(time, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View line = new View(getContext());
            line.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private CharSequence linkPhones(String text) {
        if (text == null) {
            // A null station shows as an empty line.
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = PHONE.matcher(text);
        while (matcher.find()) {
            // Captured for each match so every span reports its own number. The listener field is
            // read on tap, so a listener set after the data still works, and with none set a tap
            // does nothing.
            final String phone = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onPhoneClickListener != null) {
                        onPhoneClickListener.onPhoneClick(phone);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Receives the matched text exactly as it appears in the step, dashes included, such as
     * 400-123-4567.
     */
    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }
}
