/*
 * Wraps a ViewPager created in the constructor and a main-thread Handler that runs next, a
 * Runnable that pages forward and posts itself again while playing is true. A new adapter, a data
 * change, a new delay, attaching and lifting a finger all call resume. resume first calls pause,
 * so at most one next is ever queued. initHint rebuilds the indicator from the adapter's count,
 * and the page change listener passes each selected page to the indicator.
 */
package com.torvelio.base.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A banner: a ViewPager that moves to the next page every play delay, wrapping to the first,
 * with a page indicator along its bottom. A touch holds the banner until the finger is lifted.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private int delay;
    /**
     * Set only by resume and cleared by pause. next checks it, so a run that is already due stops
     * once pause is called.
     */
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (!playing || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            // With 3 pages and page 2 showing, (2 + 1) % 3 = 0, so the banner wraps to the first
            // page.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            // next posts itself again only after a page change, so it stops by itself once the
            // count falls to 1 or less.
            handler.postDelayed(this, delay);
        }
    };

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A change in the data rebuilds the indicator and restarts the timer with a full
            // delay.
            initHint();
            resume();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A ViewPager needs an id to save and restore its state, and this one is created in code,
        // so an id is generated.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    // Runs for swipes and for timer pages alike, so the indicator follows both.
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = viewPager.getAdapter();
        if (old != null) {
            // Unregistering means changes in the old adapter no longer rebuild this banner.
            old.unregisterDataSetObserver(observer);
        }
        viewPager.setAdapter(adapter);
        // The adapter is used here without a null check, so this method needs a non-null adapter.
        adapter.registerDataSetObserver(observer);
        initHint();
        resume();
    }

    /** Milliseconds between pages; 0 or less stops the automatic paging. */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        resume();
    }

    public void setHintView(HintView hintView) {
        // Only a HintView that is also a View is added as a child; any other one is just told the
        // count and the current page.
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Full width, pinned to the bottom of the banner, with 8 dp padding on each side.
            params.addRule(ALIGN_PARENT_BOTTOM);
            ((View) hintView).setPadding(padding, padding, padding, padding);
            addView((View) hintView, params);
        }
        initHint();
    }

    private void initHint() {
        if (hintView != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            // With no adapter, the indicator is built for 0 pages.
            hintView.initView(adapter == null ? 0 : adapter.getCount(), Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    /** Stops the automatic paging. */
    public void pause() {
        playing = false;
        handler.removeCallbacks(next);
    }

    /** Starts the automatic paging again, if there is a delay and more than one page. */
    private void resume() {
        // Clearing first means repeated calls never queue a second next.
        pause();
        PagerAdapter adapter = viewPager.getAdapter();
        // A delay of 0 or less, no adapter, or a single page leaves the banner stopped.
        if (delay > 0 && adapter != null && adapter.getCount() > 1) {
            playing = true;
            handler.postDelayed(next, delay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Paging stops while a finger is down. On release the timer restarts with a full delay, so
        // the page doesn't change right after a swipe.
        if (action == MotionEvent.ACTION_DOWN) {
            pause();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resume();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching restarts paging, with the same delay and page-count checks as in resume.
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending runs are removed on detach, so the handler stops paging a view that is no longer
        // shown.
        pause();
        super.onDetachedFromWindow();
    }
}
