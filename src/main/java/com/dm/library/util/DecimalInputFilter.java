package com.dm.library.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would leave more than the given number of decimals or a non-number.
 */
public class DecimalInputFilter implements InputFilter {

    private final String pattern;

    public DecimalInputFilter(int decimals) {
        pattern = "\\d*(\\.\\d{0," + decimals + "})?";
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches(pattern) ? null : "";
    }
}
