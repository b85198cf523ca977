package com.ixnovik.dtccustomer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

/**
 * Static helpers shared by the screens.
 */
public class DtcCustomerUtils {

    private DtcCustomerUtils() {
    }

    /**
     * A null value becomes "", anything else is returned as it is.
     */
    public static String eliminateNullPresence(String value) {
        return value == null ? "" : value;
    }

    /**
     * The device's Android id, sent as device_token; "" when the platform gives none.
     */
    @SuppressLint("HardwareIds")
    public static String getUdid(Context context) {
        String udid = null;
        try {
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return eliminateNullPresence(udid);
    }

    /**
     * A short single vibration as touch feedback.
     */
    public static void oneShotVibration(Context context) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
