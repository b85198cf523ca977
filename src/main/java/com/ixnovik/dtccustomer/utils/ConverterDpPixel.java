/*
 * Converts a length in dp to pixels for the device's screen density.
 */
package com.ixnovik.dtccustomer.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ConverterDpPixel {

    private ConverterDpPixel() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        // The scale is densityDpi / 160, so at 480 dpi, 10 dp gives 30 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
