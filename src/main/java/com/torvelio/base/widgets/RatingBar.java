/*
 * Draws starCount stars across the padded width, one equal cell each. Every star is painted grey,
 * then gold is painted over it, clipped to the part of the rating that falls in that star. The
 * rating is kept in star, and setStar clamps it to 0..starCount. onDraw and onTouchEvent split the
 * width into the same cells, so a touch maps to the star drawn under it.
 */
package com.torvelio.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars drawn in code. setStar fills whole and half stars; when clickable, a touch sets
 * the rating to the touched star and tells the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private int starCount = 5;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        invalidate();
    }

    public void setStar(float star) {
        // Example with five stars: 7 becomes 5, and -1 becomes 0.
        this.star = Math.max(0, Math.min(star, starCount));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private float starSize() {
        float density = getResources().getDisplayMetrics().density;
        return 20 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) starSize();
        int width = resolveSize(size * starCount + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (starCount <= 0) {
            return;
        }
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / starCount;
        // The star sits in a square, so its size is the smaller of the cell width and the inner
        // height.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < starCount; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            float cy = getPaddingTop() + size / 2;
            buildStar(cx, cy, size * 0.45f);
            canvas.drawPath(starPath, emptyPaint);
            // The lit part of star i. With star = 3.5, stars 0..2 get 1, star 3 gets 0.5 (its left
            // half) and star 4 gets 0.
            float filled = Math.max(0, Math.min(1, star - i));
            if (filled > 0) {
                canvas.save();
                // The clip limits the gold to the left part of the star's square. save and restore
                // keep the clip from reaching the next star.
                canvas.clipRect(cx - size / 2, cy - size / 2, cx - size / 2 + size * filled, cy + size / 2);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        starPath.reset();
        float inner = outer * 0.4f;
        // Ten vertices, 36 degrees apart, alternate between the outer and inner radius, starting
        // straight up at -90 degrees, which traces five points.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || starCount <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / starCount;
            // Example: 100px wide, no padding and five stars give a cell of 20. x = 45 gives
            // ceil(2.25) = 3, the third star. x at the left edge gives 0, which the next line
            // raises to 1.
            int touched = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            touched = Math.max(1, Math.min(starCount, touched));
            // An int is compared with the float rating, so 3 differs from 3.5. The listener fires
            // only when the value actually changes.
            if (touched != star) {
                setStar(touched);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(touched);
                }
            }
            // Consuming DOWN keeps MOVE and UP coming, so dragging updates the rating.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
