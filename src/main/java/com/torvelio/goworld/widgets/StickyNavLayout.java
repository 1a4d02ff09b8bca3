package com.torvelio.goworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical layout of three children: a top view, a navigation bar and the content. Dragging up
 * first scrolls the top view away until the navigation bar sticks at the top; only then does the
 * content scroll. Dragging down while the content is at its start brings the top view back. The
 * listener hears the share of the top view scrolled away and each change of the stuck state.
 */
public class StickyNavLayout extends LinearLayout {

    private View topView;
    private View navView;
    private View contentView;
    private int topHeight;
    private boolean stuck;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    private OnStickStateChangeListener listener;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Sticks only with exactly these three children; otherwise it is a plain vertical layout.
        if (getChildCount() == 3) {
            topView = getChildAt(0);
            navView = getChildAt(1);
            contentView = getChildAt(2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (topView == null || navView == null || contentView == null) {
            return;
        }
        // The content fills what the navigation bar leaves of this view, so once the top view is
        // scrolled away the bar and the content fill the screen.
        int contentHeight = getMeasuredHeight() - navView.getMeasuredHeight();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = contentHeight;
        contentView.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Math.max(contentHeight, 0), MeasureSpec.EXACTLY));
        topHeight = topView.getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(),
                topHeight + navView.getMeasuredHeight() + contentView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (topHeight > 0 && Math.abs(dy) > touchSlop) {
                    // Up while the top view still shows, or down while the content is at its start.
                    if ((dy < 0 && !stuck) || (dy > 0 && getScrollY() > 0 && !canScrollUp(contentView))) {
                        dragging = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollBy(0, (int) -dy);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static boolean canScrollUp(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only children on screen count (a pager keeps its other pages off screen).
                if (child.getLeft() - view.getScrollX() < view.getWidth()
                        && child.getRight() - view.getScrollX() > 0 && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > topHeight) {
            y = topHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        if (listener != null && topHeight > 0) {
            listener.onScrollPercentChanged(y / (float) topHeight);
        }
        boolean nowStuck = topHeight > 0 && y == topHeight;
        if (nowStuck != stuck) {
            stuck = nowStuck;
            if (listener != null) {
                listener.onStickStateChanged(stuck);
            }
        }
    }

    public void setOnStickStateChangeListener(OnStickStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStickStateChangeListener {
        /** percent: 0 with the top view fully shown, 1 with it scrolled away. */
        void onScrollPercentChanged(float percent);

        void onStickStateChanged(boolean isStuck);
    }
}
