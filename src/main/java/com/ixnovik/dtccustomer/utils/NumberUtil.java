/*
 * Formats doubles as fixed-decimal strings, some with an " AED" suffix or an "AED " prefix, and
 * draws secure random ints in a range. DecimalFormat uses the default locale's symbols and rounds
 * half-even, so the decimal separator depends on the device locale.
 */
package com.ixnovik.dtccustomer.utils;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Random;

public class NumberUtil {

    /**
     * Two decimals, no grouping, and the currency after the number: 1234.5 gives "1234.50 AED".
     * The result is "" only if formatting throws.
     */
    public static String getAmountFromIntWithSymbol(double intAmount) {
        String value = "";
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            value = format.format(intAmount) + " AED";
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return value;
    }

    /**
     * Same format as the method above without the currency: 3 gives "3.00".
     */
    public static String getAmountFromInt(double intAmount) {
        String value = "";
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            value = format.format(intAmount);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return value;
    }

    /**
     * "#0.00" produces the same output as "0.00": 0.5 gives "0.50" and 7 gives "7.00".
     */
    public static String get2DecimalPoint(double input) {
        String value = "";
        DecimalFormat format = new DecimalFormat("#0.00");
        value = format.format(input);
        return value;
    }


    /**
     * Always seven decimals: 25.2 gives "25.2000000".
     */
    public static String get7Decimal(double input) {
        String value = "";
        DecimalFormat format = new DecimalFormat("#0.0000000");
        value = format.format(input);
        return value;
    }

    /**
     * At least two integer digits and no decimals: 5 gives "05", 5.6 rounds to "06", and 123 stays
     * "123".
     */
    public static String get2NumberPlaceMin(double input) {
        String value = "";
        DecimalFormat format = new DecimalFormat("#00");
        value = format.format(input);
        return value;
    }

    public static String getAmountFromIntWithSymbolLast(double intAmount) {
        String value = "";
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            value = format.format(intAmount) + " AED";
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return value;
    }
    /**
     * Currency first, followed by a space: 12 gives "AED 12.00".
     */
    public static String getAmountFromIntWithSymbolFirstAndSpace(double intAmount) {
        String value = "";
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            value = "AED "+ format.format(intAmount) ;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return value;
    }

    /**
     * The result runs from min inclusive to max exclusive: min 1 and max 5 yield 1 to 4. When min
     * is not below max, the bound becomes zero and nextInt throws IllegalArgumentException. The
     * same happens if max - min overflows to a negative value.
     */
    public static int getRandomNumberInRangeasInt(int min, int max) throws IllegalArgumentException {
        int randomNumberInRange = 0;
        if (min >= max) {
            min = max;
        }
        Random random = new SecureRandom();
        randomNumberInRange = random.nextInt(max - min) + min;
        if (randomNumberInRange > max) {
            randomNumberInRange = max;
        }
        return randomNumberInRange;
    }
}
