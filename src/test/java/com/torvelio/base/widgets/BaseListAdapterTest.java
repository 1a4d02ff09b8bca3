/*
 * Checks that BaseListAdapter shows its rows through convert, which fills the text1 view of
 * simple_list_item_1, and that setData handed the very list it already holds keeps that list whole
 * and refreshes the ListView. The list is measured and laid out before and after the change so the
 * row views exist to inspect.
 */
package com.torvelio.base.widgets;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    @Test
    public void setDataWithTheHeldListKeepsItAndRedraws() {
        // A mutable copy, since the test adds to it in place.
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
        BaseListAdapter<String> adapter = new BaseListAdapter<String>(RuntimeEnvironment.getApplication(),
                items, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(CommonViewHolder holder, String item) {
                ((TextView) holder.getView(android.R.id.text1)).setText(item);
            }
        };
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(adapter);
        layout(listView);

        // The held list is changed directly and the same instance is passed back; the assertions
        // below require setData to keep all three items in it and show the new one.
        items.add("c");
        adapter.setData(items);
        layout(listView);

        assertEquals(Arrays.asList("a", "b", "c"), items);
        assertEquals(3, listView.getChildCount());
        assertEquals("c", ((TextView) listView.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
    }

    /**
     * Each pass at 480 by 800 makes the ListView create rows for the adapter's current data.
     */
    private static void layout(ListView listView) {
        listView.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
    }
}
