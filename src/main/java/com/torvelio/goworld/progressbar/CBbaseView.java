/*
 * Abstract transparent SurfaceView that repaints itself on a background thread for animations. The
 * surface callbacks drive that thread: surfaceCreated starts it, and surfaceDestroyed clears the
 * shared volatile running flag and joins it. start() restarts the thread, while stop() only clears
 * the flag. Each loop pass locks the canvas, wipes it, hands it with the shared paint to the
 * subclass's onDraw, posts it, and then sleeps renderRate milliseconds.
 */
package com.torvelio.goworld.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 动画绘制基类SurfaceView
 */

public abstract class CBbaseView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    Thread renderThread;
    /**
     * Written from the UI side and read on every pass of the render loop; volatile makes a cleared
     * flag visible to the loop so it exits.
     */
    volatile boolean running;
    SurfaceHolder holder;
    Paint paint;

    public static final int RATE_NORMAL = 0;
    public static final int RATE_SLOW = 1;
    public static final int RATE_FAST = 2;

    /**
     * Pause in milliseconds between frames; only setRenderRate changes it, to 30, 50 or 100.
     */
    private long renderRate = 50;//默认渲染间隔为50ms

    public CBbaseView(Context context) {
        this(context, null);
    }

    public CBbaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CBbaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Placing the surface above the window, together with the translucent format below, lets
        // the content behind show through pixels the loop clears.
        setZOrderOnTop(true);
        //getHolder返回该SurfaceView对应的SurfaceHolder
        holder = getHolder();
        //设置画布 背景透明
        holder.setFormat(PixelFormat.TRANSLUCENT);

        //初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Registering the callback is what starts drawing, because surfaceCreated launches the
        // render thread.
        holder.addCallback(this);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //启动线程绘画
        renderThread = new Thread(this);
        running = true;
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        System.out.println("surfaceDestroyed");
        //surface被销毁时，销毁线程
        running = false;
        // Waiting here for the loop to finish keeps it from locking a canvas on a surface that is
        // being torn down.
        if (renderThread != null && renderThread.isAlive()) {
            try {
                renderThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //线程run函数
    public void run() {
        Canvas canvas = null;
        while (running) {
            try {
                canvas = holder.lockCanvas();
                // lockCanvas gives null when no surface is available, which ends the loop; the
                // finally block then skips unlocking.
                if (canvas == null) break;
                // CLEAR mode wipes the previous frame to fully transparent pixels, so the subclass
                // draws on an empty canvas each time.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                //绘画
                onDraw(canvas, paint);
            } finally {
                // Posting in finally releases the lock even if onDraw throws.
                if (canvas != null)
                    //释放画布
                    holder.unlockCanvasAndPost(canvas);
            }

            //sleep
            try {
                Thread.sleep(renderRate);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sleeps one frame interval on the calling thread and then clears the flag; the thread is not
     * joined, so it may still finish its current pass after this returns.
     */
    public void stop() {

        try {
            Thread.sleep(renderRate);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        running = false;
    }

    /**
     * Clears the flag and joins any live thread first, so the old loop has ended before the new
     * thread starts drawing on the same holder.
     */
    public void start() {
        running = false;
        if (renderThread != null && renderThread.isAlive()) {
            try {
                renderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        renderThread = new Thread(this);
        running = true;
        renderThread.start();
    }


    public boolean isRunning() {
        return running;
    }


    public void setRenderRate(int rate) {
        if (rate < 0)
            return;
        // Maps the constants to intervals: RATE_NORMAL (0) gives 50 ms, RATE_SLOW (1) gives 100 ms
        // and RATE_FAST (2) gives 30 ms; any other value leaves the interval unchanged.
        switch (rate) {
            case RATE_NORMAL:
                renderRate = 50;
                break;
            case RATE_FAST:
                renderRate = 30;
                break;
            case RATE_SLOW:
                renderRate = 100;
                break;
        }
    }

    //绘画动画函数
    protected abstract void onDraw(Canvas c, Paint p);
}
