/*
 * Creates the loading, empty and error views in the constructor but adds them as full-size
 * overlays only after the layout's own children are inflated, or on the first show call. Each show
 * method leaves just the chosen state visible; showContent makes every non-state child visible
 * again and hides all three states. A tap on the error view goes to the retry listener, which can
 * be set or replaced at any time.
 */
package com.torvelio.goworld.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content (its children from the layout) and shows one of four states in its
 * place: the content, a loading spinner, an empty notice (image and text) or an error notice
 * whose tap calls the retry listener. The content shows until another state is asked for.
 */
public class LoadingLayout extends FrameLayout {

    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final LinearLayout errorView;
    /**
     * May be null; the error view's click handler checks it before calling.
     */
    private View.OnClickListener onRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = state(context);
        loadingView.addView(new ProgressBar(context));

        emptyView = state(context);
        emptyImage = new ImageView(context);
        // Hidden until setEmptyImage gives it a picture, so by default the empty notice shows text
        // only.
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage);
        emptyText = label(context, "暂无数据");
        emptyView.addView(emptyText);

        errorView = state(context);
        errorView.addView(label(context, "加载失败，点击重试"));
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryListener != null) {
                    onRetryListener.onClick(v);
                }
            }
        });
    }

    private static LinearLayout state(Context context) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        // Clickable, so a shown state takes the touches that land on it.
        view.setClickable(true);
        return view;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so the states come after the content among the children and draw
        // above it.
        attachStates();
    }

    private void attachStates() {
        // Stops the states being added twice, since both onFinishInflate and every show call come
        // here.
        if (loadingView.getParent() != null) {
            return;
        }
        LayoutParams full = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(loadingView, full);
        // Each state gets its own copy of the params rather than sharing one instance.
        addView(emptyView, new LayoutParams(full));
        addView(errorView, new LayoutParams(full));
    }

    private void show(View state) {
        attachStates();
        // Every child that is not one of the three states counts as content, including children
        // added later.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            if (isState) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else {
                // Content is visible only when state is null, which only showContent passes.
                child.setVisibility(state == null ? VISIBLE : GONE);
            }
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    public void setEmptyImage(int resId) {
        emptyImage.setImageResource(resId);
        // Reveals the image for every later empty notice; nothing in this class hides it again.
        emptyImage.setVisibility(VISIBLE);
    }

    /** Called when the error notice is tapped. */
    public void setOnRetryListener(View.OnClickListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }
}
