/*
 * Round-trips a text through ZXing's QRCodeWriter and QRCodeDecoder.syncDecodeQRCode, and checks
 * that a blank white bitmap decodes to null rather than throwing.
 */
package com.torvelio.goworld.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class QRCodeDecoderTest {

    @Test
    public void readsACodeThatZxingWrote() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("goworld://order/1024", BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // BitMatrix.get takes (x, y), while the pixel array is row-major, so index
                // y*300+x; set bits become black modules on a white ground.
                pixels[y * 300 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888);
        assertEquals("goworld://order/1024", QRCodeDecoder.syncDecodeQRCode(bitmap));

        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(QRCodeDecoder.syncDecodeQRCode(blank));
    }
}
