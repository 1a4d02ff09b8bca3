package com.torvelio.goworld.widgets;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose drop-down stays below its anchor. From Android 7.0 a full-height window
 * shown with showAsDropDown covers the whole screen, anchor included; this one is cut to the room
 * left under the anchor first.
 */
public class FixedPopupWindow extends PopupWindow {

    public FixedPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(screenHeight - visible.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
