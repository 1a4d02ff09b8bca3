package com.torvelio.goworld.pagerbottomtabstrip;

import android.content.Context;

/**
 * dp to pixels for the tab bar's drawing.
 */
class DensityUtils {

    static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
