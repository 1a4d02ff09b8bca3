/*
 * Builds a three-tab bottom strip, attaches a selection listener and checks what taps and a
 * programmatic select report. Each listener call appends a line with the index and tag; here each
 * tab's tag is its text.
 */
package com.torvelio.goworld.pagerbottomtabstrip;

import android.graphics.Color;
import android.view.ViewGroup;

import com.torvelio.goworld.pagerbottomtabstrip.listener.OnTabSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BottomTabNavigatorTest {

    @Test
    public void tapsReportSelectionAndRepeatClicks() {
        PagerBottomTabLayout layout = new PagerBottomTabLayout(RuntimeEnvironment.getApplication());
        TabBuilder builder = layout.createTabStrip();
        for (String text : new String[]{"首页", "旅游", "我的"}) {
            builder.addItem(android.R.drawable.star_off, android.R.drawable.star_on, text, Color.BLUE);
        }
        BottomTabNavigator navigator = builder.build();
        final List<String> heard = new ArrayList<>();
        navigator.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onSelected(int index, Object tag) {
                heard.add("selected " + index + " " + tag);
            }

            @Override
            public void onRepeatClick(int index, Object tag) {
                heard.add("repeat " + index + " " + tag);
            }
        });
        // The layout's first child holds the tab views, so child 2 is the 我的 tab.
        ViewGroup strip = (ViewGroup) layout.getChildAt(0);

        // A second click on the already selected tab comes back as a repeat, not a selection, and
        // selectTab(0) reports through onSelected just like a tap.
        strip.getChildAt(2).performClick();
        strip.getChildAt(2).performClick();
        navigator.selectTab(0);
        assertEquals("[selected 2 我的, repeat 2 我的, selected 0 首页]", heard.toString());
        assertEquals(0, navigator.getSelected());
        assertEquals("首页", navigator.getSelectedTag());
    }
}
