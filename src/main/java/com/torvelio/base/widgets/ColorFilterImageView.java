/*
 * Watches the raw touch stream to tint the image on press and untint it when the gesture ends.
 * Every event is still handed to ImageView, so click handling is unchanged.
 */
package com.torvelio.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that darkens while it is pressed, as touch feedback for image buttons.
 */
public class ColorFilterImageView extends ImageView {

    private static final int PRESSED_FILTER = Color.parseColor("#33000000");

    public ColorFilterImageView(Context context) {
        super(context);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Views that are not clickable get no tint, so purely decorative images do not
                // react to touches.
                if (isClickable()) {
                    // SRC_ATOP paints the translucent black only over the image's own pixels,
                    // leaving its transparent areas clear.
                    setColorFilter(PRESSED_FILTER, PorterDuff.Mode.SRC_ATOP);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared on both up and cancel, so a tint set on down does not outlive the
                // gesture.
                clearColorFilter();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
