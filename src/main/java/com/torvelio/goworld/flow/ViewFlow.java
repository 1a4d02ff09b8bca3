/*
 * Adapts an android.widget.Adapter to a ViewPager by wrapping it in a PagerAdapter that asks the
 * adapter for each page view and records it in pages. A main-looper Handler reposts the flow
 * Runnable every timeSpan while autoFlow is on. A touch or detaching removes the pending run, and
 * lifting the finger or reattaching posts it again. Every page selection and data change pushes
 * the page count and position to the indicator.
 */
package com.torvelio.goworld.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A horizontal pager of the views an Adapter makes (welcome guide, banners). With the auto flow
 * started it moves on one page every time span, from the last page back to the first; a finger on
 * it holds the flow until it lifts. Each page change is told to the flow indicator and to the
 * OnViewSwitchListener.
 */
public class ViewFlow extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the views currently built, by position. destroyItem removes them, so get returns null
     * for pages that are not built.
     */
    private final SparseArray<View> pages = new SparseArray<>();
    private Adapter adapter;
    private DataSetObserver dataSetObserver;
    private CircleFlowIndicator indicator;
    private OnViewSwitchListener onViewSwitchListener;
    private long timeSpan = 3000;
    /**
     * Set only by startAutoFlowTimer and never turned off; detaching only removes the pending run.
     */
    private boolean autoFlow;

    private final Runnable flow = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, so an empty or missing adapter ends the chain. It starts
            // again only when a touch lifts, the view reattaches or startAutoFlowTimer runs again.
            if (!autoFlow || adapter == null || adapter.getCount() == 0) {
                return;
            }
            // Wraps to the first page: with 4 pages, page 3 goes to (3 + 1) % 4 = 0.
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onSwitched(adapter.getCount(), position);
                }
                if (onViewSwitchListener != null) {
                    onViewSwitchListener.onViewSwitched(pages.get(position), position);
                }
            }
        });
    }

    public void setAdapter(final Adapter adapter) {
        // Stops the previous adapter's changes from reaching this pager.
        if (this.adapter != null && dataSetObserver != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        pages.clear();
        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // No convert view is passed, so the adapter builds a fresh view each time a page
                // is instantiated.
                View view = adapter.getView(position, null, container);
                container.addView(view);
                pages.put(position, view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
                // changed data always shows.
                return POSITION_NONE;
            }
        };
        dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                pagerAdapter.notifyDataSetChanged();
                if (indicator != null) {
                    indicator.onSwitched(adapter.getCount(), getCurrentItem());
                }
            }
        };
        adapter.registerDataSetObserver(dataSetObserver);
        // The PagerAdapter argument selects ViewPager's own setAdapter overload, not this method.
        setAdapter(pagerAdapter);
        if (indicator != null) {
            indicator.onSwitched(adapter.getCount(), getCurrentItem());
        }
    }

    /** How many pages are kept built on each side of the one shown. */
    public void setmSideBuffer(int sideBuffer) {
        // Values below 1 are raised to 1, so 0 still keeps one page built on each side.
        setOffscreenPageLimit(Math.max(1, sideBuffer));
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        if (adapter != null) {
            // Syncs at once if an adapter is already set; otherwise setAdapter does it.
            indicator.onSwitched(adapter.getCount(), getCurrentItem());
        }
    }

    /** Milliseconds between two moves of the auto flow. */
    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void setSelection(int position) {
        setCurrentItem(position, false);
        if (indicator != null && adapter != null) {
            indicator.onSwitched(adapter.getCount(), position);
        }
    }

    public void startAutoFlowTimer() {
        autoFlow = true;
        // Removing the pending run first keeps repeated calls from running two chains at once.
        handler.removeCallbacks(flow);
        handler.postDelayed(flow, timeSpan);
    }

    public void setOnViewSwitchListener(OnViewSwitchListener onViewSwitchListener) {
        this.onViewSwitchListener = onViewSwitchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoFlow) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down cancels the pending move. Up or cancel starts a full timeSpan wait
                // again, so the page does not move right after a drag.
                handler.removeCallbacks(flow);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(flow);
                handler.postDelayed(flow, timeSpan);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending run so the handler stops moving a pager that is no longer attached.
        handler.removeCallbacks(flow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoFlow) {
            handler.removeCallbacks(flow);
            handler.postDelayed(flow, timeSpan);
        }
    }

    public interface OnViewSwitchListener {
        void onViewSwitched(View view, int position);
    }
}
