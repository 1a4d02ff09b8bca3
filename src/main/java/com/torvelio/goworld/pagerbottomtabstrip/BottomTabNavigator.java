package com.torvelio.goworld.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;

import com.torvelio.goworld.pagerbottomtabstrip.listener.OnTabSelectedListener;

/**
 * Controls a built bottom tab bar. A tab is named by its index or by its tag (its text).
 */
public interface BottomTabNavigator {
    void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener);

    void setMessageNumber(int index, int messageNumber);

    void setMessageNumber(Object tag, int messageNumber);

    void setHasDot(int index, boolean hasDot);

    void setHasDot(Object tag, boolean hasDot);

    /** Selects a tab as a tap on it would, listener included. */
    void selectTab(int index);

    void selectTab(Object tag);

    int getSelected();

    Object getSelectedTag();

    void setTabBackgroundColor(int color);

    void setTabBackground(Drawable drawable);

    void setTabBackgroundResource(int resId);
}
