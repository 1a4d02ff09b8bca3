/*
 * Draws count circles in a centred row: the one at index current is filled and the rest are
 * stroked rings. ViewFlow feeds count and current through onSwitched, which then redraws. Both
 * paints start white, and setStrokeColor recolours only the rings. With count 0 nothing is drawn,
 * and a current outside 0..count-1 leaves every circle a ring.
 */
package com.torvelio.goworld.flow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of small circles under a ViewFlow, one per page; the current page's circle is filled, the
 * others are drawn as rings in the stroke colour.
 */
public class CircleFlowIndicator extends View {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 the radius is 8px and the ring stroke is 2px.
        radius = 4 * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /** Called by the ViewFlow when its page count or page changes. */
    void onSwitched(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each circle takes four radii of width. Three pages at radius 8px ask for 96px wide and
        // 20px high before padding, and resolveSize fits that to the parent's spec.
        int width = (int) (count * radius * 4 + getPaddingLeft() + getPaddingRight());
        int height = (int) (radius * 2 + strokePaint.getStrokeWidth() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = radius * 4;
        // Centres the row in the full width: a width of 200, 3 circles and spacing 32 give centres
        // at 68, 100 and 132.
        float start = (getWidth() - count * spacing) / 2f + spacing / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, cy, radius, i == current ? fillPaint : strokePaint);
        }
    }
}
