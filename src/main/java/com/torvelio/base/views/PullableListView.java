package com.torvelio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.torvelio.base.refresh.Pullable;

/**
 * A ListView inside a PullToRefreshLayout: pullable down when its first row shows in full (or it is
 * empty), up when its last row shows in full.
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        if (getCount() == 0) {
            return true;
        }
        return getFirstVisiblePosition() == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean canPullUp() {
        if (getCount() == 0) {
            return true;
        }
        if (getLastVisiblePosition() == getCount() - 1 && getChildCount() > 0) {
            int last = getLastVisiblePosition() - getFirstVisiblePosition();
            return getChildAt(last) != null && getChildAt(last).getBottom() <= getMeasuredHeight() - getPaddingBottom();
        }
        return false;
    }
}
