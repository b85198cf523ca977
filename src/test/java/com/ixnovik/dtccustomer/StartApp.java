package com.ixnovik.dtccustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.ixnovik.dtccustomer.base.ServerCommunicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * The program's start (README): the backend stand-in on localhost, then the app as its host starts it, from the
 * manifest's launcher, following each screen it opens and printing the screens it reaches. Not a test: run it with
 * {@code -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // the host creates no manifest providers here: the library ones the app relies on are started by hand
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixnovik.dtccustomer.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ixnovik.dtccustomer.FacebookInitProvider");
        // The port comes from the system property port, and 8090 is used when it is unset; for
        // example, -Dport=9000 moves it.
        BackendServer server = new BackendServer(Integer.getInteger("port", 8090)).start();
        ServerCommunicator.SERVER_ROOT = server.root();
        System.setProperty("dtc.server.root", server.root());
        AppTest.pointBranchAt(server);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first launcher activity resolved for this package; if there is
            // none, it throws.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // The walk stops after 10 screens, or once a screen starts nothing within its wait, so
            // screens that keep sending each other on cannot loop forever.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                intent = null;
                // There are up to 50 rounds of 100 ms of looper time, 5 s in all, each followed by
                // 20 ms of real sleep before the activity is asked for a started intent.
                for (int i = 0; i < 50 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                // This is printed after the wait, so it lists the fragments visible when the
                // screen moved on or gave up.
                System.out.println("screen: " + type.getSimpleName() + shownFragments(activity));
            }
        } finally {
            server.stop();
        }
    }

    private static String shownFragments(Activity activity) {
        StringBuilder names = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // The first name is prefixed with " showing " and later ones with ", ", as in "
                // showing A, B"; an activity with no visible fragments adds nothing.
                if (fragment.isVisible()) names.append(names.length() == 0 ? " showing " : ", ").append(fragment.getClass().getSimpleName());
            }
        }
        return names.toString();
    }
}
