/*
 * Hosts a bottom tab strip in a FrameLayout forced to 56 dp tall, optionally with a
 * ChangeColorsView behind it for color ripples. createTabStrip must run first: it builds the strip
 * and gives this layout to the strip's builder as its TabLayoutCallback. attachListener then adds
 * the color view when the strip's mode asks for it and returns listener, which forwards tab,
 * badge, selection and background calls to the strip or to this layout. The last intercepted touch
 * supplies the center for startColorCircle.
 */
package com.torvelio.goworld.pagerbottomtabstrip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.torvelio.goworld.pagerbottomtabstrip.listener.OnTabSelectedListener;

/**
 * explain:最外层的View,将导航条，动画水波纹视图，监听器集合在一起
 */

public class PagerBottomTabLayout extends FrameLayout implements TabLayoutCallback {
    private Context context;
    private PagerBottomTabStrip strip;
    private ChangeColorsView colorView;
    private float touchX;
    private float touchY;
    /**
     * Until createTabStrip has run, strip is null and every method here that reads it throws a
     * NullPointerException.
     */
    BottomTabNavigator listener = new BottomTabNavigator() {

        @Override
        public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
            strip.onTabSelectedListener = onTabSelectedListener;
        }

        @Override
        public void setMessageNumber(int index, int messageNumber) {
            // No bounds check: the index goes straight to tabs.get.
            strip.tabs.get(index).setMessageNumber(messageNumber);
        }

        @Override
        public void setMessageNumber(Object tag, int messageNumber) {
            TabItem tab = findTab(tag);
            if (tab != null) {
                tab.setMessageNumber(messageNumber);
            }
        }

        @Override
        public void setHasDot(int index, boolean hasDot) {
            strip.tabs.get(index).setHasDot(hasDot);
        }

        @Override
        public void setHasDot(Object tag, boolean hasDot) {
            TabItem tab = findTab(tag);
            if (tab != null) {
                tab.setHasDot(hasDot);
            }
        }

        @Override
        public void selectTab(int index) {
            strip.select(index);
        }

        @Override
        public void selectTab(Object tag) {
            // The loop does not stop at a match, so if several tabs share a tag each is selected
            // in turn and the last select call is for the last match; an unknown tag selects
            // nothing.
            for (int i = 0; i < strip.tabs.size(); i++) {
                if (strip.tabs.get(i).getTag().equals(tag)) {
                    selectTab(i);
                }
            }
        }

        @Override
        public int getSelected() {
            return strip.selectedIndex;
        }

        @Override
        public Object getSelectedTag() {
            return strip.tabs.get(strip.selectedIndex).getTag();
        }

        @Override
        public void setTabBackgroundColor(@ColorInt int color) {
            // Inside the anonymous class these calls resolve to the enclosing layout's own View
            // methods, so the layout's background changes, not the strip's.
            setBackgroundColor(color);
        }

        // View.setBackground exists only from API 16; the annotation silences the lint check but
        // does not guard older devices.
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void setTabBackground(Drawable drawable) {
            setBackground(drawable);
        }

        @Override
        public void setTabBackgroundResource(@DrawableRes int resId) {
            setBackgroundResource(resId);
        }

        private TabItem findTab(Object tag) {
            TabItem tab = null;
            for (TabItem item : strip.tabs) {
                // Calls equals on each tab's tag, so every tab must have a non-null tag; the first
                // match is returned, or null when none matches.
                if (item.getTag().equals(tag)) {
                    tab = item;
                    break;
                }
            }

            return tab;
        }
    };

    public PagerBottomTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public PagerBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PagerBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = (int) DensityUtils.dp2px(context, 56);
        // Keeps the measured width but replaces the height with 56 dp, whatever the parent's
        // height spec allows.
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public TabBuilder createTabStrip() {
        strip = new PagerBottomTabStrip(context);
        addView(strip);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        strip.setLayoutParams(params);
        // Each call creates and adds a new strip and points the strip field at it.
        return strip.builder(this);
    }

    @Override
    public BottomTabNavigator attachListener() {
        // 模式标志的高四位表示启用颜色水波纹效果
        if ((strip.mode & 0xf0) > 0) {
            colorView = new ChangeColorsView(context);
            // Starts from the selected tab's selected color, which needs a built strip whose
            // selectedIndex is in range.
            colorView.setBackgroundColor(strip.tabs.get(strip.selectedIndex).getSelectedColor());
            // Index 0 puts the color view beneath the strip, so the tabs draw over the ripple.
            // Example: mode 0x10 passes the mask and adds it, mode 0x03 does not.
            addView(colorView, 0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            colorView.setLayoutParams(params);
        }

        return listener;
    }

    @Override
    public void startColorCircle() {
        if (colorView != null) {
            // Uses the color of whichever tab is selected when this runs, centered on the last
            // intercepted touch; without a color view nothing happens.
            colorView.addCircle(strip.tabs.get(strip.selectedIndex).getSelectedColor(), touchX, touchY);
        }
    }

    @Override
    public void addColorCircle(float x, float y) {
        if (colorView != null) {
            colorView.addCircle(strip.tabs.get(strip.selectedIndex).getSelectedColor(), x, y);
        }
    }

    @Override
    public void setColorBackground(int color) {
        if (colorView != null) {
            colorView.setBackgroundColor(color);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the position of every event passing through, then defers to the default so
        // interception is unchanged.
        touchX = ev.getX();
        touchY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }
}
