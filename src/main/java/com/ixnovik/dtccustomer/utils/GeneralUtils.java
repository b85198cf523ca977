package com.ixnovik.dtccustomer.utils;

import android.util.Log;

import com.ixnovik.dtccustomer.BuildConfig;

/**
 * Logging helpers used across the app. Output is written only in debug builds; none of these
 * methods throws.
 */
public class GeneralUtils {

    private GeneralUtils() {
    }

    public static void print1StackTrace(Throwable e) {
        if (BuildConfig.DEBUG && e != null) {
            Log.e("DTC", Log.getStackTraceString(e));
        }
    }

    public static void log_d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void log_e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void log_i(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(String.valueOf(tag), String.valueOf(msg));
        }
    }
}
