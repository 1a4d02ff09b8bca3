package com.torvelio.goworld.pagerbottomtabstrip.listener;

/**
 * Hears the bottom tabs: a tab newly selected, or the selected tab tapped again.
 */
public interface OnTabSelectedListener {
    void onSelected(int index, Object tag);

    void onRepeatClick(int index, Object tag);
}
