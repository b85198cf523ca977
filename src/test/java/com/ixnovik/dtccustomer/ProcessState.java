package com.ixnovik.dtccustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * On a device each test would start a new process. Robolectric keeps one class loader for the whole
 * run, so what the app (and the libraries and stand-ins) keep for their process lifetime in static
 * fields survives into the next test, and the screens a test leaves open keep their timers and
 * requests running. After each test this closes the screens and the open requests and puts the
 * statics back to their start values (not before a test: the application, created before the
 * test's setup, has already set some of them then).
 */
final class ProcessState {
    private ProcessState() {
    }

    /** Activities created in this test, in order, with their last lifecycle step. */
    private static final Map<Activity, String> activities = Collections.synchronizedMap(new LinkedHashMap<>());

    static void reset() throws Exception {
        cancelRequests();
        set("com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi", "isCalled", false);
        set("com.ixnovik.dtccustomer.retrofit.NgeniusPaymentClient", "retrofit", null);
        set("com.ixnovik.dtccustomer.database_room.DtcDatabase", "INSTANCE", null);
        set("com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity", "isForeground", false);
        set("com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity", "status", "");
        set("com.ixnovik.dtccustomer.base.BaseActivity", "isAppRunning", true);
        set("com.ixnovik.dtccustomer.base.BaseActivity", "isAppStopped", false);
        set("com.ixnovik.dtccustomer.application.MyApp", "appForeground", false);
        set("com.ixnovik.dtccustomer.application.MyApp", "mode", 0);
        set("com.ixnovik.dtccustomer.fcm.MyFirebaseMessagingService", "liveData", new MutableLiveData<String>());
        set("com.ixnovik.dtccustomer.server_api.NearByVehiclesApi", "nearbyDriversList", new ArrayList<>());
        set("com.ixnovik.dtccustomer.models.ActiveTripJsonModel", "sound", false);
        set("com.ixnovik.dtccustomer.models.ActiveTripJsonModel", "isTripStarted", false);
        set("com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment", "instance", null);
        set("com.ixnovik.dtccustomer.views.v2.booking_process.mt_choose_ride.MTChooseRideFragment", "instance", null);
        set("com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment", "editPickupOrDrop", 0);
        set("com.ixnovik.dtccustomer.views.payment.adapter.PendingCardListRecyclerAdapter", "selectedPosition", 0);
        set("com.ixnovik.dtccustomer.services.EventCallingServices", "callFbEvent", true);
        set("com.ixnovik.dtccustomer.views.login.helpers.GoogleLogin", "googleListner", null);
        set("com.ixnovik.dtccustomer.views.login.helpers.GoogleLogin", "image_url", null);
        set("com.ixnovik.dtccustomer.views.login.helpers.FacebookLogin", "facebookListner", null);
        set("com.ixnovik.dtccustomer.views.login.helpers.FacebookLogin", "imageUrlServer", null);
        set("com.ixnovik.dtccustomer.sendbird_inchat.ChatActivity", "DRIVER_NICK_NAME", "");
        set("com.ixnovik.dtccustomer.sendbird_inchat.ChatActivity", "DRIVER_PHONE", "");
        set("com.ixnovik.dtccustomer.sendbird_inchat.utils.SendbirdConnectionManager", "CUSTOMER_NICKNAME", "");
        set("com.ixnovik.dtccustomer.sendbird_inchat.utils.SendbirdConnectionManager", "ORDER_ID", "");
        set("com.ixnovik.dtccustomer.sendbird_inchat.utils.SendbirdConnectionManager", "appContext", null);
        set("com.ixnovik.dtccustomer.utils.NotificationUtils", "notificationId", 1);
        set("com.ixnovik.dtccustomer.utils.NotificationUtils", "ringtone", null);

        // libraries' and stand-ins' singletons
        Object analytics = get("com.segment.analytics.Analytics", "singleton");
        if (analytics != null) {
            set("com.segment.analytics.Analytics", "singleton", null);
            ReflectionHelpers.callInstanceMethod(analytics, "shutdown");
        }
        // Branch's: no instance, as in a new process; a call still under way ends on the old one (its
        // preferences and the stand-in's address left as they are, so it goes nowhere else)
        set("io.branch.referral.Branch", "branchReferral_", null);
        set("io.branch.referral.Branch", "isActivityLifeCycleCallbackRegistered_", false);
        set("io.branch.referral.PrefHelper", "prefHelper_", null);
        set("io.branch.referral.ServerRequestQueue", "SharedInstance", null);
        set("com.sendbird.android.SendBird", "applicationId", null);
        set("com.sendbird.android.SendBird", "appContext", null);
        set("com.sendbird.android.SendBird", "currentUser", null);
        set("com.sendbird.android.SendBird", "connectionState", Enum.valueOf(
                Class.forName("com.sendbird.android.SendBird$ConnectionState").asSubclass(Enum.class), "CLOSED"));
        set("com.sendbird.android.SendBird", "autoBackgroundDetection", true);
        clear("com.sendbird.android.SendBird", "connectionHandlers");
        clear("com.sendbird.android.SendBird", "channelHandlers");
        clear("com.sendbird.android.SendBird", "users");
        clear("com.sendbird.android.GroupChannel", "channels");
        clear("com.sendbird.android.OpenChannel", "channels");
        set("com.sendbird.uikit.SendBirdUIKit", "adapter", null);
        clear("com.webengage.sdk.android.WebEngage", "pushCallbacks");
        clear("com.webengage.sdk.android.WebEngage", "inAppCallbacks");
    }

    /** Follows the activities the test creates, so that they can be closed at its end. */
    static void trackActivities() {
        activities.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { activities.put(a, "created"); }
            @Override public void onActivityStarted(Activity a) { activities.put(a, "started"); }
            @Override public void onActivityResumed(Activity a) { activities.put(a, "resumed"); }
            @Override public void onActivityPaused(Activity a) { activities.put(a, "paused"); }
            @Override public void onActivityStopped(Activity a) { activities.put(a, "stopped"); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
    }

    /** Pauses, stops and destroys every activity still open, the last one first. */
    static void closeActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Map.Entry<Activity, String>> open;
        synchronized (activities) {
            open = new ArrayList<>(activities.entrySet());
        }
        Collections.reverse(open);
        for (Map.Entry<Activity, String> e : open) {
            Activity a = e.getKey();
            String step = e.getValue();
            if (step.equals("resumed")) instrumentation.callActivityOnPause(a);
            if (step.equals("resumed") || step.equals("paused") || step.equals("started")) {
                ReflectionHelpers.callInstanceMethod(a, "performStop",
                        ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "test end"));
            }
            instrumentation.callActivityOnDestroy(a);
        }
        activities.clear();
    }

    /** Cancels the app's requests still open and drops its HTTP client, as a new process has none. */
    static void cancelRequests() throws Exception {
        Class<?> communicator = Class.forName("com.ixnovik.dtccustomer.base.ServerCommunicator");
        OkHttpClient client = (OkHttpClient) get(communicator.getName(), "okHttpClient");
        if (client != null) {
            client.dispatcher().cancelAll();
            client.connectionPool().evictAll();
            set(communicator.getName(), "okHttpClient", null);
        }
        clear(communicator.getName(), "apiServices");
    }

    private static Field field(String className, String name) throws Exception {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(String className, String name) throws Exception {
        return field(className, name).get(null);
    }

    private static void set(String className, String name, Object value) throws Exception {
        field(className, name).set(null, value);
    }

    private static void clear(String className, String name) throws Exception {
        Object v = get(className, name);
        if (v instanceof Map) ((Map<?, ?>) v).clear();
        else ((Collection<?>) v).clear();
    }
}
