/*
 * Draws the page indicator as a horizontal row of equal circular views. initView rebuilds the row
 * for a page count and marks the first dot, and setCurrent moves the mark; both end in paint.
 * Until initView runs, the dots array is empty, so paint does nothing.
 */
package com.torvelio.base.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.torvelio.base.rollviewpager.HintView;

/**
 * A row of round dots, one per page; the current page's dot has the focus colour.
 */
public class ColorPointHintView extends LinearLayout implements HintView {

    private final int focusColor;
    private final int normalColor;
    private View[] dots = new View[0];
    private int current;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        // Clearing first lets initView be called again for a new page count without appending a
        // second row.
        removeAllViews();
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        // 8 dp truncated to pixels. At density 2.0 the dots are 16 px, and the left and right
        // margins of 8 px each put 16 px between neighbours.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        int gap = size / 2;
        dots = new View[length];
        for (int i = 0; i < length; i++) {
            dots[i] = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = gap;
            params.rightMargin = gap;
            addView(dots[i], params);
        }
        current = 0;
        paint();
    }

    @Override
    public void setCurrent(int current) {
        // No range check is made: a value outside 0..length-1 leaves every dot in the normal
        // colour.
        this.current = current;
        paint();
    }

    private void paint() {
        for (int i = 0; i < dots.length; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each repaint gives every dot a new oval drawable, so only the dot at index current
            // has the focus colour.
            dot.setColor(i == current ? focusColor : normalColor);
            dots[i].setBackground(dot);
        }
    }
}
