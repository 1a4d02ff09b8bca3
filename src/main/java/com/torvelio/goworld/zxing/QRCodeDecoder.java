/*
 * Decoding goes from file to bitmap to an ARGB pixel array to a zxing luminance source, then
 * through MultiFormatReader with one static hint map. The hybrid binarizer is tried first and the
 * global histogram binarizer second. An exception from both passes, or a file that cannot be
 * loaded, ends in null. The hint map is filled once in the static block and only read afterwards.
 */
package com.torvelio.goworld.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a QR code (and the other common code formats) from a picture. Runs on the calling thread;
 * answers null when the picture holds no readable code.
 */
public class QRCodeDecoder {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        // POSSIBLE_FORMATS limits the reader to the nine formats listed above.
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // TRY_HARDER trades decoding speed for a better chance of finding a code.
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /** Decodes the picture file at path, scaled down to about 400 px a side first. */
    public static String syncDecodeQRCode(String picturePath) {
        return syncDecodeQRCode(loadPicture(picturePath));
    }

    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 400 by 300 bitmap needs 120,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result = null;
        try {
            // HybridBinarizer uses local thresholds, which suits uneven lighting; on failure the
            // same source is retried with GlobalHistogramBinarizer, which uses one threshold for
            // the whole image.
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (Exception e) {
            try {
                result = new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
            } catch (Exception e2) {
                return null;
            }
        }
        // result is non-null here, since a failure of both passes has already returned.
        return result.getText();
    }

    private static Bitmap loadPicture(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the picture's size, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The sample size comes from the height alone: a 1600 px high picture gives 4, so it
            // decodes about 400 px high; anything under 800 px high gives 0 or 1, and 0 is raised
            // to 1. The decoder may round the value down to a power of two.
            int sampleSize = options.outHeight / 400;
            options.inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            // A null bitmap here makes syncDecodeQRCode return null.
            return null;
        }
    }
}
