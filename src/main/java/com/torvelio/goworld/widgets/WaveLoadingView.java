/*
 * Draws the water by clipping the canvas to the circle and filling a path whose top edge is a sine
 * wave around the level set by setProgressValue. The outline and title are drawn after the clip is
 * removed. Each onDraw advances the shared phase and, while the view is shown, asks for the next
 * redraw 40 ms later, so the wave animates itself without a separate timer.
 */
package com.torvelio.goworld.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled with moving water up to a level of 0..100 percent, with a title near its bottom
 * (the points score on the points screen).
 */
public class WaveLoadingView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int progressValue = 50;
    private String bottomTitle = "";
    private float phase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with density, and onDraw subtracts it from the radius so the
        // outline stays inside the view.
        circlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        circlePaint.setColor(Color.WHITE);
        wavePaint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font size setting as well as the screen
        // density.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The water level, in percent of the height (clamped to 0..100). */
    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle == null ? "" : bottomTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // For a 200 by 300 view at density 1 the stroke is 3, so the radius is 100 - 3 = 97; a
        // view no wider than twice the stroke draws nothing.
        float radius = Math.min(w, h) / 2f - circlePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // Maps the percent onto the circle from its bottom up to its top: with cy 150, radius 97
        // and progress 50, level is 150 + 97 - 97 = 150, the centre.
        float level = cy + radius - 2 * radius * progressValue / 100f;
        float amplitude = radius / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        // Samples the wave every 4 px across the circle's width; the angle runs one full period
        // from left to right, shifted by phase.
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            double angle = (x - cx + radius) / (2 * radius) * 2 * Math.PI + phase;
            wavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        // Closing down to the bottom corner makes the fill cover everything below the wave; the
        // clip trims the parts outside the circle.
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        // Restoring before the outline keeps the stroke from being clipped to the circle.
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawText(bottomTitle, cx, cy + radius * 0.6f, textPaint);
        // Moves the wave on while the view is shown.
        phase += 0.15f;
        // When isShown() is false no further redraw is queued, so the animation stops until
        // something else redraws the view.
        if (isShown()) {
            postInvalidateDelayed(40);
        }
    }
}
