package com.torvelio.goworld.zxing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The code scanner view that reads with zxing (see QRCodeView: there is no camera here).
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
