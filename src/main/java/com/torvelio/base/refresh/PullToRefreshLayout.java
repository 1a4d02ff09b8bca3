/*
 * Lays out the content child shifted by pullDownY + pullUpY, with the header directly above it and
 * the footer directly below, and drives both through a small state machine. dispatchTouchEvent
 * turns finger travel into these offsets and states, calls the listener on release, and calls
 * hide. hide animates the offset either to the header's or footer's resting height or back to 0.
 * refreshFinish and loadMoreFinish set DONE and call hide again, and the end of that slide returns
 * the state to INIT. ensureViews runs before touch, measure and layout, so the content, header and
 * footer are always found or created first.
 */
package com.torvelio.base.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Wraps one Pullable view. Pulling it down past the header's height and letting go calls
 * onRefresh; pulling it up past the footer's height calls onLoadMore. The caller ends either with
 * refreshFinish / loadMoreFinish (SUCCEED or FAIL), after which the header or footer slides away.
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * Both callbacks are called from dispatchTouchEvent when the finger is released past the
     * threshold. While REFRESHING or LOADING, hide holds the header or footer at its resting
     * height, and it only slides away after the matching finish call.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * Any value other than SUCCEED is shown as a failure.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * INIT and DONE both restore the default texts. While REFRESHING or LOADING, the pull in the
     * other direction is blocked and no new release state is set.
     */
    static final int INIT = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    static final int RELEASE_TO_LOAD = 3;
    static final int LOADING = 4;
    static final int DONE = 5;

    /** Finger travel is divided by this, so the content moves slower than the finger. */
    private static final float RATIO = 2f;
    /**
     * Used when the header or footer is on screen at finish, so its result text can be read before
     * it slides away.
     */
    private static final long RESULT_SHOWN_MS = 1000;

    private int state = INIT;
    private OnRefreshListener onRefreshListener;
    /**
     * Content offsets in px: pullDownY is kept in [0, height] and pullUpY in [-height, 0], and
     * onLayout shifts everything by their sum.
     */
    private float pullDownY;
    private float pullUpY;
    private float lastY;
    /**
     * 60 dp each. These are the pull thresholds, the resting offsets while refreshing or loading,
     * and the heights of the default tips.
     */
    private float refreshDist;
    private float loadmoreDist;
    /**
     * Both are reset on every ACTION_DOWN. A second finger clears both, and pulling in one
     * direction clears the other.
     */
    private boolean canPullDown = true;
    private boolean canPullUp = true;
    private View refreshView;
    private View loadmoreView;
    private View pullableView;
    private ValueAnimator animator;
    /**
     * Bound to the main looper, so the delayed finish in finish() runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this is 120 px.
        refreshDist = 60 * density;
        loadmoreDist = 60 * density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Shows this view above the content instead of the default header. */
    public void setCustomRefreshView(View view) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        // Because ensureViews only creates a default header when refreshView is null, a custom
        // view set before the first measure replaces the default. Its wrapped height decides how
        // far above the content it sits.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows this view below the content instead of the default footer. */
    public void setCustomLoadmoreView(View view) {
        if (loadmoreView != null) {
            removeView(loadmoreView);
        }
        loadmoreView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Ends a refresh: 0 (SUCCEED) or 1 (FAIL); the result shows for a moment, then the header hides. */
    public void refreshFinish(int refreshResult) {
        // pullDownY > 0 means the header is on screen, so the result text stays for
        // RESULT_SHOWN_MS before the header slides away. Otherwise the reset happens at once.
        showText(refreshView, refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        finish(pullDownY > 0);
    }

    /** Ends a load: 0 (SUCCEED) or 1 (FAIL); the result shows for a moment, then the footer hides. */
    public void loadMoreFinish(int loadResult) {
        showText(loadmoreView, loadResult == SUCCEED ? "加载成功" : "加载失败");
        // pullUpY < 0 means the footer is on screen, so its result text gets the same delay.
        finish(pullUpY < 0);
    }

    /**
     * Both paths set DONE before hide. DONE is neither REFRESHING nor LOADING, so hide targets an
     * offset of 0.
     */
    private void finish(boolean shown) {
        if (shown) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeState(DONE);
                    hide();
                }
            }, RESULT_SHOWN_MS);
        } else {
            changeState(DONE);
            hide();
        }
    }

    private void changeState(int to) {
        // The state is stored before the texts change, because hide and the touch handling read it
        // right after this call.
        state = to;
        switch (state) {
            case INIT:
            case DONE:
                showText(refreshView, "下拉刷新");
                showText(loadmoreView, "上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                showText(refreshView, "释放立即刷新");
                break;
            case REFRESHING:
                showText(refreshView, "正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                showText(loadmoreView, "释放立即加载");
                break;
            case LOADING:
                showText(loadmoreView, "正在加载...");
                break;
            default:
                break;
        }
    }

    /** Only the default header and footer are TextViews of ours; a custom view keeps its content. */
    private void showText(View view, String text) {
        if (view instanceof DefaultTip) {
            ((DefaultTip) view).setText(text);
        }
    }

    /** Slides the header/footer back: to its own height while refreshing or loading, else away. */
    private void hide() {
        if (animator != null) {
            animator.cancel();
        }
        // The direction follows pullDownY. When both offsets are 0, down is false and from is
        // pullUpY, which is 0.
        final boolean down = pullDownY > 0;
        float from = down ? pullDownY : pullUpY;
        float to;
        if (down) {
            // With refreshDist 120, a release at 200 while REFRESHING animates 200 to 120. After
            // DONE, the next call animates 120 to 0.
            to = state == REFRESHING ? refreshDist : 0;
        } else {
            to = state == LOADING ? -loadmoreDist : 0;
        }
        // There is nothing to animate, so no animation end will fire; the DONE-to-INIT reset has
        // to happen here instead.
        if (from == to) {
            if (to == 0 && state == DONE) {
                changeState(INIT);
            }
            return;
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (down) {
                    pullDownY = value;
                } else {
                    pullUpY = value;
                }
                // Every frame triggers a new layout, and onLayout reads the changed offset.
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets only when the layout is fully closed and no work is running, so a header
                // held at refreshDist keeps its REFRESHING state.
                if (pullDownY == 0 && pullUpY == 0 && state != REFRESHING && state != LOADING) {
                    changeState(INIT);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ensureViews();
        // If the content does not implement Pullable, this layout never pulls and only passes
        // touches on.
        if (!(pullableView instanceof Pullable)) {
            return super.dispatchTouchEvent(ev);
        }
        Pullable pullable = (Pullable) pullableView;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                canPullDown = true;
                canPullUp = true;
                // A finger landing during a slide stops it where it is, so the drag continues from
                // the current offset.
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger would make the content jump; pulling stops until all are up.
                canPullDown = false;
                canPullUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a finger moving 40 px down gives dy = 20.
                float dy = (ev.getY() - lastY) / RATIO;
                lastY = ev.getY();
                // An open pull-down keeps following the finger even after the content has scrolled
                // away from its top. A new pull-down starts only on downward travel, with the
                // content at its top and no load running.
                if ((pullDownY > 0 && canPullDown) || (dy > 0 && pullable.canPullDown() && canPullDown && state != LOADING)) {
                    pullDownY = Math.max(0, Math.min(getMeasuredHeight(), pullDownY + dy));
                    if (pullDownY == 0) {
                        // Once back at 0, pulling up is allowed again unless a refresh is running,
                        // so one gesture can reverse into a load-more pull.
                        canPullUp = state != REFRESHING;
                    } else {
                        canPullUp = false;
                    }
                } else if ((pullUpY < 0 && canPullUp) || (dy < 0 && pullable.canPullUp() && canPullUp && state != REFRESHING)) {
                    pullUpY = Math.min(0, Math.max(-getMeasuredHeight(), pullUpY + dy));
                    if (pullUpY == 0) {
                        canPullDown = state != LOADING;
                    } else {
                        canPullDown = false;
                    }
                }
                if (pullDownY > 0 || pullUpY < 0) {
                    requestLayout();
                    if (state != REFRESHING && state != LOADING) {
                        if (pullDownY > 0) {
                            // With refreshDist 120, an offset of 119 gives INIT and 120 gives
                            // RELEASE_TO_REFRESH.
                            changeState(pullDownY >= refreshDist ? RELEASE_TO_REFRESH : INIT);
                        } else {
                            changeState(-pullUpY >= loadmoreDist ? RELEASE_TO_LOAD : INIT);
                        }
                    }
                    // The content does not see a pull as a scroll or a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // The children get a cancelling copy of this move, and the original move is
                    // not dispatched at all.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                } else if (state == RELEASE_TO_REFRESH || state == RELEASE_TO_LOAD) {
                    changeState(INIT);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel counts as a release too, so a pull past the threshold starts the work
                // even when the gesture is cancelled.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (onRefreshListener != null) {
                        onRefreshListener.onLoadMore(this);
                    }
                }
                // Moves the header or footer to its resting height if work started, or away
                // otherwise.
                if (pullDownY > 0 || pullUpY < 0) {
                    hide();
                }
                break;
            default:
                break;
        }
        // Every event except a pull move still reaches the children. The return is always true, so
        // this layout keeps receiving the whole gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /** The content is the child that is neither header nor footer; default ones are made here. */
    private void ensureViews() {
        // The content is looked for before the default tips are added, so a default tip is never
        // taken for the content. Once found, it is kept.
        if (pullableView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != refreshView && child != loadmoreView) {
                    pullableView = child;
                    break;
                }
            }
        }
        if (refreshView == null) {
            refreshView = new DefaultTip(getContext(), "下拉刷新");
            // The default tips are exactly refreshDist or loadmoreDist tall, so a header held at
            // its resting offset is fully visible.
            addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) refreshDist));
        }
        if (loadmoreView == null) {
            loadmoreView = new DefaultTip(getContext(), "上拉加载更多");
            addView(loadmoreView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) loadmoreDist));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureViews();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureViews();
        super.onLayout(changed, l, t, r, b);
        // Normally only one of the two offsets is non-zero, so the sum is just that offset.
        int offset = (int) (pullDownY + pullUpY);
        int width = r - l;
        if (pullableView != null) {
            pullableView.layout(0, offset, pullableView.getMeasuredWidth(), offset + pullableView.getMeasuredHeight());
        }
        int headHeight = refreshView.getMeasuredHeight();
        // The header's bottom meets the content's top, so at pullDownY equal to the header height
        // the whole header is visible.
        refreshView.layout(0, offset - headHeight, width, offset);
        int contentBottom = offset + (pullableView == null ? 0 : pullableView.getMeasuredHeight());
        // The footer's top meets the content's bottom and moves up with it as pullUpY goes
        // negative.
        loadmoreView.layout(0, contentBottom, width, contentBottom + loadmoreView.getMeasuredHeight());
        // Header and footer are shown only while pulled into view.
        showWhen(refreshView, pullDownY > 0);
        showWhen(loadmoreView, pullUpY < 0);
    }

    private static void showWhen(View view, boolean shown) {
        // INVISIBLE rather than GONE, so the views keep being measured and onLayout can still
        // place them.
        int visibility = shown ? VISIBLE : INVISIBLE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** The default header and footer: one line of text. */
    private static class DefaultTip extends TextView {
        DefaultTip(Context context, String text) {
            super(context);
            setGravity(Gravity.CENTER);
            setText(text);
        }
    }
}
