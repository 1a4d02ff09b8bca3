package com.torvelio.base.utils;

import android.app.Activity;
import android.view.View;

/**
 * Hides the soft keyboard opened for a view of the activity.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity, View view) {
        ScreenUtils.hideSoftInput(activity, view != null ? view : activity.getCurrentFocus());
    }
}
