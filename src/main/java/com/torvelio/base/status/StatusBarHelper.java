package com.torvelio.base.status;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Immersive status bar: the page draws under a transparent (or coloured) status bar, and the
 * given title bar is padded down by the status bar's height so its content stays clear of it.
 * Usage: StatusBarHelper.with(activity, titleBar).init().
 */
public class StatusBarHelper {

    /** Title bars already padded, so a second init does not pad them twice. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Activity activity;
    private final View titleBar;
    private int color = Color.TRANSPARENT;
    private int colorRes;
    private boolean useColorRes;

    private StatusBarHelper(Activity activity, View titleBar) {
        this.activity = activity;
        this.titleBar = titleBar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity, null);
    }

    public static StatusBarHelper with(Activity activity, View titleBar) {
        return new StatusBarHelper(activity, titleBar);
    }

    /** The colour resource the status bar takes once applyColor() is called. */
    public StatusBarHelper statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** Colours the status bar with the resource given to statusBarColor. */
    public StatusBarHelper applyColor() {
        useColorRes = true;
        return this;
    }

    /** A fully transparent status bar (the default). */
    public StatusBarHelper transparent() {
        useColorRes = false;
        color = Color.TRANSPARENT;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        int barColor = useColorRes ? ContextCompat.getColor(activity, colorRes) : color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(barColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (titleBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !PADDED.containsKey(titleBar)) {
            PADDED.put(titleBar, Boolean.TRUE);
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
