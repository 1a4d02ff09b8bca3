package com.torvelio.goworld.dropdownmenu;

import android.view.View;

/**
 * map菜单item筛选事件
 */
public interface OnItemSelectedListener {
    /**
     * Receives the chosen item's view, its row in the menu's list and the menu's column.
     */
    void onItemSelected(View menuView, int row, int column);
}
