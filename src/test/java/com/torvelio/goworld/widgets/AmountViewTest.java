/*
 * Exercises two input widgets. AmountView's minus and plus children step a count kept between zero
 * and the stock limit, and report each change to a listener. MoneyInputFilter keeps typed amounts
 * to one decimal point and two decimals.
 */
package com.torvelio.goworld.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AmountViewTest {

    @Test
    public void countStaysBetweenZeroAndStorage() {
        AmountView view = new AmountView(RuntimeEnvironment.getApplication());
        final List<Integer> changes = new ArrayList<>();
        view.setGoods_storage(2);
        view.setAmount(1);
        view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View v, int amount) {
                changes.add(amount);
            }
        });
        // The children at index 0 and 2 are used as the minus and plus buttons.
        View minus = view.getChildAt(0);
        View plus = view.getChildAt(2);

        plus.performClick();
        plus.performClick();          // at the limit: no change
        assertEquals("2", view.getText().toString());
        minus.performClick();
        minus.performClick();
        minus.performClick();         // at zero: no change
        assertEquals("0", view.getText().toString());
        // Starting at 1 with stock 2, the clicks give 2, 2 (blocked), 1, 0 and 0 (blocked); only
        // real changes reach the listener, hence [2, 1, 0].
        assertEquals("[2, 1, 0]", changes.toString());
    }

    @Test
    public void moneyFilterRefusesAThirdDecimal() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new android.text.InputFilter[]{new MoneyInputFilter()});
        edit.setText("12.3");
        edit.append("4");
        edit.append("5");
        // The 4 is accepted as a second decimal; the 5 would be a third and is dropped.
        assertEquals("12.34", edit.getText().toString());
        edit.setText("7");
        edit.append(".");
        edit.append(".");
        // A second decimal point is refused, so the text stays 7.
        assertEquals("7.", edit.getText().toString());
    }
}
