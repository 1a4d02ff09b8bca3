package com.torvelio.goworld.pagerbottomtabstrip;

/**
 * What the tab strip asks of the layout around it: the navigator to hand out once built, and the
 * colour ripple behind the tabs.
 */
interface TabLayoutCallback {
    BottomTabNavigator attachListener();

    void startColorCircle();

    void addColorCircle(float x, float y);

    void setColorBackground(int color);
}
