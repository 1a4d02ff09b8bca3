package com.torvelio.goworld.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A count-down clock showing the time left as HH:MM:SS (hours may exceed 24). start() runs it from
 * the time given to setTime, one tick a second, until zero; the listener hears the start, each tick,
 * the completion, and a stop when the view leaves the window before the end.
 */
public class EasyCountDownTextureView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long timeMillis;
    private long endAt;
    private boolean running;
    private CountDownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - android.os.SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                show(0);
                if (listener != null) {
                    listener.onCountDownCompleted();
                }
                return;
            }
            show(left);
            if (listener != null) {
                listener.onCountDownTick(left);
            }
            // Next tick on the next whole second of the time left.
            long delay = left % 1000;
            handler.postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public EasyCountDownTextureView(Context context) {
        super(context);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The time to count down from, in milliseconds. */
    public void setTime(long timeMillis) {
        this.timeMillis = timeMillis;
        show(timeMillis);
    }

    public void setEasyCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        endAt = android.os.SystemClock.elapsedRealtime() + timeMillis;
        if (listener != null) {
            listener.onCountDownStart();
        }
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (running) {
            running = false;
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onCountDownStop();
            }
        }
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface CountDownListener {
        void onCountDownTick(long millisUntilFinished);

        void onCountDownStart();

        void onCountDownStop();

        void onCountDownCompleted();
    }
}
