/*
 * Decodes the image twice. The first pass reads only its bounds to choose a power-of-two sample
 * size; the second reads the pixels at that reduced size. If the longer side still exceeds
 * MAX_SIDE, the bitmap is scaled down exactly and then written out. Each getInstance call builds a
 * new compressor that holds only the application context.
 */
package com.torvelio.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload: at most MAX_SIDE pixels on its longer side, JPEG at QUALITY,
 * written to the cache folder. Runs on the calling thread; a file that cannot be read or
 * written is returned as it was.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor getInstance(Context context) {
        return new ImageCompressor(context);
    }

    public File compress(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // BitmapFactory leaves the bounds at zero or below when it cannot read the file, so the
        // original is returned unchanged.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int sample = 1;
        // The sample doubles only while one more halving would still leave the longer side at
        // least MAX_SIDE. For a 4000 px side, 4000/2=2000 ≥ 1280 gives sample 2, then 4000/4=1000
        // < 1280 stops. The decode is about 2000 px, and the step below only ever shrinks.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            // With that 2000 px decode, the scale is 0.64 and the longer side becomes exactly
            // 1280.
            float scale = (float) MAX_SIDE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same bitmap; recycling it in that case would
            // destroy the one still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // Putting the current time in the name keeps two compressions of the same file from
        // overwriting each other.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            stream.flush();
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            // Runs after compress has written the pixels, and on every path out of the try.
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
