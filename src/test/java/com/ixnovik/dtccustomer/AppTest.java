package com.ixnovik.dtccustomer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;
import backend.BranchService;
import backend.State;

/** Runs each test against a fresh backend stand-in on a free localhost port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        ProcessState.trackActivities();
        // the host creates no manifest providers here: the library ones the app relies on are started by hand
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixnovik.dtccustomer.androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ixnovik.dtccustomer.FacebookInitProvider");
        server = new BackendServer(0).start();
        ServerCommunicator.SERVER_ROOT = server.root();
        System.setProperty("dtc.server.root", server.root());
        pointBranchAt(server);
    }

    /** Branch's SDK to the backend stand-in's Branch service (HTTPS, its certificate trusted). */
    static void pointBranchAt(BackendServer server) {
        Branch.setAPIUrl(server.branch().root());
        Branch.setCDNBaseUrl(server.branch().root());
        HttpsURLConnection.setDefaultSSLSocketFactory(BranchService.trustingSockets());
    }

    @After
    public void stopServer() throws Exception {
        // as when the process ends: the screens close (their timers stop), no request stays open,
        // and the next test starts from the statics a new process has
        try {
            ProcessState.closeActivities();
        } finally {
            ProcessState.cancelRequests();
            server.stop();
            ProcessState.reset();
        }
    }

    /** A registered user with a live session, stored on the device as after a login; returns the user. */
    protected State.User loginUser(String phone, String name) throws Exception {
        State.User user = server.state().addUser("971", phone, name, name.toLowerCase() + "@example.com");
        State.Session session = server.state().newSession(user.id, "device-1");
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceHandler(1).writeString(context, "device_id", "device-1");
        PreferenceHandler userStore = new PreferenceHandler(2);
        userStore.writeString(context, "user_id", user.id);
        userStore.writeString(context, "first_name", user.firstname);
        userStore.writeString(context, "login_token", user.loginToken);
        userStore.writeString(context, "login_iv", user.loginIv);
        userStore.writeString(context, "session_token", session.token);
        userStore.writeString(context, "session_iv", session.iv);
        return user;
    }

    /**
     * Whether the setup answer's menu is stored: the drawer reads its rows from the store when it
     * opens, so a drawer opened before that answer arrives stays empty.
     */
    protected static boolean menuStored() {
        try (MenuDatabase menu = new MenuDatabase(RuntimeEnvironment.getApplication())) {
            return !menu.getAll().isEmpty();
        }
    }

    /** Lets the main looper run (timers and network answers arrive there) until the condition holds. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // the app's own threads may leave the test thread interrupted: the sleep cleared it, go on
            }
        }
        return false;
    }
}
