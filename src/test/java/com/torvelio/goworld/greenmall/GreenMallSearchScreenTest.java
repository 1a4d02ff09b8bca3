/*
 * Searches the green mall from its screen, first for a term with hits and then for one without. It
 * checks that the second search clears the grid instead of keeping the earlier results.
 */
package com.torvelio.goworld.greenmall;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.GridView;

import com.torvelio.goworld.R;
import com.torvelio.goworld.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The green mall's product search. */
@RunWith(RobolectricTestRunner.class)
public class GreenMallSearchScreenTest {

    @Test
    public void aSearchWithoutHitsEmptiesTheGrid() {
        TestServer.start();
        GreenMallSearchActivity activity = Robolectric.buildActivity(GreenMallSearchActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.greenmall_search_pullgride);
        EditText search = activity.findViewById(R.id.greenmall_search_ed);
        search.setText("茶");
        activity.findViewById(R.id.greenmall_lr_sousuo).performClick();
        // The first search must fill the grid, or the final zero count would prove nothing.
        TestServer.await(() -> grid.getCount() > 0);

        search.setText("不存在的商品");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a second tap, not a double tap
        activity.findViewById(R.id.greenmall_lr_sousuo).performClick();
        // The toast text marks the second response as handled; only then is the grid's count
        // checked.
        TestServer.await(() -> "没有更多啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, grid.getCount());
    }
}
