/*
 * Shows a short message in a non-focusable popup at the bottom of the anchor's window and closes
 * it automatically about one second later. The constructor displays the popup and posts a delayed
 * message to a Handler, which dismisses the popup when that message arrives.
 */
package com.torvelio.goworld.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvelio.goworld.R;

public class ToastPopup extends PopupWindow {
    private View contentView;
    private TextView titleText;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismiss();
                    break;
            }
        }

    };

    /**
     * This constructor shows nothing and schedules no dismissal.
     */
    public ToastPopup() {
    }

    @SuppressLint("InflateParams")
    public ToastPopup(Context context, View anchorView, String message) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_toast, null);
        titleText = (TextView) contentView.findViewById(R.id.title_tv);
        titleText.setText(message);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度为自适应
        // The popup is not focusable, so input focus stays with the window underneath while the
        // message is visible.
        setFocusable(false);
        setAnimationStyle(R.style.__picker_mystyle);//设置动画效果
        setBackgroundDrawable(new ColorDrawable(0xb0000000));//设置背景色
        // The popup is centred horizontally at the bottom of the window, offset 10 pixels from the
        // bottom edge.
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 10); //弹出视图显示在底部
//设置1秒之后自动关闭PopupWindow
        Message msgs = handler.obtainMessage(1);
        // The message carries what = 1, the code the Handler acts on, and is delivered after 1000
        // ms.
        handler.sendMessageDelayed(msgs, 1000);
    }
}
