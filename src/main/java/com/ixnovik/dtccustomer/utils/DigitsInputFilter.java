/*
 * Builds the whole text that the edit would leave in the field and tests it against each limit in
 * turn. Returning null keeps the edit as typed, while returning "" puts empty text in place of
 * what was typed.
 */
package com.ixnovik.dtccustomer.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to at most maxIntegerDigits before the point, maxDecimalDigits after it,
 * and a value not above maxValue. An edit that would break a rule is refused.
 */
public class DigitsInputFilter implements InputFilter {

    private final int maxIntegerDigits;
    private final int maxDecimalDigits;
    private final double maxValue;

    public DigitsInputFilter(int maxIntegerDigits, int maxDecimalDigits, double maxValue) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The result is the text before the edit, then the typed text, then the text after it;
        // typing "0" at the end of "12.5" gives "12.50".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // An empty field, for example after clearing it, is always allowed.
            return null;
        }
        int point = result.indexOf('.');
        if (point != result.lastIndexOf('.')) {
            return "";
        }
        String integerPart = point < 0 ? result : result.substring(0, point);
        String decimalPart = point < 0 ? "" : result.substring(point + 1);
        // With 4 integer and 2 decimal digits allowed, "12.345" is refused and "1234.5" passes.
        if (integerPart.length() > maxIntegerDigits || decimalPart.length() > maxDecimalDigits) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        // A lone "." is let through so that the user can start with the point; parseDouble would
        // throw on it.
        if (!result.equals(".")) {
            try {
                if (Double.parseDouble(result) > maxValue) {
                    return "";
                }
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return null;
    }
}
