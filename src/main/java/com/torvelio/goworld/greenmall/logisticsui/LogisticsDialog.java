/*
 * Builds a small dialog in code, with no layout file: a title, the phone number and two
 * equal-width buttons on a white rounded panel. The constructor creates the views and then calls
 * setPhone so the number appears. setPhone can be called again later to change both the shown and
 * the dialled number, because the call button reads the phone field only when tapped.
 */
package com.torvelio.goworld.greenmall.logisticsui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks whether to call a hotline: shows the number with 取消 and 呼叫; 呼叫 opens the dialer with
 * the number filled in.
 */
public class LogisticsDialog extends Dialog {

    private String phone;
    /**
     * Final and assigned in the constructor before setPhone runs, since setPhone writes to it.
     */
    private final TextView phoneView;

    public LogisticsDialog(Context context, String phone) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts dp to pixels: at density 2.0, pad is 32px, the minimum width is 560px and the
        // corner radius is 16px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = text(context, "拨打电话", 17, Color.BLACK, pad);
        root.addView(title, matchWidth());
        phoneView = text(context, "", 16, Color.DKGRAY, pad);
        root.addView(phoneView, matchWidth());

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text(context, "取消", 16, Color.DKGRAY, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView call = text(context, "呼叫", 16, Color.rgb(0x1E, 0x90, 0xFF), pad);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog closes even when no dialer opens. ACTION_DIAL
                // only fills in the number, and the user still places the call.
                dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + LogisticsDialog.this.phone));
                // Needed because getContext may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no dialer on this device
                }
            }
        });
        // Width 0 with weight 1 on both buttons gives each one half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(call, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, matchWidth());

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the rounded white panel show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setPhone(phone);
    }

    /**
     * Builds a new params object on each call, so no two views share one.
     */
    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Makes a centred label whose size is in sp, with vertical padding half the horizontal: pad 32
     * gives 32px at the sides and 16px at top and bottom.
     */
    private static TextView text(Context context, String text, int sp, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        phoneView.setText(phone);
    }
}
