/*
 * Sets up the whole app: it forces an English locale, tracks whether any activity of the process
 * is visible, and starts the analytics, deep-link, performance and push SDKs at process start.
 * attachBaseContext wraps the base context with LocaleHelper first, and onCreate and
 * onConfigurationChanged reapply English to the resources. Foreground state and a
 * picture-in-picture mode flag live in static fields that other classes read through getters. SDK
 * setup runs inside try blocks that only log failures, so an SDK error is logged rather than
 * stopping launch.
 */
package com.ixnovik.dtccustomer.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.LocaleHelper;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.webengage_callbacks.InAppNotificationCallback;
import com.ixnovik.dtccustomer.webengage_callbacks.PushNotificationCallbacksImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.segment.analytics.Analytics;
import com.webengage.sdk.android.LocationTrackingStrategy;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.database.ReportingStrategy;

import io.branch.referral.Branch;

import java.util.Locale;

public class MyApp extends Application implements LifecycleObserver {

    // whether the app is currently in the foreground
    public static boolean appForeground;

    /**
     * Possible values of mode; mode starts at 0, which is MODE_NORMAL, until setMode changes it.
     * setMode accepts any int without checking it against these.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_PIP_ACTIVE = 1;
    private static int mode;


    @Override
    protected void attachBaseContext(Context base) {
        // The locale wrapper is applied before super so the application's base context carries it;
        // MultiDex is installed once the base context is attached.
        super.attachBaseContext(LocaleHelper.onAttach(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system configuration change, such as the user switching device language, would
        // otherwise leave resources in the device locale.
        updateResources(this, "en");
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after the last activity stops and ON_START when the
     * first one starts, so these track the whole app, not one screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        appForeground = false;
        //App in background
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        appForeground = true;
        // App in foreground
    }

    /**
     * Performance trace begun in onCreate; kept as a field so it stays reachable after onCreate
     * returns.
     */
    Trace myTrace;

    @Override
    public void onCreate() {
        super.onCreate();

        // Add lifecycle observer for check application lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Runs before SDK setup so resources read later in onCreate already use English.
        updateResources(MyApp.this, "en");

        //for firebase performance
        try {
            myTrace = FirebasePerformance.getInstance().newTrace("test_trace");
            myTrace.start();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        //for branch
        try {
            Branch.getAutoInstance(this);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // True only on API 26 exactly; on that level the blue logo doubles as the small push icon,
        // and elsewhere the grey logo is used.
        boolean oreoVersion = false;
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                oreoVersion = true;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {

            // If the builder throws, this stays null and the null config is still handed to
            // WebEngage and its lifecycle callbacks below.
            WebEngageConfig webEngageConfig = null;
            try {
                webEngageConfig = new WebEngageConfig.Builder()
                        .setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_BEST)
                        .setDebugMode(false)
                        .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
                        .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
                        .setPushLargeIcon(R.drawable.dtc_blue_logo)
                        .setPushSmallIcon(!oreoVersion ? R.drawable.dtc_grey_logo : R.drawable.dtc_blue_logo)
                        .setPushAccentColor(Color.parseColor("#211C47"))
                        .build();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            // Any exception from here to the end of the block jumps to the outer catch and skips
            // every later step, so a WebEngage failure also leaves Segment, the FCM token and the
            // notification callbacks unset.
            WebEngage.engage(getApplicationContext(), webEngageConfig);
            WebEngageActivityLifeCycleCallbacks webEngageActivityLifeCycleCallbacks = new WebEngageActivityLifeCycleCallbacks(MyApp.this, webEngageConfig);
            registerActivityLifecycleCallbacks(webEngageActivityLifeCycleCallbacks);

            // Installs the process-wide Segment client with lifecycle, screen view and attribution
            // tracking.
            Analytics.setSingletonInstance(
                    new Analytics.Builder(MyApp.this, "YOUR_SEGMENT_WRITE_KEY")
                            .trackApplicationLifecycleEvents()
                            .recordScreenViews()
                            .trackAttributionInformation()
                            .build());

            // The token arrives asynchronously and a failed task is ignored. On success the token
            // is registered with WebEngage and then stored under firebase_token. A failed write is
            // only logged and does not undo the registration.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get new FCM registration token
                            String token = task.getResult();
                            WebEngage.get().setRegistrationID(token);
                            try {
                                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                                preferenceHandler.writeString(getApplicationContext(),"firebase_token",token);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });

            //webengage push and in-app noti
            WebEngage.registerPushNotificationCallback(new PushNotificationCallbacksImpl());
            WebEngage.registerInAppNotificationCallback(new InAppNotificationCallback());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets both the JVM default locale and the given context's resource configuration, so code
     * using Locale.getDefault and code reading resources agree. Always returns true.
     */
    private static boolean updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }

    /**
     * Same value as the public appForeground field; false until the first ON_START arrives.
     */
    public static boolean getAppForeground() {
        return appForeground;
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int mode) {
        MyApp.mode = mode;
    }
}
