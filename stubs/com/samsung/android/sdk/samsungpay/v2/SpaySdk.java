// Stand-in for the Samsung Pay SDK (samsungpay_2.x.jar, from Samsung's SDK zip; no registry serves
// it). Only the members the app calls. There is no Samsung Pay app here, so the stand-in always
// answers that Samsung Pay is not supported and no payment is made.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Handler;
import android.os.Looper;

public abstract class SpaySdk {
    /** getSamsungPayStatus: Samsung Pay is not supported on this device. */
    /** onFailure code: the Samsung Pay service is not available. */
    public static final int ERROR_SPAY_NOT_AVAILABLE = -1;
    public static final String EXTRA_ERROR_REASON = "errorReason";

    public enum ServiceType {
        INAPP_PAYMENT
    }

    public enum Brand {
        VISA, MASTERCARD, AMERICANEXPRESS
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Listeners are answered later on the main thread, as the SDK does. */
    protected static void post(Runnable r) {
        MAIN.post(r);
    }
}
