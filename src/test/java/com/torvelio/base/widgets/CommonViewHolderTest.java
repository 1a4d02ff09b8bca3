/*
 * Checks the reuse path of CommonViewHolder: get with a null convert view inflates a new row, and
 * get with that row returns the same holder, updated to the new position, with the same cached
 * child views and their contents.
 */
package com.torvelio.base.widgets;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CommonViewHolderTest {

    @Test
    public void recycledRowKeepsItsHolderAndCachedViews() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // A null convert view makes get inflate the layout into a new holder for position 0.
        CommonViewHolder first = CommonViewHolder.get(context, null, parent,
                android.R.layout.simple_list_item_1, 0);
        TextView text = first.getView(android.R.id.text1);
        text.setText("row");

        // Passing the row back, as a ListView does when it recycles a row, must reuse the holder
        // instead of inflating again.
        CommonViewHolder again = CommonViewHolder.get(context, first.getConvertView(), parent,
                android.R.layout.simple_list_item_1, 5);
        assertSame(first, again);
        assertEquals(5, again.getPosition());
        assertSame(text, again.getView(android.R.id.text1));
        assertEquals("row", text.getText().toString());
    }
}
