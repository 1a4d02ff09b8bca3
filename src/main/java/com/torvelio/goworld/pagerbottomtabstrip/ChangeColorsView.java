/*
 * Animates a color change by growing filled circles from a point and then adopting each circle's
 * color as the background. addCircle queues a circle and requests a redraw. Each onDraw grows
 * every queued circle by a thirtieth of maxRadius, the view's diagonal, so a finished circle
 * covers the view from any center.
 */
package com.torvelio.goworld.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * explain:颜色水波纹视图
 */

class ChangeColorsView extends View {

    class ColorCircle {
        public int color;
        public float radius;
        public float centerX;
        public float centerY;
    }

    List<ColorCircle> circles;
    private Context context;
    private float maxRadius;
    private Paint paint;

    public ChangeColorsView(Context context) {
        super(context);
        init(context);
    }

    public ChangeColorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChangeColorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        circles = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        setFitsSystemWindows(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 300 by 400 px view gives sqrt(90000 + 160000) = 500, so each frame adds about
        // 16.7 px and a circle crosses in about 30 frames. Before measuring, maxRadius is 0 and
        // every circle goes straight to the finishing branch.
        maxRadius = (float) Math.sqrt(getMeasuredHeight() * getMeasuredHeight()
                + getMeasuredWidth() * getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An explicit Iterator lets finished circles be removed mid-loop without a
        // ConcurrentModificationException.
        Iterator<ColorCircle> iterator = circles.iterator();
        while (iterator.hasNext()) {
            ColorCircle circle = iterator.next();
            paint.setColor(circle.color);
            if (circle.radius < maxRadius) {
                circle.radius += (maxRadius / 30);
                float left = circle.centerX - circle.radius;
                float top = circle.centerY - circle.radius;
                float right = circle.centerX + circle.radius;
                float bottom = circle.centerY + circle.radius;
                canvas.drawOval(new RectF(left, top, right, bottom), paint);
            } else {
                setBackgroundColor(circle.color);
                canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
                iterator.remove();
            }
            // Runs once per circle, including one just removed, so one more frame follows the last
            // removal; with the list empty nothing calls invalidate and the animation stops.
            invalidate();
        }
    }

    public void addCircle(int color, float centerX, float centerY) {
        ColorCircle circle = new ColorCircle();
        circle.color = color;
        circle.radius = DensityUtils.dp2px(context, 2);
        circle.centerX = centerX;
        circle.centerY = centerY;
        circles.add(circle);
        invalidate();
    }
}
