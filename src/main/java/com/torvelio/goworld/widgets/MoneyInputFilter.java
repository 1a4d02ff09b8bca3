package com.torvelio.goworld.widgets;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a money amount: digits with at most one decimal point and at most two digits
 * after it. An edit that would break this is rejected (the text stays as it was).
 */
public class MoneyInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS) {
                // Keep the replaced part of dest, that is: refuse the edit.
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }
}
