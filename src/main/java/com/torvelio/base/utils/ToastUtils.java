package com.torvelio.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A new message cancels the one on screen instead of queueing behind it.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        show(context, context.getText(resId));
    }
}
