package com.torvelio.goworld.pagerbottomtabstrip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvelio.goworld.pagerbottomtabstrip.listener.OnTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs. A tap on a tab selects it: a new tab is shown selected and reported with
 * onSelected; the tab already selected is reported with onRepeatClick.
 */
class PagerBottomTabStrip extends LinearLayout {

    List<TabItem> tabs = new ArrayList<>();
    int selectedIndex;
    /** Flags; the high four bits (0xf0) turn on the colour ripple behind the tabs. */
    int mode;
    OnTabSelectedListener onTabSelectedListener;
    private TabLayoutCallback callback;

    PagerBottomTabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    TabBuilder builder(TabLayoutCallback callback) {
        this.callback = callback;
        return new TabBuilder(this);
    }

    void addTab(TabItem tab) {
        final int index = tabs.size();
        tabs.add(tab);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tab.setChecked(index == selectedIndex);
    }

    BottomTabNavigator attach() {
        return callback.attachListener();
    }

    void select(int index) {
        if (index == selectedIndex) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onRepeatClick(index, tabs.get(index).getTag());
            }
            return;
        }
        tabs.get(selectedIndex).setChecked(false);
        selectedIndex = index;
        tabs.get(index).setChecked(true);
        if ((mode & 0xf0) > 0 && callback != null) {
            callback.startColorCircle();
        }
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onSelected(index, tabs.get(index).getTag());
        }
    }
}
