/*
 * Draws a rounded grey track and, over it, a coloured rounded bar whose width is the progress
 * share of the view width. setMax and setProgress store their values and request a redraw, and
 * onMeasure asks for a height of 8 dp.
 */
package com.torvelio.goworld.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal progress bar with round ends: a grey track filled from the left up to
 * progress / max.
 */
public class CBProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Not checked: zero or a negative max leaves only the track drawn.
     */
    private int max = 100;
    private int progress;

    public CBProgressBar(Context context) {
        this(context, null);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        progressPaint.setColor(Color.rgb(0xFF, 0x6A, 0x00));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Clamped to 0..max. */
    public void setProgress(int progress) {
        // Clamps against the current max, so call setMax first; a later setMax does not clamp
        // progress again.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        // Width takes what the parent offers; the height asks for 8 dp but gives way to an exact
        // or smaller parent limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            // Float division keeps small shares, e.g. width 300 with progress 25 of 100 gives a
            // fill 75 px wide; reusing the radius rounds the fill's right end too.
            rect.set(0, 0, getWidth() * progress / (float) max, h);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
