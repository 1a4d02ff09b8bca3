package com.torvelio.goworld.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A count with a minus and a plus button. The count stays between 0 and the storage limit
 * (setGoods_storage); a press that would leave that range changes nothing, and a press of plus at
 * the limit shows the message set with setMesseage, if any. Each change made by a button is
 * reported to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private int amount = 1;
    private int goods_storage = 1;
    private String message;
    private OnAmountChangeListener listener;
    private TextView btnDecrease;
    private TextView btnIncrease;
    private TextView tvAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        btnDecrease = part(context, "-", pad);
        tvAmount = part(context, String.valueOf(amount), pad);
        btnIncrease = part(context, "+", pad);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        addView(btnDecrease);
        addView(tvAmount);
        addView(btnIncrease);
    }

    private static TextView part(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease) {
            if (amount <= 0) {
                return;
            }
            amount--;
        } else {
            if (amount >= goods_storage) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            amount++;
        }
        tvAmount.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    /** The upper limit of the count (stock). */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /** Shown when plus is pressed at the limit. */
    public void setMesseage(String message) {
        this.message = message;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    /** Shows text as the count; a number becomes the count the buttons start from. */
    public void setText(String text) {
        tvAmount.setText(text);
        try {
            amount = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            // not a number: only the text changes
        }
    }

    public CharSequence getText() {
        return tvAmount.getText();
    }

    /** Colour of the count and of the two buttons. */
    public void setTextColor(int color) {
        btnDecrease.setTextColor(color);
        tvAmount.setTextColor(color);
        btnIncrease.setTextColor(color);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
