/*
 * Exercises PullToRefreshLayout with a PullableListView child and a listener that appends each
 * callback's name to calls, so one string shows both which callbacks ran and in what order. The
 * layout is measured and laid out at 480 by 800 so the drags act on a real size.
 */
package com.torvelio.base.refresh;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torvelio.base.views.PullableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {

    private String calls = "";

    @Test
    public void pullingDownPastTheHeaderRefreshesAndPullingUpLoadsMore() {
        Context context = RuntimeEnvironment.getApplication();
        PullToRefreshLayout layout = new PullToRefreshLayout(context);
        layout.addView(new PullableListView(context));
        layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                calls += "refresh ";
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                calls += "load ";
            }
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);

        // This pull moves 40 px in all.
        drag(layout, 100, 140);  // a short pull is not enough
        assertEquals("", calls);
        // A 400 px pull downward triggers onRefresh once.
        drag(layout, 100, 500);
        assertEquals("refresh ", calls);
        layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        // After refreshFinish the main looper is idled for two seconds so any delayed work the
        // layout posts on finishing runs before the next drag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // A 400 px drag upward then reaches onLoadMore, appended after the earlier refresh.
        drag(layout, 500, 100);
        assertEquals("refresh load ", calls);
    }

    /**
     * Sends a down event, ten equal moves 10 ms apart and an up event, all at x 100 and with the
     * same down time; from 100 to 500 each move adds 40 px.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
