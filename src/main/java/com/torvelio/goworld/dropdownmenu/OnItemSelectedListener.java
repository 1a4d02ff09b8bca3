package com.torvelio.goworld.dropdownmenu;

import android.view.View;

/**
 * map菜单item筛选事件
 */
public interface OnItemSelectedListener {
    /**
     * Receives the menu view, the position of that menu and the position of the chosen item.
     */
    void onItemSelected(View menuView, int menuPosition, int itemPosition);
}
